/*
 * Runs when a page starts loading, not when a URL is overridden, and does no URL check, so every
 * page load clears the button.
 */
package com.wf.wellsfargomobile.webview.urlhandlers;

import android.view.View;
import android.webkit.WebView;

import com.wf.wellsfargomobile.BaseWebViewActivity;

/**
 * hides the activity's action button whenever a page starts loading.
 *
 */
public class HideViewHandler extends UrlHandler {

    @Override
    public int getPriority() {
        return 9999;
    }

    @Override
    public UrlResult onPageLoadStarted(BaseWebViewActivity activity, WebView view, String url) {
        // GONE also frees the button's layout space, unlike INVISIBLE.
        activity.actionButton.setVisibility(View.GONE);
        
        UrlResult result = new UrlResult();
        // Only proceed is set; handled is left as the new UrlResult has it.
        result.setProceed(true);
        
        return result;
    }

}
