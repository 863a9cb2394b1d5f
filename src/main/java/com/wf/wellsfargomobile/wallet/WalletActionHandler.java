/*
 * Handles clicks on the pay-now screen's continue button and footnote buttons by setting a result
 * on WalletPayNow and finishing it.
 */
package com.wf.wellsfargomobile.wallet;

import android.content.Intent;
import android.view.View;

import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletViewIds;

class WalletActionHandler implements View.OnClickListener {

	final WalletPayNow payNow;
	
	WalletActionHandler(WalletPayNow walletPayNow) {
		this.payNow = walletPayNow;
	}

	@Override
	public void onClick(View v) {

		// If the user clicks on the continue button
		if (v == payNow.continueBtn) {
			// Offline mode returns plain result 4. Otherwise the online token is marked expired
			// and result 24 asks the caller for the wallet home view, matching
			// WalletPayNow.onBackPressed.
			if (payNow.paymentMode.equalsIgnoreCase("offline")) {
				payNow.setResult(4);
				payNow.getActivity().finish();
			} else {
				payNow.getWalletUser().setOnlinePaymentAsExpired();

				Intent intent = new Intent();
				intent.putExtra("vid", WalletViewIds.WALLET_HOME);
				payNow.setResult(24,	intent);
				payNow.getActivity().finish();
			}
		}
		// When a footnote is clicked, hand its view id back to the caller
		else if (v.getParent() == payNow.footNotesLinearLayout) {

			// The tag is set only for footnotes with a known view id, so other footnotes send a
			// null vid.
			WalletViewIds vid = (WalletViewIds) v.getTag();
			Intent intent = new Intent( );
			intent.putExtra("vid", vid);
			intent.putExtra("cvid", WalletViewIds.PAY_NOW);
			payNow.setResult(24,	intent);
			payNow.getActivity().finish();
		}

	}
}
