/*
 * Room DAO for the general_settings table, with whole-row upsert, one-shot and Flow reads of the
 * first row (null when empty), and single-column updates.
 */
package com.torlerio.wireguardautotunnel.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.torlerio.wireguardautotunnel.data.entity.GeneralSettings
import com.torlerio.wireguardautotunnel.data.model.AppMode

import kotlinx.coroutines.flow.Flow

@Dao
interface GeneralSettingsDao {
    @Upsert suspend fun upsert(generalSettings: GeneralSettings)

    @Query("SELECT * FROM general_settings LIMIT 1")
    suspend fun getGeneralSettings(): GeneralSettings?

    @Query("SELECT * FROM general_settings LIMIT 1")
    fun getGeneralSettingsFlow(): Flow<GeneralSettings?>

    /**
     * Each single-column update touches only the row whose id is 1; if no such row exists yet, the
     * statement changes nothing and raises no error.
     */
    @Query("UPDATE general_settings SET theme = :theme WHERE id = 1")
    suspend fun updateTheme(theme: String)

    @Query("UPDATE general_settings SET locale = :locale WHERE id = 1")
    suspend fun updateLocale(locale: String)

    @Query("UPDATE general_settings SET is_pin_lock_enabled = :enabled WHERE id = 1")
    suspend fun updatePinLockEnabled(enabled: Boolean)

    @Query("UPDATE general_settings SET app_mode = :appMode WHERE id = 1")
    suspend fun updateAppMode(appMode: AppMode)
}
