/*
 * Room entity for SOCKS5 and HTTP proxy options in proxy_settings.
 */
package com.torlerio.wireguardautotunnel.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unlike the other settings entities, id is a Long. Bind addresses and credentials are nullable
 * with no SQL default, and both proxies are off by default.
 */
@Entity(tableName = "proxy_settings")
data class ProxySettings(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "socks5_proxy_enabled", defaultValue = "0")
    val socks5ProxyEnabled: Boolean = false,
    @ColumnInfo(name = "socks5_proxy_bind_address") val socks5ProxyBindAddress: String? = null,
    @ColumnInfo(name = "http_proxy_enable", defaultValue = "0")
    val httpProxyEnabled: Boolean = false,
    @ColumnInfo(name = "http_proxy_bind_address") val httpProxyBindAddress: String? = null,
    @ColumnInfo(name = "proxy_username") val proxyUsername: String? = null,
    @ColumnInfo(name = "proxy_password") val proxyPassword: String? = null,
)
