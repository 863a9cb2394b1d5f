/*
 * Offline home screen with continue and cancel buttons that share one OfflineHomeClickListener.
 * WalletActivity opens it with request code 14 after an offline token is obtained together with a
 * PIN sign-on. Back finishes with RESULT_CANCELED (0), and WalletActivity.onActivityResult has no
 * case for 0, so the caller stays open.
 */
package com.wf.wellsfargomobile.wallet;

import android.os.Bundle;
import android.widget.Button;

import com.wf.wellsfargomobile.resources.IdResources;
import com.wf.wellsfargomobile.resources.LayoutIds;

public class WalletOfflineHome extends WalletActivity {
	
	@SuppressWarnings("unused")
	private final String TAG="WalletOfflineHome";
	
	private OfflineHomeClickListener clickListener;
	
	Button continueButton = null;
	Button cancelButton = null;
	
	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.wallet_offline_home);

		clickListener = new OfflineHomeClickListener(this);
		
		continueButton = (Button)findViewById(IdResources.continueBtn);
		cancelButton = (Button)findViewById(IdResources.cancelBtn);
		
		continueButton.setOnClickListener(clickListener);
		cancelButton.setOnClickListener(clickListener);
	}
     	
}
