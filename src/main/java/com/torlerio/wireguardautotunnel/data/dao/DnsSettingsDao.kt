/*
 * Room DAO for the dns_settings table: upsert writes a row, and both reads return the first row
 * found, or null while the table is empty.
 */
package com.torlerio.wireguardautotunnel.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.torlerio.wireguardautotunnel.data.entity.DnsSettings

import kotlinx.coroutines.flow.Flow

@Dao
interface DnsSettingsDao {
    @Upsert suspend fun upsert(dnsSettings: DnsSettings)

    @Query("SELECT * FROM dns_settings LIMIT 1") suspend fun getDnsSettings(): DnsSettings?

    @Query("SELECT * FROM dns_settings LIMIT 1") fun getDnsSettingsFlow(): Flow<DnsSettings?>
}
