/*
 * One listener serves both buttons of the offline home screen, telling them apart by comparing the
 * clicked view with the screen's button fields.
 */
package com.wf.wellsfargomobile.wallet;

import android.content.Intent;
import android.view.View;

/**
 * Continue shows the offline payment code; cancel leaves as back does.
 */
class OfflineHomeClickListener implements View.OnClickListener {

	final WalletOfflineHome offlineHome;

	OfflineHomeClickListener(WalletOfflineHome walletOfflineHome) {
		this.offlineHome = walletOfflineHome;
	}

	@Override
	public void onClick(View v) {
		if (v == offlineHome.continueButton) {
			Intent intent = new Intent(offlineHome, WalletPayNow.class);
			intent.putExtra("qrcodeType", "offline");
			// The payment code screen's result comes back to the offline home screen under request
			// code 8.
			offlineHome.startActivityForResult(intent, 8);
		} else if (v == offlineHome.cancelButton) {
			offlineHome.onBackPressed();
		}
	}
}
