/*
 * The request methods HttpRequest can send; each name() is used as the method string.
 */
package com.wf.wellsfargomobile.http;

public enum HttpMethod {
	GET, POST
}
