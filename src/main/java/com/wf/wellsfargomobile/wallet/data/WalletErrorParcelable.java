package com.wf.wellsfargomobile.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper for WalletError. It carries the five fields as separate values in a fixed
 * order.
 */
public class WalletErrorParcelable implements android.os.Parcelable {

  /**
   * Internal instance of the wrapped item.
   */
	private WalletError error;
	
  /**
   * Constructor.
   * 
   * Initialize a parcelable wrapper by supplying the original item to wrap.
   * 
   * @param error The original item to wrap.
   */
	public WalletErrorParcelable(WalletError error)
  {
    this.error = error;
  }
  

  /**
   * Constructor used by <code>CREATOR</code> - creates a parcelable from a parcel.
   * 
   * @param source The parcel that contains the information to reconstruct the wrapped item from.
   */
  public WalletErrorParcelable(Parcel source)
  {
  	// The read order must match writeToParcel exactly: code, title, description, type, vid.
  	// Because readValue is used, null fields stay null after the round trip.
  	error = new WalletError();
  	error.setErrorCode((String) source.readValue(String.class.getClassLoader()));
  	error.setErrorTitle((String) source.readValue(String.class.getClassLoader()));
    error.setErrorDesc((String) source.readValue(String.class.getClassLoader()));
    error.setErrorType((String) source.readValue(String.class.getClassLoader()));
    error.setVid((String) source.readValue(String.class.getClassLoader()));
    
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
	  // The wrapped error must be non-null here. writeValue accepts null field values, so unset
	  // fields survive as null.
	  dest.writeValue(error.getErrorCode());
	  dest.writeValue(error.getErrorTitle());
	  dest.writeValue(error.getErrorDesc());
	  dest.writeValue(error.getErrorType());
	  dest.writeValue(error.getVid());
  }


  /**
   * Creator object for parcelable interface.
   */
  public static final Parcelable.Creator<WalletErrorParcelable> CREATOR = new WalletErrorParcelableCreator();

  /**
   * Get access to the internal instance of the wrapped item.
   * 
   * @return The internal instance of the wrapped item.
   */
  public WalletError getError()
  {
    return this.error;
  }

}
