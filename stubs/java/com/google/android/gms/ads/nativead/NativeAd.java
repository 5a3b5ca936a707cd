// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads).
package com.google.android.gms.ads.nativead;

import android.net.Uri;

import java.util.List;

public class NativeAd {
    private final String mHeadline;
    private final String mBody;
    private final String mCallToAction;
    private final List<Image> mImages;

    /**
     * The real NativeAd is abstract; only this stub can be constructed.
     */
    public NativeAd(String headline, String body, String callToAction, List<Image> images) {
        mHeadline = headline;
        mBody = body;
        mCallToAction = callToAction;
        mImages = images;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getBody() {
        return mBody;
    }

    public String getCallToAction() {
        return mCallToAction;
    }

    public List<Image> getImages() {
        return mImages;
    }

    // The blank ads carry no icon.
    public Image getIcon() {
        return null;
    }

    public static class Image {
        private final Uri mUri;

        public Image(Uri uri) {
            mUri = uri;
        }

        public Uri getUri() {
            return mUri;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
