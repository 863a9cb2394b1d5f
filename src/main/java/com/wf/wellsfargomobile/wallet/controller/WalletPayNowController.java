/*
 * Gets payment tokens for a pay-now flow: an online token fetched from the server for a given or
 * default account, a fallback to a stored offline token when that request fails with MB0002 and
 * retry was asked for, and an offline token refreshed through an MBA request. Every result and
 * error goes to the hosting activity, either WalletActivity or WebViewActivity, through the
 * dispatch methods. If the activity is neither type, nothing is reported. The retryOnNoConnection
 * field is set by each requestOnlinePaymentToken call and read later in
 * handleServerRequestFailure, so it always reflects the most recent request.
 */
package com.wf.wellsfargomobile.wallet.controller;

import android.location.Location;
import android.util.Log;

import com.wf.wellsfargomobile.WebViewActivity;
import com.wf.wellsfargomobile.resources.AppResources;
import com.wf.wellsfargomobile.wallet.WalletActivity;
import com.wf.wellsfargomobile.wallet.data.WalletAccount;
import com.wf.wellsfargomobile.wallet.data.WalletAccountPayment;
import com.wf.wellsfargomobile.wallet.data.WalletError;
import com.wf.wellsfargomobile.wallet.data.WalletIdentifier;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.MBAServerServices;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletPaymentAccountType;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletServerServices;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * The Class WalletPayNowController.
 */
public class WalletPayNowController extends WalletBaseController {

	/** The retry on no connection. */
	boolean retryOnNoConnection = false;

	/**
	 * Request default online qr code.
	 * 
	 * @param callback
	 *            the callback
	 */
	private void requestDefaultOnlineQrCode(WalletPayNowController callback) {
		// A null key and DONT_CARE mean neither "ak" nor "akty" is sent, so the request names no
		// account.
		requestOnlineQrCode(null, WalletPaymentAccountType.DONT_CARE, callback);
	}
	
	/**
	 * Dispatch error.
	 * 
	 * @param walletError
	 *            the wallet error
	 */
	private void dispatchError(WalletError walletError) {
		// The error is dropped silently when the activity is neither type; the other dispatch
		// methods follow the same pattern.
		if (getActivity() instanceof WalletActivity) {
			((WalletActivity)getActivity()).onOlPaymentTokenRequestError(walletError);
		} else if (getActivity() instanceof WebViewActivity) {
			((WebViewActivity)getActivity()).onWalletOnlineTokenError(walletError);
		}
	}

	/**
	 * Request online qr code.
	 * 
	 * @param accountKey
	 *            the account key
	 * @param paymentAccountType
	 *            the payment account type
	 * @param callback
	 *            the callback
	 */
	private void requestOnlineQrCode(String accountKey,
			WalletPaymentAccountType paymentAccountType,
			WalletPayNowController callback) {
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();

		if (accountKey != null) {
			parameters.add(new BasicNameValuePair("ak",accountKey));
		}
		
		// DONT_CARE leaves the account type out of the request entirely.
		if (paymentAccountType != WalletPaymentAccountType.DONT_CARE) {
			parameters.add(new BasicNameValuePair("akty", paymentAccountType.toString()));
		}
		
		// Location is optional: with no last-known fix, the request goes out without "lat" and
		// "lon".
		Location location = WalletUtil.getLastKnownLocation();
		if (location != null) {
			parameters.add(new BasicNameValuePair("lat",
					Double.toString(location.getLatitude())));
			parameters.add(new BasicNameValuePair("lon",
					Double.toString(location.getLongitude())));
		}

		WalletServerServices olpsRequest = WalletServerServices.GENERATE_ONLINE_QR_CODE;
		String url = this.getServerServiceUrl(olpsRequest);
		
		// Common parameters are appended after the request-specific ones.
		this.addCommonParameters(parameters);
		// The reply arrives later on the callback, through handleServerResponse, handleServerError
		// or handleServerRequestFailure keyed by GENERATE_ONLINE_QR_CODE.
		WalletRequestSender.sendServerRequest(olpsRequest, url, parameters, callback);
	}

	/**
	 * Checks for matching online payment token.
	 * 
	 * @param accountKey
	 *            the account key
	 * @param paymentAccountType
	 *            the payment account type
	 * @return true, if successful
	 */
	private boolean hasMatchingOnlinePaymentToken(String accountKey, WalletPaymentAccountType paymentAccountType) {
		// Only the presence of a cached token and its account key are checked here;
		// paymentAccountType is ignored. With a null key, any cached token counts as a match.
		// Otherwise the keys must be equal, ignoring case.
		WalletAccountPayment olPaymentTokenDetails = 
			getWalletData().getOnlinePaymentTokenDetails();
		
		if (olPaymentTokenDetails != null) {
			olPaymentTokenDetails.print();
			WalletAccount paymentTokenAccount = olPaymentTokenDetails.getAccount();
			if (accountKey == null
					|| paymentTokenAccount.getAccountKey().equalsIgnoreCase(
							accountKey)) {
				return true;
			}
			
			if (accountKey != null) {
				return false;
			}
		} 
		
		return false;
	}

	/**
	 * Dispatch offline token.
	 * 
	 * @param mbServices
	 *            the mb services
	 */
	private void dispatchOfflineToken(MBAServerServices mbServices) {
		if (getActivity() instanceof WalletActivity) {
			((WalletActivity)getActivity()).onReceiveOfflinePaymentToken(mbServices);
		} else if (getActivity() instanceof WebViewActivity) {
			((WebViewActivity)getActivity()).onWalletOfflineToken(mbServices);
		}
	}

	/**
	 * Dispatch offline token error.
	 * 
	 * @param mbServices
	 *            the mb services
	 * @param walletError
	 *            the wallet error
	 */
	private void dispatchOfflineTokenError(MBAServerServices mbServices, WalletError walletError) {
		if (getActivity() instanceof WalletActivity) {
			((WalletActivity)getActivity()).onReceiveOfflinePaymentTokenRequestError(mbServices, walletError);
		} else if (getActivity() instanceof WebViewActivity) {
			((WebViewActivity)getActivity()).onWalletOfflineTokenError(mbServices, walletError);
		}
	}
	
	/**
	 * Dispatch offline token for server.
	 * 
	 * @param serverServiceEndpoint
	 *            the server service endpoint
	 */
	private void dispatchOfflineTokenForServer(
			WalletServerServices serverServiceEndpoint) {
		// Used when a stored offline token stands in for a failed server request; the endpoint
		// tells the activity which request it replaces.
		if (getActivity() instanceof WalletActivity) {
			((WalletActivity)getActivity()).onReceiveOfflinePaymentToken(serverServiceEndpoint);
		} else if (getActivity() instanceof WebViewActivity) {
			((WebViewActivity)getActivity()).onWalletOfflineTokenFromServer(serverServiceEndpoint);
		}
	}

	/**
	 * Request offline qr code.
	 */
	private void requestOfflineQrCode() {
			// "ct" and "dt" are sent only when wallet tokens exist, unlike the PIN request, which
			// always sends them.
			List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		WalletIdentifier walletId = getWalletData().getTokens();
		if (walletId != null) {
			parameters.add(new BasicNameValuePair("ct",walletId.getCardToken()));
			parameters.add(new BasicNameValuePair("dt",walletId.getDeviceToken()));
		}

		// The nonce is created lazily as a random UUID, stored in WalletUtil, and reused by later
		// requests from both controllers for as long as WalletUtil returns it.
		String nonce = WalletUtil.getNonce();
		if (nonce == null) {
			WalletUtil.setNonce(UUID.randomUUID().toString());
			nonce = WalletUtil.getNonce();
		}
		parameters.add(new BasicNameValuePair("nonce", nonce));
		
		String appId = getAppContext().getResources().getString(AppResources.wallet_app_version);
		parameters.add(new BasicNameValuePair("appId", appId));
		MBAServerServices mbaServiceEndpoint = WalletCommonConstants.MBAServerServices.GET_OFFLINE_QR_CODE;
		String url = this.getMbaServiceUrl(mbaServiceEndpoint);
		
		this.addCommonParameters(parameters);
		// This controller is the callback, so the reply comes back through handleMbaResponse or
		// handleMbaError.
		WalletRequestSender.sendMbaRequest(mbaServiceEndpoint, url, parameters, this);
	}
	
	/**
	 * Dispatch online payment token.
	 */
	private void dispatchOnlinePaymentToken() {
		if (getActivity() instanceof WalletActivity) {
			((WalletActivity)getActivity()).onReceiveOnlinePaymentToken();
		} else if (getActivity() instanceof WebViewActivity) {
			((WebViewActivity)getActivity()).onWalletOnlineToken();
		}
	}

	@Override
	public void handleMbaError(MBAServerServices mbServices, WalletError walletError) {
		// The base handling runs first; only GET_OFFLINE_QR_CODE is forwarded to the activity, and
		// any other endpoint is just logged.
		super.handleMbaError(mbServices, walletError);
		if (mbServices == WalletCommonConstants.MBAServerServices.GET_OFFLINE_QR_CODE) {
			dispatchOfflineTokenError(mbServices, walletError);
		} else {
			Log.e("WalletPayNowController", "In onReceiveMBAErrorResponse "
					+ mbServices + " is not handled.");
		}
	}

	@Override
	public void handleMbaResponse(MBAServerServices mbServices,
			JSONObject jsonResponse) {
		// The response body is passed only to the base class; the activity gets just the endpoint.
		super.handleMbaResponse(mbServices, jsonResponse);
		if (mbServices == WalletCommonConstants.MBAServerServices.GET_OFFLINE_QR_CODE) {
			dispatchOfflineToken(mbServices);
		}  else {
			Log.e("WalletPayNowController", "In onReceiveMBASuccessResponse "
					+ mbServices + " is not handled.");
		}
	}

	@Override
	public void handleServerError(WalletServerServices serverServiceEndpoint,
			WalletError walletError) {
		// Errors for the online QR request are forwarded unchanged; any other endpoint is replaced
		// by the generic MW9000 error.
		if (serverServiceEndpoint == WalletServerServices.GENERATE_ONLINE_QR_CODE) {
			dispatchError(walletError);
		} else {
			dispatchError(new WalletError("MW9000",
					"We apologize for the inconvenience. Please try again later. For questions, please call us at 1-800-555-0199."));
		}
	}

	@Override
	public void handleServerResponse(WalletServerServices serverServiceEndpoint,
			JSONObject jsonResponse) {
		if (serverServiceEndpoint == WalletServerServices.GENERATE_ONLINE_QR_CODE) {
			// jsonResponse is not read here; success depends on the shared wallet data reporting a
			// valid online token once the response has been handled.
			boolean hasValidOlPaymentToken = getWalletData().hasValidOnlinePaymentToken();
			if (hasValidOlPaymentToken) {
				dispatchOnlinePaymentToken();
			} else {
				dispatchError(new WalletError("MW9000",
						"We apologize for the inconvenience. Please try again later. For questions, please call us at 1-800-555-0199."));
			}
		} else {
			dispatchError(new WalletError("MW9000",
					"We apologize for the inconvenience. Please try again later. For questions, please call us at 1-800-555-0199."));
		}
	}

	/**
	 * Request online payment token.
	 * 
	 * @param accountKey
	 *            the account key
	 * @param paymentAccountType
	 *            the payment account type
	 * @param retryOnError
	 *            whether to fall back to the offline token on no connection
	 */
	public void requestOnlinePaymentToken(String accountKey,
			WalletPaymentAccountType paymentAccountType, boolean retryOnError) {
		// Stored so that a later failure of this request knows whether to fall back to the offline
		// token.
		retryOnNoConnection = retryOnError;
		// A matching cached token is reported at once, with no network call.
		if (hasMatchingOnlinePaymentToken(accountKey, paymentAccountType)) {
			// Has valid olPaymentToken for this account.
			dispatchOnlinePaymentToken();
		} else {
			if (accountKey == null) {
				// The default path drops paymentAccountType, so a null type passed by
				// startOnlinePayment never reaches the request.
				requestDefaultOnlineQrCode(this);
			} else {
				requestOnlineQrCode(accountKey, paymentAccountType, this);
			}
		}
	}

	/**
	 * Start online payment.
	 */
	public void startOnlinePayment(boolean retryOnError) {
		// A null key selects the default-account request.
		requestOnlinePaymentToken(null, null, retryOnError);
	}

	@Override
	public void handleServerRequestFailure(
			WalletServerServices serverServiceEndpoint,
			WalletError walletError) {
		if (serverServiceEndpoint == WalletServerServices.GENERATE_ONLINE_QR_CODE) {
			// The fallback needs both conditions. For example, MB0002 with retry true goes to
			// retryOfflineToken, while MB0002 with retry false, or any other code, is dispatched
			// as an error.
			if (walletError.getErrorCode().equalsIgnoreCase("MB0002")
					&& retryOnNoConnection) {
				retryOfflineToken(serverServiceEndpoint, walletError);
			} else {
				dispatchError(walletError);
			}
		} else {
			dispatchError(new WalletError("MW9000",
					"We apologize for the inconvenience. Please try again later. For questions, please call us at 1-800-555-0199."));
		}
	}

	/**
	 * Retry offline token.
	 * 
	 * @param serverServiceEndpoint
	 *            the server service endpoint
	 * @param walletError
	 *            the wallet error
	 */
	public void retryOfflineToken(
			WalletServerServices serverServiceEndpoint,
			WalletError walletError) {
		// A valid stored offline token is reported in place of the failed request. Otherwise the
		// caller's error is reported, or, when that error is null, an MB0002 error built from the
		// network-error resources.
		if (getWalletData().hasValidOfflinePaymentToken()) {
			dispatchOfflineTokenForServer(serverServiceEndpoint);
		} else {
			if (walletError == null) {
				dispatchError(new WalletError("MB0002",
						getAppContext().getResources().getString(AppResources.network_error_title),
						getAppContext().getResources().getString(AppResources.network_error_message_no_connection)));
				
			} else {
				dispatchError(walletError);
			}
		}
	}
	
	/**
	 * Refresh offline payment token.
	 */
	public void refreshOfflinePaymentToken() {
		// A new offline token is requested only for a registered user whose token needs
		// refreshing. In every other case, including an unregistered user, the activity is told at
		// once that the offline token is available, without a request.
		if (getWalletData().isUserRegisteredOnWallet()
				&& getWalletData().shouldRefreshOfflinePaymentToken()) {
			requestOfflineQrCode();
		} else {
			dispatchOfflineToken(MBAServerServices.GET_OFFLINE_QR_CODE);
		}
	}
}
