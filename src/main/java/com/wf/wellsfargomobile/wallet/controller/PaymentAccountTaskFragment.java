/*
 * Requests the payment account list from the wallet server and reports to the wallet activity.
 * loadAccounts builds the form parameters and sends them through WalletRequestSender. The sender
 * later calls one of the three handlers on the main thread, and each handler ends in either
 * onReceivePaymentAccList or onPaymentAccListRequestError.
 */
package com.wf.wellsfargomobile.wallet.controller;

import com.wf.wellsfargomobile.wallet.data.WalletError;
import com.wf.wellsfargomobile.wallet.data.WalletIdentifier;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletServerServices;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Fetches the user's payment accounts and their footnotes for the host screen.
 */
public class PaymentAccountTaskFragment extends WalletBaseController {

	public void loadAccounts(boolean useStoredList) {
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		WalletIdentifier walletId = getWalletData().getTokens();
		// Without stored tokens the request still goes out, carrying only the common platform
		// parameters.
		if (walletId != null) {
			parameters.add(new BasicNameValuePair("ct", walletId.getCardToken()));
			parameters.add(new BasicNameValuePair("dt", walletId.getDeviceToken()));
		}
		addCommonParameters(parameters);
		WalletServerServices service = WalletServerServices.LIST_PAYMENT_ACCOUNTS;
		// Returns at once; the answer comes later through the handlers below.
		WalletRequestSender.sendServerRequest(service, getServerServiceUrl(service), parameters, this);
	}

	@Override
	public void handleServerResponse(WalletServerServices serverServiceEndpoint, JSONObject jsonResponse) {
		// As elsewhere, success is decided from the stored wallet data.
		if (getWalletData().getPaymentAccList() != null) {
			getWalletListener().onReceivePaymentAccList();
		} else {
			getWalletListener().onPaymentAccListRequestError(new WalletError(
					WalletCommonConstants.ERROR_CODE.WALLET_NOT_AVAILABLE,
					WalletCommonConstants.ERROR_TITLE.WALLET_NOT_AVAILABLE,
					WalletCommonConstants.ERROR_DESC.WALLET_NOT_AVAILABLE));
		}
	}

	@Override
	public void handleServerError(WalletServerServices serverServiceEndpoint, WalletError walletError) {
		getWalletListener().onPaymentAccListRequestError(walletError);
	}

	@Override
	public void handleServerRequestFailure(WalletServerServices serverServiceEndpoint, WalletError walletError) {
		// A request that got no answer reaches the screen the same way as a server error.
		getWalletListener().onPaymentAccListRequestError(walletError);
	}
}
