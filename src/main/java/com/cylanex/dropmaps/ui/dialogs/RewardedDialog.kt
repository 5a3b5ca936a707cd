/*
 * Offers a choice between buying premium and watching a rewarded ad, plus a close button. It
 * cannot be cancelled, and each of the three buttons dismisses it. The two action buttons call
 * their callbacks with Unit before dismissing.
 */
package com.cylanex.dropmaps.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.cylanex.dropmaps.databinding.DialogRewardedBinding

class RewardedDialog(
    context: Context,
    private val onClickPremium: (Unit) -> Unit,
    private val onClickRewarded: (Unit) -> Unit
) : Dialog(context) {
    private val binding: DialogRewardedBinding =
        DialogRewardedBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps do nothing, so the user must pick one of the three buttons.
        setCancelable(false)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnByPremium.setOnClickListener {
            onClickPremium(Unit)
            dismiss()
        }
        binding.btnByRewarded.setOnClickListener {
            onClickRewarded(Unit)
            dismiss()
        }
    }

}
