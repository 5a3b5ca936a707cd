/*
 * Shows an animated splash screen and then sends the user to the main screen or to billing.
 * onCreate binds the layout, subscribes to the view model's one-shot next event, creates the
 * billing manager, starts the view model's data loading and runs the animations. When the
 * back-left animation ends, the activity tells the view model. The view model fires the next event
 * only after both its loading and that animation are done. The observer then chooses the
 * destination from the purchase state and finishes the splash so Back does not return to it.
 */
package com.cylanex.dropmaps.ui.activities.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.cylanex.dropmaps.R
import com.cylanex.dropmaps.databinding.ActivitySplashBinding
import com.cylanex.dropmaps.model.billing.BillingManager
import com.cylanex.dropmaps.ui.activities.billing.BillingActivity
import com.cylanex.dropmaps.ui.activities.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    private lateinit var billingManager: BillingManager

    // ViewModel
    private val viewModel: SplashViewModel by viewModel()

    // region - Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(LayoutInflater.from(this))
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // The observer is attached before start() runs, and its lambda reads billingManager only
        // when the event arrives. By then billingManager has been assigned on the next line.
        registerEvents()
        billingManager = BillingManager(this)

        viewModel.start()
        setupAnimations()
    }

    // endregion - Lifecycle

    // region - Setup

    private fun registerEvents() {
        viewModel.onNextEvent.observe(this) {
            // A purchase leads to the main screen. Otherwise billing opens, with the true flag
            // passed as given.
            if(billingManager.isPurchased()) {
                MainActivity.start(this)
            }
            else {
                BillingActivity.start(this, true)
            }
            finish()
        }
    }

    private fun setupAnimations() {
        val backLeftAnim: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_bat_back_left)
        val backRightAnim: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_bat_back_right)
        val batLeftAnim: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_bat_left)
        val batRightAnim: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_bat_right)
        val splashTextAnim: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_text_splash)

        // Delays are in milliseconds. Back-left starts 600 ms in, so the navigation gate opens no
        // sooner than 600 ms plus that animation's own duration.
        backLeftAnim.startOffset = 600
        backRightAnim.startOffset = 300
        batLeftAnim.startOffset = 600
        splashTextAnim.startOffset = 1200

        // Only this animation reports its end, so its timing alone decides when the view model may
        // navigate. The other four are purely visual.
        backLeftAnim.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) { }

            override fun onAnimationEnd(animation: Animation?) {
                viewModel.onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation?) { }
        })


        binding.batBackLeft.startAnimation(backLeftAnim)
        binding.batBackRight.startAnimation(backRightAnim)
        binding.batLeft.startAnimation(batLeftAnim)
        binding.batRight.startAnimation(batRightAnim)
        binding.tvAppName.startAnimation(splashTextAnim)
    }

    // endregion - Setup

}
