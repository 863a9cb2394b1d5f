/*
 * Signs on with a PIN against a WalletServer started once for the class and checks what the PIN
 * screen does next. signOn builds a new PIN screen and presses either Pay Now or Home. Tests then
 * wait for the started intent or the error dialog, because the answer comes after the request
 * returns. The last test re-runs the application's onCreate to show that the sign-on answer is
 * read back from the vault rather than held only in memory.
 */
package com.wf.wellsfargomobile.wallet;

import static com.wf.wellsfargomobile.WalletTestSupport.PIN;
import static com.wf.wellsfargomobile.WalletTestSupport.app;
import static com.wf.wellsfargomobile.WalletTestSupport.launch;
import static com.wf.wellsfargomobile.WalletTestSupport.waitFor;
import static com.wf.wellsfargomobile.WalletTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.wf.wellsfargomobile.WebViewActivity;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletViewIds;

import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.WalletServer;

/**
 * PIN sign-on against the stand-in wallet server, and what it keeps in the vault.
 */
@RunWith(RobolectricTestRunner.class)
public class PinSignOnTest {
	/**
	 * Shared by every test in the class and stopped after the last one.
	 */
	private static WalletServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = com.wf.wellsfargomobile.WalletTestSupport.startServer();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/** Types the PIN and presses Pay Now or Home on a new PIN screen. */
	private static WalletPin signOn(String pin, boolean payNow) {
		// A new screen on each call, so no text or button state carries over between tests.
		WalletPin screen = Robolectric.buildActivity(WalletPin.class).setup().get();
		screen.pinInput.setText(pin);
		(payNow ? screen.payNowButton : screen.homeButton).performClick();
		return screen;
	}

	@Test
	public void buttonsEnableAtFourDigits() {
		WalletPin pin = Robolectric.buildActivity(WalletPin.class).setup().get();
		// Three digits keep both buttons disabled; only the fourth digit enables them.
		pin.pinInput.setText("246");
		assertFalse(pin.payNowButton.isEnabled());
		assertFalse(pin.homeButton.isEnabled());
		pin.pinInput.setText("2468");
		assertTrue(pin.payNowButton.isEnabled());
		assertTrue(pin.homeButton.isEnabled());
	}

	@Test
	public void goodPinOpensPayNowWithQrCodeAccountAndFootnotes() throws Exception {
		// PIN from the support class is the value the server accepts.
		WalletPin pin = signOn(PIN, true);
		Intent next = waitForStarted(pin);
		assertEquals(WalletPayNow.class.getName(), next.getComponent().getClassName());
		assertEquals("online", next.getStringExtra("qrcodeType"));

		final WalletPayNow payNow = launch(next);
		// Waits until the QR bitmap is drawn, which happens after the token arrives.
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return payNow.paymentTokenImg.getDrawable() instanceof BitmapDrawable;
			}
		});
		assertEquals("Pay Now", payNow.paynowTitle.getText().toString());
		TextView accountName = (TextView) payNow.paymentAccListView.getAdapter()
				.getView(0, null, payNow.paymentAccListView).findViewById(com.wf.wellsfargomobile.resources.IdResources.wallet_account_nick_name);
		assertEquals("Everyday Checking", accountName.getText().toString());
		// The server's answer carries two footnotes, the first titled "Account disclosures".
		assertEquals(2, payNow.footNotesLinearLayout.getChildCount());
		assertEquals("Account disclosures", ((TextView) payNow.footNotesLinearLayout.getChildAt(0)).getText().toString());
	}

	@Test
	public void wrongPinShowsTheServersError() throws Exception {
		// "1357" is a PIN the server rejects; its error is shown in a MessageDialogFragment whose
		// DIALOG_TITLE argument carries the server's title.
		final WalletPin pin = signOn("1357", true);
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return pin.getSupportFragmentManager().findFragmentByTag("MessageDialogFragment") != null;
			}
		});
		DialogFragment dialog = (DialogFragment) pin.getSupportFragmentManager().findFragmentByTag("MessageDialogFragment");
		assertEquals("Invalid PIN", dialog.getArguments().getString("DIALOG_TITLE"));
		assertNotNull(((AlertDialog) dialog.getDialog()));
	}

	@Test
	public void homeOpensWalletHomeWithOfflineSupport() throws Exception {
		WalletPin pin = signOn(PIN, false);
		Intent next = waitForStarted(pin);
		// Home leads to the web view with the WALLET_HOME view and the offline-support flag set.
		assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(next.getBooleanExtra("showWalletSecureViewWithOfflineSupport", false));
		assertEquals(WalletViewIds.WALLET_HOME, next.getSerializableExtra("vid"));
	}

	@Test
	public void signOnAnswerIsKeptInTheVaultAcrossARestart() throws Exception {
		WalletPin pin = signOn(PIN, false);
		waitForStarted(pin);
		// Taken before the restart so it can be compared with what is reloaded.
		final String cardToken = app().getWalletUser().getTokens().getCardToken();

		// Re-running the application's onCreate reloads the wallet user in the background, hence
		// the wait until the tokens are no longer null.
		app().onCreate();
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return app().getWalletUser().getTokens() != null;
			}
		});
		assertEquals(cardToken, app().getWalletUser().getTokens().getCardToken());
		// The offline token must survive the restart as well.
		assertTrue(app().getWalletUser().hasValidOfflinePaymentToken());
	}
}
