/*
 * Keeps the app-wide wallet state: the WalletUser made and synced with the vault when the process
 * starts, and a WalletSession whose cookies HttpRequest reads and writes. The session is created
 * lazily and set to null on sign-off. isLoggedIn reads the field directly, so checking never
 * creates a session.
 */
package com.wf.wellsfargomobile;

import com.cyvaren.kmc.kut.utilities.AppContextProvider;
import com.wf.wellsfargomobile.resources.AppResources;
import com.wf.wellsfargomobile.wallet.controller.WalletUtil;
import com.wf.wellsfargomobile.wallet.data.WalletUser;

/**
 * The application: holds the wallet user, read back from the vault at start, and the wallet
 * session with the wallet server.
 */
public class MobileApp extends AppContextProvider {

	private WalletUser walletUser;
	private WalletSession walletSession;

	@Override
	public void onCreate() {
		super.onCreate();
		walletUser = new WalletUser(this);
		walletUser.syncWithVault(null);
	}

	public WalletUser getWalletUser() {
		return walletUser;
	}

	/**
	 * A session is made on first use, so callers never meet null, even after it was cleared.
	 */
	public WalletSession getWalletSession() {
		// A null session, as signOff leaves it, is replaced by an empty one with no cookies and no
		// user id.
		if (walletSession == null) {
			walletSession = new WalletSession();
		}
		return walletSession;
	}

	public void setWalletSession(WalletSession walletSession) {
		this.walletSession = walletSession;
	}

	public void setWalletUserId(String userId) {
		// Creates the session first if needed, so the id always lands in a session.
		getWalletSession().userId = userId;
	}

	/**
	 * The nonce is kept for one visit to the wallet; the next visit makes a new one.
	 */
	public void endWalletFlow() {
		WalletUtil.setNonce(null);
	}

	/**
	 * Drops what was fetched online (the online token and the account lists); the vault's tokens
	 * and the offline token stay.
	 */
	public void resetWalletState() {
		walletUser.cleanup();
	}

	/**
	 * Logged in while the wallet server's session cookie is held.
	 */
	public boolean isLoggedIn() {
		// Reads the field rather than calling getWalletSession, so a cleared session counts as
		// logged out and no new session is made.
		return walletSession != null && !walletSession.cookies.getCookieStore().getCookies().isEmpty();
	}

	public String getSupportContactInfo() {
		return getString(AppResources.support_contact_info);
	}
}
