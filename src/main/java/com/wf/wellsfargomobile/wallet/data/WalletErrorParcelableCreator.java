/*
 * Supplies the Parcelable.Creator behind WalletErrorParcelable.CREATOR. createFromParcel rebuilds
 * a wrapper through its Parcel constructor, which reads the five error strings, and newArray
 * allocates an empty array of the requested size.
 */
package com.wf.wellsfargomobile.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

final class WalletErrorParcelableCreator implements Parcelable.Creator<WalletErrorParcelable>
{

  public WalletErrorParcelable createParcelable(Parcel source)
  {
    return new WalletErrorParcelable(source);
  }


  public WalletErrorParcelable[] newParcelableArray(int size)
  {
    return new WalletErrorParcelable[size];
  }


  @Override
  public WalletErrorParcelable createFromParcel(Parcel source)
  {
    return createParcelable(source);
  }


  @Override
  public WalletErrorParcelable[] newArray(int size)
  {
    return newParcelableArray(size);
  }

}
