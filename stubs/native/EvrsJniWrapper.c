/*
 * STAND-IN for the native licensing and image library EvrsJniWrapper, which cannot be had here.
 * It is a licence check, so it always refuses: no licence is ever active, and activation answers
 * the licensing error (-1000, KMC_EV_LICENSING).
 */
#include <jni.h>

#define EV_LICENSING (-1000)

JNIEXPORT jint JNICALL Java_com_cyvaren_kmc_kut_utilities_IpLibUtil_nativeInit(JNIEnv *env, jclass cls, jstring licenseStr)
{
    return EV_LICENSING;
}

JNIEXPORT jint JNICALL Java_com_cyvaren_kmc_kut_utilities_IpLibUtil_nativeIsLicensed(JNIEnv *env, jclass cls)
{
    return EV_LICENSING;
}
