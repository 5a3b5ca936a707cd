package com.cylanex.dropmaps.model.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

/**
 * Subscription state from Google Play Billing. Connects on construction; once connected the owned
 * subscriptions set the shared purchased flag.
 */
class BillingManager(private val activity: Activity) : PurchasesUpdatedListener {

    // Listener of the purchase flow in progress, answered once by onPurchasesUpdated.
    private var subscribeListener: SubscribeListener? = null

    /**
     * Pending purchases arrive in the PENDING state and are not counted as owned below.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On any other result nothing is queried and the flag keeps its previous value.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchases()
                }
            }

            // Without a connection the flag keeps its value and subscribe answers false.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    fun isPurchased(): Boolean = purchased

    private fun queryPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only a successful query rewrites the flag; a list with no PURCHASED entry sets
                // it back to false, so a lapsed subscription is seen.
                purchased = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            }
        }
    }

    /**
     * Looks the subscription up and launches the purchase flow; the listener hears true only for a
     * completed purchase, false at once when no store is connected.
     */
    fun subscribe(productId: String, listener: SubscribeListener) {
        // Checked first so the listener always gets an answer, even with no store.
        if (!billingClient.isReady) {
            listener.onResult(false)
            return
        }
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(productId))
            .setType(BillingClient.SkuType.SUBS)
            .build()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            val skuDetails = skuDetailsList?.firstOrNull()
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || skuDetails == null) {
                listener.onResult(false)
                return@querySkuDetailsAsync
            }
            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            val flowResult = billingClient.launchBillingFlow(activity, flowParams)
            if (flowResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Stored only once the flow has launched; onPurchasesUpdated answers it.
                subscribeListener = listener
            } else {
                listener.onResult(false)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val listener = subscribeListener
        // Cleared before answering, so each listener hears at most once; an update with no flow
        // waiting still sets the flag.
        subscribeListener = null
        // Pending purchases are not completed, so only the PURCHASED state counts.
        val purchase = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
            purchased = true
            // Purchases already acknowledged are skipped.
            if (!purchase.isAcknowledged) acknowledge(purchase)
            listener?.onResult(true)
        } else {
            listener?.onResult(false)
        }
    }

    // Unacknowledged purchases are refunded by the store after three days.
    private fun acknowledge(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.acknowledgePurchase(params) { }
    }

    fun destroy() {
        // Dropped first, so no answer reaches a closed screen after destroy.
        subscribeListener = null
        billingClient.endConnection()
    }

    fun interface SubscribeListener {
        fun onResult(isSuccess: Boolean)
    }

    companion object {
        /**
         * Shared by every screen; false until the store reports an owned subscription.
         */
        var purchased = false
    }
}
