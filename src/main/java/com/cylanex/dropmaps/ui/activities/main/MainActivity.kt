/*
 * Hosts the app's navigation graph and turns the view model's LiveData events into screen changes,
 * snackbars, dialogs, ad calls and a billing screen launch. onCreate inflates the data-bound
 * layout, registers the observers, creates the ad loaders and dialogs, and then hands a
 * BillingManager to the view model through onMainStart. The observers are registered before the
 * lateinit ad and dialog fields are assigned. That order works because LiveData only delivers to
 * an owner that is at least started, which happens after onCreate returns. Back presses close an
 * open dialog before they pop the navigation stack.
 */
package com.cylanex.dropmaps.ui.activities.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.cylanex.dropmaps.R
import com.cylanex.dropmaps.databinding.ActivityMainBinding
import com.cylanex.dropmaps.model.ads.AdMobUserMessagingPlatform
import com.cylanex.dropmaps.model.ads.BannerLoader
import com.cylanex.dropmaps.model.ads.ConsumableRewarded
import com.cylanex.dropmaps.model.ads.InterstitialLoader
import com.cylanex.dropmaps.model.billing.BillingManager
import com.cylanex.dropmaps.ui.activities.billing.BillingActivity
import com.cylanex.dropmaps.ui.dialogs.OpenInFinderDialog
import com.cylanex.dropmaps.ui.dialogs.ProgressDialog
import com.cylanex.dropmaps.ui.dialogs.RewardedDialog
import com.cylanex.dropmaps.utils.actionOpenFinder
import com.cylanex.dropmaps.utils.openMinecraftIntent
import com.cylanex.dropmaps.utils.showSnackBar
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {

    /**
     * Koin supplies the view model, which is scoped to this activity and kept across configuration
     * changes.
     */
    private val viewModel: MainViewModel by viewModel<MainViewModel>()

    private lateinit var bannerLoader: BannerLoader
    private lateinit var interstitialLoader: InterstitialLoader
    private lateinit var consumableRewarded: ConsumableRewarded

    private lateinit var progressDialog: ProgressDialog
    private lateinit var rewardedDialog: RewardedDialog

    internal lateinit var binding: ActivityMainBinding

    // ActivityResultLauncher
    private val billingActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK counts as a purchase; a cancelled or other result from the
                // billing screen leaves the view model unchanged.
                viewModel.onSuccessPurchased()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        // Setting the view model and lifecycle owner on the binding lets layout expressions read
        // the view model's LiveData and refresh while the activity is active.
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this)).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }

        setContentView(binding.root)

        registerEvents()
        initAds()

        progressDialog = ProgressDialog(this@MainActivity)
        // The rewarded button first tells the view model to prepare, then loads the ad, and passes
        // the load callback's value to onCloseRewarded.
        rewardedDialog = RewardedDialog(
            this,
            onClickPremium = {
                viewModel.onClickGoPremium()
            },
            onClickRewarded = {
                viewModel.onPrepareRewarded()
                consumableRewarded.load {
                    viewModel.onCloseRewarded(it)
                }
            }
        )

        // The view model is started last, so any events it posts find the observers, ads and
        // dialogs already in place.
        viewModel.onMainStart(
            BillingManager(
                this
            )
        )

        // Passing the activity as owner ties the callback to its lifecycle. Each press handles one
        // thing in order: the progress dialog, then the rewarded dialog, then the navigation
        // stack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                } else if (rewardedDialog.isShowing) {
                    rewardedDialog.dismiss()
                } else if (!findNavController().popBackStack()) {
                    // A back press that closed a dialog pops no screen; when the graph's start
                    // screen is reached, popBackStack returns false and the activity finishes.
                    finish()
                }
            }
        })
    }

    private fun initAds() {
        // Banner ad
        bannerLoader = BannerLoader()

        // Interstitial ad
        interstitialLoader = InterstitialLoader(this)

        // Consumable Rewarded
        consumableRewarded = ConsumableRewarded(this)
    }

    /**
     * The controller is looked up from the nav host view on every call and is not cached.
     */
    private fun findNavController(): NavController {
        val navHostController = binding.navHostFragment
        return navHostController.findNavController()
    }

    /**
     * Forward navigation slides the new screen in from the right. The pop animations reverse this,
     * so going back slides screens the other way.
     */
    private fun loadFragment(@IdRes fragmentId: Int) {
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()

        findNavController()
            .navigate(
                resId = fragmentId,
                args = null,
                navOptions = options
            )
    }

    private fun registerEvents() {

        viewModel.loadFragment.observe(this) { fragmentId ->
            loadFragment(fragmentId)
        }

        // Routing through the dispatcher sends the view model's back request through the same
        // dialog-first logic as a hardware back press.
        viewModel.callBackPressed.observe(this) {
            onBackPressedDispatcher.onBackPressed()
        }

        viewModel.openBillingActivity.observe(this) {
            val openBillingIntent = BillingActivity.getStartIntent(this, false)
            billingActivityLauncher.launch(openBillingIntent)
        }

        viewModel.showMessage.observe(this) { messageEvent ->
            showMessage(messageEvent, false)
        }

        // True shows the progress dialog and false dismisses it; downloadProgress below updates
        // the same dialog instance.
        viewModel.showProgressDialog.observe(this) { shouldShow ->
            if (!shouldShow) {
                progressDialog.dismiss()
            } else {
                progressDialog.show()
            }
        }

        viewModel.downloadProgress.observe(this) { progress ->
            progressDialog.setProgress(progress)
        }

        // If the Minecraft intent cannot be opened, the fallback lambda shows the app-not-found
        // snackbar.
        viewModel.installMapDataEvent.observe(this) { mapDataFile ->
            openMinecraftIntent(mapDataFile) {
                binding.root.showSnackBar(getString(R.string.text_app_not_found))
            }
        }

        // ADMOB -------------------------------------------------------------------------------------

        viewModel.initAds.observe(this) {
            // Both the banner and the messaging platform form load only when the view model posts
            // initAds, not during onCreate.
            bannerLoader.loadBanner(binding.bannerView)
            AdMobUserMessagingPlatform(this)
                .loadForm()
        }

        viewModel.showInterstitial.observe(this) {
            interstitialLoader.show()
        }

        viewModel.showRewardedDialog.observe(this) {
            rewardedDialog.show()
        }

        // Each export event builds a new dialog whose button opens the exported file's absolute
        // path in a file browser.
        viewModel.onSuccessExportEvent.observe(this) { exportedFile ->
            OpenInFinderDialog(this, exportedFile) {
                actionOpenFinder(exportedFile.absolutePath)
            }.show()
        }
    }

    /**
     * With isAction true, the snackbar also shows the platform cancel label; the observers in this
     * class only pass false.
     */
    private fun showMessage(message: String, isAction: Boolean) {
        if (!isAction) {
            binding.root.showSnackBar(message)
        } else {
            binding.root.showSnackBar(
                message,
                getString(android.R.string.cancel)
            )
        }
    }

    companion object {

        /**
         * Starts the activity with no extras, so onCreate relies only on the view model for its
         * startup state.
         */
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }
}
