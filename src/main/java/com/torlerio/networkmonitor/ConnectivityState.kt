package com.torlerio.networkmonitor

/** What Android reports of the device's networks: which kinds are up, and the Wi-Fi name if given. */
data class ConnectivityState(
    val wifiAvailable: Boolean,
    val cellularAvailable: Boolean,
    val ethernetAvailable: Boolean,
    val wifiSsid: String?,
)
