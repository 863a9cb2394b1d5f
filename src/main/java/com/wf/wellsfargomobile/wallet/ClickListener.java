/*
 * Routes the account list's clicks by comparing the clicked view with the screen's buttons and its
 * footnote layout, reading and changing that screen's fields directly.
 */
package com.wf.wellsfargomobile.wallet;

import android.content.Intent;
import android.view.View;

import com.wf.wellsfargomobile.wallet.data.WalletAccount;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletPaymentAccountType;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletViewIds;

/**
 * Buttons of the account list: Pay Now asks for the chosen account's payment token, cancel leaves
 * as back does, and a footnote hands its view id back to the caller as on pay-now.
 */
class ClickListener implements View.OnClickListener {

	final WalletListPaymentAccounts accountsScreen;

	ClickListener(WalletListPaymentAccounts walletListPaymentAccounts) {
		this.accountsScreen = walletListPaymentAccounts;
	}

	@Override
	public void onClick(View v) {
		if (v == accountsScreen.payNowButton) {
			// The first selected account is used; with none selected, Pay Now does nothing.
			for (WalletAccount account : accountsScreen.accountList) {
				if (account.isSelected()) {
					accountsScreen.payNowController.requestOnlinePaymentToken(account.getAccountKey(),
							accountType(account.getAccountKeyType()), true);
					return;
				}
			}
		} else if (v == accountsScreen.cancelButton) {
			accountsScreen.onBackPressed();
		} else if (v.getParent() == accountsScreen.footnotesLayout) {
			Intent intent = new Intent();
			intent.putExtra("vid", (WalletViewIds) v.getTag());
			intent.putExtra("cvid", WalletViewIds.CHANGE_PAYMENT_METHOD);
			// 24 is one of the codes that WebViewActivity.onActivityResult passes on up.
			accountsScreen.setResult(24, intent);
			accountsScreen.finish();
		}
	}

	/**
	 * The account's type code ("PA", "GC", "BA") as its enum; an unknown code is DONT_CARE.
	 */
	private static WalletPaymentAccountType accountType(String code) {
		for (WalletPaymentAccountType type : WalletPaymentAccountType.values()) {
			// Matching ignores case, so "ba" and "BA" give the same type.
			if (type.toString().equalsIgnoreCase(code)) {
				return type;
			}
		}
		return WalletPaymentAccountType.DONT_CARE;
	}
}
