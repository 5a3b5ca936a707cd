// Stand-in for com.google.android.ump.ConsentForm (User Messaging Platform).
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {
    private final ConsentInformation mConsentInformation;

    ConsentForm(ConsentInformation consentInformation) {
        mConsentInformation = consentInformation;
    }

    // Consent is obtained; the dismissal, without error, is posted to the main looper.
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        mConsentInformation.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
