/*
 * Displays a non-cancellable progress bar on a 0 to 100 scale that dismisses itself when progress
 * reaches the maximum. show() resets the bar to 0, so the same instance can be shown again for a
 * new task.
 */
package com.cylanex.dropmaps.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.cylanex.dropmaps.databinding.DialogProgressBinding
import kotlin.math.roundToInt

class ProgressDialog(context: Context) : Dialog(context) {
    private val binding: DialogProgressBinding =
        DialogProgressBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        // Works before setContentView because the binding is inflated when the field is
        // initialised.
        setProgress(0)
        setContentView(binding.root)
        binding.progressBar.max = 100
    }

    /**
     * Rounds to the nearest whole percent, so 99.5f becomes 100 and dismisses the dialog; NaN
     * makes roundToInt throw.
     */
    fun setProgress(progress: Float) {
        setProgress(progress.roundToInt())
    }

    fun setProgress(progress: Int) {
        binding.progressBar.progress = progress
        // Only an exact match with max dismisses; for example, 100 closes the dialog and 99 leaves
        // it open.
        if (progress == binding.progressBar.max) dismiss()
    }

    override fun show() {
        setProgress(0)
        super.show()
    }


}
