/*
 * Holds a fixed table of named int identifiers for styles and themes, with no methods and no
 * mutable state, so callers only ever read the fields. The values fill one unbroken run of 227
 * integers, from 2131623936 to 2131624162, and no two fields share a value, so each name maps to
 * exactly one id and each id back to one name. Most fields get their value inline as compile-time
 * constants. Three are blank finals set in the static initializer at the end, which changes how
 * other classes see them.
 */
package com.wf.wellsfargomobile.resources;

/**
 * Marking the class final only bars subclassing; every member is static, so code reads a value as
 * StyleIds.Name without creating an instance.
 */
public final class StyleIds {
	/**
	 * An inline constant initializer makes each of these fields a constant variable under Java
	 * rules, so a class that reads one copies the number into its own bytecode. If a value here
	 * changes, every class using it must be recompiled or it keeps the old number. Values rise by
	 * one per line in source order, for example 2131623936 here and 2131623937 for AppBaseTheme on
	 * the next line.
	 */
	public static final int ActionDialogTheme = 2131623936;
	public static final int AppBaseTheme = 2131623937;
	public static final int AppTheme = 2131623938;
	public static final int BaseActionDialogTheme = 2131623939;
	public static final int BaseActivityDialogWhenLargeTheme = 2131623940;
	public static final int BaseField = 2131623941;
	public static final int CheckInstructions = 2131623942;
	public static final int DialogHeadline = 2131623943;
	public static final int DialogLargeWebViewActivityTheme = 2131623944;
	public static final int DialogWebViewActivityTheme = 2131623945;
	public static final int Headline = 2131623946;
	public static final int HomeLabel = 2131623947;
	public static final int HomeLink = 2131623948;
	public static final int NoticeActivityTheme = 2131623949;
	public static final int ResultBack = 2131623950;
	public static final int ResultContainer = 2131623951;
	public static final int ResultContainerBotEven = 2131623952;
	public static final int ResultContainerBotOdd = 2131623953;
	public static final int ResultContainerEven = 2131623954;
	public static final int ResultContainerOdd = 2131623955;
	public static final int ResultContainerTop = 2131623956;
	public static final int ResultContent = 2131623957;
	public static final int ResultIcon = 2131623958;
	public static final int ResultLabel = 2131623959;
	public static final int ResultMore = 2131623960;
	public static final int Security = 2131623961;
	public static final int TabAppTheme = 2131623962;
	public static final int TabTextAppTheme = 2131623963;
	/**
	 * This value sits at the top of the range rather than in sequence. TabTextAppTheme above holds
	 * 2131623963 and TabletField below holds 2131623964, so the numbering runs straight past this
	 * line. This entry was numbered after the whole list, as were the two DialogWhenLarge_Base
	 * entries further down.
	 */
	public static final int TabWidgetAppTheme = 2131624160;
	public static final int TabletField = 2131623964;
	public static final int TabletInfoLink = 2131623965;
	public static final int TabletLoginField = 2131623966;
	public static final int TabletNavigationLink = 2131623967;
	/**
	 * The numbering continues through the TextAppearance_ group without gaps, 2131623968 here up
	 * to 2131624008 for the last TextAppearance_ line, 41 values for 41 lines.
	 */
	public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131623968;
	public static final int TextAppearance_AppCompat_Base_SearchResult = 2131623969;
	public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131623970;
	public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131623971;
	public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131623972;
	public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131623973;
	public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131623974;
	public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131623975;
	public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131623976;
	public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131623977;
	public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131623978;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131623979;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131623980;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131623981;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131623982;
	public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131623983;
	public static final int TextAppearance_AppCompat_SearchResult_Title = 2131623984;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131623985;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131623986;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131623987;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131623988;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131623989;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131623990;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131623991;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131623992;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131623993;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131623994;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131623995;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131623996;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131623997;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131623998;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131623999;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131624000;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131624001;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131624002;
	public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131624003;
	public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131624004;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131624005;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131624006;
	public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131624007;
	public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131624008;
	/**
	 * Theme_ entries start at 2131624009, one past the last TextAppearance_ value, so inserting a
	 * field anywhere in the list would shift or collide with every value after it.
	 */
	public static final int Theme_AppCompat = 2131624009;
	public static final int Theme_AppCompat_Base_CompactMenu = 2131624010;
	public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131624011;
	public static final int Theme_AppCompat_CompactMenu = 2131624012;
	public static final int Theme_AppCompat_CompactMenu_Dialog = 2131624013;
	public static final int Theme_AppCompat_DialogWhenLarge = 2131624014;
	public static final int Theme_AppCompat_Light = 2131624015;
	public static final int Theme_AppCompat_Light_DarkActionBar = 2131624016;
	public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131624017;
	public static final int Theme_Base = 2131624018;
	public static final int Theme_Base_AppCompat = 2131624019;
	/**
	 * Numbering here does not follow the text order. Dialog_FixedSize and Dialog_Light_FixedSize
	 * two lines below take 2131624020 and 2131624021, and this entry takes 2131624022. Code that
	 * assumes adjacent lines hold adjacent ids is wrong at this spot.
	 */
	public static final int Theme_Base_AppCompat_DialogWhenLarge = 2131624022;
	/**
	 * Second entry numbered after the list: 2131624161 is one above TabWidgetAppTheme. The Light
	 * variant six lines down takes 2131624162, the largest value in the table.
	 */
	public static final int Theme_Base_AppCompat_DialogWhenLarge_Base = 2131624161;
	public static final int Theme_Base_AppCompat_Dialog_FixedSize = 2131624020;
	public static final int Theme_Base_AppCompat_Dialog_Light_FixedSize = 2131624021;
	public static final int Theme_Base_AppCompat_Light = 2131624023;
	public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131624024;
	public static final int Theme_Base_AppCompat_Light_DialogWhenLarge = 2131624025;
	public static final int Theme_Base_AppCompat_Light_DialogWhenLarge_Base = 2131624162;
	public static final int Theme_Base_Light = 2131624026;
	/**
	 * The WF-prefixed group runs from 2131624027 to 2131624064. Its one inline gap, 2131624039, is
	 * filled by WFDialog from the static initializer rather than on its own line.
	 */
	public static final int WFAddressField = 2131624027;
	public static final int WFBaseTheme = 2131624028;
	public static final int WFBaseToggleButton = 2131624029;
	public static final int WFButton = 2131624030;
	public static final int WFButtonBlue = 2131624031;
	public static final int WFButtonGrey = 2131624032;
	public static final int WFButtonPrimary = 2131624033;
	public static final int WFButtonSecondary = 2131624034;
	public static final int WFButtonSignOn = 2131624035;
	public static final int WFButtonSignOnTablet = 2131624036;
	public static final int WFDetailsContent = 2131624037;
	public static final int WFDetailsContentLabel = 2131624038;
	/**
	 * Declared without a value, so this is a blank final that Java requires the static initializer
	 * to assign exactly once. Because it is not a constant variable, it cannot serve as a switch
	 * case label or an annotation element. Readers fetch it from this class at run time, which
	 * first triggers the class's static initialization.
	 */
	public static final int WFDialog;
	public static final int WFDivider = 2131624040;
	public static final int WFField = 2131624041;
	public static final int WFFieldLabel = 2131624042;
	public static final int WFHeader = 2131624043;
	public static final int WFHeaderBevel = 2131624044;
	public static final int WFHeadline = 2131624045;
	public static final int WFHorses = 2131624046;
	public static final int WFLink = 2131624047;
	public static final int WFLoginField = 2131624048;
	public static final int WFSaveUserNameSwitch = 2131624049;
	public static final int WFSearchButton = 2131624050;
	public static final int WFSignonFieldLabel = 2131624051;
	public static final int WFStateField = 2131624052;
	public static final int WFText = 2131624053;
	public static final int WFTextContent = 2131624054;
	public static final int WFTextContentLabel = 2131624055;
	public static final int WFTextFooter = 2131624056;
	public static final int WFTextTitle = 2131624057;
	public static final int WFTheme = 2131624058;
	public static final int WFThemeWithActionBar = 2131624059;
	public static final int WFTitleBackground = 2131624060;
	public static final int WFTitleImage = 2131624061;
	public static final int WFTogLabel = 2131624062;
	public static final int WFToggleButton = 2131624063;
	public static final int WFZipField = 2131624064;
	/**
	 * The Wallet entries take 2131624065 to 2131624068, directly after WFZipField at 2131624064.
	 * This shows that capitalised prefixes are ordered by character code, with "WF" before "Wa"
	 * and "Wi".
	 */
	public static final int WalletFragmentDefaultButtonTextAppearance = 2131624065;
	public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131624066;
	public static final int WalletFragmentDefaultDetailsTextAppearance = 2131624067;
	public static final int WalletFragmentDefaultStyle = 2131624068;
	/**
	 * Widget_ entries occupy 2131624069 through 2131624147 with no gaps, 79 values for 79 lines,
	 * so the first and last values here bound the group.
	 */
	public static final int Widget_AppCompat_ActionBar = 2131624069;
	public static final int Widget_AppCompat_ActionBar_Solid = 2131624070;
	public static final int Widget_AppCompat_ActionBar_TabBar = 2131624071;
	public static final int Widget_AppCompat_ActionBar_TabText = 2131624072;
	public static final int Widget_AppCompat_ActionBar_TabView = 2131624073;
	public static final int Widget_AppCompat_ActionButton = 2131624074;
	public static final int Widget_AppCompat_ActionButton_CloseMode = 2131624075;
	public static final int Widget_AppCompat_ActionButton_Overflow = 2131624076;
	public static final int Widget_AppCompat_ActionMode = 2131624077;
	public static final int Widget_AppCompat_ActivityChooserView = 2131624078;
	public static final int Widget_AppCompat_AutoCompleteTextView = 2131624079;
	public static final int Widget_AppCompat_Base_ActionBar = 2131624080;
	public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131624081;
	public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131624082;
	public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131624083;
	public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131624084;
	public static final int Widget_AppCompat_Base_ActionButton = 2131624085;
	public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131624086;
	public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131624087;
	public static final int Widget_AppCompat_Base_ActionMode = 2131624088;
	public static final int Widget_AppCompat_Base_ActivityChooserView = 2131624089;
	public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131624090;
	public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131624091;
	public static final int Widget_AppCompat_Base_ListPopupWindow = 2131624092;
	public static final int Widget_AppCompat_Base_ListView_DropDown = 2131624093;
	public static final int Widget_AppCompat_Base_ListView_Menu = 2131624094;
	public static final int Widget_AppCompat_Base_PopupMenu = 2131624095;
	public static final int Widget_AppCompat_Base_ProgressBar = 2131624096;
	public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131624097;
	public static final int Widget_AppCompat_Base_Spinner = 2131624098;
	public static final int Widget_AppCompat_DropDownItem_Spinner = 2131624099;
	public static final int Widget_AppCompat_Light_ActionBar = 2131624100;
	public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131624101;
	public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131624102;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131624103;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131624104;
	public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131624105;
	public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131624106;
	public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131624107;
	public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131624108;
	public static final int Widget_AppCompat_Light_ActionButton = 2131624109;
	public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131624110;
	public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131624111;
	public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131624112;
	public static final int Widget_AppCompat_Light_ActivityChooserView = 2131624113;
	public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131624114;
	public static final int Widget_AppCompat_Light_Base_ActionBar = 2131624115;
	public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131624116;
	public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131624117;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131624118;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131624119;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131624120;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131624121;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131624122;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131624123;
	public static final int Widget_AppCompat_Light_Base_ActionButton = 2131624124;
	public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131624125;
	public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131624126;
	public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131624127;
	public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131624128;
	public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131624129;
	public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131624130;
	public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131624131;
	public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131624132;
	public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131624133;
	public static final int Widget_AppCompat_Light_Base_Spinner = 2131624134;
	public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131624135;
	public static final int Widget_AppCompat_Light_ListPopupWindow = 2131624136;
	public static final int Widget_AppCompat_Light_ListView_DropDown = 2131624137;
	public static final int Widget_AppCompat_Light_PopupMenu = 2131624138;
	public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131624139;
	public static final int Widget_AppCompat_ListPopupWindow = 2131624140;
	public static final int Widget_AppCompat_ListView_DropDown = 2131624141;
	public static final int Widget_AppCompat_ListView_Menu = 2131624142;
	public static final int Widget_AppCompat_PopupMenu = 2131624143;
	public static final int Widget_AppCompat_ProgressBar = 2131624144;
	public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131624145;
	public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131624146;
	public static final int Widget_Styled_ActionBar = 2131624147;
	/**
	 * Lowercase names sort after every capitalised one, as in character-code order. They continue
	 * the numbering at 2131624148, immediately after Widget_Styled_ActionBar.
	 */
	public static final int cta_action = 2131624148;
	public static final int cta_body = 2131624149;
	public static final int cta_headline = 2131624150;
	/**
	 * Second blank final. Its value, 2131624151, fits between cta_headline at 2131624150 and
	 * p2pcontact_detail_title at 2131624152, so the sequence stays unbroken even though the number
	 * appears only in the static block.
	 */
	public static final int p2pcontact_detail_labels;
	public static final int p2pcontact_detail_title = 2131624152;
	public static final int tablet_footer_text = 2131624153;
	public static final int tablet_footer_text_button = 2131624154;
	/**
	 * Third blank final, filling 2131624155 between tablet_footer_text_button at 2131624154 and
	 * wallet_fp at 2131624156.
	 */
	public static final int wallet_Link;
	public static final int wallet_fp = 2131624156;
	public static final int wallet_headline = 2131624157;
	public static final int wallet_pin_input = 2131624158;
	/**
	 * Last inline constant, at 2131624159. The three higher values, 2131624160 to 2131624162,
	 * belong to the entries numbered after the list.
	 */
	public static final int wallet_sub_text = 2131624159;

	static {
		// Runs once when the class is initialized, before any reader can see the three blank
		// finals. The three assignments write exactly the values that keep the sequence gapless:
		// 2131624039, 2131624151 and 2131624155. Removing or repeating any of these lines is a
		// compile error, since each blank final must be definitely assigned exactly once.
		WFDialog = 2131624039;
		// The order of these assignments does not matter, because none of them reads another
		// field; each stores a literal.
		p2pcontact_detail_labels = 2131624151;
		// After this line all 227 fields are set, and no code in the class writes any of them
		// again.
		wallet_Link = 2131624155;
	}
}
