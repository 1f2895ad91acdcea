// Stand-in for ZarinPal billing (com.zarinpal, not served here): the client this app builds; with no payment service here, no payment ever succeeds.
package com.zarinpal

import android.app.Activity
import com.zarinpal.billing.purchase.Purchase
import com.zarinpal.client.BillingClientStateListener
import com.zarinpal.client.ClientState
import com.zarinpal.provider.core.future.FutureCompletionListener
import com.zarinpal.provider.core.future.TaskResult
import com.zarinpal.provider.model.response.Receipt

class ZarinPalBillingClient private constructor() {
    class Builder(activity: Activity) {
        private var listener: BillingClientStateListener? = null

        // The payment screen is never shown here, so its look is not kept.
        fun setNightMode(mode: Int) = this

        fun enableShowInvoice() = this

        fun setListener(listener: BillingClientStateListener) = apply { this.listener = listener }

        /** The client cannot reach a payment service, which the listener hears at once. */
        fun build() = ZarinPalBillingClient().also { listener?.onClientSetupFinished(ClientState.DISCONNECTED) }
    }

    /** Every purchase fails: [listener] gets a failed result and no receipt. */
    fun launchBillingFlow(purchase: Purchase, listener: FutureCompletionListener<Receipt>?) {
        listener?.onComplete(TaskResult(null, IllegalStateException("No payment service is available")))
    }

    companion object {
        @JvmStatic
        fun newBuilder(activity: Activity) = Builder(activity)
    }
}
