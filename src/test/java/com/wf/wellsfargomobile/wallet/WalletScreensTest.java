/*
 * Checks the PIN screen's links and server verdicts, the ways out of pay-now, the error view and
 * sign-off, all without a server. Server answers are simulated by calling the screens' callbacks
 * directly, and outcomes are read from Robolectric's shadows as result codes and result or started
 * intents. Each screen is built fresh by the helpers; some tests first seed the wallet user with
 * JSON or stored tokens. The fragment-count test reads the support FragmentManager's private added
 * list by reflection.
 */
package com.wf.wellsfargomobile.wallet;

import static com.wf.wellsfargomobile.WalletTestSupport.app;
import static com.wf.wellsfargomobile.WalletTestSupport.storeOfflineToken;
import static com.wf.wellsfargomobile.WalletTestSupport.storeOnlineToken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.wf.wellsfargomobile.WebViewActivity;
import com.wf.wellsfargomobile.resources.IdResources;
import com.wf.wellsfargomobile.wallet.controller.WalletUtil;
import com.wf.wellsfargomobile.wallet.data.WalletError;
import com.wf.wellsfargomobile.wallet.data.WalletErrorParcelable;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletViewIds;

import java.lang.reflect.Field;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

/**
 * The PIN screen's links and server verdicts, the ways out of pay-now, the error
 * view, and sign-off.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

	private static WalletPin pinScreen() {
		return Robolectric.buildActivity(WalletPin.class).setup().get();
	}

	/**
	 * The "online" or "offline" type is passed the same way the other screens pass it when they
	 * start pay-now.
	 */
	private static WalletPayNow payNow(String qrcodeType) {
		Intent intent = new Intent(app(), WalletPayNow.class).putExtra("qrcodeType", qrcodeType);
		return Robolectric.buildActivity(WalletPayNow.class, intent).setup().get();
	}

	/**
	 * Reads the FragmentManager's private mAdded list; its size is the number of fragments
	 * currently added, so a recreated screen that added a second task fragment instead of reusing
	 * the first would give 2.
	 */
	private static int addedFragments(FragmentActivity screen) throws Exception {
		Field added = screen.getSupportFragmentManager().getClass().getDeclaredField("mAdded");
		added.setAccessible(true);
		return ((List<?>) added.get(screen.getSupportFragmentManager())).size();
	}

	@Test
	public void pinScreenLinksOpenTheirViewsAndCancelLeaves() {
		WalletPin pin = pinScreen();
		// Select card opens the web view on SELECT_NEW_AUTH_CARD; cancel then finishes the PIN
		// screen.
		pin.selectCardView.performClick();
		Intent selectCard = shadowOf(pin).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), selectCard.getComponent().getClassName());
		assertEquals(WalletViewIds.SELECT_NEW_AUTH_CARD, selectCard.getSerializableExtra("vid"));
		pin.cancelPinButton.performClick();
		assertTrue(pin.isFinishing());
	}

	@Test
	public void lostOrStolenCardOffersSignOnThatLeadsToSelectingANewCard() {
		WalletPin pin = pinScreen();
		// MW4001 is expected to show a SignOnDialogFragment tagged "WalletActivity". The main
		// looper is idled so the fragment commits before lookup, and idled again after OK so the
		// posted start runs.
		pin.onReceivePinAuthError(WalletViewIds.PAY_NOW, new WalletError("MW4001", "Card lost", "Card lost"));
		shadowOf(Looper.getMainLooper()).idle();
		SignOnDialogFragment dialog = (SignOnDialogFragment) pin.getSupportFragmentManager().findFragmentByTag("WalletActivity");
		((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent signOn = shadowOf(pin).getNextStartedActivity();
		assertEquals(WalletViewIds.SIGNON, signOn.getSerializableExtra("vid"));
		assertEquals("SNC", signOn.getSerializableExtra("cvid"));
	}

	@Test
	public void serverVerdictsTakeTheirBranches() {
		WalletPin pin = pinScreen();
		// The five-argument error carries type ALERT and view TCA; the started intent must carry
		// showWalletSecureView, the code as "ec" and TCA as "vid".
		pin.onReceivePinAuthError(WalletViewIds.PAY_NOW,
				new WalletError("MW0010", "Terms", "Terms changed", "ALERT", "TCA"));
		Intent terms = shadowOf(pin).getNextStartedActivity();
		assertTrue(terms.getBooleanExtra("showWalletSecureView", false));
		assertEquals("MW0010", terms.getStringExtra("ec"));
		assertEquals(WalletViewIds.TCA, terms.getSerializableExtra("vid"));

		WalletPin noVid = pinScreen();
		// An error with no view still starts a screen with "ec", but with no "vid" extra at all.
		noVid.onReceivePinAuthError(WalletViewIds.PAY_NOW, new WalletError("MW0022", "Account", "Not available"));
		Intent account = shadowOf(noVid).getNextStartedActivity();
		assertEquals("MW0022", account.getStringExtra("ec"));
		assertFalse(account.hasExtra("vid"));

		WalletPin suspended = pinScreen();
		// MW9000 finishes the screen with 27, and MW1040 with 26, rather than starting anything.
		suspended.onReceivePinAuthError(WalletViewIds.PAY_NOW, new WalletError("MW9000", "Unavailable"));
		assertEquals(27, shadowOf(suspended).getResultCode());
		assertTrue(suspended.isFinishing());

		WalletPin reEnroll = pinScreen();
		reEnroll.onReceivePinAuthError(WalletViewIds.PAY_NOW, new WalletError("MW1040", "Invalid session"));
		assertEquals(26, shadowOf(reEnroll).getResultCode());
	}

	@Test
	public void continueAndFootnoteLeaveOnlinePayNowWithTheirViews() throws Exception {
		storeOnlineToken("acct-1", "Checking");
		WalletPayNow payNow = payNow("online");
		// A footnote on online pay-now returns 24, naming ACCT_DISCLOSURES as the view and PAY_NOW
		// as the calling view.
		payNow.footNotesLinearLayout.getChildAt(0).performClick();
		ShadowActivity shadow = shadowOf(payNow);
		assertEquals(24, shadow.getResultCode());
		assertEquals(WalletViewIds.ACCT_DISCLOSURES, shadow.getResultIntent().getSerializableExtra("vid"));
		assertEquals(WalletViewIds.PAY_NOW, shadow.getResultIntent().getSerializableExtra("cvid"));

		WalletPayNow again = payNow("online");
		// Continue also returns 24, names WALLET_HOME, and clears the stored online token.
		again.continueBtn.performClick();
		assertEquals(24, shadowOf(again).getResultCode());
		assertEquals(WalletViewIds.WALLET_HOME, shadowOf(again).getResultIntent().getSerializableExtra("vid"));
		assertNull(app().getWalletUser().getOnlinePaymentTokenDetails());
	}

	@Test
	public void footnoteWithAnUnknownViewIsShownWithoutOne() throws Exception {
		// RATES is not a known view id; both screens still list the footnote but leave its tag
		// null, which is what the assertions check.
		app().getWalletUser().updateUserInfo(new JSONObject("{custDet:{online:{tk:x,tkty:online,account:{nn:Checking,ak:acct-1,akty:BA},"
				+ "footnote:[{desc:Rates,vid:RATES}]},accounts:[{nn:Checking,ak:acct-1,akty:BA}],footnote:[{desc:Rates,vid:RATES}]}}"));
		assertNull(payNow("online").footNotesLinearLayout.getChildAt(0).getTag());
		WalletListPaymentAccounts accounts = Robolectric.buildActivity(WalletListPaymentAccounts.class).setup().get();
		assertNull(accounts.footnotesLayout.getChildAt(0).getTag());
	}

	@Test
	public void recreatedScreensKeepTheirOneTaskFragment() throws Exception {
		// recreate() destroys and rebuilds the activity, and the count must still be 1 afterwards.
		WalletPin pin = Robolectric.buildActivity(WalletPin.class).setup().recreate().get();
		assertEquals(1, addedFragments(pin));
		storeOnlineToken("acct-1", "Checking");
		Intent intent = new Intent(app(), WalletPayNow.class).putExtra("qrcodeType", "online");
		WalletPayNow payNow = Robolectric.buildActivity(WalletPayNow.class, intent).setup().recreate().get();
		assertEquals(1, addedFragments(payNow));
	}

	@Test
	public void backFromOfflinePayNowGivesResultFour() throws Exception {
		storeOfflineToken(System.currentTimeMillis() + 3600000);
		WalletPayNow payNow = payNow("offline");
		// Back from offline pay-now returns result 4.
		payNow.onBackPressed();
		assertEquals(4, shadowOf(payNow).getResultCode());
	}

	@Test
	public void signOffLeavesTheWalletUpTheChain() throws Exception {
		storeOnlineToken("acct-1", "Checking");
		// The WALLETSESSION cookie and the nonce together make a logged-in state. Sign-off must
		// end the login, clear the nonce and the online token, and return 29.
		app().getWalletSession().getCookies().getCookieStore()
				.add(new URI("http://127.0.0.1/"), new HttpCookie("WALLETSESSION", "s1"));
		WalletUtil.setNonce("nonce-1");
		WalletPayNow payNow = payNow("online");
		assertTrue(payNow.onOptionsItemSelected(new RoboMenuItem(IdResources.wallet_menu_signOff)));
		assertEquals(29, shadowOf(payNow).getResultCode());
		assertNull(app().getWalletUser().getOnlinePaymentTokenDetails());
		assertFalse(app().isLoggedIn());
		assertNull(WalletUtil.getNonce());

		WalletPin pin = pinScreen();
		// Success makes the PIN screen start pay-now; handing 29 back makes the PIN screen finish
		// with 29 too, so sign-off travels up the chain.
		pin.onReceivePinAuthSuccess(WalletViewIds.PAY_NOW);
		shadowOf(pin).receiveResult(shadowOf(pin).getNextStartedActivity(), 29, null);
		assertEquals(29, shadowOf(pin).getResultCode());
		assertTrue(pin.isFinishing());
	}

	@Test
	public void errorViewShowsTheErrorAndContinueLeavesWithFour() {
		// The error view shows the title and description it was given, and Continue leaves with
		// result 4.
		WalletError error = new WalletError("MB9001", "Code Expired", "Sign on again.");
		Intent intent = new Intent(app(), WalletCommonErrorView.class)
				.putExtra("WALLET_ERROR", new WalletErrorParcelable(error));
		WalletCommonErrorView view = Robolectric.buildActivity(WalletCommonErrorView.class, intent).setup().get();
		assertEquals("Code Expired", ((TextView) view.findViewById(IdResources.errTitle)).getText().toString());
		assertEquals("Sign on again.", ((TextView) view.findViewById(IdResources.errDesc)).getText().toString());
		view.continueButton.performClick();
		assertEquals(4, shadowOf(view).getResultCode());
		assertTrue(view.isFinishing());
	}
}
