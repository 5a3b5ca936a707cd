/*
 * Hosts the subscription screen. It inflates a data-bound layout tied to BillingViewModel, starts
 * two view animations, and hands the view model a new BillingManager plus a flag saying whether it
 * came from the splash flow. The view model decides how the screen ends: either it opens
 * MainActivity and finishes, or it finishes with a result code for the caller. Launch it through
 * start or getStartIntent so the flag extra is set.
 */
package com.cylanex.dropmaps.ui.activities.billing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.cylanex.dropmaps.R
import com.cylanex.dropmaps.databinding.ActivityBillingBinding
import com.cylanex.dropmaps.model.billing.BillingManager
import com.cylanex.dropmaps.ui.activities.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBillingBinding

    private val viewModel: BillingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingBinding.inflate(LayoutInflater.from(this))

        // The lifecycle owner lets the layout's bindings observe the view model's LiveData;
        // without it, bound values would not refresh.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setContentView(binding.root)

        setupAnimation()
        registerEvents()

        // A missing extra counts as coming from splash, so closing or subscribing then opens
        // MainActivity instead of returning a result.
        intent.getBooleanExtra(IS_FROM_SPLASH, true).let {
            viewModel.start(BillingManager(this), it)
        }
    }

    private fun setupAnimation() {
        AnimationUtils.loadAnimation(this, R.anim.scale_in_out).run {
            binding.btnPremium.startAnimation(this)
        }
        AnimationUtils.loadAnimation(this, R.anim.anim_glare_effect).run {
            binding.imgGlare.startAnimation(this)
        }
    }

    private fun registerEvents() {
        // This fires only when not from splash, with RESULT_OK or RESULT_CANCELED. The result is
        // set before finish so the caller receives it.
        viewModel.finishAndSendResult.observe(this, Observer { resultCode ->
            setResult(resultCode)
            finish()
        })

        viewModel.openMainEvent.observe(this, Observer {
            MainActivity.start(this)
            finish()
        })
    }

    companion object {

        private const val IS_FROM_SPLASH = "ui.activities.billing.IS_FROM_SPLASH"

        fun getStartIntent(context: Context, isFromSplash: Boolean) = Intent(context, BillingActivity::class.java).apply {
            putExtra(IS_FROM_SPLASH, isFromSplash)
        }

        fun start(context: Context, isFromSplash: Boolean) {
            context.startActivity(getStartIntent(context, isFromSplash))
        }
    }
}
