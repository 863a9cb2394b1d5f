/*
 * Closes a modal dialog activity when it is about to navigate to the M2 account list while the
 * user is logged in. It blocks that navigation instead of loading the page inside the dialog. The
 * URL is parsed first, and an unparsable URL is blocked with a network error dialog.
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
 * closes the modal dialog when it navigates to the M2 account list.
 *
 */
public class M2AccountListDialogHandler extends UrlHandler {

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
            // startsWith means the account list path must open the URL path; text in the query
            // string never counts.
            if (path.startsWith(activity.getString(AppResources.url_m2_account_list)) 
                    && activity.wfApp.isLoggedIn()) {
                // In any other activity the result is returned as constructed, so the account list
                // navigation is not blocked here.
                if ((activity instanceof ModalDialogWebViewActivity)
                        || (activity instanceof ModalDialogLargeWebViewActivity)) {
                    result.setProceed(false);
                    result.setHandled(true);

                    // close the account list dialog
                    activity.closeWebViewAsDialog(null);
                }
            }
        } catch (MalformedURLException e) {
            // Reached for any malformed URL, regardless of login state or activity type.
            result.setProceed(false);
            result.setHandled(true);
            activity.showErrorDialog(activity.getString(AppResources.network_error_title), activity.getString(AppResources.network_error_message));
        }
        
        return result;
    }

}
