/*
 * Base class for the web view's URL handlers. Every hook returns a fresh UrlResult that lets the
 * page proceed and leaves the event unhandled, so a subclass overrides only the hooks it needs.
 */
package com.wf.wellsfargomobile.webview.urlhandlers;

import android.content.Context;
import android.webkit.WebView;

import com.wf.wellsfargomobile.BaseWebViewActivity;
import com.wf.wellsfargomobile.webview.WebViewError;

import java.util.regex.Pattern;

/**
 * Reacts to the web view's URL loads, page starts and load errors. Handlers run lowest priority
 * number first; one with an error pattern runs only for a URL its pattern matches. Each event
 * lets the page proceed unless a handler says otherwise.
 */
public abstract class UrlHandler {

    /**
     * Has no default, so every handler must declare its place in the order.
     */
    public abstract int getPriority();

    public Pattern getErrorPattern(Context context) {
        return null;
    }

    public UrlResult shouldOverrideUrl(BaseWebViewActivity activity, WebView view, String url) {
        // A new object is returned on each call, so a caller can change it without affecting other
        // handlers.
        return new UrlResult();
    }

    public UrlResult onPageLoadStarted(BaseWebViewActivity activity, WebView view, String url) {
        return new UrlResult();
    }

    public UrlResult onReceivedError(BaseWebViewActivity activity, WebView view, WebViewError error) {
        return new UrlResult();
    }
}
