/*
 * Builds the prompt on the base message dialog builder. The positive button starts the web view
 * activity on the secure sign-on view and carries the view id to continue to, taken from this
 * fragment's arguments; cancel only dismisses.
 */
package com.wf.wellsfargomobile.wallet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.wf.wellsfargomobile.MessageDialogFragment;
import com.wf.wellsfargomobile.WebViewActivity;
import com.wf.wellsfargomobile.resources.AppResources;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletViewIds;

/**
 * The sign-on message: its button opens the sign-on view in the web view, which goes on to the
 * view named by the "cvid" argument.
 */
public class SignOnDialogFragment extends MessageDialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return newBuilder()
				.setPositiveButton(AppResources.wallet_sign_on_btn_text, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(getActivity(), WebViewActivity.class);
						intent.putExtra("showWalletSecureView", true);
						intent.putExtra("vid", WalletViewIds.SIGNON);
						// The arguments must have been set when the fragment was made, and
						// Bundle.getString passes null on when the "cvid" key is missing.
						intent.putExtra("cvid", getArguments().getString("cvid"));
						// Started from the host activity rather than the fragment, so the activity
						// receives the result under request code 5.
						getActivity().startActivityForResult(intent, 5);
					}
				})
				.setNegativeButton(android.R.string.cancel, null).create();
	}
}
