/*
 * Supplies the Parcelable.Creator that Android uses to rebuild WalletMerchantDetailParcelable
 * objects from a Parcel and to allocate arrays of them. Both interface methods delegate to the
 * class's own helper methods.
 */
package com.wf.wellsfargomobile.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

final class WalletMerchantDetailCreator implements Parcelable.Creator<WalletMerchantDetailParcelable>{ 
	public WalletMerchantDetailParcelable createDetail(Parcel in) {
		 return new WalletMerchantDetailParcelable(in);
	}
	
    public WalletMerchantDetailParcelable[] newDetailArray(int size) {
        // The returned array holds size null entries.
        return new WalletMerchantDetailParcelable[size];
    }

    @Override
    public WalletMerchantDetailParcelable createFromParcel(Parcel in) {
        return createDetail(in);
    }

    @Override
    public WalletMerchantDetailParcelable[] newArray(int size) {
        return newDetailArray(size);
    }
}
