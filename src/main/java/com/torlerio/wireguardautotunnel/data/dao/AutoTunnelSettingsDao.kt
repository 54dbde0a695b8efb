/*
 * Declares access to auto_tunnel_settings as a single row: an upsert, a one-shot read and a Flow,
 * with both reads returning the first row or null when the table is empty.
 */
package com.torlerio.wireguardautotunnel.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.torlerio.wireguardautotunnel.data.entity.AutoTunnelSettings

import kotlinx.coroutines.flow.Flow

@Dao
interface AutoTunnelSettingsDao {
    @Upsert suspend fun upsert(autoTunnelSettings: AutoTunnelSettings)

    @Query("SELECT * FROM auto_tunnel_settings LIMIT 1")
    suspend fun getAutoTunnelSettings(): AutoTunnelSettings?

    @Query("SELECT * FROM auto_tunnel_settings LIMIT 1")
    fun getAutoTunnelSettingsFlow(): Flow<AutoTunnelSettings?>
}
