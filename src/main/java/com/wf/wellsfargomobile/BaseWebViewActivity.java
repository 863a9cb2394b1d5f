/*
 * Sends every URL load, page start and load error of the WebView through a list of UrlHandler
 * objects sorted by priority, and the handlers can stop loading or show dialogs through the public
 * methods here. UrlHandlerClient turns each WebView callback into one runUrlHandlers pass.
 * Depending on the combined result, a URL load is refused, a started page is stopped, or a load
 * error is handed to onPageLoadError. Dialogs can close the view or sign off when confirmed, and
 * signOff clears the wallet user and session in MobileApp before finishing with result 3.
 */
package com.wf.wellsfargomobile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.wf.wellsfargomobile.resources.Drawables;
import com.wf.wellsfargomobile.resources.IdResources;
import com.wf.wellsfargomobile.resources.LayoutIds;
import com.wf.wellsfargomobile.webview.ErrorType;
import com.wf.wellsfargomobile.webview.WebViewError;
import com.wf.wellsfargomobile.webview.urlhandlers.ExpiredSessionPathHandler;
import com.wf.wellsfargomobile.webview.urlhandlers.HideViewHandler;
import com.wf.wellsfargomobile.webview.urlhandlers.LoginAppUnavailableHandler;
import com.wf.wellsfargomobile.webview.urlhandlers.M2AccountListDialogHandler;
import com.wf.wellsfargomobile.webview.urlhandlers.MbaAccountListDialogHandler;
import com.wf.wellsfargomobile.webview.urlhandlers.NavAppUnavailableHandler;
import com.wf.wellsfargomobile.webview.urlhandlers.SamlErrorHandler;
import com.wf.wellsfargomobile.webview.urlhandlers.SignOffHandler;
import com.wf.wellsfargomobile.webview.urlhandlers.SslErrorHandler;
import com.wf.wellsfargomobile.webview.urlhandlers.UrlHandler;
import com.wf.wellsfargomobile.webview.urlhandlers.UrlResult;
import com.wf.wellsfargomobile.webview.urlhandlers.WibSignonErrorHandler;
import com.wf.wellsfargomobile.webview.urlhandlers.WibSignonTimeoutHandler;
import com.wf.wellsfargomobile.webview.urlhandlers.WibSystemUnavailableHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A web view whose URL loads, page starts and load errors go through the URL handlers, with the
 * dialogs the handlers show. It loads the URL of its start intent's data, if any.
 */
public abstract class BaseWebViewActivity extends FragmentActivity {

	/** What closing a dialog does besides closing it. */
	public static final int DIALOG_CLOSES_VIEW = 1;
	/**
	 * Any other closeAction, such as the 0 that the shorter showErrorDialog overloads pass, only
	 * dismisses the dialog.
	 */
	public static final int DIALOG_ENDS_SESSION = 14;

	/**
	 * These codes choose which UrlHandler method runUrlHandlers calls.
	 */
	private static final int URL_LOAD = 0;
	private static final int PAGE_START = 1;
	private static final int LOAD_ERROR = 2;

	public MobileApp wfApp;
	public Button actionButton;
	protected WebView webView;

	/**
	 * Kept in this order until onCreate sorts them by getPriority; Collections.sort is stable, so
	 * handlers with equal priority keep this order.
	 */
	private final List<UrlHandler> urlHandlers = new ArrayList<UrlHandler>(Arrays.asList(
			new SignOffHandler(), new ExpiredSessionPathHandler(), new WibSignonErrorHandler(),
			new WibSignonTimeoutHandler(), new WibSystemUnavailableHandler(), new SamlErrorHandler(),
			new LoginAppUnavailableHandler(), new NavAppUnavailableHandler(),
			new M2AccountListDialogHandler(), new MbaAccountListDialogHandler(),
			new SslErrorHandler(), new HideViewHandler()));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wfApp = (MobileApp) getApplication();
		setContentView(LayoutIds.webview);
		// Both views must exist in the layout; actionButton is looked up through R.id and the web
		// view through IdResources.
		actionButton = (Button) findViewById(R.id.actionButton);
		webView = (WebView) findViewById(IdResources.webview);
		Collections.sort(urlHandlers, new Comparator<UrlHandler>() {
			@Override
			public int compare(UrlHandler a, UrlHandler b) {
				// Ascending, so the lowest value runs first: priorities 5, 1, 3 run as 1, 3, 5.
				return a.getPriority() - b.getPriority();
			}
		});
		// Set before any load so that the very first page already passes through the handlers.
		webView.setWebViewClient(new UrlHandlerClient());
		// With no data in the intent nothing is loaded here, and subclasses such as
		// WebViewActivity load their own URL.
		if (getIntent().getData() != null) {
			webView.loadUrl(getIntent().getDataString());
		}
	}

	/**
	 * Runs the handlers on one event; false when one of them keeps the page from loading.
	 */
	private boolean runUrlHandlers(int event, WebView view, String url, WebViewError error) {
		boolean proceed = true;
		for (UrlHandler handler : urlHandlers) {
			Pattern pattern = handler.getErrorPattern(this);
			// A handler with a pattern only sees URLs that match it in full and never sees a null
			// URL; a handler without a pattern sees every event.
			if (pattern != null && (url == null || !pattern.matcher(url).matches())) {
				continue;
			}
			UrlResult result;
			if (event == URL_LOAD) {
				result = handler.shouldOverrideUrl(this, view, url);
			} else if (event == PAGE_START) {
				result = handler.onPageLoadStarted(this, view, url);
			} else {
				result = handler.onReceivedError(this, view, error);
			}
			// proceed is the AND of every handler that ran: one false keeps the page from loading
			// even if later handlers return true.
			proceed = proceed && result.isProceed();
			// A handled result ends the pass, so lower-ranked handlers never see the event.
			// Example: A returns proceed false and not handled, then B returns proceed true and
			// handled; the pass stops after B and returns false.
			if (result.isHandled()) {
				break;
			}
		}
		return proceed;
	}

	/**
	 * Called after the handlers let a load error pass; subclasses may offer a way on.
	 */
	protected void onPageLoadError(WebViewError error) {
	}

	/**
	 * Shows the same dialog as showErrorDialog, but with the app's info icon in place of the alert
	 * icon.
	 */
	public void showAlertDialog(String title, String message, int closeAction) {
		showErrorDialog(title, message, closeAction, Drawables.ic_info);
	}

	public void showErrorDialog(String title, String message) {
		showErrorDialog(title, message, android.R.drawable.ic_dialog_alert);
	}

	public void showErrorDialog(String title, String message, int icon) {
		showErrorDialog(title, message, 0, icon);
	}

	/**
	 * closeAction DIALOG_ENDS_SESSION ends the session when the dialog is closed; DIALOG_CLOSES_VIEW
	 * closes this view.
	 */
	public void showErrorDialog(String title, String message, final int closeAction, int icon) {
		// The close action runs only from the OK button; dismissing the dialog any other way does
		// nothing more.
		new AlertDialog.Builder(this).setIcon(icon).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (closeAction == DIALOG_ENDS_SESSION) {
							signOff();
						} else if (closeAction == DIALOG_CLOSES_VIEW) {
							finish();
						}
					}
				}).show();
	}

	/**
	 * Hands data back with RESULT_OK to the screen that started this one.
	 */
	public void closeWebViewAsDialog(Intent data) {
		setResult(RESULT_OK, data);
		finish();
	}

	/**
	 * Signs off in the app: the wallet user and session are dropped, and the callers learn of the
	 * sign-off (result 3).
	 */
	public void signOff() {
		// Runs in this order: the wallet user is cleaned up, the session is dropped so the next
		// getWalletSession makes an empty one, and the nonce is cleared.
		wfApp.getWalletUser().cleanup();
		wfApp.setWalletSession(null);
		wfApp.endWalletFlow();
		// WebViewActivity passes result 3 on up, so the sign-off travels through every screen
		// above it that does the same.
		setResult(3);
		finish();
	}

	class UrlHandlerClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// WebView loads the URL itself when this returns false, so a refusal from the handlers
			// has to become true.
			return !runUrlHandlers(URL_LOAD, view, url, null);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// The page has already started, so stopping it is the only way to refuse here.
			if (!runUrlHandlers(PAGE_START, view, url, null)) {
				view.stopLoading();
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Every errorCode becomes NETWORK_ERROR; the code and the description are not passed
			// on.
			WebViewError error = new WebViewError(ErrorType.NETWORK_ERROR);
			if (runUrlHandlers(LOAD_ERROR, view, failingUrl, error)) {
				// onPageLoadError runs only when no handler refused, which gives subclasses the
				// last word.
				onPageLoadError(error);
			}
		}

		@Override
		public void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler, SslError sslError) {
			// Cancelling first means the page never loads over the failed certificate, whatever
			// the handlers answer; their result is ignored and onPageLoadError is not called.
			handler.cancel();
			runUrlHandlers(LOAD_ERROR, view, sslError.getUrl(), new WebViewError(ErrorType.SSL_ERROR));
		}
	}
}
