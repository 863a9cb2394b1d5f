package com.cyvaren.kmc.kut.utilities;

import com.cyvaren.kmc.kut.utilities.error.KmcResultCode;

/**
 * The {@code LicenseManager} class is used to activate the libraries with a license string.
 */
public class LicenseManager
{
    private static int lastLicenseValue = 0;

    /**
    * Performs initialization of the libraries, allowing use of the proprietary functionality at runtime.
    *
    * @param licenseStr   a string representing the license.
    * @return result code of the operation.
    */
    public static KmcResultCode activate(String licenseStr) {
        KmcResultCode result = KmcResultCode.KMC_SUCCESS;

        // An active license is never replaced; KMC_EV_LICENSE_ALREADY_SET is returned without
        // checking licenseStr.
        if (IpLibUtil.isLicensed()) {
            result = KmcResultCode.KMC_EV_LICENSE_ALREADY_SET;
        } else {
            if (licenseStr == null) {throw new NullPointerException("'licenseStr' parameter is null");}
            int resultInt = IpLibUtil.init(licenseStr);
            // Negative results map through errorCodes, zero counts as expired, and only a positive
            // value is kept in lastLicenseValue.
            if (resultInt < 0) {
                result = IpLibUtil.errorCodes.get(resultInt);
            } else if (resultInt == 0) {
                result = KmcResultCode.KMC_EV_LICENSE_EXPIRED;
            } else {
                lastLicenseValue = resultInt;
            }
        }

        return result;
    }
}
