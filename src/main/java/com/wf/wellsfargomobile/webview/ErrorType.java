/*
 * The two kinds of web view load failure that WebViewError carries.
 */
package com.wf.wellsfargomobile.webview;

public enum ErrorType {
	NETWORK_ERROR, SSL_ERROR
}
