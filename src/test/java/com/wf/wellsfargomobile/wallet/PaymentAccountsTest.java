/*
 * Changes the payment account from pay-now against a WalletServer that starts once before the
 * class's tests and stops after the last one. A stored online token for "acct-1001" opens pay-now,
 * and clicking its account row starts the account list. List rows are read by asking the adapter
 * for a new view, and the chosen row is the one whose tick icon is visible. After the second row
 * is chosen, the list finishes with result 23. Feeding that result back to pay-now must update
 * both the account it shows and the stored token.
 */
package com.wf.wellsfargomobile.wallet;

import static com.wf.wellsfargomobile.WalletTestSupport.app;
import static com.wf.wellsfargomobile.WalletTestSupport.launch;
import static com.wf.wellsfargomobile.WalletTestSupport.storeOnlineToken;
import static com.wf.wellsfargomobile.WalletTestSupport.waitFor;
import static com.wf.wellsfargomobile.WalletTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wf.wellsfargomobile.WalletTestSupport;
import com.wf.wellsfargomobile.resources.IdResources;

import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.WalletServer;

/**
 * Change the payment account from pay-now, against the stand-in wallet server.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentAccountsTest {
	/**
	 * Shared by every test in the class, so tests must not leave the server stopped.
	 */
	private static WalletServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = WalletTestSupport.startServer();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/**
	 * Asks the adapter for a new view at the position, so the check does not depend on which rows
	 * the ListView has laid out; id picks the TextView to read.
	 */
	private static String rowText(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * A row counts as chosen only when its selected icon is VISIBLE; both GONE and INVISIBLE count
	 * as not chosen.
	 */
	private static boolean rowChosen(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return row.findViewById(IdResources.wallet_account_selected_icon_img).getVisibility() == View.VISIBLE;
	}

	@Test
	public void chosenAccountsTokenIsShownOnPayNow() throws Exception {
		storeOnlineToken("acct-1001", "Everyday Checking");
		Intent intent = new Intent(app(), WalletPayNow.class).putExtra("qrcodeType", "online");
		WalletPayNow payNow = Robolectric.buildActivity(WalletPayNow.class, intent).setup().get();
		payNow.paymentAccListView.performItemClick(null, 0, 0);
		Intent listIntent = waitForStarted(payNow);

		final WalletListPaymentAccounts accounts = launch(listIntent);
		ListView list = (ListView) accounts.findViewById(IdResources.wallet_lv_PaymentAcc);
		// The server is expected to answer with three accounts, the second named "Rewards Card",
		// and the row matching the stored token, row 0, starts out chosen.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Rewards Card", rowText(list, 1, IdResources.wallet_account_nick_name));
		assertTrue(rowChosen(list, 0));
		assertEquals(2, accounts.footnotesLayout.getChildCount());

		// Choosing row 1 must clear row 0's tick, so only one row is ever chosen.
		list.performItemClick(null, 1, 1);
		assertFalse(rowChosen(list, 0));
		assertTrue(rowChosen(list, 1));
		accounts.payNowButton.performClick();
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return accounts.isFinishing();
			}
		});
		assertEquals(23, shadowOf(accounts).getResultCode());

		// receiveResult hands the list's result 23 to pay-now's onActivityResult.
		shadowOf(payNow).receiveResult(listIntent, 23, null);
		assertEquals("Rewards Card", rowText(payNow.paymentAccListView, 0, IdResources.wallet_account_nick_name));
		assertEquals("acct-1002", app().getWalletUser().getOnlinePaymentTokenDetails().getAccount().getAccountKey());
	}

	@Test
	public void cancelLeavesTheAccountListWith22() throws Exception {
		storeOnlineToken("acct-1001", "Everyday Checking");
		// Seeds one default account so the list can be built without waiting on the server.
		app().getWalletUser().updateUserInfo(new org.json.JSONObject(
				"{custDet:{accounts:[{nn:Checking,ak:acct-1001,akty:BA,default:Y}]}}"));
		WalletListPaymentAccounts accounts = Robolectric.buildActivity(WalletListPaymentAccounts.class).setup().get();
		accounts.cancelButton.performClick();
		assertEquals(22, shadowOf(accounts).getResultCode());
		// Cancelling returns 22 and clears the cached payment account list.
		assertTrue(app().getWalletUser().getPaymentAccList() == null);
	}
}
