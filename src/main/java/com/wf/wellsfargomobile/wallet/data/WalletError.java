/*
 * Represents one wallet server error as a code, title, description, display type and vid, and
 * converts it to and from the server's nested JSON error shape. The JSON constructor hands the
 * object to update, which reads the inner "error" object and fills in generic values for a missing
 * code, description or type. If parsing throws, setValToGenericError replaces the text fields.
 * toJson writes the same nested shape back with success set to false, so an error built from JSON
 * can be serialized again.
 */
package com.wf.wellsfargomobile.wallet.data;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletError extends WalletDataModel {

    public static final String KEY_WALLET_ERR = "WALLET_ERROR";

    private static final String TAG = "WalletError";

    private String mErrorCode = null;
    private String mErrorTitle = null;
    private String mErrorDesc = null;
    /**
     * Defaults to "ALERT" and the two- and three-argument constructors keep it. The five-argument
     * constructor or setErrorType may set it to null, and toJson then leaves "ect" out.
     */
    private String mErrorType = "ALERT";
    /**
     * Stays null unless it is set directly or read from "vid". Neither update nor
     * setValToGenericError clears an earlier value when that key is absent.
     */
    private String mVid = null;


    public WalletError(){

    }

    /**
     * The second argument becomes the description, not the title.
     */
    public WalletError(String errorCode, String errorDesc){
        mErrorCode = errorCode;
        mErrorTitle = null;
        mErrorDesc = errorDesc;
    }

    public WalletError(String errorCode, String errorTitle, String errorDesc){
        mErrorCode = errorCode;
        mErrorTitle = errorTitle;
        mErrorDesc = errorDesc;
    }

    public WalletError(String errorCode, String errorTitle, String errorDesc, String errorType, String vid){
        mErrorCode = errorCode;
        mErrorTitle = errorTitle;
        mErrorDesc = errorDesc;
        mErrorType = errorType;
        mVid = vid;
    }

    /// The Wallet Server error object is passed in jsonWalletError
    public WalletError(JSONObject jsonWalletError) {
        // If update throws partway, the fields it already read are overwritten with the generic
        // values, except vid, which keeps whatever update had set.
        try {
            update(jsonWalletError);
        } catch (JSONException e) {
            setValToGenericError();
        }
    }


    /**
     * Sets code, title, description and type to fixed generic values and leaves vid unchanged.
     */
    private void setValToGenericError(){
        mErrorCode = "MW9000";
        mErrorTitle = "Example Bank Wallet Not Available.";
        mErrorDesc = "We apologize for the inconvenience. Please try again later. For questions, please call us at 1-800-555-0199.";
        mErrorType = "ALERT";
    }

    public String getErrorCode(){
        return mErrorCode;
    }

    public String getErrorDesc(){
        return mErrorDesc;
    }

    public String getErrorTitle() { return mErrorTitle; }

    public String getErrorType() { return mErrorType; }

    public String getVid() { return mVid; }

    @Override
    public void print() {
    }

    /**
     * Returns every field to the state the no-argument constructor gives, including the "ALERT"
     * type.
     */
    @Override
    void reset() {
        mErrorCode = null;
        mErrorTitle = null;
        mErrorDesc = null;
        mErrorType = "ALERT";
        mVid = null;
    }

    public void setErrorCode(String errorCode) {
        mErrorCode = errorCode;
    }

    public void setErrorDesc(String errorDesc) {
        mErrorDesc = errorDesc;
    }

    public void setErrorTitle(String errorTitle) { mErrorTitle = errorTitle; }

    public void setErrorType(String errorType) { mErrorType = errorType; }

    public void setVid(String vid) { mVid = vid; }

    /**
     *  Output JSON structure.
     *  { "success":false,
     *    "error":
     *      {"ec":"xxxx", "eTitle": "title", "ecd":"yyyy", "ect":"alert", "vid":"VidNoForTC"
     *      }
     *  }
     *
     *  Fields that are null are left out.
     *
     * @return JSONOBJECT
     */
    @Override
    public JSONObject toJson() {
        JSONObject root = new JSONObject();
        // The title goes out as "eTitle" rather than being joined into "ecd", so update restores
        // it through its eTitle override.
        JSONObject field = new JSONObject();

        try {
            if (mErrorCode != null) {
                field.put("ec", mErrorCode);
            }
            if (mErrorTitle != null) {
                field.put("eTitle", mErrorTitle);
            }
            if (mErrorDesc != null) {
                field.put("ecd", mErrorDesc);
            }
            if (mErrorType != null) {
                field.put("ect", mErrorType);
            }
            if (mVid != null) {
                field.put("vid", mVid);
            }

            root.put("error", field);
            root.put("success", false);
        } catch (JSONException e) {

        }

        return root;
    }
    /*
       The JSON Object should be in the following format
       { "success":false, "error":{"ec":"xxxx", "eTitle": "Title", "ecd":"yyyy", "ect":"alert", "vid":"VidNoForTC"} }
     */
    @Override
    boolean update(JSONObject jsonObj) throws JSONException {

        Log.d(TAG, "Entered update");

        // Without an "error" key the whole object becomes the generic error, and update still
        // returns true.
        if(jsonObj.has("error")) {
            JSONObject errObj = jsonObj.getJSONObject("error");

            if (errObj.has("ec")) {
                mErrorCode = errObj.getString("ec");
            } else {
                mErrorCode = "MW9000";
            }

            if (errObj.has("ecd")) {

                String errDesc = errObj.getString("ecd");

                // ecd can hold either only desc or a title/desc combo
                // separated by <p>
                String[] tmpErrDescArr = errDesc.split("\\<p\\>");

                // Java's split drops trailing empty pieces. "Title<p>Body" gives title "Title" and
                // description "Body". "Body<p>" yields one piece, so the title is null.
                // "A<p>B<p>C" keeps A and B and discards C.
                if (tmpErrDescArr.length == 1) {
                    mErrorTitle = null;
                    mErrorDesc = tmpErrDescArr[0];
                } else {
                    mErrorTitle = tmpErrDescArr[0];
                    mErrorDesc = tmpErrDescArr[1];
                }

            } else {
                // A missing "ecd" sets the generic title and description, though an "eTitle" key
                // below can still replace the title.
                mErrorTitle = "Example Bank Wallet Not Available.";
                mErrorDesc = "We apologize for the inconvenience. Please try again later. For questions, please call us at 1-800-555-0199.";
            }

            // eTitle will override title set from desc if both are present
            if (errObj.has("eTitle")){
                mErrorTitle = errObj.getString("eTitle");
            }

            if (errObj.has("ect")) {
                mErrorType = errObj.getString("ect");
            } else {
                mErrorType = "ALERT";
            }

            // An absent "vid" keeps the current value rather than clearing it.
            if (errObj.has("vid")) {
                mVid = errObj.getString("vid");
            }

        } else {
            setValToGenericError();
        }


        // Always returns true; failures show up only as a thrown JSONException.
        return true;
    }
}
