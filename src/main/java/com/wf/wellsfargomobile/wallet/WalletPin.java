/*
 * Collects a numeric wallet PIN, sending button clicks to a PinButtonClickListener and text
 * changes to a PinTextWatcher, and keeps PIN authentication work in a WalletPinAuthController task
 * fragment. onActivityResult routes the result codes returned by child screens. Depending on the
 * code, it finishes this screen, shows an error dialog, opens the secure web view, or clears the
 * wallet session and returns to offline home.
 */
package com.wf.wellsfargomobile.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wf.wellsfargomobile.resources.IdResources;
import com.wf.wellsfargomobile.resources.LayoutIds;
import com.wf.wellsfargomobile.WebViewActivity;
import com.wf.wellsfargomobile.wallet.controller.WalletPinAuthController;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletViewIds;

public class WalletPin extends WalletActivity {

	/* Basic UI widgets */
	EditText pinInput;
	Button payNowButton;
	Button cancelPinButton;
	TextView selectCardView;
	TextView whyMyPinView;
	Button homeButton;

	WalletPinAuthController pinTaskFragment;

	private PinButtonClickListener clickListener;
	private final TextWatcher pinTextWatcher = new PinTextWatcher(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result codes: 2 closes this screen, 1 shows an error dialog whose title is optional, 24
		// opens the secure web view with the relayed view ids under request 5, and 28 signs out
		// and opens offline home under request 14.
		if (resultCode == 2) {
			this.finish();

		} else if (resultCode == 1) {
			Bundle bundle = data.getExtras();
			String title = null;
			if (bundle.containsKey("error_title")) {
				title = bundle.getString("error_title");
			}
			String errorMsg = bundle.getString("error_msg");
			showDialogBox(title, errorMsg);

		} else if (resultCode == 24) {
			Bundle bundle = data.getExtras();

			WalletViewIds vid = (WalletViewIds) bundle.getSerializable("vid");
			WalletViewIds cvid = (WalletViewIds) bundle.getSerializable("cvid");

			Intent intent = new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra("showWalletSecureView", true);
			intent.putExtra("vid", vid);
			intent.putExtra("cvid", cvid);
			startActivityForResult(intent, 5);

		} else if (resultCode == 28) {
			// The wallet session, user id and wallet state are cleared before offline home is
			// started.
			wfApp.getWalletSession().cleanup();
			wfApp.setWalletUserId(null);
			wfApp.resetWalletState();
			Intent intent = new Intent(getActivity(), WalletOfflineHome.class);
			startActivityForResult(intent, 14);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.wallet_pin_auth);
		clickListener = new PinButtonClickListener(this);
		payNowButton = (Button) findViewById(IdResources.walletPayNowButton);
		payNowButton.setOnClickListener(clickListener);

		homeButton = (Button) findViewById(IdResources.walletHome);
		homeButton.setOnClickListener(clickListener);

		cancelPinButton = (Button) findViewById(IdResources.walletCancelPinAuth);
		cancelPinButton.setOnClickListener(clickListener);

		selectCardView = (TextView) findViewById(IdResources.walletSelectCard);
		selectCardView.setOnClickListener(clickListener);

		whyMyPinView = (TextView) findViewById(IdResources.walletWhyMyPin);
		whyMyPinView.setOnClickListener(clickListener);
		pinInput = (EditText) findViewById(IdResources.walletPinInput);
		// Masks digits as they are typed, opens a numeric keyboard, and caps the length at
		// MAX_LEN_AUTH_PIN characters.
		pinInput.setTransformationMethod(new PasswordTransformationMethod());
		pinInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter[] FilterArray = new InputFilter[1];
		FilterArray[0] = new InputFilter.LengthFilter(WalletCommonConstants.MAX_LEN_AUTH_PIN);
		pinInput.setFilters(FilterArray);
		pinInput.addTextChangedListener(pinTextWatcher);
		// Both buttons start enabled only if the field already holds at least MIN_LEN_AUTH_PIN
		// characters; this check runs once, here in onCreate.
		if (pinInput.getText().length() >= WalletCommonConstants.MIN_LEN_AUTH_PIN) {
			payNowButton.setEnabled(true);
			homeButton.setEnabled(true);
		} else {
			payNowButton.setEnabled(false);
			homeButton.setEnabled(false);
		}

		FragmentManager fragmentManager = getSupportFragmentManager();
		// Looking up the fragment by tag reuses the one the FragmentManager restores after
		// activity recreation instead of adding a second copy.
		pinTaskFragment = (WalletPinAuthController) fragmentManager.findFragmentByTag("task_pin");
		if (pinTaskFragment == null) {
			pinTaskFragment = new WalletPinAuthController();
			fragmentManager.beginTransaction().add(pinTaskFragment, "task_pin").commit();
		}
	}

	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		return super.onCreateView(parent, name, context, attrs);
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
