/*
 * Shows the expired-session alert, flagged to end the session, when a redirect reaches the WIB
 * signon error path with SIGNON_XCP=TIMEOUT in its query. It shares the path resource with
 * WibSignonErrorHandler but tests a literal query marker instead. An unparsable URL is blocked
 * with a network error dialog.
 */
package com.wf.wellsfargomobile.webview.urlhandlers;

import android.webkit.WebView;

import com.wf.wellsfargomobile.BaseWebViewActivity;
import com.wf.wellsfargomobile.resources.AppResources;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * if a redirect goes to the WIB signon error page with SIGNON_XCP=TIMEOUT,
 * show the expired session dialog.
 *
 */
public class WibSignonTimeoutHandler extends UrlHandler {

    @Override
    public int getPriority() {
        return 110;
    }

    @Override
    public UrlResult shouldOverrideUrl(BaseWebViewActivity activity, WebView view, String url) {
        UrlResult result = new UrlResult();
        
        try {
            URL parsedUrl = new URL(url);
            
            String path = parsedUrl.getPath();
            if (!path.contains(activity.getString(AppResources.url_fragment_wib_signon_error_path))) {
                return result;
            }
            
            String query = parsedUrl.getQuery();
            // The test is a case-sensitive substring match: "a=1&SIGNON_XCP=TIMEOUT" matches,
            // "SIGNON_XCP=timeout" does not, and a URL without '?' gives a null query and returns
            // early.
            if (query == null || !query.contains("SIGNON_XCP=TIMEOUT")) {
                return result;
            }
            
            // No login check is made, so the alert appears even when the app is logged out.
            result.setProceed(false);
            result.setHandled(true);
            activity.showAlertDialog(activity.getString(AppResources.expired_session_title), 
                    activity.getString(AppResources.expired_session_message),
                    BaseWebViewActivity.DIALOG_ENDS_SESSION);
        } catch (MalformedURLException e) {
            result.setProceed(false);
            result.setHandled(true);
            activity.showErrorDialog(activity.getString(AppResources.network_error_title), activity.getString(AppResources.network_error_message));
        }
        
        return result;
    }

}
