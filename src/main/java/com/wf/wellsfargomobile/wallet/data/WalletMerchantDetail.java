/*
 * A plain mutable holder with one getter and one setter per field and no checks, so the fields can
 * be set in any order.
 */
package com.wf.wellsfargomobile.wallet.data;

/**
 * A merchant's name, address, phone and position, as shown on the wallet map.
 */
public class WalletMerchantDetail {
	/**
	 * Every string field stays null until its setter is called.
	 */
	private String merchantName;
	private String street;
	private String city;
	private String state;
	private String zip;
	private String phone;
	/**
	 * Latitude and longitude default to 0.0 when never set. That is a real point on the map, so an
	 * unset merchant cannot be told apart by these fields alone.
	 */
	private double latitude;
	private double longitude;

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
}
