package com.cyvaren.kmc.kui.uicontrols.data;

/**
 * The ParamSet class holds the camera's capture parameters.
 */
public class ParamSet {
    /**
     * This is a plain holder: setters store values as given, with no range or sign checks, and
     * every field is 0 until set.
     */
    private int width, height;
    /**
     * Rotation is kept as a raw int; no unit or allowed set of values is enforced here, so callers
     * must agree on one.
     */
    private int rotation;
    private int sensitivity;
    private int exposureCompensation;

	/**
	 * @return returns the width of the camera's capture image
	 */
	public int getWidth() {
		return width;
	}
	
	/**
	 * @param width sets the width of the camera's capture image
	 */
	public void setWidth(int width) {
		this.width = width;
	}
	
	/**
	 * @return returns the height of the camera's capture image
	 */
	public int getHeight() {
		return height;
	}
	
	/**
	 * @param height sets the height of the camera's capture image
	 */
	public void setHeight(int height) {
		this.height = height;
	}
	
	/**
	 * @return returns the rotation of the camera's capture image
	 */
	public int getRotation() {
		return rotation;
	}
	
	/**
	 * @param rotation sets the rotation for the camera's capture image
	 */
	public void setRotation(int rotation) {
		this.rotation = rotation;
	}
	
	/**
	 * @return returns the sensitivity of the camera's capture image
	 */
	public int getSensitivity() {
		return sensitivity;
	}
	
	/**
	 * @param sensitivity sets the sensitivity of the camera's capture image
	 */
	public void setSensitivity(int sensitivity) {
		this.sensitivity = sensitivity;
	}
	
	/**
	 * @return returns the exposure compensation of the camera's capture image
	 */
	public int getExposureCompensation() {
		return exposureCompensation;
	}
	
	/**
	 * @param exposureCompensation sets the exposure compensation of the camera's capture image
	 */
	public void setExposureCompensation(int exposureCompensation) {
		this.exposureCompensation = exposureCompensation;
	}
}
