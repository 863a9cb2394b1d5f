/*
 * Stops navigation to a URL whose path contains the expired-session fragment while the user is
 * logged in, and shows an alert flagged to end the session. shouldOverrideUrl first parses the
 * URL, then checks login state, then checks the path. A URL that java.net.URL cannot parse is
 * blocked with a network error dialog instead.
 */
package com.wf.wellsfargomobile.webview.urlhandlers;

import android.webkit.WebView;

import com.wf.wellsfargomobile.BaseWebViewActivity;
import com.wf.wellsfargomobile.resources.AppResources;

import java.net.MalformedURLException;
import java.net.URL;

public class ExpiredSessionPathHandler extends UrlHandler {

    @Override
    public int getPriority() {
        return 110;
    }

    @Override
    public UrlResult shouldOverrideUrl(BaseWebViewActivity activity, WebView view, String url) {
        UrlResult result = new UrlResult();
        
        try {
            // Parsing happens before the login check, so a malformed URL is reported as a network
            // error even when logged out.
            URL parsedUrl = new URL(url);
            
            // getPath excludes the query and the part after '#', so the fragment appearing only
            // there does not trigger the dialog.
            String path = parsedUrl.getPath();
            if (!activity.wfApp.isLoggedIn()) {
                // Page load URL paths are only checked while logged in.
                return result;
            }
            if (!path.contains(activity.getString(AppResources.url_fragment_expired))) {
                return result;
            }
            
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
