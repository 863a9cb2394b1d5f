/*
 * Closes a modal dialog activity instead of loading the MBA account list in it, but only when
 * logged in. The URL is parsed first, and its path is checked for the account list prefix. An
 * unparsable URL is blocked with a network error dialog.
 */
package com.wf.wellsfargomobile.webview.urlhandlers;

import android.webkit.WebView;

import com.wf.wellsfargomobile.BaseWebViewActivity;
import com.wf.wellsfargomobile.ModalDialogLargeWebViewActivity;
import com.wf.wellsfargomobile.ModalDialogWebViewActivity;
import com.wf.wellsfargomobile.resources.AppResources;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * closes the modal dialog when it navigates to the MBA account list.
 *
 */
public class MbaAccountListDialogHandler extends UrlHandler {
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
            // The path must begin with the account list path; a match only in the query or
            // fragment is ignored, and login state is checked after the path test.
            if (path.startsWith(activity.getString(AppResources.url_mba_account_list)) && activity.wfApp.isLoggedIn()) {
                // Both modal activity types are accepted; a full-screen activity reaching this
                // path returns the untouched result.
                if ((activity instanceof ModalDialogWebViewActivity)
                        || (activity instanceof ModalDialogLargeWebViewActivity)) {
                    result.setProceed(false);
                    result.setHandled(true);
                                
                    // close the account list dialog
                    activity.closeWebViewAsDialog(null);
                }
            }
        } catch (MalformedURLException e) {
            // Reached for any malformed URL, even when logged out or outside a dialog.
            result.setProceed(false);
            result.setHandled(true);
            activity.showErrorDialog(activity.getString(AppResources.network_error_title), activity.getString(AppResources.network_error_message));
        }

        return result;
    }

}
