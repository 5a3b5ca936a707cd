// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Google Mobile Ads).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View mImageView;
    private View mCallToActionView;
    private NativeAd mNativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageView(View view) {
        mImageView = view;
    }

    public void setCallToActionView(View view) {
        mCallToActionView = view;
    }

    /**
     * Stores only; no impression or click tracking.
     */
    public void setNativeAd(NativeAd nativeAd) {
        mNativeAd = nativeAd;
    }
}
