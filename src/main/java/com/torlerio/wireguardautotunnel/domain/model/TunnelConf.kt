package com.torlerio.wireguardautotunnel.domain.model

import com.torlerio.wireguardautotunnel.data.entity.TunnelConfig

/** A stored tunnel as auto-tunneling sees it: the networks and flags that pick it. */
data class TunnelConf(
    val id: Int,
    val tunName: String,
    val tunnelNetworks: Set<String>,
    val isMobileDataTunnel: Boolean,
    val isEthernetTunnel: Boolean,
    val isPrimaryTunnel: Boolean,
    val isActive: Boolean,
    val position: Int,
)

/**
 * Copies each field one to one except name, which becomes tunName; TunnelConfig fields not listed
 * here, such as wgQuick, are left out.
 */
fun TunnelConfig.toDomain(): TunnelConf =
    TunnelConf(
        id = id,
        tunName = name,
        tunnelNetworks = tunnelNetworks,
        isMobileDataTunnel = isMobileDataTunnel,
        isEthernetTunnel = isEthernetTunnel,
        isPrimaryTunnel = isPrimaryTunnel,
        isActive = isActive,
        position = position,
    )
