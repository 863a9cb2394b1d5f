/*
 * Sends one request over HttpURLConnection and turns its status and body into an HttpResponse. The
 * cookies come from the WalletSession held by MobileApp, and the response headers go back into the
 * same CookieManager, so successive requests share one server session. formEncode builds the POST
 * body, read drains the response, and every failure collapses to a null body.
 */
package com.wf.wellsfargomobile.http;

import android.content.Context;

import com.wf.wellsfargomobile.MobileApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

/**
 * One HTTP request: POST sends the parameters as a form. The wallet session's cookies go with it
 * and the answer's cookies are kept. No answer gives status -1. No caller sends headers of its
 * own, so the headers argument is not read.
 */
public class HttpRequest {
	/**
	 * Used for both connecting and reading, so a stalled server ends the call after up to 15 s in
	 * either phase, with status -1.
	 */
	private static final int TIMEOUT_MS = 15000;

	private final HttpMethod method;
	private final String url;
	private final List<NameValuePair> parameters;
	private final Context context;

	public HttpRequest(HttpMethod method, String url, List<NameValuePair> parameters,
			Map<String, String> headers, Context context) {
		this.method = method;
		this.url = url;
		this.parameters = parameters;
		this.context = context;
	}

	public HttpResponse execute() {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(TIMEOUT_MS);
			connection.setReadTimeout(TIMEOUT_MS);
			connection.setRequestMethod(method.name());
			// The application context must be a MobileApp; getWalletSession creates a session if
			// none exists.
			CookieManager cookies = ((MobileApp) context.getApplicationContext()).getWalletSession().getCookies();
			URI uri = new URI(url);
			Map<String, List<String>> noHeaders = Collections.emptyMap();
			// CookieManager.get returns ready-made request headers, typically a Cookie entry, so
			// each value is added as a header line.
			for (Map.Entry<String, List<String>> cookie : cookies.get(uri, noHeaders).entrySet()) {
				for (String value : cookie.getValue()) {
					connection.addRequestProperty(cookie.getKey(), value);
				}
			}
			// Every request property is set before getOutputStream or getResponseCode connects;
			// setting one afterwards would throw IllegalStateException.
			if (method == HttpMethod.POST) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(formEncode().getBytes("UTF-8"));
				out.close();
			}
			int status = connection.getResponseCode();
			// Stored for error statuses too, so cookies the server sets or clears on an error
			// answer are kept as well.
			cookies.put(uri, connection.getHeaderFields());
			// Error bodies come from getErrorStream, which can be null; read then returns a null
			// body.
			InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			return new HttpResponse(status, read(in));
		} catch (IOException e) {
			// A malformed URL also surfaces as an IOException, so every failure reads as no
			// answer.
			return new HttpResponse(-1, null);
		} catch (URISyntaxException e) {
			return new HttpResponse(-1, null);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private String formEncode() throws IOException {
		StringBuilder form = new StringBuilder();
		if (parameters != null) {
			for (NameValuePair parameter : parameters) {
				if (form.length() > 0) {
					form.append('&');
				}
				// Example: a = "x y" and b = null give a=x+y&b=; a null value keeps the name with
				// an empty value.
				form.append(URLEncoder.encode(parameter.getName(), "UTF-8")).append('=');
				if (parameter.getValue() != null) {
					form.append(URLEncoder.encode(parameter.getValue(), "UTF-8"));
				}
			}
		}
		return form.toString();
	}

	private static String read(InputStream in) throws IOException {
		if (in == null) {
			return null;
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		// read returns -1 at end of stream; the body is decoded as UTF-8 whatever charset the
		// server named.
		while ((n = in.read(buffer)) > 0) {
			body.write(buffer, 0, n);
		}
		in.close();
		return body.toString("UTF-8");
	}
}
