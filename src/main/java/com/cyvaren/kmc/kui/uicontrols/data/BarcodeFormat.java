package com.cyvaren.kmc.kui.uicontrols.data;

/**
 * This class represents the available formats that barcodes can be decoded.
 */
public enum BarcodeFormat {
	/**
	 * Code 39 format
	 */
	CODE39,
	/**
	 * PDF417 format
	 */
	PDF417,
	/**
	 * QR format
	 */
	QR,
	/**
	* DataMatrix format
	*/
	DATAMATRIX,
	/**
	 * Code 128 format
	 */
	CODE128,
	/**
	* Code 25 format
	*/
	CODE25,
	/**
	* EAN formats
	*/
	EAN,
	/**
	* UPC formats
	*/
	UPC,
	/**
	* Codabar format
	*/
	CODABAR,
	/**
	* Aztec format
	*/
	AZTEC,
	/**
	 * Code 93 format
	 */
	CODE93
}
