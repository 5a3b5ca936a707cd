/*
 * Holds the subscription screen's state: premium texts and a GIF URL from the stored MapsUtils,
 * the info text for the selected tab, and two one-shot events that end the screen. Call start
 * first, since it supplies the BillingManager and splash flag the button handlers rely on; before
 * that, the premium button does nothing. Subscribing or closing leads to openMainEvent when
 * launched from splash, and otherwise to finishAndSendResult. Values are set with postValue, so
 * the handlers can run off the main thread.
 */
package com.cylanex.dropmaps.ui.activities.billing

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylanex.dropmaps.R
import com.cylanex.dropmaps.model.billing.BillingManager
import com.cylanex.dropmaps.model.entities.InfoType
import com.cylanex.dropmaps.model.manager.ResourcesManager
import com.cylanex.dropmaps.model.repositories.local.PreferencesRepository
import com.cylanex.dropmaps.ui.viewmodel.BaseViewModel
import com.cylanex.dropmaps.ui.viewmodel.SingleLiveEvent

class BillingViewModel(
    private val res: ResourcesManager,
    private val prefRepository: PreferencesRepository
) : BaseViewModel() {

    /**
     * Null until start; it is destroyed in onCleared.
     */
    private var billingManager: BillingManager? = null

    private val _gifUrl = MutableLiveData<String>()
    val gifUrl: LiveData<String> = _gifUrl

    private val _textInfo = MutableLiveData<String>()
    val textInfo: LiveData<String> = _textInfo

    private val _textPremium = MutableLiveData<String>()
    val textPremium: LiveData<String> = _textPremium

    private val _textSubPremium = MutableLiveData<String>()
    val textSubPremium: LiveData<String> = _textSubPremium

    private val _textSubButtonPremium = MutableLiveData<String>()
    val textSubButtonPremium: LiveData<String> = _textSubButtonPremium

    private val _selectedInfoType = MutableLiveData<InfoType>()
    val selectedInfoType: LiveData<InfoType> = _selectedInfoType

    private val _finishAndSendResult = SingleLiveEvent<Int>()
    val finishAndSendResult: LiveData<Int> = _finishAndSendResult

    private val _openMainEvent = SingleLiveEvent<Unit>()
    val openMainEvent: LiveData<Unit> = _openMainEvent

    /**
     * Defaults to true until start overrides it from the intent.
     */
    private var isFromSplash: Boolean = true

    fun start(billingManager: BillingManager, isFromSplash: Boolean) {
        this.billingManager = billingManager
        this.isFromSplash = isFromSplash

        // Subscription info is the initial tab.
        onClickInfoType(InfoType.SUBSCRIPTION_INFO)

        // If no MapsUtils is stored, every premium text and the GIF URL become empty strings.
        val dataUtils = prefRepository.getDataUtils()
        _textPremium.postValue(dataUtils?.textPremium ?: "")
        _textSubPremium.postValue(dataUtils?.textSubPremium ?: "")
        _textSubButtonPremium.postValue(dataUtils?.textSubButtonPremium ?: "")
        _gifUrl.postValue(dataUtils?.gif ?: "")
    }

    /**
     * Loads the raw text resource for the tab and marks that tab selected. The when expression
     * covers each InfoType value.
     */
    fun onClickInfoType(infoType: InfoType) {
        _textInfo.postValue(
            res.readRaw(
                when (infoType) {
                    InfoType.SUBSCRIPTION_INFO -> R.raw.subscription_info
                    InfoType.TERMS_OF_USE -> R.raw.terms_of_use
                    InfoType.PRIVACY_POLICY -> R.raw.privacy_policy
                    InfoType.HELP -> R.raw.help
                }
            )
        )
        _selectedInfoType.postValue(infoType)
    }

    fun onClickBtnPremium() {
        // The listener receives a Boolean. A successful subscription sends OK or opens main
        // depending on the flag; false leaves the screen open.
        billingManager?.subscribe("com.megadropsubs", BillingManager.SubscribeListener {
            if (it) {
                if (isFromSplash) {
                    _openMainEvent.postValue(Unit)
                } else {
                    _finishAndSendResult.postValue(Activity.RESULT_OK)
                }
            }
        })
    }

    /**
     * Releases the billing manager before the base class cleanup.
     */
    override fun onCleared() {
        billingManager?.destroy()
        super.onCleared()
    }

    /**
     * Closing without subscribing opens main from splash, or returns RESULT_CANCELED to the
     * caller.
     */
    fun onClickBtnClose() {
        if (isFromSplash) {
            _openMainEvent.postValue(Unit)
        } else {
            _finishAndSendResult.postValue(Activity.RESULT_CANCELED)
        }
    }
}
