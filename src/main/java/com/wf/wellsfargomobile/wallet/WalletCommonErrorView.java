/*
 * Shows one wallet error's title and description, with a continue button handled by
 * ErrorViewClickListener. The error arrives as a WalletErrorParcelable under "WALLET_ERROR" in the
 * launching intent, and it is saved to instance state under the same key. Back returns result 4.
 * WalletActivity.onActivityResult answers 4 by finishing with 4 itself, so one back press unwinds
 * every wallet screen above it.
 */
package com.wf.wellsfargomobile.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wf.wellsfargomobile.resources.IdResources;
import com.wf.wellsfargomobile.resources.LayoutIds;
import com.wf.wellsfargomobile.wallet.data.WalletError;
import com.wf.wellsfargomobile.wallet.data.WalletErrorParcelable;

public class WalletCommonErrorView extends WalletActivity{
	@SuppressWarnings("unused")
	private final String TAG="WalletCommonErrorView";
	private TextView titleView;
	private TextView descView;
	Button continueButton;
	WalletError error;
	private ErrorViewClickListener clickListener;
	
	
	/**
	 * Each field is set only when the error has a value for it, so a missing title or description
	 * leaves the layout's own text. The content description is set to the same text for
	 * accessibility.
	 */
	private void showError(){
		if(error!=null){
			if(error.getErrorTitle()!= null)
			{
				titleView.setText(error.getErrorTitle());
				titleView.setContentDescription(error.getErrorTitle());
			}
			if(error.getErrorDesc()!= null)
			{
				descView.setText(error.getErrorDesc());
				descView.setContentDescription(error.getErrorDesc());
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	
	//Back press returns to the parent activity with the back result and exits.
	@Override
	public void onBackPressed() {
		setResult(4);
		getActivity().finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.wallet_errorview);
		clickListener = new ErrorViewClickListener(this);
		titleView = (TextView)findViewById(IdResources.errTitle);
		descView = (TextView)findViewById(IdResources.errDesc);
		continueButton = (Button)findViewById(IdResources.continueBtn);
		continueButton.setOnClickListener(clickListener);
		Intent intent = getIntent();
		// The saved bundle is read only when getIntent() returns null. The intent branch casts
		// without checking, so the intent must carry a WalletErrorParcelable under "WALLET_ERROR".
		if (intent != null){
			error = ((WalletErrorParcelable)intent.getParcelableExtra("WALLET_ERROR")).getError();
			error.print();
		}else if (savedInstanceState!= null){
			if(savedInstanceState.getParcelable("WALLET_ERROR")!= null)
				error = ((WalletErrorParcelable)savedInstanceState.getParcelable("WALLET_ERROR")).getError();
		}
		showError();
	}

	@Override
	public View onCreateView(View parent, String name, Context context,
			AttributeSet attrs) {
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
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Stored only when non-null, which matches the null check on the restore branch in
		// onCreate.
		if(error !=null)
			outState.putParcelable("WALLET_ERROR", new WalletErrorParcelable(error));
		super.onSaveInstanceState(outState);
	}
	
}
