// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads).
package com.google.android.gms.ads;

/**
 * Bare, unlike the SDK's AdError, which has a code, domain and message.
 */
public class AdError {
}
