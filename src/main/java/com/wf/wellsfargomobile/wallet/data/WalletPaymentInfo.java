/*
 * Base for payment entries that hold a token ("tk"), its type ("tkty") and optional display text
 * ("tktxt"). Subclasses call update, reset and toJson here first and then handle their own keys.
 */
package com.wf.wellsfargomobile.wallet.data;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WalletPaymentInfo  extends WalletDataModel{
	protected String tokenText ;
	protected String token     ;
	protected String tokenType ;
	private final String tag= "WalletPaymentInfo";
	
	public WalletPaymentInfo()
	{
		token     = null;
		tokenText = null;
		tokenType = null;
	}
	
	public String getToken()	{
		return this.token;
	}
		
	@Override
	public void print(){
		return;
	}
	
	@Override
	void reset(){
		this.token     = null;
		this.tokenType = null;
		this.tokenText = null;
		
		//Set All Strings to Null
	}
	
	@Override
	public JSONObject toJson() throws JSONException{
		JSONObject jsonPaymentInfo = new JSONObject();
		jsonPaymentInfo.put("tk"   , this.token);
		jsonPaymentInfo.put("tkty" , this.tokenType);
		// A null tokenText leaves "tktxt" out of the object, because put removes a key given null.
		jsonPaymentInfo.put("tktxt", this.tokenText);
		
		return jsonPaymentInfo;
	}
		
	@Override
	boolean update(JSONObject newPaymentInfo) throws JSONException{
		// getString throws if "tk" or "tkty" is missing. Because token is assigned first, a
		// missing "tkty" leaves the new token paired with the old type.
		this.token = newPaymentInfo.getString("tk");
		this.tokenType = newPaymentInfo.getString("tkty");
		// An absent or JSON-null "tktxt" clears tokenText, while an unreadable one keeps the
		// previous value.
		if (!newPaymentInfo.isNull("tktxt")) {
			try	{
				this.tokenText = newPaymentInfo.getString("tktxt");
			} catch (JSONException e) {
			}
		} else {
			this.tokenText = null;
		}

		return true;
	}
}
