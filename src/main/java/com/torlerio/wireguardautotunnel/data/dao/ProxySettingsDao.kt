/*
 * Declares the Room access for proxy_settings, which is treated as a single row: a one-shot read,
 * a Flow that re-emits after table changes, and an upsert.
 */
package com.torlerio.wireguardautotunnel.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.torlerio.wireguardautotunnel.data.entity.ProxySettings

import kotlinx.coroutines.flow.Flow

@Dao
interface ProxySettingsDao {
    @Query("SELECT * FROM proxy_settings LIMIT 1")
    suspend fun getProxySettings(): ProxySettings?

    @Query("SELECT * FROM proxy_settings LIMIT 1")
    fun getProxySettingsFlow(): Flow<ProxySettings?>

    @Upsert
    suspend fun upsert(proxySettings : ProxySettings)
}
