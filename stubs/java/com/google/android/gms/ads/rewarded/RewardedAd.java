// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private static final RewardItem REWARD = new RewardItem() {
    };

    private FullScreenContentCallback mCallback;

    private RewardedAd() {
    }

    // Always succeeds; the callback is posted to the main looper.
    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(
                () -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return mCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        mCallback = callback;
    }

    // Shown, rewarded and dismissed at once, in that order.
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (mCallback != null) {
            mCallback.onAdShowedFullScreenContent();
        }
        // Always rewards, even with no callback; the real ad can close unrewarded.
        rewardListener.onUserEarnedReward(REWARD);
        if (mCallback != null) {
            mCallback.onAdDismissedFullScreenContent();
        }
    }
}
