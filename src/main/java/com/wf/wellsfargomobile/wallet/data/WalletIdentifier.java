/*
 * Holds a card token ("ct") and a device token ("dt") read from JSON. update reports whether at
 * least one was read. toJson writes them back only when at least one is set, and returns null
 * otherwise.
 */
package com.wf.wellsfargomobile.wallet.data;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletIdentifier extends WalletDataModel{
	private String cardToken = null;
	private String deviceToken = null;

	WalletIdentifier(JSONObject newIdentifier){
		update(newIdentifier);
	}
	
	public String getCardToken(){
		return cardToken;
	}
	
	public String getDeviceToken(){
		return deviceToken;
	}
	
	@Override
	public void print() {
		return;
	}

	@Override
	void reset() {
		cardToken   = null;
		deviceToken = null;
		print();
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject jsonIdentifier = null;

		// Callers of toJson must handle null, which is returned when both tokens are unset.
		if (this.cardToken != null || this.deviceToken != null){
			jsonIdentifier = new JSONObject();
			// Putting a null value drops the key, so only the tokens that are set appear.
			jsonIdentifier.put("ct", this.cardToken);
			jsonIdentifier.put("dt", this.deviceToken);
		}

		return jsonIdentifier;
	}

	@Override
	boolean update(JSONObject identifier) {
		boolean result = false;
		String tag = "WalletIdentifier";
		
		// A failed read keeps the previous value. Only the "ct" failure is logged; a "dt" failure
		// is silent.
		if (identifier.has("ct")){
			try {
				this.cardToken	= identifier.getString("ct");
				result = true;
			} catch (JSONException e) {
				//Defaulted Safely
				Log.e(tag, "Exception while reading ct");
			}
		}
		
		if (identifier.has("dt")){
			try {
				this.deviceToken = identifier.getString("dt");
				result = true;
			} catch (JSONException e) {
				//Defaulted Safely
			}
		}
		
		// For example, only "dt" present gives true, and neither key present gives false with both
		// fields unchanged.
		return result;
	}
}
