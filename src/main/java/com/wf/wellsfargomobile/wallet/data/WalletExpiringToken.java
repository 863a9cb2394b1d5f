/*
 * Adds an expiry ("tkex") and a reference time ("tkref") to a payment token and checks the current
 * time against both. isWithinValidity requires that now has reached the reference.
 * isBeforeDeadline requires that now has not yet reached the expiry. Both checks parse the stored
 * strings as long millisecond values. update reads the token fields through the superclass before
 * these two strings, and toJson writes them back beside the token fields.
 */
package com.wf.wellsfargomobile.wallet.data;

import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletExpiringToken extends WalletPaymentInfo {
	private String expiry     = null;
	private String reference  = null;
		
	WalletExpiringToken(JSONObject newExpiringToken) throws JSONException{
		update(newExpiringToken);
	}

	//Grab the current System Time
	private long currentTimeMillis(TimeZone tz){
		// getTimeInMillis returns epoch milliseconds, which are the same in every time zone, so tz
		// does not change the result.
		Calendar cal = Calendar.getInstance(tz);
		return cal.getTimeInMillis();
	}
	
	@SuppressWarnings("unused")
	private void adjustClock(long deadline, TimeZone tz){
	}

	//Validity Rules:
	//1) token && reference  		: Valid when NOW is equal-to or after the reference
	//2) token && !reference 		: Invalid
	//3) !token && reference 		: Valid
	//4) !token && !reference 		: Valid
	boolean isWithinValidity(){
		boolean result = true;
		
		// With reference "1000", now 999 gives false and now 1000 gives true, because only now <
		// moment fails the check.
		if (this.token != null && this.reference != null){
			try{
				TimeZone tz = TimeZone.getTimeZone("PST8PDT");
				long moment = Long.parseLong(this.reference);
				long now    = currentTimeMillis(tz);
				adjustClock(now, tz);
				if (now < moment){
					result = false;
				}
			} catch (NumberFormatException nfe){
				//Unparseable reference leaves the token valid
			}
		} else if (this.token != null && this.reference == null){
			// A token with no reference is never valid (rule 2).
			result = false;
		}

		return result;
	}

	//Deadline Rules:
	//1) token && expiry  		: Valid when NOW < expiry
	//2) token && !expiry 		: Valid
	//3) !token && expiry 		: Invalid
	//4) !token && !expiry 		: Invalid
	boolean isBeforeDeadline(){
		boolean result = false;
				
		// With expiry "5000", now 4999 passes and now 5000 fails, because the comparison is
		// strict.
		if (this.token != null && this.expiry != null){
			try{
				TimeZone tz = TimeZone.getTimeZone("PST8PDT");
				long moment = Long.parseLong(this.expiry);
				long now    = currentTimeMillis(tz);
				adjustClock(moment, tz);
				if (now < moment){
					result = true;
				}
			} catch (NumberFormatException nfe){
				// An expiry that is not a whole number makes the token fail this check. An
				// unparseable reference in isWithinValidity does the opposite and leaves the token
				// valid.
				result = false;
			}
		} else if (this.token != null && this.expiry == null){
			result = true;
		}

		return result;
	}

	@Override
	public void print() {
		return;
	}

	@Override
	void reset() {
		super.reset();
		this.expiry     = null;
		this.reference  = null;
		print();
	}
	
	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject jsonExpiringToken = super.toJson();
		// org.json put with a null value removes the key, so after reset neither "tkex" nor
		// "tkref" appears in the output.
		jsonExpiringToken.put("tkex",  this.expiry);
		jsonExpiringToken.put("tkref", this.reference);
		
		return jsonExpiringToken;
	}
	
	@Override
	boolean update(JSONObject newExpiringToken) throws JSONException {
		super.update(newExpiringToken);

		if (!newExpiringToken.isNull("tktxt")){
			try {
				this.tokenText  = newExpiringToken.getString("tktxt");
			} catch (JSONException e){
			} 
		} else 	{ 
			this.tokenText = null;
		}

		// A missing or JSON-null "tkex" clears expiry. A value that cannot be read leaves the
		// previous expiry in place; "tkref" below follows the same rule.
		if (!newExpiringToken.isNull("tkex")){
			try {
				this.expiry 	    = newExpiringToken.getString("tkex");
			} catch (JSONException e){
			} 
		} else 	{ 
			this.expiry = null;
		}

		if (!newExpiringToken.isNull("tkref")){
			try {
				this.reference	    = newExpiringToken.getString("tkref");
			} catch (JSONException e){
			} 
		} else 	{ 
			this.reference = null;
		}
		
		return false;
	}
}
