/*
 * Declares int constants and nothing else: there are no methods, no mutable state and no call
 * order to respect. Each field is public static final with a literal initializer, so it is a
 * constant expression that the Java compiler copies into every class that reads it, and it may
 * serve as a switch case label. A value edited here reaches such classes only after they are
 * recompiled too. Fields appear in ASCII order of their names rather than in order of value, and
 * since every value is spelled out, moving a line changes no number.
 */
package com.wf.wellsfargomobile.resources;

/**
 * This class contains commonly shared id resources.
 */
public final class IdResources {
	/**
	 * Uppercase names sort ahead of lowercase ones in ASCII, which is why ImageView1 and
	 * RelativeLayout1 open the list. RelativeLayout1 (2131362123) and relativeLayout1 (2131362107)
	 * differ only in the case of one letter yet hold different values, so a reference must match
	 * the exact case to get the intended number.
	 */
	public static final int ImageView1 = 2131362124;
	public static final int RelativeLayout1 = 2131362123;
	/**
	 * Neighbours in this list are not neighbours in value: action_atm_location is 2131361886 while
	 * the next field, action_bar, is 2131361851, and action_bar_root (2131361849) is lower than
	 * both. Code must look constants up by name and never step from one field's value to the next
	 * field's value.
	 */
	public static final int action_atm_location = 2131361886;
	public static final int action_bar = 2131361851;
	public static final int action_bar_activity_content = 2131361830;
	public static final int action_bar_container = 2131361850;
	public static final int action_bar_overlay_layout = 2131361854;
	public static final int action_bar_root = 2131361849;
	public static final int action_bar_subtitle = 2131361858;
	public static final int action_bar_title = 2131361857;
	public static final int action_context_bar = 2131361852;
	public static final int action_menu_divider = 2131361831;
	public static final int action_menu_presenter = 2131361832;
	public static final int action_mode_close_button = 2131361859;
	public static final int action_settings = 2131362193;
	public static final int activity_chooser_view_content = 2131361860;
	public static final int add_contact = 2131361994;
	public static final int address = 2131362068;
	public static final int always = 2131361810;
	public static final int app_version = 2131361949;
	public static final int atm_search_widget = 2131361833;
	public static final int atm_title = 2131361892;
	public static final int auto_focus = 2131361834;
	public static final int back = 2131362047;
	public static final int backgroundImage = 2131362174;
	public static final int badge = 2131362075;
	/**
	 * barCode_ViewFinder comes before barcodeRL because 'C' sorts ahead of 'c'. The two are
	 * separate constants, 2131361925 and 2131361924, and barcode_reader is a third with
	 * 2131361904.
	 */
	public static final int barCode_ViewFinder = 2131361925;
	public static final int barcodeRL = 2131361924;
	public static final int barcode_reader = 2131361904;
	public static final int beginning = 2131361802;
	public static final int book_now = 2131361826;
	public static final int btn_cancel = 2131361986;
	public static final int btn_try_again = 2131361987;
	public static final int build = 2131361947;
	public static final int build_label = 2131361960;
	public static final int buttonCancel = 2131361914;
	public static final int buttonPhotoTipsClose = 2131362104;
	public static final int buttonPhotoTipsCloseDontShow = 2131362103;
	public static final int buttonRetake = 2131362108;
	public static final int buttonTakePhoto = 2131361915;
	public static final int buttonUse = 2131362109;
	public static final int buyButton = 2131361820;
	public static final int buy_now = 2131361825;
	public static final int buy_with_google = 2131361824;
	/**
	 * The cameraGuide* fields take four consecutive values: TopLeft 2131361919, TopRight
	 * 2131361920, BottomLeft 2131361921 and BottomRight 2131361922, one above cameraGuides at
	 * 2131361918. The file lists them in a different order because it sorts by name.
	 */
	public static final int cameraGuideBottomLeft = 2131361921;
	public static final int cameraGuideBottomRight = 2131361922;
	public static final int cameraGuideTopLeft = 2131361919;
	public static final int cameraGuideTopRight = 2131361920;
	public static final int cameraGuides = 2131361918;
	public static final int camera_surface_frame = 2131361971;
	public static final int camerapreview = 2131361909;
	public static final int cancelBtn = 2131362149;
	public static final int capturePhotoFooter = 2131361916;
	public static final int capturePhotoHeader = 2131361910;
	public static final int capturePhotoInstructionLabel = 2131361917;
	public static final int check_preview = 2131362106;
	public static final int checkbox = 2131361868;
	public static final int classic = 2131361827;
	public static final int collapseActionView = 2131361812;
	public static final int continueBtn = 2131362139;
	public static final int copyright = 2131361964;
	public static final int cta_action = 2131362097;
	public static final int cta_body = 2131362096;
	public static final int cta_headline = 2131362095;
	public static final int cta_linearlayout = 2131361970;
	public static final int cta_scroller = 2131361969;
	/**
	 * decode, decode_failed, decode_succeeded, encode_failed and encode_succeeded hold the five
	 * consecutive values 2131361835 to 2131361839, so each differs from the others and all five
	 * can appear as case labels in one switch.
	 */
	public static final int decode = 2131361835;
	public static final int decode_failed = 2131361836;
	public static final int decode_succeeded = 2131361837;
	public static final int default_activity_button = 2131361863;
	public static final int depositProgress = 2131362131;
	public static final int depositProgressBody = 2131362132;
	public static final int depositProgressDialog = 2131362130;
	public static final int details = 2131362074;
	public static final int detailsAddress = 2131361991;
	public static final int detailsPhone = 2131361993;
	public static final int detailsServices = 2131361996;
	public static final int detailsSiteName = 2131361990;
	/**
	 * In value order the dialog set runs dialog_title 2131361927, dialog_body 2131361928,
	 * positive_button 2131361929, negative_button 2131361930 and dialog_message 2131361931, even
	 * though the two button fields are declared much further down under p and n.
	 */
	public static final int dialog = 2131361813;
	public static final int dialog_body = 2131361928;
	public static final int dialog_help_buttons = 2131361985;
	public static final int dialog_message = 2131361931;
	public static final int dialog_title = 2131361927;
	public static final int directionsButton = 2131361997;
	public static final int disableHome = 2131361800;
	public static final int divider = 2131362053;
	public static final int divider_line = 2131362183;
	public static final int drawer_layout = 2131362170;
	public static final int dropdown = 2131361814;
	public static final int edit_query = 2131361871;
	public static final int email_label = 2131361936;
	public static final int email_section = 2131361937;
	public static final int encode_failed = 2131361838;
	public static final int encode_succeeded = 2131361839;
	public static final int end = 2131361804;
	public static final int errDesc = 2131362138;
	public static final int errTitle = 2131362137;
	public static final int expand_activities_button = 2131361861;
	public static final int expanded_menu = 2131361867;
	public static final int focus_view = 2131362140;
	public static final int footer = 2131362176;
	public static final int fragmentContainer = 2131361903;
	public static final int frameLayout1 = 2131362105;
	public static final int full_site_button = 2131362180;
	public static final int get_directions = 2131362072;
	public static final int grayscale = 2131361828;
	public static final int hamburger_icon = 2131361884;
	public static final int holo_dark = 2131361815;
	public static final int holo_light = 2131361816;
	public static final int home = 2131361840;
	public static final int homeAsUp = 2131361797;
	public static final int hybrid = 2131361807;
	public static final int ia_offers = 2131362182;
	public static final int icon = 2131361865;
	public static final int ifRoom = 2131361809;
	public static final int image = 2131361862;
	public static final int image_qrcode = 2131362120;
	public static final int info = 2131362054;
	public static final int infoDone = 2131361952;
	public static final int infoFragment = 2131362169;
	public static final int info_detail_content = 2131361946;
	public static final int info_fragment_scroller = 2131361951;
	public static final int info_title = 2131361953;
	public static final int item_listview = 2131361932;
	public static final int languageSave = 2131361890;
	public static final int launch_product_query = 2131361841;
	public static final int legal_notice_title = 2131361900;
	public static final int legal_notices = 2131361968;
	public static final int library_version = 2131361958;
	public static final int library_version_label = 2131361957;
	/**
	 * Each license_* set keeps its members in ascending value in the order container, title,
	 * arrow, body. The _google_play_services set uses 2131362078 to 2131362081 and adds its
	 * divider at 2131362082. The _jqm_datebox set then uses 2131362083 to 2131362086 and has no
	 * divider field.
	 */
	public static final int license_body_google_play_services = 2131362081;
	public static final int license_body_jqm_datebox = 2131362086;
	public static final int license_container_google_play_services = 2131362078;
	public static final int license_container_jqm_datebox = 2131362083;
	public static final int license_divider_google_play_services = 2131362082;
	public static final int license_title_arrow_google_play_services = 2131362080;
	public static final int license_title_arrow_jqm_datebox = 2131362085;
	public static final int license_title_google_play_services = 2131362079;
	public static final int license_title_jqm_datebox = 2131362084;
	public static final int line = 2131362088;
	public static final int line1 = 2131362091;
	public static final int listMode = 2131361793;
	public static final int list_item = 2131361864;
	public static final int loading = 2131361945;
	public static final int loadingprogress = 2131361944;
	public static final int locationCurtain = 2131362049;
	public static final int location_activity_container = 2131361894;
	public static final int location_details_tablet = 2131361989;
	public static final int location_list_container = 2131361895;
	public static final int location_list_toggle_button = 2131361899;
	public static final int location_map_container = 2131361897;
	public static final int location_results = 2131362002;
	public static final int location_search_current = 2131362191;
	/**
	 * loction_* and location_* are separate prefixes with separate values. For example,
	 * loction_detail is 2131361933 while location_details_tablet is 2131361989, so a reference
	 * must use the prefix exactly as written here.
	 */
	public static final int loction_address = 2131361999;
	public static final int loction_city_state_zip = 2131362000;
	public static final int loction_detail = 2131361933;
	public static final int loction_detail_container = 2131361891;
	public static final int loction_distance = 2131362001;
	public static final int loction_list = 2131361896;
	public static final int loction_name = 2131361998;
	public static final int logo = 2131362089;
	public static final int logonFooterFragment = 2131362067;
	public static final int logonWFFragment = 2131362064;
	public static final int mainActivity = 2131362168;
	public static final int mainFragment = 2131362172;
	public static final int map = 2131362163;
	public static final int mapContainer = 2131362004;
	public static final int masthead_divider = 2131361885;
	public static final int masthead_logo = 2131361883;
	public static final int match_parent = 2131361822;
	/**
	 * menu_info, menu_atm_tablet, menu_legal, menu_account, menu_deposit, menu_signOff and
	 * menu_signOn take the consecutive values 2131362184 to 2131362190 in that order, which is not
	 * the name order used here. menu_close (2131362192) and menu_loc (2131362195) stand apart from
	 * that run.
	 */
	public static final int menu_account = 2131362187;
	public static final int menu_atm_tablet = 2131362185;
	public static final int menu_close = 2131362192;
	public static final int menu_deposit = 2131362188;
	public static final int menu_info = 2131362184;
	public static final int menu_legal = 2131362186;
	public static final int menu_loc = 2131362195;
	public static final int menu_signOff = 2131362189;
	public static final int menu_signOn = 2131362190;
	public static final int messageContainer = 2131362127;
	public static final int messageIcon = 2131362128;
	public static final int messageText = 2131362129;
	public static final int middle = 2131361803;
	public static final int misnap_balloon = 2131361975;
	public static final int misnap_bug = 2131361981;
	public static final int misnap_check_text = 2131361982;
	public static final int misnap_ghost_image = 2131361973;
	public static final int misnap_overlay_capture_button = 2131361979;
	public static final int misnap_overlay_gauge = 2131361976;
	public static final int misnap_overlay_help_button = 2131361977;
	public static final int misnap_overlay_mitek_logo = 2131361978;
	public static final int misnap_overlay_test_text = 2131361988;
	public static final int misnap_tutorial_overlay = 2131361984;
	public static final int misnap_tutorial_pic = 2131362076;
	public static final int misnap_vignette = 2131361972;
	public static final int modal_dialog_root_layout = 2131362165;
	public static final int monochrome = 2131361829;
	public static final int more = 2131362048;
	public static final int negative_button = 2131361930;
	public static final int never = 2131361808;
	public static final int none = 2131361801;
	public static final int normal = 2131361792;
	public static final int notice_detail = 2131361935;
	public static final int notice_detail_container = 2131361901;
	public static final int notice_detail_heading = 2131361934;
	public static final int notice_list = 2131361902;
	public static final int notificationFrameLayout1 = 2131362087;
	public static final int orientationWarningMessage = 2131361923;
	public static final int overlay_cancel_button = 2131361980;
	public static final int overlay_flash_toggle = 2131361974;
	public static final int password = 2131362059;
	public static final int payNowText = 2131362152;
	public static final int payNowTitle = 2131362151;
	public static final int paymentAccLinearLayout = 2131362154;
	public static final int paymentAccList = 2131362155;
	public static final int paymentTokenImg = 2131362153;
	public static final int pdf417_overlay_image_view = 2131361906;
	public static final int pdf_overlay_cancel_button = 2131361908;
	public static final int pdf_overlay_flash_toggle = 2131361907;
	public static final int phone = 2131362069;
	public static final int phoneContainer = 2131361992;
	public static final int phone_label = 2131361938;
	public static final int phone_section = 2131361940;
	public static final int phone_text = 2131361939;
	public static final int photoTips = 2131361911;
	/**
	 * photoTipsCheckGoodBad (2131362098) sits directly below photoTipsText0 to photoTipsText3,
	 * which run 2131362099 to 2131362102. The unsuffixed photoTipsText (2131361913) belongs to
	 * neither run and is a separate constant.
	 */
	public static final int photoTipsCheckGoodBad = 2131362098;
	public static final int photoTipsImage = 2131361912;
	public static final int photoTipsText = 2131361913;
	public static final int photoTipsText0 = 2131362099;
	public static final int photoTipsText1 = 2131362100;
	public static final int photoTipsText2 = 2131362101;
	public static final int photoTipsText3 = 2131362102;
	public static final int pn_content_container = 2131362090;
	public static final int pn_text = 2131362094;
	public static final int pn_time = 2131362093;
	public static final int pn_title = 2131362092;
	public static final int positive_button = 2131361929;
	public static final int preview_view = 2131361905;
	public static final int privacyPolicy = 2131362052;
	public static final int production = 2131361817;
	public static final int progress_circular = 2131361842;
	public static final int progress_horizontal = 2131361843;
	public static final int qr_code_maintext = 2131362111;
	public static final int qr_code_ques_icon = 2131362110;
	public static final int qr_code_text = 2131362114;
	public static final int qr_scan_cancel_button = 2131362112;
	public static final int qr_scan_layout = 2131362113;
	public static final int qr_scan_square_image = 2131361926;
	public static final int quit = 2131361844;
	public static final int radio = 2131361870;
	public static final int radio_default = 2131361889;
	public static final int radio_languages = 2131361887;
	public static final int radio_spanish = 2131361888;
	/**
	 * realtabcontent is 16842752, far outside the span from 2131361792 (normal) to 2131362195
	 * (menu_loc) that holds every other value in this class. Any check that assumes all these ids
	 * fall in that one span would reject it.
	 */
	public static final int realtabcontent = 16842752;
	public static final int relativeLayout1 = 2131362107;
	public static final int release = 2131361948;
	public static final int release_label = 2131361962;
	public static final int restart_preview = 2131361845;
	/**
	 * The result grid repeats one stride of four for indices 0 to 9: resultN, resultLabelN,
	 * resultContentN and resultIconN take consecutive values, and result(N+1) starts four above
	 * resultN. For example, result0 is 2131362007, resultLabel0 is 2131362008, resultContent0 is
	 * 2131362009, resultIcon0 is 2131362010 and result1 is 2131362011, continuing up to
	 * resultIcon9 at 2131362046.
	 */
	public static final int result0 = 2131362007;
	public static final int result1 = 2131362011;
	public static final int result2 = 2131362015;
	public static final int result3 = 2131362019;
	public static final int result4 = 2131362023;
	public static final int result5 = 2131362027;
	public static final int result6 = 2131362031;
	public static final int result7 = 2131362035;
	public static final int result8 = 2131362039;
	public static final int result9 = 2131362043;
	/**
	 * resultContentN is always resultN plus 2; for index 3 that is 2131362019 + 2 = 2131362021.
	 */
	public static final int resultContent0 = 2131362009;
	public static final int resultContent1 = 2131362013;
	public static final int resultContent2 = 2131362017;
	public static final int resultContent3 = 2131362021;
	public static final int resultContent4 = 2131362025;
	public static final int resultContent5 = 2131362029;
	public static final int resultContent6 = 2131362033;
	public static final int resultContent7 = 2131362037;
	public static final int resultContent8 = 2131362041;
	public static final int resultContent9 = 2131362045;
	/**
	 * resultIconN is always resultN plus 3; for index 9 that is 2131362043 + 3 = 2131362046, the
	 * highest value in the grid.
	 */
	public static final int resultIcon0 = 2131362010;
	public static final int resultIcon1 = 2131362014;
	public static final int resultIcon2 = 2131362018;
	public static final int resultIcon3 = 2131362022;
	public static final int resultIcon4 = 2131362026;
	public static final int resultIcon5 = 2131362030;
	public static final int resultIcon6 = 2131362034;
	public static final int resultIcon7 = 2131362038;
	public static final int resultIcon8 = 2131362042;
	public static final int resultIcon9 = 2131362046;
	/**
	 * resultLabelN is always resultN plus 1; for index 5 that is 2131362027 + 1 = 2131362028.
	 */
	public static final int resultLabel0 = 2131362008;
	public static final int resultLabel1 = 2131362012;
	public static final int resultLabel2 = 2131362016;
	public static final int resultLabel3 = 2131362020;
	public static final int resultLabel4 = 2131362024;
	public static final int resultLabel5 = 2131362028;
	public static final int resultLabel6 = 2131362032;
	public static final int resultLabel7 = 2131362036;
	public static final int resultLabel8 = 2131362040;
	public static final int resultLabel9 = 2131362044;
	public static final int resultMap = 2131361898;
	/**
	 * resultNumbers (2131362006) and results_scroller (2131362003) lie just below result0, the
	 * grid's first value, and are not part of its stride of four.
	 */
	public static final int resultNumbers = 2131362006;
	public static final int results_scroller = 2131362003;
	public static final int return_scan_result = 2131361846;
	public static final int rights = 2131361966;
	public static final int rl_dialog_help = 2131361983;
	public static final int row_app_version = 2131361954;
	public static final int row_build_date = 2131361959;
	public static final int row_company = 2131361963;
	public static final int row_legal_notices = 2131361967;
	public static final int row_library_version = 2131361956;
	public static final int row_publish_date = 2131361961;
	public static final int row_rights = 2131361965;
	public static final int sandbox = 2131361818;
	public static final int satellite = 2131361805;
	public static final int saveUserNameLabel = 2131362061;
	public static final int saveUserNameSwitch = 2131362060;
	public static final int scanning_tips = 2131362122;
	public static final int scanning_tips_close_btn = 2131362121;
	/**
	 * scanning_tips_point_three is declared before scanning_tips_point_two because of name order.
	 * Yet the values climb title 2131362115, subtitle 2131362116, point_one 2131362117, point_two
	 * 2131362118, point_three 2131362119. scanning_tips_close_btn (2131362121) and the unsuffixed
	 * scanning_tips (2131362122) come after that run.
	 */
	public static final int scanning_tips_point_one = 2131362117;
	public static final int scanning_tips_point_three = 2131362119;
	public static final int scanning_tips_point_two = 2131362118;
	public static final int scanning_tips_subtitle = 2131362116;
	public static final int scanning_tips_title = 2131362115;
	public static final int scroll_view = 2131362077;
	public static final int searchAddress = 2131362005;
	public static final int search_badge = 2131361873;
	public static final int search_bar = 2131361872;
	public static final int search_book_contents_failed = 2131361847;
	public static final int search_book_contents_succeeded = 2131361848;
	public static final int search_button = 2131361874;
	public static final int search_close_btn = 2131361879;
	public static final int search_edit_frame = 2131361875;
	public static final int search_go_btn = 2131361881;
	public static final int search_in_progress = 2131361893;
	public static final int search_mag_icon = 2131361876;
	public static final int search_plate = 2131361877;
	public static final int search_src_text = 2131361878;
	public static final int search_voice_btn = 2131361882;
	public static final int securityGuarantee = 2131362056;
	public static final int selectionDetails = 2131361821;
	public static final int services = 2131362071;
	public static final int servicesContainer = 2131361995;
	public static final int services_title = 2131362070;
	public static final int shortcut = 2131361869;
	public static final int showCustom = 2131361799;
	public static final int showHome = 2131361796;
	public static final int showTitle = 2131361798;
	public static final int signOn = 2131362062;
	public static final int signOnFragment = 2131362175;
	public static final int signon_footer_icon_info = 2131362181;
	public static final int slidingMenuWebViewFragment = 2131362173;
	public static final int snippet = 2131362073;
	public static final int split_action_bar = 2131361853;
	public static final int stagecoach = 2131362051;
	public static final int strict_sandbox = 2131361819;
	public static final int submit_area = 2131361880;
	public static final int tabMode = 2131361794;
	public static final int tablet_privacy_policy_button = 2131362178;
	public static final int tablet_quick_guide_button = 2131362179;
	public static final int tablet_security_button = 2131362177;
	public static final int terrain = 2131361806;
	public static final int tilesWebViewFragment = 2131362066;
	public static final int title = 2131361866;
	public static final int top_action_bar = 2131361855;
	public static final int tvHeading = 2131362125;
	public static final int up = 2131361856;
	public static final int useLogo = 2131361795;
	public static final int username = 2131362058;
	public static final int usernameLabel = 2131362057;
	public static final int usernamePasswordHelp = 2131362126;
	public static final int version = 2131361950;
	public static final int version_label = 2131361955;
	/**
	 * Two naming styles, walletCamelCase and wallet_snake_case, both appear, and they are not
	 * aliases of each other. For example, walletPayNowButton (2131362160) and wallet_btn_pay_now
	 * (2131362148) are different constants, so case and underscores must match exactly.
	 */
	public static final int walletCancelPinAuth = 2131362161;
	public static final int walletChangePaymentMethodTitle = 2131362142;
	public static final int walletChangePaymentMethodTxt = 2131362143;
	public static final int walletChangePaymentScrollView = 2131362141;
	public static final int walletFootNotesLinearLayout = 2131362146;
	public static final int walletHome = 2131362162;
	public static final int walletPayNowButton = 2131362160;
	public static final int walletPayNowScrollView = 2131362150;
	public static final int walletPaymentAccLinearLayout = 2131362144;
	public static final int walletPinInput = 2131362159;
	public static final int walletSelectCard = 2131362158;
	public static final int walletWhyMyPin = 2131362157;
	public static final int wallet_account_desc = 2131362134;
	/**
	 * wallet_account_nick_name, wallet_account_desc, wallet_account_slider_icon_img and
	 * wallet_account_selected_icon_img run 2131362133 to 2131362136 in that order, which differs
	 * from the order of declaration.
	 */
	public static final int wallet_account_nick_name = 2131362133;
	public static final int wallet_account_selected_icon_img = 2131362136;
	public static final int wallet_account_slider_icon_img = 2131362135;
	public static final int wallet_btn_cancel_change_pm = 2131362147;
	public static final int wallet_btn_pay_now = 2131362148;
	public static final int wallet_fp = 2131362065;
	public static final int wallet_lv_PaymentAcc = 2131362145;
	/**
	 * wallet_menu_signOff (2131362194) lies among the menu_* values rather than beside the other
	 * wallet fields. It is a different constant from menu_signOff (2131362189).
	 */
	public static final int wallet_menu_signOff = 2131362194;
	/**
	 * webViewParent (2131361941) and webviewParent (2131362063) differ only in the case of one
	 * letter, just like the RelativeLayout1 pair. webview, webviewCurtain and webviewloading are
	 * further separate constants.
	 */
	public static final int webViewParent = 2131361941;
	public static final int webview = 2131362167;
	public static final int webviewCurtain = 2131362164;
	public static final int webviewParent = 2131362063;
	public static final int webviewProgressDialog = 2131361943;
	public static final int webview_dialog_header = 2131362166;
	public static final int webviewloading = 2131361942;
	public static final int wfLogonFooterFragment = 2131362050;
	public static final int wfLogonFragment = 2131362055;
	public static final int wfMain = 2131362171;
	public static final int wfWalletPinAuthFragment = 2131362156;
	public static final int withText = 2131361811;
	/**
	 * wrap_content (2131361823) directly follows match_parent (2131361822) in value, although the
	 * two are far apart in this name-ordered list. It is last here only because of name order; it
	 * is not the largest value.
	 */
	public static final int wrap_content = 2131361823;
}
