/*
 * Only afterTextChanged acts: each edit compares the field's length with the minimum PIN length
 * and turns both sign-on buttons on or off together.
 */
package com.wf.wellsfargomobile.wallet;

import android.text.Editable;
import android.text.TextWatcher;

import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants;

/**
 * Enables Pay Now and Home once the PIN has its minimum length.
 */
class PinTextWatcher implements TextWatcher {

	final WalletPin pinScreen;

	PinTextWatcher(WalletPin walletPin) {
		this.pinScreen = walletPin;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Deleting below the minimum turns the buttons off again, so they follow the current
		// length rather than the longest one reached.
		boolean enabled = s.length() >= WalletCommonConstants.MIN_LEN_AUTH_PIN;
		pinScreen.payNowButton.setEnabled(enabled);
		pinScreen.homeButton.setEnabled(enabled);
	}
}
