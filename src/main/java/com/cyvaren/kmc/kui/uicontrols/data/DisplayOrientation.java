package com.cyvaren.kmc.kui.uicontrols.data;

/**
 * This class represents whether the phone is in portrait or landscape mode.
 */
public enum DisplayOrientation {
	/**
	 * Orientation is not indicated
	 */
	OFF,
	/**
	 * Indicates that orientation is in landscape mode.
	 */
	LANDSCAPE,
	/**
	 * Indicates that orientation is in portrait mode.
	 */
	PORTRAIT
}
