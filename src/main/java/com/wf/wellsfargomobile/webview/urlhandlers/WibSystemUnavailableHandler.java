/*
 * When logged in, blocks any URL reaching shouldOverrideUrl and shows an
 * online-banking-unavailable error whose dialog closes the view. When logged out, it returns the
 * result with nothing set. URL selection comes from getErrorPattern, built around the WIB
 * system-unavailable fragment.
 */
package com.wf.wellsfargomobile.webview.urlhandlers;

import android.content.Context;
import android.webkit.WebView;

import com.wf.wellsfargomobile.BaseWebViewActivity;
import com.wf.wellsfargomobile.resources.AppResources;
import com.wf.wellsfargomobile.resources.Drawables;

import java.util.regex.Pattern;

public class WibSystemUnavailableHandler extends UrlHandler {

    @Override
    public int getPriority() {
        return 110;
    }

    @Override
    public Pattern getErrorPattern(Context context) {
        // The fragment is inserted without quoting, so regex metacharacters in it act as syntax;
        // .* on both sides lets a full match find it anywhere on one line.
        return Pattern.compile(".*" + context.getResources().getString(AppResources.url_fragment_wib_error_system_unavailable) + ".*");
    }

    @Override
    public UrlResult shouldOverrideUrl(BaseWebViewActivity activity, WebView view, String url) {
        UrlResult result = new UrlResult();
        
        // The method never looks at url; login state is its only condition.
        if (activity.wfApp.isLoggedIn()) {
            result.setProceed(false);
            result.setHandled(true);
            // Unlike the other unavailable handlers, this one uses the online banking titles and
            // closes the view with the dialog.
            activity.showErrorDialog(activity.getString(AppResources.error_online_banking_not_available_title), 
                    activity.getString(AppResources.error_online_banking_not_available_message), BaseWebViewActivity.DIALOG_CLOSES_VIEW, 
                    Drawables.ic_error);
        }
        
        return result;
    }

}
