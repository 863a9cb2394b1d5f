/*
 * Loads the native library when the class is initialized and fills a table that maps native
 * integer results to KmcResultCode. Codes missing from the table map to KMC_GN_UNKNOWN_ERROR
 * through DefaultValueMap. For example, -5 gives KMC_EV_BAD_LINEWIDTH and -24 gives the unknown
 * error. init and isLicensed forward to native entry points.
 */
package com.cyvaren.kmc.kut.utilities;

import com.cyvaren.kmc.kut.utilities.error.KmcResultCode;

/**
 * These are utilities pertaining to the proprietary native image processing library.
 */
public class IpLibUtil {
    /**
     * A mapping between error codes returned from the native library and the corresponding result code.
     */
    public static DefaultValueMap<Integer, KmcResultCode> errorCodes =
            new DefaultValueMap<Integer, KmcResultCode>(KmcResultCode.KMC_GN_UNKNOWN_ERROR);

    static {
        // If the library cannot be loaded, the resulting UnsatisfiedLinkError fails class
        // initialization, so no member of this class can then be used.
        System.loadLibrary("EvrsJniWrapper");

        // Zero maps to success.
        errorCodes.put(0, KmcResultCode.KMC_SUCCESS);
        errorCodes.put(-1, KmcResultCode.KMC_EV_MEMORY);
        errorCodes.put(-2, KmcResultCode.KMC_EV_FILEOPEN);
        errorCodes.put(-3, KmcResultCode.KMC_EV_BAD_DPI);
        errorCodes.put(-4, KmcResultCode.KMC_EV_BAD_WIDTH_HEIGHT);
        errorCodes.put(-5, KmcResultCode.KMC_EV_BAD_LINEWIDTH);
        errorCodes.put(-6, KmcResultCode.KMC_EV_BAD_CHANNEL);
        errorCodes.put(-7, KmcResultCode.KMC_EV_METADATA_OVERFLOW);
        errorCodes.put(-8, KmcResultCode.KMC_EV_FILE_READ_FAILED);
        errorCodes.put(-9, KmcResultCode.KMC_EV_IMAGE_PARM);
        errorCodes.put(-10, KmcResultCode.KMC_EV_IMAGE_PROCESSING);
        errorCodes.put(-11, KmcResultCode.KMC_EV_IMAGE_WRITE_FAILED);
        errorCodes.put(-12, KmcResultCode.KMC_EV_UNKNOWN_FILETYPE);
        errorCodes.put(-13, KmcResultCode.KMC_EV_NONEXISTANT_IMAGE);
        errorCodes.put(-14, KmcResultCode.KMC_EV_BAD_FILE_FORMAT);
        errorCodes.put(-15, KmcResultCode.KMC_EV_APPEND_TO_FILE);
        errorCodes.put(-16, KmcResultCode.KMC_EV_CANNOT_APPEND);
        errorCodes.put(-17, KmcResultCode.KMC_EV_PDF_BAD);
        errorCodes.put(-18, KmcResultCode.KMC_EV_APPEND_ENCRYPTED);
        errorCodes.put(-19, KmcResultCode.KMC_EV_PDF_TOO_LARGE);
        errorCodes.put(-20, KmcResultCode.KMC_EV_SPEED_ACCURACY);
        errorCodes.put(-21, KmcResultCode.KMC_EV_NETWORK_READ);
        errorCodes.put(-22, KmcResultCode.KMC_EV_FILE_METADATA);
        errorCodes.put(-23, KmcResultCode.KMC_EV_INVALID_HANDLE);
        // -66 also maps to success, so a lookup treats it the same as 0.
        errorCodes.put(-66, KmcResultCode.KMC_SUCCESS);
        errorCodes.put(-88, KmcResultCode.KMC_EV_EXTERNAL_PAGE);
        errorCodes.put(-99, KmcResultCode.KMC_EV_MMX_PROCESSING);
        errorCodes.put(-101, KmcResultCode.KMC_EV_HISTOGRAM);
        errorCodes.put(-102, KmcResultCode.KMC_EV_INVALID_POINTER);
        errorCodes.put(-103, KmcResultCode.KMC_EV_PAPER_SIZE);
        errorCodes.put(-104, KmcResultCode.KMC_EV_BARCODE_DRIVER);
        // Licensing failures use codes far below the image-processing range.
        errorCodes.put(-1000, KmcResultCode.KMC_EV_LICENSING);
        errorCodes.put(-1001, KmcResultCode.KMC_EV_LICENSE_EXPIRED);
    }

    /**
     * Returns the raw native result. LicenseManager treats a negative value as an error looked up
     * in errorCodes, 0 as expired, and a positive value as success.
     */
    static int init(String licenseStr) {
        return nativeInit(licenseStr);
    }

    private static native int nativeInit(String licenseStr);

    /**
     * Returns a value indicating whether the proprietary library is licensed.
     * @return true if a valid license is indicated.
     */
    public static boolean isLicensed() {
        // Here a native result of 0 means licensed, unlike init, where 0 means expired.
        return nativeIsLicensed() == 0;
    }

    private static native int nativeIsLicensed();
}
