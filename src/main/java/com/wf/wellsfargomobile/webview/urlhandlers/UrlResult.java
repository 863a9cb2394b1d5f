/*
 * Holds two flags with defaults of proceed true and handled false, so a result nobody changes lets
 * the page load and lets the next handler run.
 */
package com.wf.wellsfargomobile.webview.urlhandlers;

/**
 * A handler's verdict on a URL: proceed lets it load; handled ends the round of handlers.
 */
public class UrlResult {
    private boolean proceed = true;
    private boolean handled = false;

    public boolean isProceed() {
        return proceed;
    }

    public void setProceed(boolean proceed) {
        this.proceed = proceed;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
