/*
 * Room entity for DNS preferences in dns_settings.
 */
package com.torlerio.wireguardautotunnel.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.torlerio.wireguardautotunnel.data.model.DnsProtocol

/**
 * dnsProtocol is an enum column with SQL default 0 and Kotlin default SYSTEM; dnsEndpoint may be
 * null and has no SQL default.
 */
@Entity(tableName = "dns_settings")
data class DnsSettings(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "dns_protocol", defaultValue = "0")
    val dnsProtocol: DnsProtocol = DnsProtocol.SYSTEM,
    @ColumnInfo(name = "dns_endpoint") val dnsEndpoint: String? = null,
    @ColumnInfo(name = "global_tunnel_dns_enabled", defaultValue = "0")
    val isGlobalTunnelDnsEnabled: Boolean = false,
)
