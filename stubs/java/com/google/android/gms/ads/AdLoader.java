// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads): loads blank native ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;

/**
 * Delivers as many ads as asked for, each posted to the main looper; isLoading() is false by the
 * time the last one is delivered.
 */
public class AdLoader {
    // A transparent 1x1 PNG, so the ad's image loads without a network.
    private static final Uri BLANK_IMAGE = Uri.parse("data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGP4//8/AwAI/AL+p5qgoAAAAABJRU5ErkJggg==");
    private static int sAdCount;

    private final NativeAd.OnNativeAdLoadedListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mPending;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        mListener = listener;
    }

    /**
     * Every one of count ads arrives and none fails; the SDK returns at most five per call and may
     * return fewer.
     */
    public void loadAds(AdRequest request, int count) {
        mPending += count;
        for (int i = 0; i < count; i++) {
            mHandler.post(() -> {
                mPending--;
                mListener.onNativeAdLoaded(blankAd());
            });
        }
    }

    public boolean isLoading() {
        return mPending > 0;
    }

    // Each ad gets its own number, so ads tell apart by headline.
    private static NativeAd blankAd() {
        int number = ++sAdCount;
        return new NativeAd("Ad " + number, "Ad body " + number, "Open",
                Collections.singletonList(new NativeAd.Image(BLANK_IMAGE)));
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener mListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            mListener = listener;
            return this;
        }

        // Loads never fail here, so the listener has nothing to hear.
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(mListener);
        }
    }
}
