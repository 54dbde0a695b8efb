/*
 * Room DAO for the monitoring_settings table: an upsert plus one-shot and Flow reads, each
 * returning the first row found or null while the table is empty.
 */
package com.torlerio.wireguardautotunnel.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.torlerio.wireguardautotunnel.data.entity.MonitoringSettings

import kotlinx.coroutines.flow.Flow

@Dao
interface MonitoringSettingsDao {
    @Upsert suspend fun upsert(monitoringSettings: MonitoringSettings)

    @Query("SELECT * FROM monitoring_settings LIMIT 1") suspend fun getMonitoringSettings(): MonitoringSettings?

    @Query("SELECT * FROM monitoring_settings LIMIT 1") fun getMonitoringSettingsFlow(): Flow<MonitoringSettings?>
}
