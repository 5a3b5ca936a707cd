/*
 * Loads a rewarded ad and shows it as soon as it arrives, then reports once to the caller whether
 * the user earned the reward. The steps run in order: load, then callback setup, then show. The
 * earned-reward listener sets isReward, which is read when the ad is dismissed.
 */
package com.cylanex.dropmaps.model.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.cylanex.dropmaps.R

class ConsumableRewarded(private val activity: Activity) {
    private var isReward = false

    fun load(onConsumed: (Boolean) -> Unit) {
        // Reset so that a reward from an earlier ad does not carry over to this one.
        isReward = false

        val adRequest: AdRequest = AdRequest.Builder().build()
        RewardedAd.load(activity, activity.getString(R.string.key_admob_rewarded_video),
            adRequest, object : RewardedAdLoadCallback() {
                // On load failure the caller learns at once that no reward was earned.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mRewardedAd = null
                    onConsumed(false)
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                    // The callback must be in place before show, so that dismissal and show
                    // failure reach the caller.
                    setupScreenCallback(onConsumed)
                    show()
                }
            }
        )
    }

    private var mRewardedAd: RewardedAd? = null

    private fun setupScreenCallback(onConsumed: (Boolean) -> Unit) {

        mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Reports true only if the reward listener ran before the ad was dismissed.
                onConsumed(isReward)
                mRewardedAd = null

            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onConsumed(false)
                mRewardedAd = null
            }

            override fun onAdShowedFullScreenContent() {

            }
        }
    }

    private fun show() {

        mRewardedAd?.let {
            it.show(activity) {

                // Only records the earned reward; the caller learns of it on dismissal.
                isReward = true
            }
        } ?: run {
            isReward = false

        }

    }

}
