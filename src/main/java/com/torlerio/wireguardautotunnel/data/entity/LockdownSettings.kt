/*
 * Room entity for the three lockdown flags in lockdown_settings.
 */
package com.torlerio.wireguardautotunnel.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All flags default to false; LockdownSettingsDao_Impl writes them as 1 or 0 and reads any
 * non-zero value as true.
 */
@Entity(tableName = "lockdown_settings")
data class LockdownSettings(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "bypass_lan", defaultValue = "0") val bypassLan: Boolean = false,
    @ColumnInfo(name = "metered", defaultValue = "0") val metered: Boolean = false,
    @ColumnInfo(name = "dual_stack", defaultValue = "0") val dualStack: Boolean = false,
)
