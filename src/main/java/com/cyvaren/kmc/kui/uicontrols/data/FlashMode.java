package com.cyvaren.kmc.kui.uicontrols.data;

/**
 * This class represents the state of the camera's flash.
 */
public enum FlashMode {
	/**
	 * Indicated that flash is on
	 */
	ON,	
	/**
	 * Indicated that flash is off
	 */
	OFF,	
	/**
	 * Indicated that flash is on but based on conditions the camera decides what state this property 
	 * should be (ON or OFF)
	 */
	AUTO 
}
