/*
 * Binds WalletAccount items into a given row layout, with showSlider choosing between the pay-now
 * look and the account-list look.
 */
package com.wf.wellsfargomobile.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wf.wellsfargomobile.resources.IdResources;
import com.wf.wellsfargomobile.wallet.data.WalletAccount;

import java.util.List;

/**
 * Rows of payment accounts: nick name and description. On pay-now the row carries the slider that
 * leads to the account list; in the account list the chosen account carries the check mark.
 */
class AccountListAdapter extends ArrayAdapter<WalletAccount> {

	private final int rowLayoutId;
	private final boolean showSlider;

	AccountListAdapter(Context context, int rowLayoutId, List<WalletAccount> accounts) {
		// The short constructor shows the slider, giving the pay-now look.
		this(context, rowLayoutId, accounts, true);
	}

	AccountListAdapter(Context context, int rowLayoutId, List<WalletAccount> accounts, boolean showSlider) {
		super(context, rowLayoutId, accounts);
		this.rowLayoutId = rowLayoutId;
		this.showSlider = showSlider;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Recycled rows keep their old text and visibility, so every field below is set on each
		// call.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(rowLayoutId, parent, false);
		}
		WalletAccount account = getItem(position);
		((TextView) row.findViewById(IdResources.wallet_account_nick_name)).setText(account.getName());
		((TextView) row.findViewById(IdResources.wallet_account_desc)).setText(account.getDescription());
		row.findViewById(IdResources.wallet_account_slider_icon_img)
				.setVisibility(showSlider ? View.VISIBLE : View.GONE);
		row.findViewById(IdResources.wallet_account_selected_icon_img)
				.setVisibility(!showSlider && account.isSelected() ? View.VISIBLE : View.INVISIBLE);
		return row;
	}
}
