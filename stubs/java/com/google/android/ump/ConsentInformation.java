// Stand-in for com.google.android.ump.ConsentInformation (User Messaging Platform).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * The update always succeeds and a form is always available; consent is REQUIRED after an update
 * until a form has been shown and dismissed, then OBTAINED.
 */
public class ConsentInformation {
    private static final String PREFS_NAME = "consent_information";
    private static final String KEY_STATUS = "consent_status";

    private final SharedPreferences mPrefs;

    ConsentInformation(Context context) {
        mPrefs = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (getConsentStatus() != ConsentStatus.OBTAINED) {
            setConsentStatus(ConsentStatus.REQUIRED);
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return mPrefs.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
    }

    void setConsentStatus(int status) {
        mPrefs.edit().putInt(KEY_STATUS, status).apply();
    }

    public boolean isConsentFormAvailable() {
        return true;
    }

    // Forgets the consent given.
    public void reset() {
        mPrefs.edit().remove(KEY_STATUS).apply();
    }

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        /**
         * The real class also has NOT_REQUIRED (1), which this stub never reports.
         */
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
