/*
 * Holds the specs Room needs for auto migrations that rename or drop columns; without such an
 * annotation Room cannot tell a rename from a drop plus an add.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.DeleteColumn
import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@DeleteColumn(tableName = "Settings", columnName = "is_battery_saver_enabled")
class RemoveLegacySettingColumnsMigration : AutoMigrationSpec

/**
 * A renamed column keeps its stored values under the new name; a deleted column loses its values.
 */
@RenameColumn(
    tableName = "TunnelConfig",
    fromColumnName = "is_ping_enabled",
    toColumnName = "restart_on_ping_failure",
)
@RenameColumn(tableName = "TunnelConfig", fromColumnName = "ping_ip", toColumnName = "ping_target")
@DeleteColumn(tableName = "TunnelConfig", columnName = "ping_interval")
@DeleteColumn(tableName = "TunnelConfig", columnName = "ping_cooldown")
@DeleteColumn(tableName = "Settings", columnName = "is_auto_tunnel_paused")
class PingMigration : AutoMigrationSpec

/**
 * Drops four Settings columns, including the two kill-switch flags that were added at 12->13.
 */
@DeleteColumn(tableName = "Settings", columnName = "is_kernel_enabled")
@DeleteColumn(tableName = "Settings", columnName = "is_amnezia_enabled")
@DeleteColumn(tableName = "Settings", columnName = "is_vpn_kill_switch_enabled")
@DeleteColumn(tableName = "Settings", columnName = "is_kernel_kill_switch_enabled")
class ProxyMigration : AutoMigrationSpec

/**
 * Proxy settings are one row, read with LIMIT 1. Upserts that went in under a new id left older
 * rows in front of the newest one, so only the newest row is kept.
 */
class FixProxySettingsMigration : AutoMigrationSpec {
    /**
     * Runs after the 20->21 schema change. With rows of id 2, 5 and 9, only 9 stays. On an empty
     * table MAX gives NULL and nothing is deleted.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
        connection.execSQL(
            "DELETE FROM `proxy_settings` WHERE `id` NOT IN (SELECT MAX(`id`) FROM `proxy_settings`)"
        )
    }
}

/**
 * Renames the column in general_settings, the table MIGRATION_23_24 created, and keeps its values.
 */
@RenameColumn(
    tableName = "general_settings",
    fromColumnName = "is_tunnel_globals_enabled",
    toColumnName = "global_split_tunnel_enabled",
)
class GlobalsMigration : AutoMigrationSpec

@DeleteColumn(tableName = "general_settings", columnName = "custom_split_packages")
class DonationMigration : AutoMigrationSpec
