/*
 * Runs one POST per request on the AsyncTask thread pool and turns the HTTP result into one
 * handler call on the controller. A negative status code counts as no connection. Otherwise the
 * body is parsed as JSON and its success flag picks the path. Exactly one of the two service
 * fields is set, and it decides between the wallet-server and the MBA handlers.
 */
package com.wf.wellsfargomobile.wallet.controller;

import android.os.AsyncTask;

import com.wf.wellsfargomobile.http.HttpMethod;
import com.wf.wellsfargomobile.http.HttpRequest;
import com.wf.wellsfargomobile.http.HttpResponse;
import com.wf.wellsfargomobile.resources.AppResources;
import com.wf.wellsfargomobile.wallet.data.WalletError;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.MBAServerServices;
import com.wf.wellsfargomobile.wallet.util.WalletCommonConstants.WalletServerServices;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a request to the wallet server or the MBA service off the main thread and hands the answer
 * to the controller on the main thread: a successful answer after the wallet data has taken it in,
 * an error answer as its WalletError, and no answer as MB0002.
 */
final class WalletRequestSender {

	private WalletRequestSender() {
	}

	static void sendServerRequest(WalletServerServices service, String url, List<NameValuePair> parameters,
			WalletBaseController callback) {
		// The thread pool lets several requests run at once instead of queueing on the serial
		// executor.
		new RequestTask(service, null, url, parameters, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	static void sendMbaRequest(MBAServerServices service, String url, List<NameValuePair> parameters,
			WalletBaseController callback) {
		new RequestTask(null, service, url, parameters, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	private static class RequestTask extends AsyncTask<Void, Void, HttpResponse> {
		private final WalletServerServices serverService;
		private final MBAServerServices mbaService;
		private final String url;
		private final List<NameValuePair> parameters;
		private final WalletBaseController callback;

		RequestTask(WalletServerServices serverService, MBAServerServices mbaService, String url,
				List<NameValuePair> parameters, WalletBaseController callback) {
			this.serverService = serverService;
			this.mbaService = mbaService;
			this.url = url;
			this.parameters = parameters;
			this.callback = callback;
		}

		@Override
		protected HttpResponse doInBackground(Void... params) {
			// Runs off the main thread. The controller must already be attached, because its
			// application context is read here.
			return new HttpRequest(HttpMethod.POST, url, parameters, null, callback.getAppContext()).execute();
		}

		@Override
		protected void onPostExecute(HttpResponse response) {
			// A negative status is treated as no answer at all, and the body is never read.
			if (response.getStatusCode() < 0) {
				WalletError noConnection = new WalletError(WalletCommonConstants.ERROR_CODE.NO_CONNECTIVITY,
						callback.getAppContext().getString(AppResources.network_error_title),
						callback.getAppContext().getString(AppResources.network_error_message_no_connection));
				if (serverService != null) {
					callback.handleServerRequestFailure(serverService, noConnection);
				} else {
					// MBA requests have no separate failure handler, so a missing connection goes
					// to handleMbaError.
					callback.handleMbaError(mbaService, noConnection);
				}
				return;
			}

			WalletError error = null;
			JSONObject json = new JSONObject();
			try {
				// String.valueOf turns a null body into the text "null", which fails to parse like
				// any other body that is not JSON.
				json = new JSONObject(String.valueOf(response.getBody()));
			} catch (JSONException e) {
				// Not JSON: it stays empty and reads as the generic error.
			}
			// optBoolean reads a missing key as false, so an answer without the success flag is
			// handled as an error.
			if (json.optBoolean(WalletCommonConstants.JSON_KEY.SUCCESS)) {
				try {
					// The wallet data takes in the answer before any handler runs, which is why
					// handlers can check the stored data instead of the JSON.
					callback.getWalletData().updateUserInfo(json);
				} catch (JSONException e) {
					error = new WalletError(WalletCommonConstants.ERROR_CODE.JSON_EXCEPTION,
							WalletCommonConstants.ERROR_TITLE.SYSTEM_EXCEPTION, WalletCommonConstants.ERROR_DESC.SYSTEM_EXCEPTION);
				}
			} else {
				error = new WalletError(json);
			}

			if (serverService != null) {
				if (error == null) {
					// The parsed answer is passed on as well, even though the wallet data has
					// already stored it.
					callback.handleServerResponse(serverService, json);
				} else {
					callback.handleServerError(serverService, error);
				}
			} else if (error == null) {
				callback.handleMbaResponse(mbaService, json);
			} else {
				callback.handleMbaError(mbaService, error);
			}
		}
	}
}
