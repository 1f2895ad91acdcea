// Stand-in for ZarinPal billing (com.zarinpal, not served here): a payment receipt (never issued by this stand-in).
package com.zarinpal.provider.model.response

class Receipt(val transactionID: String, val amount: Long, val date: String, val isSuccess: Boolean)
