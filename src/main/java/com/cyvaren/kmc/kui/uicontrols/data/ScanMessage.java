package com.cyvaren.kmc.kui.uicontrols.data;

/**
 * This class represents the scan message codes.
 */
public enum ScanMessage {
	/**
	 * Identifies approve message.
	 */
	APPROVE(0),
	/**
	 * Identifies image approved message.
	 */
	IMAGE_APPROVED(1),
	/**
	 * Identifies image rejected message.
	 */
	IMAGE_REJECTED(2),
	/**
	 * Identifies quit message.
	 */
	QUIT(3),
	/**
	 * Identifies decode message.
	 */
	DECODE(4),
	/**
	 * Identifies decode succeeded message.
	 */
	DECODE_SUCCEEDED(5),
	/**
	 * Identifies decode failed message.
	 */
	DECODE_FAILED(6),
	/**
	 * Identifies capture message.
	 */
	CAPTURE(7),
	/**
	 * Identifies not ready message.
	 */
	NOTREADY(8),
	/**
	 * Identifies find page message.
	 */
	FIND_PAGE(9);

	/**
	 * Codes are explicit, so reordering the constants leaves getCode() unchanged; they currently
	 * match declaration order, 0 through 9.
	 */
	private int code;

	ScanMessage(int code) {
		this.code = code;
	}

	/**
	 * Returns the code for a specific message.
	 * 
	 * @return the code for a specific message
	 */
	public int getCode() {
		return code;
	}
}
