package com.wf.wellsfargomobile.wallet;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.wf.wellsfargomobile.BaseActionBarActivity;
import com.wf.wellsfargomobile.MessageDialogFragment;
import com.wf.wellsfargomobile.WebViewActivity;
import com.wf.wellsfargomobile.resources.AppResources;
import com.wf.wellsfargomobile.resources.Drawables;
import com.wf.wellsfargomobile.resources.LayoutIds;
import com.wf.wellsfargomobile.wallet.data.WalletError;
import com.wf.wellsfargomobile.wallet.data.WalletErrorParcelable;
import com.wf.wellsfargomobile.wallet.data.WalletUser;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.MBAServerServices;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletServerServices;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletViewIds;

/**
 * Abstract class which provides the basic features, which would be used 
 * across all wallet activities. Wallet activity classes extend
 * this class and override the methods they need.
 */
public abstract class WalletActivity extends BaseActionBarActivity{

	
	/**
	 * TAG is used as the fragment tag for the sign-on dialog in onReceivePinAuthError.
	 */
	private final String TAG="WalletActivity";

	
	private ProgressDialog progressDialog;

	private String progressDialogMessage;
	

	protected WalletActivity getActivity() {
		return this;
	}

	
	public ProgressDialog getProgressDialog() {
		return progressDialog;
	}

	

	WalletUser getWalletUser(){
		return wfApp.getWalletUser();
	}
	
	
	
	/**
	 * Does nothing here; subclasses override it to react to dialog button presses.
	 */
	protected void handleDialogOnClick(DialogInterface dialog, int which) {
	}
	
	
	//handle error while fetching paymentList for user. 
	//error codes that need special handling are delegated, the rest are shown in a dialog
	public void onPaymentAccListRequestError(WalletError error) {
		// Error codes are compared case-insensitively, and getErrorCode() must not be null. Codes
		// not listed here go to showDialogBox, which shows nothing when the description is null.
		if (error.getErrorCode().equalsIgnoreCase("MB0002"))
			handleWalletNoInternetConnection(error);
		else if (error.getErrorCode().equalsIgnoreCase("MW9000")) {
			// For MW9000 and MW1040 the wallet user is cleaned up before finishing. The result
			// code (27 or 26) is forwarded up the chain by onActivityResult.
			wfApp.getWalletUser().cleanup();
			getActivity().setResult(27);
			getActivity().finish();
		} else if (error.getErrorCode().equalsIgnoreCase("MW1040")) {
			wfApp.getWalletUser().cleanup();
			getActivity().setResult(26);
			getActivity().finish();
		}else{
			showDialogBox(error.getErrorTitle(), error.getErrorDesc());
		}

	}
	
	//handle the error received after requesting the online payment token.
	// handle possible errors and delegate to diff methods for proper action/response
	public void onOlPaymentTokenRequestError(WalletError error){
		// Handles the same codes in the same way as onPaymentAccListRequestError.
		if (error.getErrorCode().equalsIgnoreCase("MB0002"))
			handleWalletNoInternetConnection(error);
		else if (error.getErrorCode().equalsIgnoreCase("MW9000")) {
			wfApp.getWalletUser().cleanup();
			getActivity().setResult(27);
			getActivity().finish();
		}else if (error.getErrorCode().equalsIgnoreCase("MW1040")) {
			wfApp.getWalletUser().cleanup();
			getActivity().setResult(26);
			getActivity().finish();
		}else{
			showDialogBox(error.getErrorTitle(), error.getErrorDesc());
		}
	}
	

	//Opens the pay now screen with an online QR code.
	public void onReceiveOnlinePaymentToken(){
		Intent payNowScreenIntent = new Intent(getActivity().getBaseContext(),WalletPayNow.class);
		payNowScreenIntent.putExtra("qrcodeType", "online");
		// Request code 8 is shared by every screen this class opens for paying or choosing
		// accounts.
		getActivity().startActivityForResult(payNowScreenIntent, 8);
		
	}

	public void onReceivePaymentAccList(){
		startActivityForResult(new Intent(getActivity(),WalletListPaymentAccounts.class), 8);
		
	}

	
	public void onReceiveOfflinePaymentToken(MBAServerServices mbaService){
	
	}
	
	/**
	 * Only the two PIN-auth services open the offline home screen (request 14). Any other service,
	 * including null, finishes with result 28.
	 */
	public void onReceiveOfflinePaymentToken(WalletServerServices walletService){
		//if offline token is requested together with a pin auth, then we need to get into the
		//OfflineHome screen. so call startActivityForResult for OfflineHome screen,
		//otherwise exit the activity with the offline token result.
		if((walletService == WalletServerServices.PIN_AUTH_AND_SHOW_PAY_NOW)||
				(walletService == WalletServerServices.PIN_AUTH_AND_SHOW_WALLET_HOME))
			this.startActivityForResult(new Intent(getActivity(),WalletOfflineHome.class),14);
		else{
			getActivity().setResult(28);
			getActivity().finish();
		}
	}
	
	public void onReceiveOfflinePaymentTokenRequestError(MBAServerServices mbaService, WalletError error){
		
	}
	
	/**
	 * Only PAY_NOW opens the pay screen. Any other view id, including null, opens wallet home in
	 * the web view with offline support.
	 */
	public void onReceivePinAuthSuccess(WalletViewIds vid){
		if(vid == WalletViewIds.PAY_NOW){
			Intent payNowScreenIntent = new Intent(getActivity(),WalletPayNow.class);
			payNowScreenIntent.putExtra("qrcodeType", "online");
			startActivityForResult(payNowScreenIntent,8);
		}else
			showWalletWebview(WalletViewIds.WALLET_HOME);
	}
	
	public void onReceivePinAuthError(WalletViewIds vid, WalletError error){
		error.print();
		//server has responded. check for server errors.
		String serverError = error.getErrorCode();
		// The MW4001 check runs first, so this code gets the sign-on dialog and never reaches the
		// generic dialog.
		if(serverError.equalsIgnoreCase("MW4001")){
			SignOnDialogFragment dialog = new SignOnDialogFragment();
			Bundle args = new Bundle();
		    args.putInt("DIALOG_ICON", Drawables.ic_info);
		    args.putString("DIALOG_TITLE", getString(AppResources.wallet_sign_on_btn_text));
		    args.putString("DIALOG_MESSAGE",getString(AppResources.wallet_sign_on_text_lost_stolen));
		    args.putString("cvid", "SNC");
		    dialog.setArguments(args);
	    	// TAG doubles as the fragment manager tag here.
	    	dialog.show(getSupportFragmentManager(),TAG);
		}else if(serverError.equalsIgnoreCase("MB0002"))
			handleWalletNoInternetConnection(error);
		else if(serverError.equalsIgnoreCase("MW9000")){
			wfApp.getWalletUser().cleanup();
			getActivity().setResult(27);
			getActivity().finish();
		}else if(serverError.equalsIgnoreCase("MW1040")){
			wfApp.getWalletUser().cleanup();
			getActivity().setResult(26);
			getActivity().finish();
		}else if((serverError.equalsIgnoreCase("MW0010"))||
		(serverError.equalsIgnoreCase("MW0022"))){
			// MW0010 and MW0022 open the secure web view without offline support, keyed by the
			// error's code and vid.
			showWalletWebview(error);
		}else
			showDialogBox(error.getErrorTitle(), error.getErrorDesc());
	}
	
	/**
	 * Order: clear the user, drop the session, end the flow, then finish with 29. onActivityResult
	 * forwards 29, so every wallet activity below this one also finishes.
	 */
	protected void walletSignOff(){
	    wfApp.getWalletUser().cleanup();
	    wfApp.setWalletSession(null);
	    wfApp.endWalletFlow();
	    getActivity().setResult(29);
	    finish();
	}
	
	
	//Handle results of the child activities started from a WalletActivity and
	//pass the relevant ones back to our own caller.
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results not matched below leave this activity open.
		if(resultCode == 4){
			//User pressed Back key from child of WalletActivity,
			//so we treat it as BACK and finish this activity too.
			setResult(4,null);
			finish();
		
		}else if((resultCode == 3)||(resultCode == 29)){
			//logoff or sign off from a child activity
    		setResult(resultCode,null);
    		finish();

        } else if(resultCode == 25){
				//we got notified of an error from our children, pass it back to our parent
				Intent err = new Intent();
				// A child returning 25 must supply an Intent that carries WALLET_ERROR, because
				// data is read without a null check.
				err.putExtra("WALLET_ERROR", (Parcelable)(data.getParcelableExtra("WALLET_ERROR")));
				setResult(resultCode,err);
				getActivity().finish();
		}else if((resultCode == 26)||(resultCode == 27)){
			//re-enroll or device suspended. 
			// Set the result and exit
			setResult(resultCode);
			getActivity().finish();
		}
	}
	
	
	// Show the webview which displays Wallet Secure view withOUT offline support
	protected void showWalletWebview(WalletError error){
		error.print();
		Intent myIntent = new Intent(getActivity(),WebViewActivity.class);
		//passing the error code so that the matching view can be displayed initially		
		myIntent.putExtra("showWalletSecureView", true);
		myIntent.putExtra("ec", error.getErrorCode());
		
		// An unknown or missing vid name falls back to DONT_CARE. In that case no "vid" extra is
		// sent and the web view picks its view from "ec" alone.
		WalletViewIds vid = WalletViewIds.DONT_CARE;
		try{
			vid = WalletViewIds.valueOf(error.getVid());
		}catch(IllegalArgumentException | NullPointerException iae){
			vid = WalletViewIds.DONT_CARE;
		}
		
		if(!vid.equals(WalletViewIds.DONT_CARE))
			myIntent.putExtra("vid", vid);
		startActivityForResult(myIntent, 5);
	}
	
	
	//show the webview with OFFLINE support to display the given view
	protected void showWalletWebview(WalletViewIds vid){
		Intent myIntent = new Intent(getActivity(),WebViewActivity.class);
		myIntent.putExtra("showWalletSecureViewWithOfflineSupport", true);
		myIntent.putExtra("vid", vid);
		startActivityForResult(myIntent, 5);
	}
	
	//Without internet connection the wallet flow is left and the error is
	//returned to the caller so that it can display it.
	void handleWalletNoInternetConnection(WalletError error){
		// Wallet state is torn down before finishing, so the caller receiving 25 finds no active
		// wallet session.
		wfApp.getWalletUser().cleanup();
    	wfApp.setWalletSession(null);
    	wfApp.endWalletFlow();
    	Intent intent = new Intent();
    	// This changes the caller's error object in place. Its type becomes "CV" and its vid is
    	// cleared before it is wrapped for the result.
    	error.setErrorType("CV");
    	error.setVid(null);
    	intent.putExtra("WALLET_ERROR",new WalletErrorParcelable(error));
    	getActivity().setResult(25,intent);
    	getActivity().finish();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Relies on onCreate having created progressDialog. The message is saved only while the
		// dialog is showing.
		if(progressDialog.isShowing()){
			outState.putBoolean("PROGRESS_DIALOG_SHOW", true);
			outState.putString("PROGRESS_DIALOG_MESSAGE", progressDialogMessage);
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if(savedInstanceState.getBoolean("PROGRESS_DIALOG_SHOW")){
			progressDialogMessage = savedInstanceState.getString("PROGRESS_DIALOG_MESSAGE");
			// Re-shows the dialog after recreation, because a dialog does not survive the activity
			// that owned it.
			progressDialog.setMessage(progressDialogMessage);
			progressDialog.show();
		}
	}

	@Override
	protected void onDestroy() {
			// Dismissing before super.onDestroy keeps the dialog window from outliving the
			// activity. The field is nulled only when the dialog was showing.
			if ((progressDialog != null) && progressDialog.isShowing()) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			super.onDestroy();
	}

	public void showDialogBox(String title, String text) {
		showDialogBox(title, text, android.R.drawable.ic_dialog_alert);
	}

	public void showDialogBox(String title, String text, int icon) {
		// A null text skips the dialog entirely, even if a title is given.
		if (text != null) {
			DialogFragment dialog = new MessageDialogFragment();
		    Bundle args = new Bundle();
		    args.putInt("DIALOG_ICON", icon);
		    args.putString("DIALOG_TITLE", title);
		    args.putString("DIALOG_MESSAGE", text);		    
		    dialog.setArguments(args);
		    dialog.show(getSupportFragmentManager(),"MessageDialogFragment");
		}
	}

	/**
	 * This only records the text that is saved and restored with a showing dialog. It does not
	 * change what the dialog currently displays.
	 */
	public void setProgressDialogMessage(String message) {
		progressDialogMessage = message;
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Initializing Progressdialog
		progressDialog = new ProgressDialog(this);
		// Properties of progressdialog
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
	}
	@Override
	protected void setUpActionBar() {
		super.setUpActionBar();
		int layoutID = LayoutIds.action_bar_default;
		// Below API 11, a separate action bar layout is inflated.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			layoutID = LayoutIds.action_bar_default_gingerbread;

		View home = getLayoutInflater().inflate(layoutID, null);
		actionBar.setCustomView(home);
	}
	
	

}
