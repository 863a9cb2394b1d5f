/*
 * Holds integer identifiers for layouts as compile-time constants, one per name, which other code
 * uses wherever a layout id is needed instead of writing the number. The class has only static
 * final int fields and no methods, so it has no shared mutable state and no call order to keep.
 * The values form one block with no gaps and no repeats.
 */
package com.wf.wellsfargomobile.resources;

/**
 * Each field is a static final int with a constant initializer, so Java copies its value into
 * every class that reads it at compile time. Changing a number here has no effect on callers that
 * are already compiled until they are rebuilt too.
 */
public final class LayoutIds {
	/**
	 * This is the lowest value in the block. The 104 fields take every integer from 2130903040
	 * through 2130903143 exactly once, so each number maps back to a single name.
	 */
	public static final int abc_action_bar_decor = 2130903040;
	public static final int abc_action_bar_decor_include = 2130903041;
	public static final int abc_action_bar_decor_overlay = 2130903042;
	public static final int abc_action_bar_home = 2130903043;
	public static final int abc_action_bar_tab = 2130903044;
	public static final int abc_action_bar_tabbar = 2130903045;
	public static final int abc_action_bar_title_item = 2130903046;
	public static final int abc_action_bar_view_list_nav_layout = 2130903047;
	public static final int abc_action_menu_item_layout = 2130903048;
	public static final int abc_action_menu_layout = 2130903049;
	public static final int abc_action_mode_bar = 2130903050;
	public static final int abc_action_mode_close_item = 2130903051;
	public static final int abc_activity_chooser_view = 2130903052;
	public static final int abc_activity_chooser_view_include = 2130903053;
	public static final int abc_activity_chooser_view_list_item = 2130903054;
	public static final int abc_expanded_menu_layout = 2130903055;
	public static final int abc_list_menu_item_checkbox = 2130903056;
	public static final int abc_list_menu_item_icon = 2130903057;
	public static final int abc_list_menu_item_layout = 2130903058;
	public static final int abc_list_menu_item_radio = 2130903059;
	public static final int abc_popup_menu_item_layout = 2130903060;
	public static final int abc_search_dropdown_item_icons_2line = 2130903061;
	public static final int abc_search_view = 2130903062;
	public static final int abc_simple_decor = 2130903063;
	public static final int action_bar_default = 2130903064;
	public static final int action_bar_default_gingerbread = 2130903065;
	public static final int action_bar_locations = 2130903066;
	public static final int action_bar_wfmain = 2130903067;
	public static final int action_bar_wfmain_gingerbread = 2130903068;
	public static final int action_item_atm_locations = 2130903069;
	public static final int activity_locale_settings = 2130903070;
	public static final int activity_loction_detail = 2130903071;
	/**
	 * This value breaks the run. The fields around it go from 2130903071 to 2130903072, but this
	 * one takes 2130903142, one of the three highest values in the block, so values cannot be
	 * assumed to rise with alphabetical order.
	 */
	public static final int activity_loction_list = 2130903142;
	/**
	 * The run resumes here at 2130903072, where activity_loction_detail left off, and rises by one
	 * per field through scanning_tips at 2130903118.
	 */
	public static final int activity_loction_twopane = 2130903072;
	public static final int activity_notice = 2130903073;
	public static final int activity_notice_detail = 2130903074;
	public static final int activity_notice_list = 2130903075;
	public static final int activity_notice_twopane = 2130903076;
	public static final int activity_p2pimport_fragment = 2130903077;
	public static final int capture = 2130903078;
	public static final int capture_photo = 2130903079;
	public static final int capture_view = 2130903080;
	public static final int custom_dialog = 2130903081;
	public static final int custom_dialog_list = 2130903082;
	public static final int custom_dialog_title = 2130903083;
	public static final int fragment_location_tab_list = 2130903084;
	public static final int fragment_loction_detail = 2130903085;
	public static final int fragment_notice_detail = 2130903086;
	public static final int fragment_p2pimport_detail = 2130903087;
	public static final int front_porch_webview = 2130903088;
	public static final int include_curtain = 2130903089;
	public static final int include_empty = 2130903090;
	public static final int info_detail_content = 2130903091;
	public static final int info_fragment_detail = 2130903092;
	public static final int info_tablet = 2130903093;
	public static final int interaction_advisor_offers = 2130903094;
	public static final int lib_overlay = 2130903095;
	public static final int location_details_tablet = 2130903096;
	public static final int location_fragment_tab_atms = 2130903097;
	public static final int location_fragment_tab_stores = 2130903098;
	public static final int location_fragment_tabs = 2130903099;
	public static final int location_list_item = 2130903100;
	public static final int location_results = 2130903101;
	public static final int logon_footer_fragment = 2130903102;
	public static final int logon_fragment = 2130903103;
	public static final int main_fragment = 2130903104;
	public static final int marker_info_content = 2130903105;
	public static final int marker_info_window = 2130903106;
	public static final int misnap_dialog_help = 2130903107;
	public static final int misnap_dialog_help_manual = 2130903108;
	public static final int notice_activity = 2130903109;
	public static final int notification_layout = 2130903110;
	public static final int offer_template_divider = 2130903111;
	public static final int offer_template_image = 2130903112;
	public static final int offer_template_text_three_line = 2130903113;
	public static final int offer_template_text_two_line = 2130903114;
	public static final int photo_tips = 2130903115;
	public static final int preview_check_image = 2130903116;
	public static final int qr_bill_pay_scan = 2130903117;
	public static final int scanning_tips = 2130903118;
	/**
	 * This is the second value out of sequence, and at 2130903143 it is the largest in the block.
	 * sign_on_fragment_tablet below picks up at 2130903119, right after scanning_tips.
	 */
	public static final int sign_on_fragment = 2130903143;
	public static final int sign_on_fragment_tablet = 2130903119;
	public static final int sign_on_fragment_tablet_small_landscape = 2130903120;
	public static final int signon_spinner = 2130903121;
	public static final int submit_deposit_progress_dialog = 2130903122;
	public static final int support_simple_spinner_dropdown_item = 2130903123;
	public static final int tab_indicator_holo = 2130903124;
	public static final int wallet_account_list_item = 2130903125;
	public static final int wallet_errorview = 2130903126;
	public static final int wallet_list_payment_accounts = 2130903127;
	public static final int wallet_offline_home = 2130903128;
	public static final int wallet_paynow = 2130903129;
	public static final int wallet_pin_auth = 2130903130;
	public static final int wallet_show_map = 2130903131;
	public static final int wallet_sign_on = 2130903132;
	public static final int webview = 2130903133;
	public static final int webview_dialog = 2130903134;
	public static final int webview_dialog_large = 2130903135;
	public static final int webview_dialog_with_back_button = 2130903136;
	public static final int wfinfo = 2130903137;
	/**
	 * This is the third value out of sequence. wfmain takes 2130903141, while the three wfmain_
	 * variants after it hold 2130903138 to 2130903140, continuing on from wfinfo at 2130903137.
	 */
	public static final int wfmain = 2130903141;
	public static final int wfmain_phone = 2130903138;
	public static final int wfmain_tablet = 2130903139;
	/**
	 * This field is declared last, but its value is not the maximum. Every number from 2130903040
	 * to 2130903143 is already taken, so a new field given a number in that range would share it
	 * with an existing name.
	 */
	public static final int wfmain_tablet_small_landscape = 2130903140;
}
