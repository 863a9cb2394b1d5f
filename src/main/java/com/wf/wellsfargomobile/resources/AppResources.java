/*
 * Mirrors selected R.string ids under the same names so that code reads them through one class,
 * for instance getString(AppResources.url_wallet_view).
 */
package com.wf.wellsfargomobile.resources;

import com.wf.wellsfargomobile.R;

/**
 * The app's string resources that the code reads, by name; texts and URL settings live in
 * res/values/strings.xml.
 */
public final class AppResources {
	/**
	 * Each field copies the R.string field of exactly the same name, spelling included, so
	 * renaming or removing a string resource breaks the build here.
	 */
	public static final int error_online_banking_not_available_message = R.string.error_online_banking_not_available_message;
	public static final int error_online_banking_not_available_title = R.string.error_online_banking_not_available_title;
	/**
	 * All of these are plain int ids: passing one where a drawable or view id is expected still
	 * compiles, but resolves to the wrong resource or fails at run time.
	 */
	public static final int expired_session_message = R.string.expired_session_message;
	public static final int expired_session_title = R.string.expired_session_title;
	public static final int mw_pn_offline_text = R.string.mw_pn_offline_text;
	public static final int mw_qrcode_expired_text = R.string.mw_qrcode_expired_text;
	public static final int mw_qrcode_expired_title = R.string.mw_qrcode_expired_title;
	public static final int network_error_message = R.string.network_error_message;
	public static final int network_error_message_no_connection = R.string.network_error_message_no_connection;
	public static final int network_error_message_ssl_error = R.string.network_error_message_ssl_error;
	public static final int network_error_title = R.string.network_error_title;
	/**
	 * MobileApp.getSupportContactInfo returns this string.
	 */
	public static final int support_contact_info = R.string.support_contact_info;
	public static final int system_unavailable_message = R.string.system_unavailable_message;
	public static final int system_unavailable_title = R.string.system_unavailable_title;
	/**
	 * The url_ entries are read with getString at run time, so changing one in the resources needs
	 * no code change.
	 */
	public static final int url_fragment_expired = R.string.url_fragment_expired;
	public static final int url_fragment_loginapp_error_unavailalbe = R.string.url_fragment_loginapp_error_unavailalbe;
	public static final int url_fragment_navapp_error_unavailalbe = R.string.url_fragment_navapp_error_unavailalbe;
	public static final int url_fragment_saml_error = R.string.url_fragment_saml_error;
	public static final int url_fragment_sign_off = R.string.url_fragment_sign_off;
	public static final int url_fragment_wib_error_system_unavailable = R.string.url_fragment_wib_error_system_unavailable;
	public static final int url_fragment_wib_signon_error_path = R.string.url_fragment_wib_signon_error_path;
	public static final int url_fragment_wib_signon_error_query_string_error_code = R.string.url_fragment_wib_signon_error_query_string_error_code;
	public static final int url_fragment_wib_signon_error_query_string_screenid = R.string.url_fragment_wib_signon_error_query_string_screenid;
	public static final int url_m2_account_list = R.string.url_m2_account_list;
	public static final int url_mba_account_list = R.string.url_mba_account_list;
	public static final int url_mba_server = R.string.url_mba_server;
	public static final int url_wallet_connection_test_fargo = R.string.url_wallet_connection_test_fargo;
	public static final int url_wallet_connection_test_google = R.string.url_wallet_connection_test_google;
	public static final int url_wallet_server = R.string.url_wallet_server;
	/**
	 * WebViewActivity appends vid, cvid and ec to this URL.
	 */
	public static final int url_wallet_view = R.string.url_wallet_view;
	public static final int wallet_app_version = R.string.wallet_app_version;
	public static final int wallet_ol_done_btn_txt = R.string.wallet_ol_done_btn_txt;
	public static final int wallet_ol_paynow_title = R.string.wallet_ol_paynow_title;
	public static final int wallet_ol_paynow_txt = R.string.wallet_ol_paynow_txt;
	public static final int wallet_sign_on_btn_text = R.string.wallet_sign_on_btn_text;
	public static final int wallet_sign_on_text_lost_stolen = R.string.wallet_sign_on_text_lost_stolen;
}
