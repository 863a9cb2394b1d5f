/*
 * An immutable wrapper around one ErrorType, passed to the URL handlers' error hook.
 */
package com.wf.wellsfargomobile.webview;

/**
 * A page that failed to load, and why.
 */
public class WebViewError {
	private final ErrorType type;

	public WebViewError(ErrorType type) {
		this.type = type;
	}

	public ErrorType getType() {
		return type;
	}
}
