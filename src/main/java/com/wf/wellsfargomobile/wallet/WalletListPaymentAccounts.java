/*
 * Lists the user's payment accounts, taken from WalletUser, with cancel and pay-now buttons and
 * one link-styled button per footnote. All of these share a single ClickListener. A fragment-only
 * WalletPayNowController tagged "task" is looked up first and added only when absent. When an
 * online token arrives the screen finishes with result 23, and back finishes it with 22. In both
 * cases the user's payment accounts are cleared. The list view is stretched to the full height of
 * its rows.
 */
package com.wf.wellsfargomobile.wallet;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.wf.wellsfargomobile.resources.IdResources;
import com.wf.wellsfargomobile.resources.LayoutIds;
import com.wf.wellsfargomobile.resources.MenuIds;
import com.wf.wellsfargomobile.resources.StyleIds;
import com.wf.wellsfargomobile.wallet.controller.WalletPayNowController;
import com.wf.wellsfargomobile.wallet.data.WalletAccount;
import com.wf.wellsfargomobile.wallet.data.WalletFootnote;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletViewIds;

import java.util.ArrayList;
import java.util.List;

public class WalletListPaymentAccounts extends WalletActivity {
	
	// --------------------------Member Variables---------------------------------
	
	// VARIABLES USED BY THIS ACTIVITY...
	WalletPayNowController payNowController;
	ArrayList<WalletAccount> accountList = null;
	private ClickListener clickListener;
	private List<WalletFootnote> footnotesList = null;
	AccountListAdapter accountAdapter = null;
	private ListView accountListView = null;
	Button cancelButton = null;
	Button payNowButton = null;
	LinearLayout footnotesLayout = null;
	
	//sizes the listView so that all of its rows are shown.
	  private static void setListViewHeight(ListView listView) {
	        ListAdapter listAdapter = listView.getAdapter();
	        if (listAdapter != null) {
	            int totalHeight = 0;
	            int innerItemSpace = listView.getDividerHeight() * (listAdapter.getCount() - 1);
	            int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
	              View.MeasureSpec.AT_MOST);
	            View listItem = null;
	            for (int i = 0; i < listAdapter.getCount(); i++) {
	                listItem = listAdapter.getView(i, listItem, listView);
	                if(i == 0) {
	                    // Layout params are set only on the first row. The adapter may reuse that
	                    // same view for later rows, and then they keep these params.
	                    listItem.setLayoutParams(new android.view.ViewGroup.LayoutParams(
	                      desiredWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
	                }
	                // A height spec of 0 is MeasureSpec.UNSPECIFIED, so each row reports its
	                // natural height.
	                listItem.measure(desiredWidth, 0);
	                totalHeight += listItem.getMeasuredHeight();
	            }
	            ViewGroup.LayoutParams params = listView.getLayoutParams();
	            params.height = totalHeight + innerItemSpace;
	            listView.setLayoutParams(params);
	            listView.requestLayout();
	        }
	    }
	// ---------------------Class Specific methods-------------------------------
	@Override
	public void onBackPressed() {
		// finish() only schedules the close, so clearing the accounts afterwards still runs before
		// the activity goes away.
		setResult(22);
		getActivity().finish();
		this.getWalletUser().clearPaymentAccounts();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.wallet_list_payment_accounts);
		clickListener = new ClickListener(this);
		FragmentManager fm = getSupportFragmentManager();
		// Reusing the fragment already registered under "task" keeps a second controller from
		// being added when the activity is recreated.
		payNowController = (WalletPayNowController) fm.findFragmentByTag("task");
		if (payNowController == null) {
			payNowController = new WalletPayNowController();
			fm.beginTransaction().add(payNowController, "task").commit();
		}
		cancelButton = (Button)findViewById(IdResources.wallet_btn_cancel_change_pm);
		payNowButton = (Button)findViewById(IdResources.wallet_btn_pay_now);
		cancelButton.setOnClickListener(clickListener);
		payNowButton.setOnClickListener(clickListener);
		footnotesLayout = (LinearLayout)findViewById(IdResources.walletFootNotesLinearLayout);
		
		accountListView = (ListView)findViewById(IdResources.wallet_lv_PaymentAcc);
		
		accountList = this.getWalletUser().getPaymentAccList();
		if(accountList != null){
			// Selections are reset so that every account starts unselected each time the screen is
			// created. When the list is null, the list view gets no adapter and no click handling.
			for(WalletAccount waccount : accountList)
				waccount.resetSelection();
			accountAdapter = new AccountListAdapter(this,LayoutIds.wallet_account_list_item ,accountList,false);
			accountListView.setAdapter(accountAdapter);
			accountListView.setOnItemClickListener(new ItemClickListener(this));
		
			// This must come after setAdapter, because the height is computed from the adapter's
			// rows.
			setListViewHeight(accountListView);	
		}
		footnotesList = this.getWalletUser().getFootnotesList(); 
		if(footnotesList != null){
			//Clear the layout that we got from xml
			footnotesLayout.setVisibility(View.VISIBLE);
			// The children from the layout XML are removed so that only the generated footnote
			// buttons remain.
			footnotesLayout.removeAllViews();
			//loop through each footnote in the list and populate the 
			// footnoteslayout programatically.
			for(WalletFootnote footnote : footnotesList){
				Button footnoteButton = new Button(getActivity());
				footnoteButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				footnoteButton.setText(footnote.getDescription());
				footnoteButton.setPaintFlags(footnoteButton.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG);
				//set button text appearance as Link
				footnoteButton.setTextAppearance(getActivity(), StyleIds.wallet_Link);
				footnoteButton.setBackgroundResource(0);//setting button background to transparent
				footnoteButton.setPadding(5, 5, 200, 5);
				
				//Set the id of the view in Tag so that when clicked we can display the 
				//appropriate view in the webview
				if(footnote.getVid()!= null){
					try{
						if(WalletViewIds.valueOf(footnote.getVid()) != null)
							footnoteButton.setTag(WalletViewIds.valueOf(footnote.getVid()));
					}catch(IllegalArgumentException unknownVid){
						//an unknown view id leaves the tag null, as for a footnote without a vid
					}
				}
				
				footnoteButton.setOnClickListener(clickListener);
				footnotesLayout.addView(footnoteButton);
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuIds.wallet_menu, menu);
		return true;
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
	protected void onDestroy() {
		// These references are dropped before super.onDestroy. The footnote buttons are removed
		// too, since each one holds the click listener.
		clickListener = null;
		accountList = null;
		footnotesList = null;
		accountAdapter = null;
		accountListView = null;
		cancelButton = null;
		payNowButton = null;
		if (footnotesLayout != null){
			footnotesLayout.removeAllViews();
			footnotesLayout = null;
		}
		super.onDestroy();
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		// Only sign-off is handled here. For every other item the method returns false without
		// calling super.
		if(item.getItemId() == IdResources.wallet_menu_signOff){
			walletSignOff();
			result = true;
		}
		return result;
	}
	
	
	@Override
	public void onReceiveOnlinePaymentToken() {
		// Overrides WalletActivity's version, which opens the pay-now screen. Here the token is
		// handed back to the caller through the result.
		setResult(23);//tells the caller that a new token was received
		getActivity().finish();
		this.getWalletUser().clearPaymentAccounts();
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
}
