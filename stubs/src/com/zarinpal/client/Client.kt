// Stand-in for ZarinPal billing (com.zarinpal, not served here): the client state and its listener.
package com.zarinpal.client

enum class ClientState { DISCONNECTED }

interface BillingClientStateListener {
    fun onClientSetupFinished(serviceState: ClientState)

    fun onClientServiceDisconnected()
}
