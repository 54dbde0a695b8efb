/*
 * Turns the network monitor's ConnectivityState into a NetworkState: one flag per transport, plus
 * the Wi-Fi name.
 */
package com.torlerio.wireguardautotunnel.domain.state

import com.torlerio.networkmonitor.ConnectivityState

data class NetworkState(
    val isWifiConnected: Boolean,
    val isMobileDataConnected: Boolean,
    val isEthernetConnected: Boolean,
    val wifiName: String?,
)

/**
 * wifiName takes the monitor's wifiSsid as it is, so it can be null.
 */
fun ConnectivityState.toDomain(): NetworkState =
    NetworkState(
        isWifiConnected = wifiAvailable,
        isMobileDataConnected = cellularAvailable,
        isEthernetConnected = ethernetAvailable,
        wifiName = wifiSsid,
    )
