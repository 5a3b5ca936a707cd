// Stand-in for com.google.android.ump.ConsentRequestParameters (User Messaging Platform).
package com.google.android.ump;

public class ConsentRequestParameters {
    private final boolean mTagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        mTagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public boolean isTagForUnderAgeOfConsent() {
        return mTagForUnderAgeOfConsent;
    }

    public static class Builder {
        private boolean mTagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            mTagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(mTagForUnderAgeOfConsent);
        }
    }
}
