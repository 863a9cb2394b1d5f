package com.cyvaren.kmc.kui.uicontrols.data;

/**
 * This class represents how focusing is performed.
 */
public enum FocusMode {
	/**
	 * No focusing is performed
	 */
	OFF,
	/**
	 * Focusing happens automatically
	 */
	AUTOMATIC,
	/**
	 * Focusing is happening at all times without additional triggering by the app
	 */
	CONTINUOUS
}
