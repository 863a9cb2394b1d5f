/*
 * Stores a single tokens string under the key "tokens" in app-private SharedPreferences. A
 * read/write lock ensures a read never overlaps a write made through the same vault instance.
 * getTokens and setTokens pass straight through to the locked helpers and store the string exactly
 * as given. Callers must still handle the checked crypto and IO exceptions these methods declare.
 */
package com.wf.wellsfargomobile.wallet.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

public class WalletVault {
    private final String vaultTag = "WalletVault";
    private Context context = null;
    /**
     * The lock belongs to each instance, so two WalletVault objects on the same preferences do not
     * exclude each other.
     */
    ReentrantReadWriteLock lock	= new ReentrantReadWriteLock();

	public WalletVault(Context newContext){
    	this.context = newContext;
    }
    
    private String readTokens() {
        String tokenString = null;
        
        try{
	        lock.readLock().lock();
	        SharedPreferences settings = context.getSharedPreferences(WalletCommonConstants.WALLET_SHARED_PREF, Context.MODE_PRIVATE);

	        // getString returns null when no value is stored. If "tokens" holds another type, the
	        // ClassCastException below also yields null.
	        tokenString = settings.getString("tokens", null);
        }catch(ClassCastException cce){
        	tokenString = null;
        }finally{
	        lock.readLock().unlock();
        }
        
        return tokenString;
    }
    
    private void writeTokens(String rawTokens) {

    	try{
	    	lock.writeLock().lock();

    		SharedPreferences settings = context.getSharedPreferences(WalletCommonConstants.WALLET_SHARED_PREF, Context.MODE_PRIVATE);
	        SharedPreferences.Editor editor = settings.edit();
	        // Passing null to putString removes the key, so setTokens(null) clears the stored
	        // tokens.
	        editor.putString("tokens", rawTokens);
	        // commit writes synchronously while the write lock is still held, so a readTokens call
	        // that follows sees the new value.
	        editor.commit();
        }finally{
        	lock.writeLock().unlock();
        }
    }
    
    public String getTokens() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IOException,
            BadPaddingException, IllegalBlockSizeException, ShortBufferException {
    	return  readTokens();
    }
    
    public void setTokens(String newTokens) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IOException,
            BadPaddingException, IllegalBlockSizeException, ShortBufferException {
    	writeTokens(newTokens);
    }
    
    
}
