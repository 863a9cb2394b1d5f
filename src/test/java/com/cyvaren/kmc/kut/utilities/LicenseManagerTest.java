/*
 * Checks that activation returns the licensing error code and leaves the library unlicensed, that
 * a null licence throws, and that native codes missing from the table map to the unknown-error
 * code.
 */
package com.cyvaren.kmc.kut.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cyvaren.kmc.kut.utilities.error.KmcResultCode;

import org.junit.Test;

/**
 * Licence activation through the native library (its stand-in always refuses). Plain JUnit:
 * the native library loads in one class loader only.
 */
public class LicenseManagerTest {

	@Test
	public void activationIsRefusedWithTheLicensingError() {
		assertFalse(IpLibUtil.isLicensed());
		assertEquals(KmcResultCode.KMC_EV_LICENSING, LicenseManager.activate("ANY-LICENCE"));
	}

	@Test(expected = NullPointerException.class)
	public void nullLicenceThrows() {
		LicenseManager.activate(null);
	}

	@Test
	public void nativeCodesOutsideTheTableDefaultToUnknownError() {
		// -5000 has no entry in the table, and the lookup returns the default code rather than
		// null.
		assertEquals(KmcResultCode.KMC_GN_UNKNOWN_ERROR, IpLibUtil.errorCodes.get(-5000));
	}
}
