/*
 * Runs the Google User Messaging Platform consent flow for one activity. Construction requests a
 * consent-info update, and on success the form is loaded if one is available. A loaded form is
 * shown only while the consent status is REQUIRED. After each dismissal the form is loaded again,
 * and the callback passed in runs only when the status has become OBTAINED.
 */
package com.cylanex.dropmaps.model.ads

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class AdMobUserMessagingPlatform(
    private val activity: Activity,
    private val onConsentFormDismissed: () -> Unit = {}
) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener,
    ConsentForm.OnConsentFormDismissedListener {

    private var consentInformation: ConsentInformation? = null
    private var consentForm: ConsentForm? = null

    init {
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation?.requestConsentInfoUpdate(activity, params, this, this)
    }

    fun reset() {
        consentInformation?.reset()
    }

    fun loadForm() {
        UserMessagingPlatform.loadConsentForm(activity, this, this)
    }

    override fun onConsentInfoUpdateSuccess() {
        if (consentInformation?.isConsentFormAvailable == true) {
            loadForm()
        }
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {

    }

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        // Holds the latest loaded form; the reload after each dismissal replaces it.
        this.consentForm = consentForm

        if (consentInformation?.consentStatus == ConsentInformation.ConsentStatus.REQUIRED)
            consentForm.show(activity, this@AdMobUserMessagingPlatform)

    }

    override fun onConsentFormLoadFailure(error: FormError) {
    }

    override fun onConsentFormDismissed(consentFormError: FormError?) {
        if (consentInformation?.consentStatus == ConsentInformation.ConsentStatus.OBTAINED)
            onConsentFormDismissed()

        // Because the form is reloaded after every dismissal, a status still REQUIRED makes
        // onConsentFormLoadSuccess show it again at once.
        loadForm()
    }
}
