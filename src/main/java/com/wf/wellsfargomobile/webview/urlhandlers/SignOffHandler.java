package com.wf.wellsfargomobile.webview.urlhandlers;

import android.webkit.WebView;

import com.wf.wellsfargomobile.BaseWebViewActivity;
import com.wf.wellsfargomobile.WebViewActivity;
import com.wf.wellsfargomobile.resources.AppResources;

/**
 * url handler for handling sign off
 * 
 * for WebViewActivity, a logged in session is signed off by the app and the page load is stopped;
 * otherwise the sign off page is displayed.
 * 
 * for any other activity, reaching the sign off page is reported as a network error.
 *
 */
public class SignOffHandler extends UrlHandler {

    @Override
    public int getPriority() {
        return 90;
    }

    @Override
    public UrlResult shouldOverrideUrl(BaseWebViewActivity activity, WebView view, String url) {
        UrlResult result = new UrlResult();
        // The sign off fragment is matched anywhere in the URL, so a query string or fragment that
        // contains it also triggers this handler.
        String signOffUrlPath =  activity.getString(AppResources.url_fragment_sign_off);
        if (url.contains(signOffUrlPath)) {
            // A logged-in session in WebViewActivity stops the load and signs off in the app. When
            // logged out, the page loads normally.
            if (activity instanceof WebViewActivity) {
                if (activity.wfApp.isLoggedIn()) {
                    result.setProceed(false);
                    result.setHandled(true);

                    // Log out of the app.
                    activity.signOff();
                } else {
                    // not logged in: display the sign off page.
                    result.setProceed(true);
                }
            }
            else {
                // Any activity other than WebViewActivity blocks the page and shows the network
                // error, whether logged in or not.
                result.setProceed(false);
                result.setHandled(true);
                activity.showErrorDialog(activity.getString(AppResources.network_error_title), activity.getString(AppResources.network_error_message));
            }
        }
        return result;
    }
}
