/*
 * Keeps the wallet user's state in memory and mirrors part of it into a WalletVault. JSON from the
 * server or the vault goes through parseWalletUserInfo, which reads the optional sections of a
 * "custDet" object into identifier tokens, an offline expiring token, an online payment token, an
 * account list and a footnote list. Only the identifier tokens and the offline token are
 * persisted: updateUserInfo and setOfflinePaymentTokenAsExpired serialize those two through toJson
 * and store the string in the vault. syncWithVault discards both, rereads the vault on an
 * AsyncTask and reports the outcome to a WalletUserCallbackHandler.
 */
package com.wf.wellsfargomobile.wallet.data;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WALLET_VAULT_WRITE_TYPE;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumSet;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletUser {

    private final String TAG = "WalletUser";
    private WalletIdentifier mTokens = null;
    /**
     * Held only in memory, because toJson never serializes it. It is gone after cleanup and must
     * come again from an "online" section.
     */
    private WalletAccountPayment mOnlinePaymentTokenInfo = null;
    /**
     * Persisted through toJson. Null means there is no offline token, which
     * shouldRefreshOfflinePaymentToken treats as needing a refresh.
     */
    private WalletExpiringToken mOfflinePaymentTokenInfo = null;
    /**
     * Null until an "accounts" section is parsed, and null again after clearPaymentAccounts. The
     * getters return this same list, not a copy.
     */
    ArrayList<WalletAccount> paymentAccountList = null;
    ArrayList<WalletFootnote> footNotesList = null;
    /**
     * Created once from the Context. Every vault read and write in this class goes through it,
     * including those made by the background tasks.
     */
    WalletVault mWalletVault = null;

    public WalletUser(Context context){
        mWalletVault = new WalletVault(context);
    }

    /**
     * Drops the online token, accounts and footnotes. Identifier tokens and the offline token
     * stay, both in memory and in the vault.
     */
    public void cleanup(){
        setOnlinePaymentAsExpired();
        clearPaymentAccounts();
    }

    /**
     * Both branches use code MB0001. When the exception has a message, it becomes the description
     * under a "System Exception" title; otherwise fixed generic text is used.
     */
    final WalletError buildSystemError(Exception e){

        if(e.getMessage() != null) {
            return  new WalletError("MB0001",
                    "System Exception", e.getMessage());
        }
        else {
            return  new WalletError("MB0001",
        			"Example Bank Wallet Not Available.",
        			"We apologize for the inconvenience. Please try again later. For questions, please call us at 1-800-555-0199.");
        }

    }

    public void clearPaymentAccounts() {

        // Clearing before nulling also empties any list a caller got earlier from
        // getPaymentAccList or getFootnotesList.
        if (paymentAccountList != null) {
            paymentAccountList.clear();
            paymentAccountList = null;
        }
        if (footNotesList != null) {
            footNotesList.clear();
            footNotesList = null;
        }

    }

    public ArrayList<WalletFootnote> getFootnotesList() {
        return footNotesList;
    }

    public WalletExpiringToken getOfflinePaymentTokenDetails() {
        return mOfflinePaymentTokenInfo;
    }


    public WalletAccountPayment getOnlinePaymentTokenDetails() {
        return mOnlinePaymentTokenInfo;
    }

    public ArrayList<WalletAccount> getPaymentAccList() {
        return paymentAccountList;
    }

    public WalletIdentifier getTokens() {
        return mTokens;
    }

    /**
     * True only when an offline token exists and its isBeforeDeadline check passes.
     */
    public boolean hasValidOfflinePaymentToken() {
        boolean result = false;

        if (mOfflinePaymentTokenInfo != null && mOfflinePaymentTokenInfo.isBeforeDeadline()) {
            result = true;
        } else {
            if (mOfflinePaymentTokenInfo != null) {
               mOfflinePaymentTokenInfo.print();
            }
        }

        return result;
    }

    /**
     * Only the presence of a token string is checked here; no expiry is tested.
     */
    public boolean hasValidOnlinePaymentToken() {
        boolean result = false;

        if (mOnlinePaymentTokenInfo != null && mOnlinePaymentTokenInfo.getToken() != null ) {
            result = true;
        } else {
            if (mOnlinePaymentTokenInfo != null) {
                mOnlinePaymentTokenInfo.print();
            }
        }

        return result;
    }

    public boolean isUserRegisteredOnWallet() {
        boolean tokenAvailable = false;

        // Check if all important tokens are available card and device tokens
        if (mTokens != null) {
            // Both the card token and the device token must be non-null, so tokens holding only
            // one of them still report not registered.
            if (mTokens.getCardToken() != null && mTokens.getDeviceToken() != null) {
                tokenAvailable = true;
            }
        }

        return tokenAvailable;
    }

    public void print() {
    }

    /**
     * If mTokens is also null, toJson returns null and the vault is written with null rather than
     * with an empty object.
     */
    public void setOfflinePaymentTokenAsExpired() throws JSONException {
        updateOfflineQRCode (null);
        JSONObject vaultInfo = null;
        JSONObject userInfo = toJson();
        if (userInfo != null) {
            vaultInfo = new JSONObject();
            vaultInfo.put("custDet", userInfo);
        }
        writeToVault(vaultInfo);
    }

    public void setOnlinePaymentAsExpired() {
        mOnlinePaymentTokenInfo = null;
    }

    /**
     * True when there is no offline token or when isWithinValidity reports true. An existing token
     * failing that check means no refresh.
     */
    public boolean shouldRefreshOfflinePaymentToken() {

        return mOfflinePaymentTokenInfo == null || mOfflinePaymentTokenInfo.isWithinValidity();
    }

    /**
     * Only identifier tokens and the offline token are wiped first, since those are what the vault
     * holds. The online token, accounts and footnotes remain unless the vault JSON contains those
     * sections.
     */
    public void syncWithVault(WalletUserCallbackHandler icbWalletUserInfo) {

        // Wipe off the existing data
        if(mTokens != null) {
            mTokens.reset();
        }
        mTokens = null;

        if(mOfflinePaymentTokenInfo != null) {
            mOfflinePaymentTokenInfo.reset();
        }
        mOfflinePaymentTokenInfo = null;

        // A new task is made per call because an AsyncTask instance can be executed only once.
        ReadWalletVaultAsyncTask task = new ReadWalletVaultAsyncTask(icbWalletUserInfo);
        task.execute();

    }

    /**
     * For example, a body whose "custDet" holds only "online" or "accounts" updates memory without
     * touching the vault. One containing "tokens" or "offline" rewrites the vault with both
     * persisted sections.
     */
    public void updateUserInfo(JSONObject json) throws JSONException {
        EnumSet<UpdatedFields> updatedFields = parseWalletUserInfo(json);
        if(updatedFields.contains(UpdatedFields.IDENTIFIER_TOKENS) || updatedFields.contains(UpdatedFields.OFFLINE_PAYMENT_TOKEN)) {

            // Write the new values to vault for future use
            JSONObject vaultInfo = null;
            JSONObject userInfo = toJson();
            if (userInfo != null) {
                vaultInfo = new JSONObject();
                vaultInfo.put("custDet", userInfo);
            }
            writeToVault(vaultInfo);
        }
    }

    /**
     * Synchronized on this user, so a vault read in ReadWalletVaultAsyncTask and a direct
     * updateUserInfo call parse one at a time. Each section is optional and a missing one keeps
     * its current value. If a later section throws, earlier sections stay applied. Without a
     * "custDet" key the result is an empty set.
     */
    final synchronized EnumSet<UpdatedFields> parseWalletUserInfo(JSONObject json) throws JSONException {
        EnumSet<UpdatedFields> updatedFields = EnumSet.noneOf(UpdatedFields.class);
        if(json.has("custDet")) {
            JSONObject custDetails = json.getJSONObject("custDet");

            if(custDetails.has("tokens")) {
                JSONObject tokens = custDetails.getJSONObject("tokens");
                updateTokens(tokens);
                updatedFields.add(UpdatedFields.IDENTIFIER_TOKENS);
            }
            if(custDetails.has("offline")) {
                JSONObject qrCodeObj = custDetails.getJSONObject("offline");
                updateOfflineQRCode(qrCodeObj);
                updatedFields.add(UpdatedFields.OFFLINE_PAYMENT_TOKEN);
            }

            if(custDetails.has("online")) {
                JSONObject onlineObj = custDetails.getJSONObject("online");
                mOnlinePaymentTokenInfo = new WalletAccountPayment(onlineObj);
                updatedFields.add(UpdatedFields.ONLINE_PAYMENT_TOKEN);
            }

            if(custDetails.has("accounts")) {

                // The old list is emptied before it is replaced, so references handed out earlier
                // end up empty rather than stale.
                if (paymentAccountList != null) {
                    paymentAccountList.clear();
                }
                JSONArray paymentAccountListArray = custDetails.getJSONArray("accounts");

                paymentAccountList = new ArrayList<WalletAccount>(paymentAccountListArray.length());

                for (int i = 0; i < paymentAccountListArray.length(); i++) {
                    paymentAccountList.add(new WalletAccount(paymentAccountListArray.getJSONObject(i)));
                }
            }

            // Unlike accounts, the previous footnote list is replaced without being cleared, so
            // earlier references keep the old entries.
            if(custDetails.has("footnote")) {

                JSONArray footnotesArray = custDetails.getJSONArray("footnote");

                footNotesList = new ArrayList<WalletFootnote>(footnotesArray.length());

                for (int i = 0; i < footnotesArray.length(); i++) {
                    footNotesList.add(new WalletFootnote(footnotesArray.getJSONObject(i)));
                }
            }
        }

        print();
        return updatedFields;
    }

    /**
     * Returns null when neither persisted section exists. Otherwise it returns an object with
     * "tokens" and/or "offline", the same keys parseWalletUserInfo reads back from "custDet".
     */
    private JSONObject toJson() throws JSONException {

        Log.d(TAG, "Entered toJson.");

        JSONObject userInfo = null;
        if(mTokens == null && mOfflinePaymentTokenInfo == null) {

            userInfo = null;

        } else {

            userInfo = new JSONObject();

            if (mTokens != null) {
                userInfo.put("tokens", mTokens.toJson());
            }

            if (mOfflinePaymentTokenInfo != null) {
                userInfo.put("offline", mOfflinePaymentTokenInfo.toJson());
            }

        }
        return userInfo;

    }

    /**
     * A null argument clears the offline token; setOfflinePaymentTokenAsExpired relies on this.
     */
    private void updateOfflineQRCode(JSONObject mobilePaymentObj) throws JSONException {
        if(mobilePaymentObj != null) {
            mOfflinePaymentTokenInfo = new WalletExpiringToken(mobilePaymentObj);
        } else {
            mOfflinePaymentTokenInfo = null;
        }
    }

    /**
     * An existing WalletIdentifier receives the update in place, so the instance already returned
     * by getTokens is the one updated.
     */
    private void updateTokens(JSONObject tokens) {
        if(mTokens == null) {
            mTokens = new WalletIdentifier(tokens);
        } else {
            mTokens.update(tokens);
        }
    }

    /**
     * Vault exceptions are caught with no action, so the in-memory state stays updated even when
     * the write fails.
     */
    private void writeToVault(JSONObject userInfo) {

        try {
            if (userInfo != null) {
                mWalletVault.setTokens(userInfo.toString());
            } else {
                mWalletVault.setTokens(null);
            }
        } catch (InvalidKeyException e) {
        } catch (NoSuchAlgorithmException e) {
        } catch (NoSuchPaddingException e) {
        } catch (IOException e) {
        } catch (BadPaddingException e) {
        } catch (IllegalBlockSizeException e) {
        } catch (ShortBufferException e) {
        }


    }

    /**
     * Reports which sections a parse touched. updateUserInfo writes the vault only for the first
     * two.
     */
    enum UpdatedFields {
        IDENTIFIER_TOKENS,
        OFFLINE_PAYMENT_TOKEN,
        ONLINE_PAYMENT_TOKEN
    }

    /**
     * Reads and parses the vault off the main thread. doInBackground returns null on success and a
     * WalletError otherwise, and onPostExecute turns that into onSyncSuccess or onSyncError.
     */
    class ReadWalletVaultAsyncTask extends AsyncTask<Void,Void, WalletError> {

        private final String TAG = "ReadWalletVaultAsyncTask";
        private WalletUserCallbackHandler mICBWalletUserInfo = null;

        public ReadWalletVaultAsyncTask(WalletUserCallbackHandler icbWalletUserInfo){
            mICBWalletUserInfo = icbWalletUserInfo;
        }

        @Override
        protected WalletError doInBackground(Void... params) {
        	
            WalletError walletError = null;
            try {

                String userInfo = mWalletVault.getTokens();
                if(userInfo != null) {
                    JSONObject jsonObject = new JSONObject(userInfo);
                    // The set of updated sections is ignored, so reading the vault never writes it
                    // back.
                    parseWalletUserInfo(jsonObject);
                }
                else{
                    // An empty vault is reported as an error. With this two-argument constructor,
                    // "System Exception" becomes the description and the title stays null.
                    walletError = new WalletError("MB0001", "System Exception");
                }
            } catch (InvalidKeyException e){
                walletError = buildSystemError(e);
            } catch (NoSuchAlgorithmException e){
                walletError = buildSystemError(e);
            } catch (NoSuchPaddingException e){
                walletError = buildSystemError(e);
            } catch (IOException e){
                walletError = buildSystemError(e);
            } catch (JSONException e){
                walletError = buildSystemError(e);
            } catch (ShortBufferException e){
                walletError = buildSystemError(e);
            } catch (IllegalBlockSizeException e){
                walletError = buildSystemError(e);
            } catch (BadPaddingException e){
                walletError = buildSystemError(e);
            }

            return walletError;
        }

        @Override
        protected void onPostExecute(WalletError result) {

            // A null handler means the result is dropped.
            if(mICBWalletUserInfo != null) {
                if (result != null) {
                    mICBWalletUserInfo.onSyncError(result);
                } else {
                    mICBWalletUserInfo.onSyncSuccess();
                }
            }
        }

    }

    /**
     * Writes a caller-supplied string to the vault in the background. execute must be given at
     * least one string, since params[0] is read.
     */
    class WriteToWalletVaultAsyncTask extends AsyncTask<String,Void, WalletError> {

        private final String TAG = "WriteToWalletVaultAsyncTask";
        private WalletUserCallbackHandler mICBWalletUserInfo = null;
        /**
         * Passed back unchanged to both callbacks so the handler can tell which write finished.
         */
        private WALLET_VAULT_WRITE_TYPE writeType = null;

        public WriteToWalletVaultAsyncTask(WalletUserCallbackHandler walletUserInfo, WALLET_VAULT_WRITE_TYPE type){
            mICBWalletUserInfo = walletUserInfo;
            writeType = type;
        }

        @Override
        protected WalletError doInBackground(String... params) {
        	
            WalletError walletError = null;
            try {

                // Padding, block-size and short-buffer exceptions leave walletError null, so those
                // failures are reported through onWalletDataUpdateSuccess.
                mWalletVault.setTokens(params[0]);

            } catch (InvalidKeyException e){
                walletError = buildSystemError(e);
            } catch (NoSuchAlgorithmException e){
                walletError = buildSystemError(e);
            } catch (NoSuchPaddingException e){
                walletError = buildSystemError(e);
            } catch (IOException e){
                walletError = buildSystemError(e);
            } catch (BadPaddingException e){
                //Swallow this exception
            } catch (IllegalBlockSizeException e){
                //Swallow this exception
            } catch (ShortBufferException e){
                //Swallow this exception
            }
            return walletError;
        }

        @Override
        protected void onPostExecute(WalletError result) {

            if(mICBWalletUserInfo != null) {
                if (result != null) {
                    mICBWalletUserInfo.onWalletDataUpdateError(writeType, result);
                } else {
                    mICBWalletUserInfo.onWalletDataUpdateSuccess(writeType);
                }
            }
        }
    }

}
