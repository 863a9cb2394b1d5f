/*
 * Drives the web view activities' WebViewClient directly with URLs and errors, then checks whether
 * each URL is blocked, which dialog appears and which result or intent follows. blocks records the
 * latest dialog before calling shouldOverrideUrlLoading, so dialogTitle reports only a dialog
 * raised by that call. A logged-in state is made by adding a WALLETSESSION cookie to the session's
 * cookie store. URL handlers are tried in priority order, and the first one that handles a URL
 * ends the round.
 */
package com.wf.wellsfargomobile.webview;

import static com.wf.wellsfargomobile.WalletTestSupport.app;
import static com.wf.wellsfargomobile.WalletTestSupport.storeOfflineToken;
import static com.wf.wellsfargomobile.WalletTestSupport.storeOnlineToken;
import static com.wf.wellsfargomobile.WalletTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import com.wf.wellsfargomobile.BaseWebViewActivity;
import com.wf.wellsfargomobile.ModalDialogLargeWebViewActivity;
import com.wf.wellsfargomobile.ModalDialogWebViewActivity;
import com.wf.wellsfargomobile.WebViewActivity;
import com.wf.wellsfargomobile.resources.IdResources;
import com.wf.wellsfargomobile.wallet.WalletPayNow;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletPaymentAccountType;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletServerServices;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletViewIds;

import java.net.HttpCookie;
import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The URL handlers as the web view's client runs them, and the wallet callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
	/**
	 * Base URL that paths and queries are appended to.
	 */
	private static final String BANK = "https://bank.example/";

	private static <T extends BaseWebViewActivity> T open(Class<T> type, Intent intent) {
		// setClass replaces any component already set on the intent, so one intent can be reused
		// for each activity type.
		return Robolectric.buildActivity(type, intent.setClass(app(), type)).setup().get();
	}

	private static WebViewActivity walletHome() {
		// Opens the web view the way Home on the PIN screen does: WALLET_HOME with offline
		// support.
		return open(WebViewActivity.class, new Intent().putExtra("showWalletSecureViewWithOfflineSupport", true)
				.putExtra("vid", WalletViewIds.WALLET_HOME));
	}

	private static WebViewClient client(BaseWebViewActivity activity) {
		// Gets the client the activity installed on its web view through Robolectric's shadow.
		return shadowOf((android.webkit.WebView) activity.findViewById(IdResources.webview)).getWebViewClient();
	}

	/** The dialog shown before the call under test; dialogTitle() reads only a newer one. */
	private static AlertDialog shownBefore;

	/** True when the client keeps the URL from loading. */
	private static boolean blocks(BaseWebViewActivity activity, String url) {
		shownBefore = ShadowAlertDialog.getLatestAlertDialog();
		return client(activity).shouldOverrideUrlLoading(null, url);
	}

	private static void logIn() throws Exception {
		app().getWalletSession().getCookies().getCookieStore()
				.add(new URI("http://127.0.0.1/"), new HttpCookie("WALLETSESSION", "s1"));
	}

	/** The title of a dialog shown since blocks() was last called, or null when none is. */
	private static String dialogTitle() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Null in three cases: no dialog ever shown, the same dialog as before the call, or a
		// dialog already dismissed.
		return dialog == null || dialog == shownBefore || !dialog.isShowing() ? null
				: shadowOf(dialog).getTitle().toString();
	}

	private static void pressOk() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idles the main looper so the work the OK click posts actually runs.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void loadsTheWalletViewNamedByTheExtras() {
		WebViewActivity view = walletHome();
		android.webkit.WebView web = (android.webkit.WebView) view.findViewById(IdResources.webview);
		// The loaded URL must carry "WH" as its vid query parameter for WALLET_HOME.
		assertEquals("WH", Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("vid"));
	}

	@Test
	public void ordinaryUrlLoadsAndPageStartHidesTheActionButton() {
		WebViewActivity view = walletHome();
		// An ordinary URL loads with no dialog; onPageStarted then hides the action button even if
		// it was visible.
		assertFalse(blocks(view, BANK + "accounts/summary"));
		assertNull(dialogTitle());
		view.actionButton.setVisibility(View.VISIBLE);
		client(view).onPageStarted(null, BANK + "accounts/summary", null);
		assertEquals(View.GONE, view.actionButton.getVisibility());
	}

	@Test
	public void signOffUrlSignsOffWhenLoggedInAndLoadsWhenNot() throws Exception {
		WebViewActivity loggedOut = walletHome();
		// The signOff URL loads normally when logged out, and is blocked with result 3 and logout
		// only when a session cookie exists.
		assertFalse(blocks(loggedOut, BANK + "signOff"));

		logIn();
		WebViewActivity loggedIn = walletHome();
		assertTrue(blocks(loggedIn, BANK + "signOff"));
		assertEquals(3, shadowOf(loggedIn).getResultCode());
		assertFalse(app().isLoggedIn());
	}

	@Test
	public void handlersRunInPriorityOrderAndAHandledResultEndsTheRound() throws Exception {
		logIn();
		WebViewActivity view = walletHome();
		// sign-off (priority 90) comes before the expired-session handler (110)
		assertTrue(blocks(view, BANK + "sessionExpired/signOff"));
		assertEquals(3, shadowOf(view).getResultCode());
		// No dialog appears because the expired-session handler never ran after sign-off handled
		// the URL.
		assertNull(dialogTitle());
	}

	@Test
	public void expiredSessionAndSignOnTimeoutShowTheExpiredDialogThatEndsTheSession() throws Exception {
		logIn();
		WebViewActivity view = walletHome();
		assertTrue(blocks(view, BANK + "app/sessionExpired"));
		assertEquals("Session Expired", dialogTitle());
		pressOk();
		assertFalse(app().isLoggedIn());
		assertTrue(view.isFinishing());

		WebViewActivity again = walletHome();
		// A sign-on error whose query has SIGNON_XCP=TIMEOUT also counts as an expired session.
		assertTrue(blocks(again, BANK + "signon/error?SIGNON_XCP=TIMEOUT"));
		assertEquals("Session Expired", dialogTitle());
	}

	@Test
	public void signOnErrorNeedsBothQueryMarkers() {
		WebViewActivity view = walletHome();
		// errorCode alone loads normally; only with screenid also present is the URL blocked with
		// "System Unavailable".
		assertFalse(blocks(view, BANK + "signon/error?errorCode=1"));
		assertTrue(blocks(view, BANK + "signon/error?screenid=S1&errorCode=1"));
		assertEquals("System Unavailable", dialogTitle());
	}

	@Test
	public void unavailableFragmentsShowSystemUnavailable() throws Exception {
		for (String fragment : new String[] { "samlError", "loginAppUnavailable", "navAppUnavailable" }) {
			WebViewActivity view = walletHome();
			// Each marker is matched anywhere in the URL, here inside a query value.
			assertTrue(fragment, blocks(view, BANK + "page?x=" + fragment + "&y=1"));
			assertEquals("System Unavailable", dialogTitle());
		}
		WebViewActivity loggedOut = walletHome();
		// wibSystemUnavailable loads normally when logged out; when logged in it is blocked, and
		// OK finishes the screen.
		assertFalse(blocks(loggedOut, BANK + "wibSystemUnavailable"));
		logIn();
		WebViewActivity view = walletHome();
		assertTrue(blocks(view, BANK + "wibSystemUnavailable"));
		assertEquals("Online Banking Not Available", dialogTitle());
		pressOk();
		assertTrue(view.isFinishing());
	}

	@Test
	public void sslErrorShowsTheSslDialog() {
		WebViewActivity view = walletHome();
		android.webkit.SslErrorHandler handler = new android.webkit.SslErrorHandler() {
		};
		client(view).onReceivedSslError(null, handler,
				new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, BANK));
		assertEquals("Network Error", dialogTitle());
		assertEquals("A secure connection could not be made. Please try again later.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void accountListUrlsCloseTheModalDialogs() throws Exception {
		logIn();
		WebViewActivity full = walletHome();
		// The accounts URL loads in the full web view, but in both modal dialog screens it is
		// blocked and closes the dialog.
		assertFalse(blocks(full, BANK + "m2/accounts"));
		ModalDialogWebViewActivity dialog = open(ModalDialogWebViewActivity.class, new Intent());
		assertTrue(blocks(dialog, BANK + "m2/accounts"));
		assertTrue(dialog.isFinishing());
		ModalDialogLargeWebViewActivity large = open(ModalDialogLargeWebViewActivity.class, new Intent());
		assertTrue(blocks(large, BANK + "mba/accounts/list"));
		assertTrue(large.isFinishing());
	}

	@Test
	public void storedOnlineTokenOpensOnlinePayNow() throws Exception {
		storeOnlineToken("acct-1", "Checking");
		WebViewActivity view = walletHome();
		// Runs the pending commit so the fragment tagged "task" can be found.
		view.getSupportFragmentManager().executePendingTransactions();
		((com.wf.wellsfargomobile.wallet.controller.WalletPayNowController) view.getSupportFragmentManager()
				.findFragmentByTag("task")).requestOnlinePaymentToken(null, WalletPaymentAccountType.DONT_CARE, false);
		// Expected to start pay-now of type "online" straight away, without waiting on a server.
		Intent payNow = shadowOf(view).getNextStartedActivity();
		assertEquals(WalletPayNow.class.getName(), payNow.getComponent().getClassName());
		assertEquals("online", payNow.getStringExtra("qrcodeType"));
		// a footnote on that pay-now goes on up to the caller with its view
		shadowOf(view).receiveResult(payNow, 24, new Intent().putExtra("vid", WalletViewIds.ACCT_DISCLOSURES));
		// The web view passes result 24 and the footnote's view on to its own caller, then
		// finishes.
		assertEquals(24, shadowOf(view).getResultCode());
		assertEquals(WalletViewIds.ACCT_DISCLOSURES, shadowOf(view).getResultIntent().getSerializableExtra("vid"));
		assertTrue(view.isFinishing());
	}

	@Test
	public void pageThatCannotLoadLeadsToTheOfflineCode() throws Exception {
		storeOfflineToken(System.currentTimeMillis() + 3600000);
		WebViewActivity view = walletHome();
		// With a valid offline token stored, a failed page load leads to offline pay-now being
		// started.
		client(view).onReceivedError(null, -2, "host lookup", BANK);
		Intent payNow = waitForStarted(view);
		assertEquals("offline", payNow.getStringExtra("qrcodeType"));
	}

	@Test
	public void noOfflineCodeShowsTheNetworkError() throws Exception {
		WebViewActivity view = walletHome();
		view.getSupportFragmentManager().executePendingTransactions();
		((com.wf.wellsfargomobile.wallet.controller.WalletPayNowController) view.getSupportFragmentManager()
				.findFragmentByTag("task")).retryOfflineToken(WalletServerServices.GENERATE_ONLINE_QR_CODE, null);
		// With no offline token stored, retrying the online QR code request shows "Network Error".
		assertEquals("Network Error", dialogTitle());
	}
}
