/*
 * Native-ad constants; the load value is half the step, so 2.
 */
package com.cylanex.dropmaps.model.ads

object AdsConstants {
    const val NATIVE_ADS_STEP = 4
    const val NATIVE_ADS_LOAD = NATIVE_ADS_STEP / 2
}
