/*
 * Holds the cookie jar and the user id of one wallet server session; cleanup empties both.
 */
package com.wf.wellsfargomobile;

import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * The session with the wallet server: the cookies its answers set, sent back with each request.
 */
public class WalletSession {

	/**
	 * A null store selects the default in-memory store, and ACCEPT_ALL accepts cookies from any
	 * host.
	 */
	final CookieManager cookies = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
	String userId;

	public CookieManager getCookies() {
		return cookies;
	}

	public void cleanup() {
		cookies.getCookieStore().removeAll();
		userId = null;
	}
}
