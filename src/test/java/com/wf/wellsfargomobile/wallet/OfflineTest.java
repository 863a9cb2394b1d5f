/*
 * Drives PIN sign-on, pay-now and account change with no server started, so each flow must fall
 * back to an offline token stored beforehand through the support helpers. Each test sets the
 * token's expiry relative to the current clock, builds an activity with Robolectric, then follows
 * the intents it starts, launching each in turn. Code expiry is checked by pulling the pending
 * task out of the pay-now screen's Timer by reflection and running it at once, so no test waits
 * the real time. The last test stores an already-expired token to show the error goes back to the
 * caller instead.
 */
package com.wf.wellsfargomobile.wallet;

import static com.wf.wellsfargomobile.WalletTestSupport.app;
import static com.wf.wellsfargomobile.WalletTestSupport.launch;
import static com.wf.wellsfargomobile.WalletTestSupport.storeOfflineToken;
import static com.wf.wellsfargomobile.WalletTestSupport.storeOnlineToken;
import static com.wf.wellsfargomobile.WalletTestSupport.waitFor;
import static com.wf.wellsfargomobile.WalletTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ListView;

import com.wf.wellsfargomobile.resources.IdResources;
import com.wf.wellsfargomobile.wallet.data.WalletErrorParcelable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * PIN sign-on, or a change of account, with no server falls back to the offline code when a
 * valid one is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

	/**
	 * Builds a PIN screen, types a four-digit PIN and presses Pay Now. No server is started in
	 * this class, so the sign-on request cannot succeed, and that failure is what sends the screen
	 * to the offline path.
	 */
	private static WalletPin signOnWithoutServer() {
		WalletPin pin = Robolectric.buildActivity(WalletPin.class).setup().get();
		pin.pinInput.setText("2468");
		pin.payNowButton.performClick();
		return pin;
	}

	@Test
	public void validOfflineTokenLeadsToOfflineHomeAndItsCode() throws Exception {
		// Expiry one hour ahead (3,600,000 ms), so the token is still valid when the failed
		// sign-on checks it.
		storeOfflineToken(System.currentTimeMillis() + 3600000);
		WalletPin pin = signOnWithoutServer();
		// Polls for the started intent because the fallback happens only after the failed request
		// returns, not during the click.
		Intent offlineHome = waitForStarted(pin);
		assertEquals(WalletOfflineHome.class.getName(), offlineHome.getComponent().getClassName());

		WalletOfflineHome home = launch(offlineHome);
		home.continueButton.performClick();
		Intent payNowIntent = shadowOf(home).getNextStartedActivity();
		assertEquals("offline", payNowIntent.getStringExtra("qrcodeType"));

		final WalletPayNow payNow = launch(payNowIntent);
		assertEquals("You are offline. Show this code to the cashier to pay.", payNow.paynowText.getText().toString());
		// The QR bitmap is drawn off the click, so the test waits for a BitmapDrawable before
		// checking that showing it consumed the stored token.
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return payNow.paymentTokenImg.getDrawable() instanceof BitmapDrawable;
			}
		});
		// the code is shown once: it is marked used, in memory and in the vault
		assertNull(app().getWalletUser().getOfflinePaymentTokenDetails());

		// ten minutes later the code has expired: run the timer's pending task now
		Field queue = Timer.class.getDeclaredField("queue");
		queue.setAccessible(true);
		// Timer keeps its tasks in a private JDK queue; getMin returns the task due first, which
		// here is the only one pending.
		Object tasks = queue.get(payNow.offlineQRCodeTimer);
		Method next = tasks.getClass().getDeclaredMethod("getMin");
		next.setAccessible(true);
		((TimerTask) next.invoke(tasks)).run();
		// Running that task must open the common error view carrying MB9001 with the title "Code
		// Expired".
		Intent expired = waitForStarted(payNow);
		assertEquals(WalletCommonErrorView.class.getName(), expired.getComponent().getClassName());
		WalletErrorParcelable error = expired.getParcelableExtra("WALLET_ERROR");
		assertEquals("MB9001", error.getError().getErrorCode());
		assertEquals("Code Expired", error.getError().getErrorTitle());
	}

	@Test
	public void changingToOnlineStopsTheOfflineCodesExpiry() throws Exception {
		storeOfflineToken(System.currentTimeMillis() + 3600000);
		// Launching pay-now directly with the "offline" type is what schedules its expiry timer.
		WalletPayNow payNow = launch(new Intent(app(), WalletPayNow.class).putExtra("qrcodeType", "offline"));
		storeOnlineToken("acct-1", "Checking");
		// An online token is stored first, then request code 8 with result 23 is delivered by
		// hand; the test expects this to cancel the expiry, so the Timer's queue ends up empty.
		payNow.onActivityResult(8, 23, null);
		Field queue = Timer.class.getDeclaredField("queue");
		queue.setAccessible(true);
		Object tasks = queue.get(payNow.offlineQRCodeTimer);
		Method isEmpty = tasks.getClass().getDeclaredMethod("isEmpty");
		isEmpty.setAccessible(true);
		assertTrue((Boolean) isEmpty.invoke(tasks));
	}

	@Test
	public void lostConnectionWhileChangingAccountFallsBackToTheOfflineCode() throws Exception {
		storeOfflineToken(System.currentTimeMillis() + 3600000);
		// The lenient org.json parser accepts the unquoted keys and values; the JSON gives the
		// list one account, so row 0 exists to click.
		app().getWalletUser().updateUserInfo(new JSONObject("{custDet:{accounts:[{nn:Checking,ak:acct-1001,akty:BA}]}}"));
		final WalletListPaymentAccounts accounts = Robolectric.buildActivity(WalletListPaymentAccounts.class).setup().get();
		((ListView) accounts.findViewById(IdResources.wallet_lv_PaymentAcc)).performItemClick(null, 0, 0);
		// With no server the account change fails, and with a valid offline token stored the list
		// is expected to finish with result 28.
		accounts.payNowButton.performClick();
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return accounts.isFinishing();
			}
		});
		assertEquals(28, shadowOf(accounts).getResultCode());
	}

	@Test
	public void withoutValidOfflineTokenTheErrorGoesBackToTheCaller() throws Exception {
		// Expiry one second in the past, so the stored token is already invalid when sign-on falls
		// back.
		storeOfflineToken(System.currentTimeMillis() - 1000);
		final WalletPin pin = signOnWithoutServer();
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return pin.isFinishing();
			}
		});
		// Expects result 25 with error MB0002 of type CV, and no screen started.
		assertEquals(25, shadowOf(pin).getResultCode());
		WalletErrorParcelable error = shadowOf(pin).getResultIntent().getParcelableExtra("WALLET_ERROR");
		assertEquals("MB0002", error.getError().getErrorCode());
		assertEquals("CV", error.getError().getErrorType());
		assertTrue(shadowOf(pin).peekNextStartedActivity() == null);
	}
}
