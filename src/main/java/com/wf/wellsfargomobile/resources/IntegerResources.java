/*
 * Holds int constants that the compiler inlines into every reading class, so edits reach those
 * classes only when they are recompiled.
 */
package com.wf.wellsfargomobile.resources;

/**
 * This class contains commonly shared integer resources.
 */
public final class IntegerResources {
	/**
	 * The seven values run consecutively from 2131492864 to 2131492870, each used once, and their
	 * order of declaration differs from their order of value.
	 */
	public static final int google_play_services_version = 2131492868;
	
	public static final int atms_tab_weight = 2131492866;
	public static final int atms_map_weight = 2131492865;
	public static final int info_popup_width = 2131492870;
	public static final int info_popup_height = 2131492869;
	public static final int background_image_index = 2131492867;
	public static final int abc_max_action_buttons = 2131492864;
}
