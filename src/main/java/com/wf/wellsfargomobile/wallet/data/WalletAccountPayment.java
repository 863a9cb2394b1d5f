/*
 * Extends the token fields of WalletPaymentInfo with one required account and an optional list of
 * footnotes, all filled by update from a JSON object. print runs the token print first, then
 * notifies the account and prints each footnote. reset clears the token fields, the account and
 * the footnotes together.
 */
package com.wf.wellsfargomobile.wallet.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletAccountPayment extends WalletPaymentInfo{
	private WalletAccount account               = null;
	private ArrayList<WalletFootnote> footnotes = null;
	
	WalletAccountPayment(JSONObject newAccountPayment) throws JSONException{

		update(newAccountPayment);
	}
	
	public ArrayList<WalletFootnote> getFootnotes(){
		return footnotes;
	}
	
	public WalletAccount getAccount(){
		return this.account;
	}
	
	@Override
	public void print() {
		
		super.print();

		// account is null after reset, so print must check it.
		if (this.account != null){
			this.account.notifyUpdated();
		}
		
		if (this.footnotes != null){
			for(WalletFootnote footnote : this.footnotes){
				footnote.print();
			}
		}
	}
	
	@Override
	void reset(){
		super.reset();
		this.account = null;
		if (this.footnotes != null){
			this.footnotes.clear();
			this.footnotes = null;
		}
	}
	
	@Override
	boolean update(JSONObject newAccountPayment) throws JSONException {
		JSONArray jsonFootnotes = null;
		
		super.update(newAccountPayment);
		
		//Mandatory Accounts
		this.account = new WalletAccount(newAccountPayment.getJSONObject("account"));
		
		// isNull is true for a missing key and for JSON null alike, and either one sets footnotes
		// to null.
		if (!newAccountPayment.isNull("footnote")){
			int      footnoteCount = 0;
			// If "footnote" is not an array, the catch leaves jsonFootnotes null. The block below
			// is then skipped and footnotes is not reassigned.
			try {
				jsonFootnotes = newAccountPayment.getJSONArray("footnote");
				footnoteCount = jsonFootnotes.length();
			} catch (JSONException e){
			} 

			if (jsonFootnotes != null){
				this.footnotes = new ArrayList<WalletFootnote>(footnoteCount);
				for (int i=0; i < footnoteCount; i++){
					// Every element must be an object, or getJSONObject throws and update ends
					// with the footnote list only partly built.
					WalletFootnote nextFootnote = new WalletFootnote(jsonFootnotes.getJSONObject(i));
					this.footnotes.add(nextFootnote);
				}
			}
		} 
		else 	{ 
			this.footnotes = null;
		}
		
		return true;
	}	
}
