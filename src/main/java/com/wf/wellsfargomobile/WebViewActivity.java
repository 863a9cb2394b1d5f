/*
 * Opens the wallet web view at url_wallet_view, adding the vid, cvid and ec extras as query
 * parameters, and keeps a WalletPayNowController fragment tagged "task" for payment work. When
 * offline support is on and a page fails with a network error, it starts an online payment through
 * that controller. The onWallet methods open WalletPayNow with request code 8 or show an error
 * dialog. onActivityResult passes selected result codes up and finishes.
 */
package com.wf.wellsfargomobile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.wf.wellsfargomobile.resources.AppResources;
import com.wf.wellsfargomobile.wallet.WalletPayNow;
import com.wf.wellsfargomobile.wallet.controller.WalletPayNowController;
import com.wf.wellsfargomobile.wallet.data.WalletError;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.MBAServerServices;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletServerServices;
import com.wf.wellsfargomobile.webview.ErrorType;
import com.wf.wellsfargomobile.webview.WebViewError;

import java.io.Serializable;

/**
 * The wallet's web view: shows the view named by the extras "vid", "cvid" and "ec". With offline
 * support, a page that cannot load leads to the payment code instead: the stored online one, or
 * the offline one when the server cannot be reached.
 */
public class WebViewActivity extends BaseWebViewActivity {

	WalletPayNowController payNowController;
	private boolean offlineSupport;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Off unless the caller sets the extra.
		offlineSupport = intent.getBooleanExtra(WalletCommonConstants.KEY_SHOW_SECURE_VIEW_WITH_OFFLINE_SUPPORT, false);

		FragmentManager fragmentManager = getSupportFragmentManager();
		// Looked up by tag first, so a recreated screen whose fragments were restored reuses the
		// existing controller instead of adding a second one.
		payNowController = (WalletPayNowController) fragmentManager.findFragmentByTag("task");
		if (payNowController == null) {
			payNowController = new WalletPayNowController();
			fragmentManager.beginTransaction().add(payNowController, "task").commit();
		}

		Uri.Builder url = Uri.parse(getString(AppResources.url_wallet_view)).buildUpon();
		// Only extras that are present are added, each through its toString(); with vid A and ec B
		// set and no cvid, the URL gets ?vid=A&ec=B.
		for (String key : new String[] { "vid", "cvid", "ec" }) {
			Serializable value = intent.getSerializableExtra(key);
			if (value != null) {
				url.appendQueryParameter(key, value.toString());
			}
		}
		// This load starts after any load that BaseWebViewActivity.onCreate began from the intent
		// data.
		webView.loadUrl(url.build().toString());
	}

	@Override
	protected void onPageLoadError(WebViewError error) {
		// SSL errors never arrive here, because the SSL path does not call onPageLoadError; only
		// NETWORK_ERROR with offline support moves on to payment.
		if (offlineSupport && error.getType() == ErrorType.NETWORK_ERROR) {
			payNowController.startOnlinePayment(true);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A sign-off, and what the pay-now opened here leaves with (24 to 28), go on up to the caller.
		if (resultCode == 3 || resultCode == 29 || (resultCode >= 24 && resultCode <= 28)) {
			setResult(resultCode, data);
			finish();
		}
	}

	private void showPayNow(String qrcodeType) {
		Intent intent = new Intent(this, WalletPayNow.class);
		intent.putExtra("qrcodeType", qrcodeType);
		// onActivityResult does not check request code 8; the result code alone decides.
		startActivityForResult(intent, 8);
	}

	public void onWalletOnlineToken() {
		showPayNow("online");
	}

	public void onWalletOnlineTokenError(WalletError error) {
		// Both token errors show the same dialog with the WalletError's title and description, and
		// closing it leaves this view open.
		showErrorDialog(error.getErrorTitle(), error.getErrorDesc());
	}

	public void onWalletOfflineToken(MBAServerServices mbaService) {
		showPayNow("offline");
	}

	public void onWalletOfflineTokenError(MBAServerServices mbaService, WalletError error) {
		showErrorDialog(error.getErrorTitle(), error.getErrorDesc());
	}

	public void onWalletOfflineTokenFromServer(WalletServerServices walletService) {
		showPayNow("offline");
	}
}
