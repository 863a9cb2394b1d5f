/*
 * Base fragment for the controllers that run a screen's server requests. It keeps the application
 * context from onAttach and uses it for the shared wallet data, the service URLs and the request
 * sender. It retains itself so that a pending request's callback outlives re-creation of the
 * activity. Subclasses supply the three wallet-server handlers; the MBA handlers do nothing unless
 * overridden.
 */
package com.wf.wellsfargomobile.wallet.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.wf.wellsfargomobile.MobileApp;
import com.wf.wellsfargomobile.resources.AppResources;
import com.wf.wellsfargomobile.wallet.WalletActivity;
import com.wf.wellsfargomobile.wallet.data.WalletError;
import com.wf.wellsfargomobile.wallet.data.WalletUser;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.MBAServerServices;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletServerServices;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * A screen's link to the wallet server, kept across the screen's re-creation. Answers reach the
 * handlers after the wallet data has taken them in.
 */
public abstract class WalletBaseController extends Fragment {

	/**
	 * Holds the application context, not the activity, so it stays valid after the activity is
	 * destroyed and re-created.
	 */
	private Context appContext;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		appContext = activity.getApplicationContext();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A retained fragment is not destroyed with its activity on a configuration change, so a
		// request sent before a rotation still reports to this object.
		setRetainInstance(true);
	}

	Context getAppContext() {
		return appContext;
	}

	WalletUser getWalletData() {
		// The cast requires the application class to be MobileApp. Because the wallet data lives
		// on the application, all controllers share it.
		return ((MobileApp) appContext).getWalletUser();
	}

	WalletActivity getWalletListener() {
		// Returns the activity the fragment is attached to at the moment of the call, so answers
		// reach the current screen after re-creation; that screen must be a WalletActivity.
		return (WalletActivity) getActivity();
	}

	String getServerServiceUrl(WalletServerServices service) {
		// The enum constant's name is appended directly to the base URL string, so renaming a
		// constant changes the endpoint.
		return appContext.getString(AppResources.url_wallet_server) + service.name();
	}

	String getMbaServiceUrl(MBAServerServices service) {
		return appContext.getString(AppResources.url_mba_server) + service.name();
	}

	void addCommonParameters(List<NameValuePair> parameters) {
		parameters.add(new BasicNameValuePair(WalletCommonConstants.JSON_KEY.PLATFORM, WalletCommonConstants.DEVICE_OS));
		parameters.add(new BasicNameValuePair(WalletCommonConstants.JSON_KEY.PLATFORM_VER, Build.VERSION.RELEASE));
	}

	public void handleMbaResponse(MBAServerServices mbServices, JSONObject jsonResponse) {
	}

	public void handleMbaError(MBAServerServices mbServices, WalletError walletError) {
	}

	public abstract void handleServerResponse(WalletServerServices serverServiceEndpoint, JSONObject jsonResponse);

	public abstract void handleServerError(WalletServerServices serverServiceEndpoint, WalletError walletError);

	public abstract void handleServerRequestFailure(WalletServerServices serverServiceEndpoint, WalletError walletError);
}
