/*
 * Holds integer identifiers for menus as compile-time constants, with no methods or mutable state.
 */
package com.wf.wellsfargomobile.resources;

public final class MenuIds {
	/**
	 * The twelve values rise by one in declaration order, from 2131689472 to 2131689483, clear of
	 * the layout block.
	 */
	public static final int info_menu = 2131689472;
	public static final int info_menu_tablet = 2131689473;
	public static final int legal_menu = 2131689474;
	public static final int loc_insession_deposit_menu = 2131689475;
	public static final int loc_insession_menu = 2131689476;
	public static final int loc_public_menu = 2131689477;
	public static final int locations_list_menu = 2131689478;
	public static final int notice = 2131689479;
	public static final int wallet_menu = 2131689480;
	public static final int wallet_menu_empty = 2131689481;
	public static final int webview_deposit_menu = 2131689482;
	public static final int webview_menu = 2131689483;
}
