// Stand-in for ZarinPal billing (com.zarinpal, not served here): the purchase request this app builds.
package com.zarinpal.billing.purchase

class Purchase(val merchantId: String, val amount: Long, val callbackUrl: String, val description: String?) {
    class Builder {
        private var purchase: Purchase? = null

        fun asPaymentRequest(merchantId: String, amount: Long, callbackUrl: String, description: String?) =
            apply { purchase = Purchase(merchantId, amount, callbackUrl, description) }

        fun build() = purchase!!
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
