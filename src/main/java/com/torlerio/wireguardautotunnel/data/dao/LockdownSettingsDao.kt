/*
 * Declares Room access to lockdown_settings: a whole-row upsert, plus a one-shot read and an
 * observable Flow that each return the first row, or null when the table is empty.
 */
package com.torlerio.wireguardautotunnel.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.torlerio.wireguardautotunnel.data.entity.LockdownSettings
import kotlinx.coroutines.flow.Flow

@Dao
interface LockdownSettingsDao {

    @Upsert
    suspend fun upsert(lockdownSettings: LockdownSettings)

    @Query("SELECT * FROM lockdown_settings LIMIT 1")
    suspend fun getLockdownSettings(): LockdownSettings?

    @Query("SELECT * FROM lockdown_settings LIMIT 1")
    fun getLockdownSettingsFlow(): Flow<LockdownSettings?>
}
