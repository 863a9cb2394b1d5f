/*
 * Routes clicks on the PIN screen by comparing the clicked view with its fields: the two sign-on
 * buttons hand the typed PIN and a target view id to the screen's task fragment, the links open
 * web views, and cancel finishes the screen.
 */
package com.wf.wellsfargomobile.wallet;

import android.view.View;

import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletViewIds;

/**
 * Buttons and links of the PIN screen: Pay Now and Home sign on with the typed PIN, the links open
 * their views in the web view, cancel leaves.
 */
class PinButtonClickListener implements View.OnClickListener {

	final WalletPin pinScreen;

	PinButtonClickListener(WalletPin walletPin) {
		this.pinScreen = walletPin;
	}

	@Override
	public void onClick(View v) {
		// The PIN is read on every click, but only the two sign-on branches use it.
		String pin = pinScreen.pinInput.getText().toString();
		if (v == pinScreen.payNowButton) {
			pinScreen.pinTaskFragment.startPinAuth(pin, WalletViewIds.PAY_NOW);
		} else if (v == pinScreen.homeButton) {
			pinScreen.pinTaskFragment.startPinAuth(pin, WalletViewIds.WALLET_HOME);
		} else if (v == pinScreen.whyMyPinView) {
			pinScreen.showWalletWebview(WalletViewIds.WHY_PIN);
		} else if (v == pinScreen.selectCardView) {
			pinScreen.showWalletWebview(WalletViewIds.SELECT_NEW_AUTH_CARD);
		} else if (v == pinScreen.cancelPinButton) {
			pinScreen.finish();
		}
	}
}
