/*
 * Keeps the nonce in one static field shared by every caller, with synchronized access so that
 * writes from any thread are seen by later reads. Also reads the last known location from the
 * passive provider.
 */
package com.wf.wellsfargomobile.wallet.controller;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.cyvaren.kmc.kut.utilities.AppContextProvider;

/**
 * The request nonce shared by the wallet requests, and the device's last known position.
 */
public final class WalletUtil {

	private static String nonce;

	private WalletUtil() {
	}

	public static synchronized String getNonce() {
		return nonce;
	}

	public static synchronized void setNonce(String newNonce) {
		nonce = newNonce;
	}

	/**
	 * The last position any provider found, or null when there is none or location may not be read.
	 */
	public static Location getLastKnownLocation() {
		LocationManager locationManager = (LocationManager) AppContextProvider.getAppContext()
				.getSystemService(Context.LOCATION_SERVICE);
		try {
			// The passive provider only returns fixes that other providers have already obtained;
			// it never starts a new one.
			return locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
		} catch (SecurityException e) {
			return null;
		}
	}
}
