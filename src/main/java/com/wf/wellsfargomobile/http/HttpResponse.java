/*
 * The immutable result of HttpRequest.execute; the constructor is package-private, so only the
 * http package can build one.
 */
package com.wf.wellsfargomobile.http;

/**
 * A server's answer: its status code (-1 when no answer came) and its body.
 */
public class HttpResponse {
	private final int statusCode;
	private final String body;

	HttpResponse(int statusCode, String body) {
		this.statusCode = statusCode;
		this.body = body;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getBody() {
		return body;
	}
}
