package com.wf.wellsfargomobile.wallet.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WalletDataModel: Base class for JSON data models
 */

public abstract class WalletDataModel {

  /**
   * reset restores a subclass's field defaults, and update fills its fields from server JSON,
   * throwing JSONException on a malformed payload.
   */
  abstract void reset();

  public abstract void print();

  /* Remaining methods to transfer to/from JSON itself */
  public abstract JSONObject toJson() throws JSONException;
  abstract boolean update(JSONObject jsonObj) throws JSONException;



}
