package com.cyvaren.kmc.kui.uicontrols.data;

/**
 * This class represents the axis which the scan will traverse.
 */
public enum ScanAxis {
	/**
	 * Scanning will traverse in a horizontal axis
	 */
	HORIZONTAL(0b0011),
	/**
	 * Scanning will traverse in a vertical axis
	 */
	VERTICAL(0b1100),
	/**
	 * Scanning will traverse in both horizontal and vertical axes
	 */
	ALL(0b1111);

	/**
	 * HORIZONTAL and VERTICAL use disjoint bit pairs; ALL is their union, 0b0011 | 0b1100 =
	 * 0b1111.
	 */
	private int mask;

	ScanAxis(int mask) {
		this.mask = mask;
	}

	/**
	 * @return Returns an integer mask of the directional axes
	 */
	public int getMask() {
		return mask;
	}
}
