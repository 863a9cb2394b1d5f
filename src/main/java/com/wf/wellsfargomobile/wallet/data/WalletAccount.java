/*
 * Holds one wallet account parsed from a JSON object. The constructor requires "nn", "ak" and
 * "akty", while "desc" and "default" are optional. The selection flag can be set directly, or
 * recomputed from the default value by resetSelection.
 */
package com.wf.wellsfargomobile.wallet.data;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletAccount {
	String name 		  = null;
	String description	  = null;
	/**
	 * Starting at "N" means an account built with the empty constructor is not selected by
	 * resetSelection.
	 */
	String defaultValue   = "N";
	String accountKey 	  = null;
	String accountKeyType = null;
	boolean selected      = false;
	
	WalletAccount(){
	}

	public WalletAccount(JSONObject newAccount) throws JSONException	{
		loadFromJson(newAccount);
	}
	
	@SuppressWarnings("static-method")
	public void notifyUpdated(){
	}
	
	private void loadFromJson(JSONObject newAccount) throws JSONException	{
		// getString throws JSONException when "nn" is missing, so the constructor fails. "ak" and
		// "akty" below are required the same way.
		this.name = newAccount.getString("nn");
		
		if (newAccount.has("desc")){
			try{
				// If "desc" cannot be read as a string, description stays null.
				this.description  = newAccount.getString("desc");
			} catch (JSONException jsone){
				//Defaulted Safely
			}
		}
		
		if (newAccount.has("default")){
			try {
				this.defaultValue  = newAccount.getString("default");
			} catch (JSONException e){
				// A failed read falls back to "N", the same as when the key is absent.
				this.defaultValue  ="N";
			}
		} else {
			this.defaultValue = "N";
		}

		this.accountKey       = newAccount.getString("ak"); 
		this.accountKeyType   = newAccount.getString("akty");
	}
	
	public String getName() {
		return name;
	}
	
	public void setDefaultValue(String defaultValue){
		this.defaultValue = defaultValue;
	}
	
	public String getDescription() {
		return description;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public String getAccountKey() {
		return accountKey;
	}

	public String getAccountKeyType() {
		return accountKeyType;
	}	

	/**
	 * The account list starts with the default payment account chosen.
	 */
	public void resetSelection() {
		// The comparison ignores case, so "y" or "Y" selects, and "N", null or any other text
		// deselects. Calling equalsIgnoreCase on the constant keeps a null defaultValue from
		// throwing.
		this.selected = "Y".equalsIgnoreCase(defaultValue);
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
