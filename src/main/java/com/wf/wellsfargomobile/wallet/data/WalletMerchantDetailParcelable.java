package com.wf.wellsfargomobile.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper for WalletMerchantDetail. It writes eight values in a fixed order.
 */
public class WalletMerchantDetailParcelable implements android.os.Parcelable {

  /**
   * Internal instance of the wrapped item.
   */
	private WalletMerchantDetail merchantDetail;
	
  /**
   * Constructor.
   * 
   * Initialize a parcelable wrapper by supplying the original item to wrap.
   * 
   * @param merchantDetail The original item to wrap.
   */
	public WalletMerchantDetailParcelable(WalletMerchantDetail merchantDetail)
  {
    this.merchantDetail = merchantDetail;
  }
  

  /**
   * This constructor is used by <code>CREATOR</code> - creates a parcelable from a parcel.
   * 
   * @param p The parcel that contains the information to reconstruct the wrapped item from.
   */
  public WalletMerchantDetailParcelable(Parcel p)
  {
  	// The read order must match writeToParcel: name, street, city, state, zip, phone, latitude,
  	// longitude. A new field has to go in the same position on both sides, or every later value is
  	// read into the wrong setter.
  	merchantDetail = new WalletMerchantDetail();
  	merchantDetail.setMerchantName((String)p.readValue(String.class.getClassLoader()));
  	merchantDetail.setStreet((String)p.readValue(String.class.getClassLoader()));
  	merchantDetail.setCity((String)p.readValue(String.class.getClassLoader()));
  	merchantDetail.setState((String)p.readValue(String.class.getClassLoader()));
  	merchantDetail.setZip((String)p.readValue(String.class.getClassLoader()));
  	merchantDetail.setPhone((String)p.readValue(String.class.getClassLoader()));
  	// writeToParcel always writes a boxed Double for each coordinate. So a parcel made by this
  	// class gives a Double here, never a String.
  	merchantDetail.setLatitude((Double)p.readValue(Double.class.getClassLoader()));
  	merchantDetail.setLongitude((Double)p.readValue(Double.class.getClassLoader()));
  }
 
  /** {@inheritDoc} */
  @Override
  public int describeContents()
  {
    return 0;
  }


  /** {@inheritDoc} */
  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
	  dest.writeValue(merchantDetail.getMerchantName());
	  dest.writeValue(merchantDetail.getStreet());
	  dest.writeValue(merchantDetail.getCity());
	  dest.writeValue(merchantDetail.getState());
	  dest.writeValue(merchantDetail.getZip());
	  dest.writeValue(merchantDetail.getPhone());
	  // The value is boxed so writeValue tags it as a Double, which the reader casts back.
	  dest.writeValue(Double.valueOf(merchantDetail.getLatitude()));
	  dest.writeValue(Double.valueOf(merchantDetail.getLongitude()));
  }


  /**
   * Creator object for parcelable interface.
   */
  public static final Parcelable.Creator<WalletMerchantDetailParcelable> CREATOR = new WalletMerchantDetailCreator();

  /**
   * Get access to the internal instance of the wrapped item.
   * 
   * @return The internal instance of the wrapped item.
   */
  public WalletMerchantDetail getMerchantDetail()
  {
    return this.merchantDetail;
  }

}
