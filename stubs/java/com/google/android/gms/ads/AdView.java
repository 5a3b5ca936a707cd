// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads): a blank banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener mAdListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() {
        return mAdListener;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    // Reports onAdLoaded on the main looper to the listener set by then.
    public void loadAd(AdRequest request) {
        // Succeeds with no ad size or unit ID set; the SDK's AdView throws IllegalStateException
        // then.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mAdListener != null) {
                mAdListener.onAdLoaded();
            }
        });
    }
}
