/*
 * Shows a payment QR code decoded from a Base64 token held by the wallet user, in offline or
 * online mode as chosen by the launch intent's qrcodeType extra, with offline as the default.
 * onCreate binds the widgets, resets them through prepareToShowNewTokenDetails, then fills them
 * through the offline or online view method. Both view methods pass the token to showQRCode, which
 * decodes it and hands the bitmap to ScaleBitmap to scale and display. Offline mode arms a Timer
 * that opens an expiry error screen, and a result of 23 from a child screen switches to online
 * mode. Clicks go to a shared WalletActionHandler, and each exit sets a result code such as 4 or
 * 24 for the caller.
 */
package com.wf.wellsfargomobile.wallet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.wf.wellsfargomobile.resources.AppResources;
import com.wf.wellsfargomobile.resources.IdResources;
import com.wf.wellsfargomobile.resources.LayoutIds;
import com.wf.wellsfargomobile.resources.MenuIds;
import com.wf.wellsfargomobile.resources.StyleIds;
import com.wf.wellsfargomobile.wallet.controller.PaymentAccountTaskFragment;
import com.wf.wellsfargomobile.wallet.data.WalletAccount;
import com.wf.wellsfargomobile.wallet.data.WalletAccountPayment;
import com.wf.wellsfargomobile.wallet.data.WalletError;
import com.wf.wellsfargomobile.wallet.data.WalletErrorParcelable;
import com.wf.wellsfargomobile.wallet.data.WalletExpiringToken;
import com.wf.wellsfargomobile.wallet.data.WalletFootnote;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletViewIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class WalletPayNow extends WalletActivity {
	/** Logging tag constant used for logging errors, warnings, and info */
	static final String TAG = "WalletPayNow";

	/**
	 * Either "online" or "offline", compared case-insensitively; set from the launch intent in
	 * onCreate and changed to "online" by result 23.
	 */
	public String paymentMode;

	/* Basic UI widgets */
	TextView paynowTitle = null;
	TextView paynowText = null;
	ImageView paymentTokenImg = null;
	LinearLayout paymentAccLinearLayout = null;
	ListView paymentAccListView = null;
	Button continueBtn = null;
	LinearLayout footNotesLinearLayout = null; // footNotes
	/**
	 * One button per footnote, rebuilt on each online display; their clicks reach actionHandler,
	 * which recognises them by their parent layout.
	 */
	Button[] footNoteBtn = null;

	/* Background process to fetch account list */
	PaymentAccountTaskFragment listPaymentAccController = null;

	/* Task to monitor QR code expiry time */
	Timer offlineQRCodeTimer = null;

	/* Account model and list adapter */
	ArrayList<WalletAccount> mAccountList = null;
	/**
	 * Wraps mAccountList itself, so that list must be cleared and filled in place for the list
	 * view to follow it.
	 */
	AccountListAdapter mAccountAdapter = null;

	/* FootNotes */
	ArrayList<WalletFootnote> mFootNotes = null;

	/**
	 * Shared by continueBtn and every footnote button.
	 */
	private WalletActionHandler actionHandler;

	/**
	 * Resets all the widgets before showing new payment token details
	 */
	private void prepareToShowNewTokenDetails() {
		// Reset the Image for an offline payment
		paymentTokenImg.setImageBitmap(null);

		// Reset the Account view
		if (mAccountList == null) {
			// Must run before either show method, since showOnlinePaymentTokenView adds to
			// mAccountList and mFootNotes without creating them. The first call creates the list,
			// adapter and footnote list; later calls empty them.
			mAccountList = new ArrayList<WalletAccount>();
		} else {
			mAccountList.clear();
		}

		if (mAccountAdapter == null) {
			mAccountAdapter = new AccountListAdapter(getActivity(),
					LayoutIds.wallet_account_list_item, mAccountList);
			paymentAccListView.setAdapter(mAccountAdapter);
		} else {
			mAccountAdapter.notifyDataSetChanged();
		}
		// The account and footnote areas stay hidden until showOnlinePaymentTokenView finds an
		// account or a footnote to show.
		paymentAccLinearLayout.setVisibility(View.INVISIBLE);

		// Remove all the footnotes from the container

		if (mFootNotes != null) {
			mFootNotes.clear();
			footNotesLinearLayout.removeAllViews();
		} else {
			mFootNotes = new ArrayList<WalletFootnote>();
		}
		footNotesLinearLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Updates all the widgets with offline Payment Token.
	 */
	private void showOfflinePaymentTokenView() {
		// Reads the offline token, shows its QR code and the offline texts, then arms the expiry
		// timer.
		WalletExpiringToken walletExpiringToken = getWalletUser()
				.getOfflinePaymentTokenDetails();
		walletExpiringToken.print();

		paynowTitle.setText(AppResources.wallet_ol_paynow_title);
		paynowTitle.setContentDescription(getResources().getString(
				AppResources.wallet_ol_paynow_title));
		paynowText.setText(AppResources.mw_pn_offline_text);
		paynowText.setContentDescription(getResources().getString(
				AppResources.mw_pn_offline_text));
		showQRCode(walletExpiringToken.getToken());

		// In offline mode the stored token is marked expired right after its image is requested; a
		// JSONException there is ignored, so the code stays on screen either way.
		if (paymentMode.equalsIgnoreCase("offline")) {
			try {
				getWalletUser().setOfflinePaymentTokenAsExpired();
			} catch (JSONException ex) {
				// Do nothing here
			}
		}

		// Start the task to monitor QR code expiry task
		if (offlineQRCodeTimer == null) {
			// A cancelled java.util.Timer cannot schedule again, so a new one replaces any earlier
			// timer and its pending expiry task.
			offlineQRCodeTimer = new Timer();
		} else {
			offlineQRCodeTimer.cancel();
			offlineQRCodeTimer = new Timer();
		}
		offlineQRCodeTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				// The TimerTask runs on the timer's own thread, so the error screen is started
				// through runOnUiThread.
				runOnUiThread(new Runnable() {
					public void run() {
						Intent intent = new Intent(getActivity(),
								WalletCommonErrorView.class);
						WalletError walletError = new WalletError();
						// The error screen is started with request code 8, and its result comes
						// back through onActivityResult.
						walletError.setErrorCode("MB9001");
						walletError
								.setErrorTitle(getResources()
										.getString(
												AppResources.mw_qrcode_expired_title));
						walletError
								.setErrorDesc(getResources()
										.getString(
												AppResources.mw_qrcode_expired_text));
						walletError.setErrorType("CV");
						walletError.setVid(null);
						intent.putExtra("WALLET_ERROR",
								new WalletErrorParcelable(walletError));
						startActivityForResult(intent, 8);
						// Cancelling here ends the timer thread once the single expiry has fired.
						offlineQRCodeTimer.cancel();

					}
				});
			}
		}, WalletCommonConstants.OFFLINE_QR_CODE_TIMEOUT);
	}

	/**
	 * Updates all the widgets with Online Payment Token.
	 */
	private void showOnlinePaymentTokenView() {
		// Reads the online token, which may carry one account and a list of footnotes; relies on
		// prepareToShowNewTokenDetails having emptied mAccountList and mFootNotes.
		WalletAccountPayment walletAccountPayment = getWalletUser()
				.getOnlinePaymentTokenDetails();
		WalletAccount walletAccount = walletAccountPayment.getAccount();
		// Extract all the footnotes
		if (walletAccountPayment.getFootnotes() != null) {
			mFootNotes.addAll(walletAccountPayment.getFootnotes());
		}

		walletAccountPayment.print();

		paynowTitle.setText(AppResources.wallet_ol_paynow_title);
		paynowTitle.setContentDescription(getResources().getString(
				AppResources.wallet_ol_paynow_title));
		paynowText.setText(AppResources.wallet_ol_paynow_txt);
		paynowText.setContentDescription(getResources().getString(
				AppResources.wallet_ol_paynow_txt));
		showQRCode(walletAccountPayment.getToken());

		if (walletAccount != null) {
			paymentAccLinearLayout.setVisibility(View.VISIBLE);
			mAccountList.add(walletAccount);
			mAccountAdapter.notifyDataSetChanged();
		}

		continueBtn.setText(AppResources.wallet_ol_done_btn_txt);

		// Show the footnote buttons on screen
		if (mFootNotes.size() > 0) {
			footNotesLinearLayout.setVisibility(View.VISIBLE);
			// Footnotes become borderless, underlined link buttons, added in list order; a new
			// array replaces any earlier one.
			footNoteBtn = new Button[mFootNotes.size()];

			int index = 0;
			Iterator<WalletFootnote> iterator = mFootNotes.iterator();
			while (iterator.hasNext()) {
				WalletFootnote walletFootNote = iterator.next();
				footNoteBtn[index] = new Button(getActivity());
				LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				footNoteBtn[index].setLayoutParams(lParams);
				footNoteBtn[index].setText(walletFootNote.getDescription());
				footNoteBtn[index].setPaintFlags(footNoteBtn[index]
						.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
				footNoteBtn[index].setTextAppearance(getActivity(),
						StyleIds.wallet_Link);
				footNoteBtn[index].setBackgroundResource(0);
				footNoteBtn[index].setPadding(5, 2, 200, 2);

				/* Do something if the footnote has to open another page */
				try {
					// valueOf throws IllegalArgumentException for a name that is not a
					// WalletViewIds constant, and the catch below then leaves the button untagged.
					if (walletFootNote.getVid() != null
							&& WalletViewIds.valueOf(walletFootNote.getVid()) != null) {
						footNoteBtn[index].setTag(WalletViewIds.valueOf(walletFootNote
							.getVid()));
					}
				} catch (IllegalArgumentException unknownVid) {
					// An unknown view id leaves the tag null, as for a footnote without a vid.
				}
				footNotesLinearLayout.addView(footNoteBtn[index]);
				// Tagged or not, every footnote button uses actionHandler, which returns the tag
				// as the vid result extra.
				footNoteBtn[index].setOnClickListener(actionHandler);
				index++;
			}
		}
	}

	/**
	 * Display the payment token QR code on the screen
	 */
	private void showQRCode(String base64Image) {

		// Tries URL-safe Base64 first, whose alphabet uses '-' and '_' in place of '+' and '/',
		// then standard Base64. decodeByteArray returns null for bytes that are not an image,
		// which also triggers the second try.
		Bitmap imgBitmap = null;

		// Decode image and display it
		if (base64Image != null) {

			try {
				byte[] imgBytes = Base64.decode(base64Image.getBytes(),
						Base64.URL_SAFE);
				if (imgBytes != null) {
					imgBitmap = BitmapFactory.decodeByteArray(imgBytes, 0,
							imgBytes.length);
				}
			} catch (IllegalArgumentException e) {
				// do nothing and let the code proceed ahead.
			}

			// Check if decoding succeeded, else try default Base64 algo to
			// decode
			if (imgBitmap == null) {
				try {
					Log.e(TAG,
							"Exception !!! Failed to decode Base64 string into byte array using url_safe attribute. falling back on default.");
					byte[] imgBytes = Base64.decode(base64Image.getBytes(),
							Base64.DEFAULT);
					if (imgBytes != null) {
						imgBitmap = BitmapFactory.decodeByteArray(imgBytes, 0,
								imgBytes.length);
					}
				} catch (IllegalArgumentException ie) {
					// do nothing and let the code proceed ahead.
				}
			}

			// Check again if decoding succeeded !!!
			if (imgBitmap != null) {
				// Scaling and display happen asynchronously; if both decodes fail nothing is
				// shown, leaving the image cleared by prepareToShowNewTokenDetails.
				new ScaleBitmap(this, imgBitmap).doExecute();
			}
		}
	}

	@Override
	public void finish() {
		super.finish();

		// Stops a pending QR-code expiry whenever the screen finishes, so the error screen is not
		// opened afterwards.
		if (offlineQRCodeTimer != null)
			offlineQRCodeTimer.cancel();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result codes: 22 and cancel are ignored, 28 passes the logout on to the caller, 23
		// switches to the online code, and 24 forwards the chosen view ids.
		if (resultCode == RESULT_CANCELED || resultCode == 22) {
			// do nothing

		} else if (resultCode == 28) {
			// Propagate the logout event
			setResult(resultCode);
			getActivity().finish();

		} else if (resultCode == 23) {

			this.paymentMode = "online";
			// The offline code's expiry no longer applies to the online code shown next.
			if (offlineQRCodeTimer != null)
				offlineQRCodeTimer.cancel();

			// Resetting first empties any account and footnotes left from an earlier display
			// before the online token fills them.
			prepareToShowNewTokenDetails();
			showOnlinePaymentTokenView();

		} else if (resultCode == 24) {

			// Relays the vid and cvid extras from the child screen, adding showWalletSecureView,
			// to the screen that started this one.
			Bundle bundle = data.getExtras();
			WalletViewIds vid = (WalletViewIds) bundle
					.getSerializable("vid");
			WalletViewIds cvid = (WalletViewIds) bundle
					.getSerializable("cvid");

			Intent intent = new Intent();
			intent.putExtra("showWalletSecureView", true);
			intent.putExtra("vid", vid);
			intent.putExtra("cvid", cvid);
			setResult(24, intent);
			getActivity().finish();
		}
	}

	@Override
	public void onBackPressed() {

		// Back leaves with the same results as the continue button: 4 offline, or 24 toward wallet
		// home after expiring the online token.
		if (this.paymentMode.equalsIgnoreCase("offline")) {
			setResult(4);
			getActivity().finish();
		} else {
			getWalletUser().setOnlinePaymentAsExpired();

			Intent intent = new Intent();
			intent.putExtra("vid", WalletViewIds.WALLET_HOME);
			setResult(24, intent);
			getActivity().finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.wallet_paynow);
		actionHandler = new WalletActionHandler(this);

		/* Basic UI widgets */
		paynowTitle = (TextView) findViewById(IdResources.payNowTitle);
		paynowText = (TextView) findViewById(IdResources.payNowText);
		paymentTokenImg = (ImageView) findViewById(IdResources.paymentTokenImg);
		paymentAccLinearLayout = (LinearLayout) findViewById(IdResources.paymentAccLinearLayout);
		paymentAccListView = (ListView) findViewById(IdResources.paymentAccList);
		footNotesLinearLayout = (LinearLayout) findViewById(IdResources.walletFootNotesLinearLayout);
		continueBtn = (Button) findViewById(IdResources.continueBtn);
		continueBtn.setOnClickListener(actionHandler);

		FragmentManager fragmentManager = getSupportFragmentManager();

		// The task fragment is looked up by tag first, so recreating the activity reuses the
		// existing one rather than adding a second.
		listPaymentAccController = (PaymentAccountTaskFragment) fragmentManager
				.findFragmentByTag("task_cpm");

		if (listPaymentAccController == null) {
			listPaymentAccController = new PaymentAccountTaskFragment();
			fragmentManager.beginTransaction()
					.add(listPaymentAccController, "task_cpm").commit();
		}

		paymentAccListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Tapping any account row asks the controller to load accounts, whatever the
				// position tapped.
				listPaymentAccController.loadAccounts(false);
			}
		});

		prepareToShowNewTokenDetails();

		Intent intentThatStartedThisActivity = getIntent();
		Bundle vidBundle = intentThatStartedThisActivity.getExtras();

		// A missing qrcodeType defaults to offline mode, and any value other than "online" also
		// gets the offline view.
		this.paymentMode = vidBundle.getString("qrcodeType");

		if (this.paymentMode == null) {
			this.paymentMode = "offline";
		}

		if (this.paymentMode.equalsIgnoreCase("online")) {

			showOnlinePaymentTokenView();

		} else {

			showOfflinePaymentTokenView();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// action bar menu for offline payment QR code isnt required

		 if (bundle != null && bundle.containsKey("qrcodeType") && "online".equalsIgnoreCase(bundle.getString("qrcodeType"))) {
				getMenuInflater().inflate(MenuIds.wallet_menu, menu);
		 }

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle item selection
		boolean status = true;
		int itemId = item.getItemId();
		// The up arrow, enabled only for online codes in setUpActionBar, expires the online token
		// and returns to wallet home, as back does in online mode.
		if (itemId == android.R.id.home) {
			getWalletUser().setOnlinePaymentAsExpired();

			Intent intent = new Intent();
			intent.putExtra("vid", WalletViewIds.WALLET_HOME);
			setResult(24, intent);
			getActivity().finish();

		} else if (itemId == IdResources.wallet_menu_signOff) {
			walletSignOff();

		} else {
			// False lets other handlers process items this screen does not know.
			status = false;
		}
		return status;
	}

	@Override
	protected void setUpActionBar() {
		super.setUpActionBar();
		
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
	 // Same online-only test as onCreateOptionsMenu: only an online code gets the up arrow and a
	 // transparent action bar.
	 if (bundle != null && bundle.containsKey("qrcodeType") && "online".equalsIgnoreCase(bundle.getString("qrcodeType"))) {
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
	  }
	}

}
