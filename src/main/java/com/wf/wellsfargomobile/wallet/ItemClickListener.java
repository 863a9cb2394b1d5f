/*
 * Keeps exactly one account selected in WalletListPaymentAccounts and redraws the list.
 */
package com.wf.wellsfargomobile.wallet;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on an account makes it the only chosen one.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {

	final WalletListPaymentAccounts accountsScreen;

	ItemClickListener(WalletListPaymentAccounts walletListPaymentAccounts) {
		this.accountsScreen = walletListPaymentAccounts;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Example: with three accounts, a tap at position 1 sets the selections to false, true,
		// false, and the redraw moves the check mark.
		for (int i = 0; i < accountsScreen.accountList.size(); i++) {
			accountsScreen.accountList.get(i).setSelected(i == position);
		}
		accountsScreen.accountAdapter.notifyDataSetChanged();
	}
}
