/*
 * Sends a PIN authentication request that also names the view to show next, pay-now or wallet
 * home, and tells the server whether the stored offline token needs refreshing. The replies are
 * then mapped to the wallet listener's success or error callbacks. startPinAuth is the entry
 * point. The endpoint chosen in sendPinAuthRequest is what each handler switches on to recover the
 * view id. On a no-connection failure, a valid stored offline token is offered in place of an
 * error.
 */
package com.wf.wellsfargomobile.wallet.controller;

import android.location.Location;

import com.wf.wellsfargomobile.resources.AppResources;
import com.wf.wellsfargomobile.wallet.data.WalletError;
import com.wf.wellsfargomobile.wallet.data.WalletIdentifier;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletOfflineTokenState;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletServerServices;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletViewIds;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * The Class WalletPinAuthController.
 */
public class WalletPinAuthController extends WalletBaseController {

	/** The log tag. */
	private final String logTag = "WalletPinAuthController";

	/**
	 * Builds the parameters and picks the endpoint from viewId: PAY_NOW selects
	 * PIN_AUTH_AND_SHOW_PAY_NOW, and any other value, DONT_CARE included, selects
	 * PIN_AUTH_AND_SHOW_WALLET_HOME.
	 */
	private void sendPinAuthRequest(String pinNo,
			WalletViewIds viewId,
			WalletOfflineTokenState olPaymentTokenState,
			WalletBaseController callback) {
		String cardToken = null, deviceToken = null;
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		// This initial value is always replaced before the request is sent.
		WalletServerServices pinAuthRequest = WalletServerServices.DONT_CARE;

		parameters.add(new BasicNameValuePair("pn", pinNo));
		
		// VALID sends "N" and EXPIRED sends "Y"; any other state leaves "ots" out.
		if (olPaymentTokenState == WalletOfflineTokenState.VALID) {
			parameters.add(new BasicNameValuePair("ots", "N"));
		} else if (olPaymentTokenState == WalletOfflineTokenState.EXPIRED) {
			parameters.add(new BasicNameValuePair("ots", "Y"));
		}

		if (viewId != WalletViewIds.DONT_CARE) {
			parameters.add(new BasicNameValuePair("vid", viewId.toString()));
		}

		WalletIdentifier walletId = getWalletData().getTokens();
		if (walletId != null) {
			cardToken = walletId.getCardToken();
			deviceToken = walletId.getDeviceToken();
		}
		// "ct" and "dt" are always added, with null values when no wallet tokens exist.
		parameters.add(new BasicNameValuePair("ct", cardToken));
		parameters.add(new BasicNameValuePair("dt", deviceToken));

		Location location = WalletUtil.getLastKnownLocation();
		if (location != null) {

			parameters.add(new BasicNameValuePair("lat",
					Double.toString(location.getLatitude())));
			parameters.add(new BasicNameValuePair("lon",
					Double.toString(location.getLongitude())));
		}

		String av = getAppContext().getResources().getString(AppResources.wallet_app_version);
		parameters.add(new BasicNameValuePair("av", av));

		// This is the same WalletUtil nonce that the pay-now controller uses, so both send the
		// stored value until it changes.
		String nonce = WalletUtil.getNonce();
		if (nonce == null) {
			WalletUtil.setNonce(UUID.randomUUID().toString());
			nonce = WalletUtil.getNonce();
		}
		parameters.add(new BasicNameValuePair("nonce", nonce));

		if (viewId == WalletViewIds.PAY_NOW) {
			pinAuthRequest = WalletServerServices.PIN_AUTH_AND_SHOW_PAY_NOW;
		} else {
			pinAuthRequest = WalletServerServices.PIN_AUTH_AND_SHOW_WALLET_HOME;
		}

		this.addCommonParameters(parameters);
		WalletRequestSender.sendServerRequest(pinAuthRequest, getServerServiceUrl(pinAuthRequest),
				parameters, callback);
	}

	@Override
	public void handleServerError(WalletServerServices serverServiceEndpoint,
			WalletError walletError) {
		// The endpoint maps back to the view that was requested; any other endpoint is reported as
		// MW9000 with DONT_CARE.
		if (serverServiceEndpoint == WalletServerServices.PIN_AUTH_AND_SHOW_PAY_NOW) {
			getWalletListener().onReceivePinAuthError(WalletViewIds.PAY_NOW, walletError);
		} else if (serverServiceEndpoint == WalletServerServices.PIN_AUTH_AND_SHOW_WALLET_HOME) {
			getWalletListener().onReceivePinAuthError(WalletViewIds.WALLET_HOME, walletError);
		} else {
			WalletError unknownWalletError = new WalletError("MW9000",
					"Example Bank Wallet Not Available.",
					"We apologize for the inconvenience. Please try again later. For questions, please call us at 1-800-555-0199.");
			getWalletListener().onReceivePinAuthError(WalletViewIds.DONT_CARE, unknownWalletError);
		}
	}

	@Override
	public void handleServerResponse(WalletServerServices serverServiceEndpoint,
			JSONObject jsonResponse) {
		WalletError walletError;
		WalletViewIds viewId = WalletViewIds.DONT_CARE;
		// For pay-now, a successful reply counts only if the shared wallet data now holds a valid
		// online token; jsonResponse itself is never read.
		if (serverServiceEndpoint == WalletServerServices.PIN_AUTH_AND_SHOW_PAY_NOW) {
			viewId = WalletViewIds.PAY_NOW;
			boolean validOlPaymentToken = getWalletData()
					.hasValidOnlinePaymentToken();
			if (validOlPaymentToken) {
				getWalletListener().onReceivePinAuthSuccess(viewId);
			} else {
				// Should not receive pinAuth succeeded without olPaymentToken
				walletError = new WalletError("MW9000",
						"Example Bank Wallet Not Available.",
						"We apologize for the inconvenience. Please try again later. For questions, please call us at 1-800-555-0199.");
				getWalletListener().onReceivePinAuthError(viewId, walletError);
			}
		} else if (serverServiceEndpoint == WalletServerServices.PIN_AUTH_AND_SHOW_WALLET_HOME) {
			viewId = WalletViewIds.WALLET_HOME;
			getWalletListener().onReceivePinAuthSuccess(viewId);
		} else {
			// Unknown View Id, should not happen.
			walletError = new WalletError("MW9000",
					"Example Bank Wallet Not Available.",
					"We apologize for the inconvenience. Please try again later. For questions, please call us at 1-800-555-0199.");
			getWalletListener().onReceivePinAuthError(viewId, walletError);
		}
	}

	/**
	 * Start PIN Authentication request.
	 * @param pinNo the PIN entered by the user
	 * @param viewId the view to show after authentication
	 */
	public void startPinAuth(String pinNo, WalletViewIds viewId) {
		// shouldRefreshOfflinePaymentToken leaves only EXPIRED or VALID, so this path always sends
		// "ots"; the DONT_CARE start value is never used.
		WalletOfflineTokenState olPaymentTokenState = WalletOfflineTokenState.DONT_CARE;
		boolean shouldRefreshToken = getWalletData().shouldRefreshOfflinePaymentToken();
		if(shouldRefreshToken) {
			olPaymentTokenState = WalletOfflineTokenState.EXPIRED;
		} else {
			olPaymentTokenState = WalletOfflineTokenState.VALID;
		}
		
		this.sendPinAuthRequest(pinNo, viewId, olPaymentTokenState, this);
	}

	@Override
	public void handleServerRequestFailure(
			WalletServerServices serverServiceEndpoint,
			WalletError origWalletError) {
		WalletViewIds viewId = WalletViewIds.DONT_CARE;
		WalletError walletError = null;
		if ((serverServiceEndpoint == WalletServerServices.PIN_AUTH_AND_SHOW_PAY_NOW)
				|| (serverServiceEndpoint == WalletServerServices.PIN_AUTH_AND_SHOW_WALLET_HOME)) {
			viewId = (serverServiceEndpoint == WalletServerServices.PIN_AUTH_AND_SHOW_PAY_NOW ? WalletViewIds.PAY_NOW
					: WalletViewIds.WALLET_HOME);

			// MB0002 is the no-connection code; every other code goes straight to the listener as
			// a PIN error for the requested view.
			if (origWalletError.getErrorCode().equalsIgnoreCase("MB0002")) {
				// No connection
				boolean currentOfflineTokenExists = getWalletData().hasValidOfflinePaymentToken();
				if (currentOfflineTokenExists) {
					// The listener receives the offline token in place of an error, keyed by the
					// endpoint that failed.
					getWalletListener().onReceiveOfflinePaymentToken(serverServiceEndpoint);
				} else {
					getWalletListener().onReceivePinAuthError(viewId, origWalletError);
				}
			} else {
				getWalletListener().onReceivePinAuthError(viewId, origWalletError);
			}
		} else {
			// Failures from an unexpected endpoint are replaced by a generic error with no view.
			walletError = new WalletError("MW9000",
					"Example Bank Wallet Not Available.",
					"We apologize for the inconvenience. Please try again later. For questions, please call us at 1-800-555-0199.");
			getWalletListener().onReceivePinAuthError(WalletViewIds.DONT_CARE, walletError);
		}

	}
}
