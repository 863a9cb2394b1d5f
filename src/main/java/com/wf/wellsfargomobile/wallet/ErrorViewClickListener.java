/*
 * Handles clicks on WalletCommonErrorView; only its continueButton reacts, by running the screen's
 * back handling.
 */
package com.wf.wellsfargomobile.wallet;

import android.view.View;

/**
 * Continue leaves the error view as back does.
 */
class ErrorViewClickListener implements View.OnClickListener {

	final WalletCommonErrorView errorView;

	ErrorViewClickListener(WalletCommonErrorView walletCommonErrorView) {
		this.errorView = walletCommonErrorView;
	}

	@Override
	public void onClick(View v) {
		if (v == errorView.continueButton) {
			errorView.onBackPressed();
		}
	}
}
