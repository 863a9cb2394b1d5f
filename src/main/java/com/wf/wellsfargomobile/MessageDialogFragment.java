/*
 * Builds a one-button alert from its argument bundle; subclasses can reuse newBuilder and add
 * buttons of their own.
 */
package com.wf.wellsfargomobile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A message with an icon, a title and an OK button, from the arguments DIALOG_ICON, DIALOG_TITLE
 * and DIALOG_MESSAGE.
 */
public class MessageDialogFragment extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// With a null listener, OK only dismisses the dialog.
		return newBuilder().setPositiveButton(android.R.string.ok, null).create();
	}

	protected AlertDialog.Builder newBuilder() {
		// Arguments must be set before the dialog is built; a missing icon key reads as 0 and
		// missing texts read as null.
		Bundle args = getArguments();
		return new AlertDialog.Builder(getActivity())
				.setIcon(args.getInt("DIALOG_ICON"))
				.setTitle(args.getString("DIALOG_TITLE"))
				.setMessage(args.getString("DIALOG_MESSAGE"));
	}
}
