package com.torlerio.wireguardautotunnel.domain.model

import com.torlerio.wireguardautotunnel.data.entity.AutoTunnelSettings as AutoTunnelSettingsEntity

/**
 * A plain value compared by all fields; trustedNetworkSSIDs is a set, so each SSID appears at most
 * once.
 */
data class AutoTunnelSettings(
    val isAutoTunnelEnabled: Boolean,
    val isTunnelOnMobileDataEnabled: Boolean,
    val trustedNetworkSSIDs: Set<String>,
    val isTunnelOnEthernetEnabled: Boolean,
    val isTunnelOnWifiEnabled: Boolean,
    val isWildcardsEnabled: Boolean,
    val isStopOnNoInternetEnabled: Boolean,
    val debounceDelaySeconds: Int,
    val isTunnelOnUnsecureEnabled: Boolean,
    val wifiDetectionMethod: Int,
    val startOnBoot: Boolean,
)

/**
 * The copy goes field by field by name, so a field added to the class needs a matching line here.
 */
fun AutoTunnelSettingsEntity.toDomain(): AutoTunnelSettings =
    AutoTunnelSettings(
        isAutoTunnelEnabled = isAutoTunnelEnabled,
        isTunnelOnMobileDataEnabled = isTunnelOnMobileDataEnabled,
        trustedNetworkSSIDs = trustedNetworkSSIDs,
        isTunnelOnEthernetEnabled = isTunnelOnEthernetEnabled,
        isTunnelOnWifiEnabled = isTunnelOnWifiEnabled,
        isWildcardsEnabled = isWildcardsEnabled,
        isStopOnNoInternetEnabled = isStopOnNoInternetEnabled,
        debounceDelaySeconds = debounceDelaySeconds,
        isTunnelOnUnsecureEnabled = isTunnelOnUnsecureEnabled,
        wifiDetectionMethod = wifiDetectionMethod,
        startOnBoot = startOnBoot,
    )
