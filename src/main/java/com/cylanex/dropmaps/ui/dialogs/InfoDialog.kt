/*
 * Shows a menu of four info options that spring out of a close button when the dialog is built and
 * fold back when it is closed. openDialog and closeDialog animate the same four option buttons
 * between their layout positions and offsets read from dimension resources. Only the end of
 * btnPrivacyPolicy's close animation calls dismiss(), so every way of leaving goes through
 * closeDialog. A tap on an option closes the menu and then reports its InfoType to the caller
 * through a main-thread handler.
 */
package com.cylanex.dropmaps.ui.dialogs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.FragmentActivity
import com.cylanex.dropmaps.R
import com.cylanex.dropmaps.databinding.DialogOptionsBinding
import com.cylanex.dropmaps.model.billing.BillingManager
import com.cylanex.dropmaps.model.entities.InfoType

class InfoDialog(
    activity: FragmentActivity,
    private val onOptionClick: (InfoType) -> Unit
) : AlertDialog(activity) {

    /**
     * Closed-state offsets: btnPrivacyPolicy folds to (+X, +Y), btnTermsOfUse and btnHelp to (-X,
     * +Y), and btnSubscriptionInfo moves on Y only, by the centre offset.
     */
    private val optionTranslationX: Float =
        context.resources.getDimension(R.dimen.option_translationX)
    private val optionTranslationY: Float =
        context.resources.getDimension(R.dimen.option_translationY)
    private val optionCenterTranslationY: Float =
        context.resources.getDimension(R.dimen.option_center_translationY)

    private val binding: DialogOptionsBinding =
        DialogOptionsBinding.inflate(LayoutInflater.from(context))

    /**
     * Bound to the main looper, so onOptionClick always runs on the UI thread even after the
     * dialog has been dismissed.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        // Read once at construction; a purchase made while the dialog is open does not update the
        // layout.
        binding.isPurchased = BillingManager.purchased
        setView(binding.root)
        // Runs before any listener is attached, so the expand animation is queued as soon as the
        // dialog is created.
        openDialog()

        binding.btnClose.setOnClickListener {
            closeDialog()
        }

        // Tapping the backdrop around the options closes the menu the same way as the close
        // button.
        binding.parent.setOnClickListener {
            closeDialog()
        }

        binding.btnHelp.setOnClickListener {
            selectOption(
                InfoType.HELP
            )
        }
        binding.btnPrivacyPolicy.setOnClickListener {
            selectOption(
                InfoType.PRIVACY_POLICY
            )
        }
        binding.btnSubscriptionInfo.setOnClickListener {
            selectOption(InfoType.SUBSCRIPTION_INFO)
        }
        binding.btnTermsOfUse.setOnClickListener {
            selectOption(
                InfoType.TERMS_OF_USE
            )
        }

        // Transparent window background so only the layout's own drawables are visible around the
        // floating buttons.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun selectOption(which: InfoType, needClose: Boolean = true) {
        if (needClose) closeDialog()
        // The 300 ms delay lets the collapse animation play before the callback opens anything
        // else; the callback still fires even if needClose is false. A later tap replaces an
        // earlier one that has not fired yet, so only one option is reported.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            onOptionClick(which)
        }, 300)
    }


    /**
     * Moves every option back to translation 0 at full scale and opacity, with start delays of 50,
     * 125, 125 and 200 ms so they appear one after another; the close button turns 90 degrees at
     * the same time.
     */
    private fun openDialog() {
        binding.btnClose.animate()
            .rotation(90f)
            .setDuration(300)
            .setStartDelay(50)
            .start()
        binding.btnPrivacyPolicy.animate()
            .translationX(0f)
            .translationY(0f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .setStartDelay(50)
            .setListener(null)
            .start()
        binding.btnSubscriptionInfo.animate()
            .translationY(0f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .setStartDelay(125)
            .start()
        binding.btnHelp.animate()
            .translationY(0f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .setStartDelay(125)
            .start()
        binding.btnTermsOfUse.animate()
            .translationX(0f)
            .translationY(0f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .setStartDelay(200)
            .start()

        binding.btnPrivacyPolicy.animate()
            .alpha(1f)
            .setDuration(300)
            .setStartDelay(50)
            .start()
        binding.btnSubscriptionInfo.animate()
            .alpha(1f)
            .setDuration(300)
            .setStartDelay(125)
            .start()
        binding.btnHelp.animate()
            .alpha(1f)
            .setDuration(300)
            .setStartDelay(125)
            .start()
        binding.btnTermsOfUse.animate()
            .alpha(1f)
            .setDuration(300)
            .setStartDelay(200)
            .start()
    }

    /**
     * Reverses openDialog: buttons shrink to half size and move to the closed offsets while fading
     * to 0, and the close button turns back to 0 degrees.
     */
    private fun closeDialog() {
        binding.btnClose.animate()
            .rotation(0f)
            .setDuration(300)
            .setStartDelay(0)
            .start()

        binding.btnPrivacyPolicy.animate()
            .translationX(optionTranslationX)
            .translationY(optionTranslationY)
            .scaleX(0.5f)
            .scaleY(0.5f)
            .setDuration(250)
            .setInterpolator(AccelerateInterpolator())
            .setStartDelay(100)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                }
            })
            .start()

        binding.btnSubscriptionInfo.animate()
            .translationY(optionCenterTranslationY)
            .scaleX(0.5f)
            .scaleY(0.5f)
            .setDuration(250)
            .setInterpolator(AccelerateInterpolator())
            .setStartDelay(50)
            .start()

        binding.btnTermsOfUse.animate()
            .translationX(-optionTranslationX)
            .translationY(optionTranslationY)
            .scaleX(0.5f)
            .scaleY(0.5f)

        binding.btnHelp.animate()
            .translationX(-optionTranslationX)
            .translationY(optionTranslationY)
            .scaleX(0.5f)
            .scaleY(0.5f)
            .setDuration(250)
            .setInterpolator(AccelerateInterpolator())
            .setStartDelay(0)
            .start()

        binding.btnPrivacyPolicy.animate()
            .alpha(
                0f
            )
            .setDuration(200)
            .setStartDelay(120)
            .start()
        binding.btnSubscriptionInfo.animate()
            .alpha(
                0f
            )
            .setDuration(200)
            .setStartDelay(60)
            .start()
        binding.btnHelp.animate()
            .alpha(
                0f
            )
            .setDuration(200)
            .setStartDelay(60)
            .start()
        binding.btnTermsOfUse.animate()
            .alpha(
                0f
            )
            .setDuration(200)
            .setStartDelay(0)
            .start()
    }

    /**
     * Back press plays the close animation instead of dismissing at once; dismissal follows from
     * the animation listener.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        closeDialog()
    }
}
