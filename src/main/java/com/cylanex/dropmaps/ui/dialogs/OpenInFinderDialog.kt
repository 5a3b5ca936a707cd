/*
 * Tells the user that a file was saved, shows its absolute path in the message, and offers Show or
 * OK. The dialog cannot be cancelled, so one of the two buttons must close it; Show runs the
 * caller's callback before dismissing.
 */
package com.cylanex.dropmaps.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.cylanex.dropmaps.R
import com.cylanex.dropmaps.databinding.DialogOpenInFinderBinding
import java.io.File

class OpenInFinderDialog(
    context: Context,
    val file: File,
    private val onClickShow: () -> Unit
) : Dialog(context) {

    private val binding: DialogOpenInFinderBinding =
        DialogOpenInFinderBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps are ignored; only btnOk or btnShow close the dialog.
        setCancelable(false)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnOk.setOnClickListener {
            dismiss()
        }

        // The file's absolute path fills the format argument of the success message string.
        binding.tvMessage.text =
            context.getString(R.string.message_success_downloaded, file.absolutePath)

        binding.btnShow.setOnClickListener {
            onClickShow()
            dismiss()
        }

    }
}
