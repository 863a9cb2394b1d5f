/*
 * Reacts to WebView load errors rather than URL overrides: an error of type SSL_ERROR triggers an
 * error dialog with an SSL-specific message, and every other error type passes through with
 * proceed left true.
 */
package com.wf.wellsfargomobile.webview.urlhandlers;

import android.webkit.WebView;

import com.wf.wellsfargomobile.BaseWebViewActivity;
import com.wf.wellsfargomobile.resources.AppResources;
import com.wf.wellsfargomobile.resources.Drawables;
import com.wf.wellsfargomobile.webview.ErrorType;
import com.wf.wellsfargomobile.webview.WebViewError;

/**
 * shows the network error dialog when a page fails with an SSL error.
 *
 */
public class SslErrorHandler extends UrlHandler {

    @Override
    public int getPriority() {
        return 9999;
    }

    @Override
    public UrlResult onReceivedError(BaseWebViewActivity activity, WebView view, WebViewError error) {
        UrlResult result = new UrlResult();
        
        // Defaulting to proceed means only SSL_ERROR flips the result to false.
        result.setProceed(true);
        if (error.getType() == ErrorType.SSL_ERROR) {
            // Only proceed changes here; the handled flag is not set on this path.
            result.setProceed(false);
            activity.showErrorDialog(activity.getString(AppResources.network_error_title),
                        activity.getString(AppResources.network_error_message_ssl_error),
                        Drawables.ic_error);
        }

        return result;
    }

}
