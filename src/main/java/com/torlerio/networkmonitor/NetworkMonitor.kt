/*
 * Turns Android network callbacks into a cold Flow of ConnectivityState. Each collector registers
 * its own callback and keeps a map of every matching network to its latest capabilities. After
 * each change or loss it folds the whole map into one state. Nothing is emitted before the first
 * callback, and the callback is unregistered when collection stops.
 */
package com.torlerio.networkmonitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Follows Android's connectivity and emits a [ConnectivityState] whenever a network changes. */
class NetworkMonitor(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Consecutive equal states are dropped, so a capability change that flips none of the four
     * fields emits nothing.
     */
    val connectivityStateFlow: Flow<ConnectivityState> =
        callbackFlow {
                // Kept per collection: the latest capabilities of each network that has reported
                // and has not yet been lost.
                val networks = mutableMapOf<Network, NetworkCapabilities>()
                val callback =
                    object : ConnectivityManager.NetworkCallback() {
                        override fun onCapabilitiesChanged(
                            network: Network,
                            capabilities: NetworkCapabilities,
                        ) {
                            networks[network] = capabilities
                            // The callback cannot suspend, so trySend hands the state over without
                            // waiting; the state is rebuilt from all networks, not just this one.
                            trySend(networks.values.toConnectivityState())
                        }

                        override fun onLost(network: Network) {
                            // Once the last network is lost, the state is all false with a null
                            // SSID.
                            networks.remove(network)
                            trySend(networks.values.toConnectivityState())
                        }
                    }
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build(),
                    callback,
                )
                // Suspends until the collector is cancelled, then unregisters so the callback does
                // not outlive the flow.
                awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
            }
            .distinctUntilChanged()

    /**
     * A kind counts as available if any network has that transport. The SSID comes from the first
     * Wi-Fi info that gives one and is dropped if it equals UNKNOWN_SSID. A reported "Home" in
     * quotes comes out as Home.
     */
    private fun Collection<NetworkCapabilities>.toConnectivityState() =
        ConnectivityState(
            wifiAvailable = any { it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) },
            cellularAvailable = any { it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) },
            ethernetAvailable = any { it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) },
            wifiSsid =
                firstNotNullOfOrNull { (it.transportInfo as? WifiInfo)?.ssid }
                    ?.takeUnless { it == WifiManager.UNKNOWN_SSID }
                    ?.removeSurrounding("\""),
        )
}
