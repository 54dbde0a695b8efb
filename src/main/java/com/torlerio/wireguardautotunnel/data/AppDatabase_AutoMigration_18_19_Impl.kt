/*
 * Upgrades the database from schema 18 to 19. It adds four ping columns to Settings, rebuilds
 * TunnelConfig with two renamed ping columns and a new app list column, then rebuilds Settings
 * with the same columns, except that `tunnel_ping_timeout_sec` loses its DEFAULT NULL clause. Each
 * rebuild runs in the same order: create a `_new_` table, copy the rows, drop the old table,
 * rename the copy. PingMigration's onPostMigrate runs last, so it sees both tables under their
 * final names with their final columns.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

public class AppDatabase_AutoMigration_18_19_Impl : Migration(18, 19) {
    /**
     * Held only as an AutoMigrationSpec, so the only part used is its onPostMigrate hook, called
     * at the end of migrate.
     */
    private val callback: AutoMigrationSpec = PingMigration()

    override fun migrate(connection: SQLiteConnection) {
        // Existing Settings rows take these defaults: ping monitoring on, a 30 second interval, 3
        // attempts and a NULL timeout. The Settings rebuild below does not copy these four
        // columns, so the new table's defaults fill them again.
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_ping_monitoring_enabled` INTEGER NOT NULL DEFAULT true")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `tunnel_ping_interval_sec` INTEGER NOT NULL DEFAULT 30")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `tunnel_ping_attempts` INTEGER NOT NULL DEFAULT 3")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `tunnel_ping_timeout_sec` INTEGER DEFAULT NULL")
        // The new TunnelConfig keeps every old column except two that change name.
        // `auto_tunnel_apps` is new and starts as '[]' in each row, because the copy below does
        // not list it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_TunnelConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `wg_quick` TEXT NOT NULL, `tunnel_networks` TEXT NOT NULL DEFAULT '', `is_mobile_data_tunnel` INTEGER NOT NULL DEFAULT false, `is_primary_tunnel` INTEGER NOT NULL DEFAULT false, `am_quick` TEXT NOT NULL DEFAULT '', `is_Active` INTEGER NOT NULL DEFAULT false, `restart_on_ping_failure` INTEGER NOT NULL DEFAULT false, `ping_target` TEXT DEFAULT null, `is_ethernet_tunnel` INTEGER NOT NULL DEFAULT false, `is_ipv4_preferred` INTEGER NOT NULL DEFAULT true, `position` INTEGER NOT NULL DEFAULT 0, `auto_tunnel_apps` TEXT NOT NULL DEFAULT '[]')")
        // The column lists rename by position: old `is_ping_enabled` fills
        // `restart_on_ping_failure`, and old `ping_ip` fills `ping_target`. Copying `id` lets each
        // tunnel keep its id.
        connection.execSQL("INSERT INTO `_new_TunnelConfig` (`id`,`name`,`wg_quick`,`tunnel_networks`,`is_mobile_data_tunnel`,`is_primary_tunnel`,`am_quick`,`is_Active`,`restart_on_ping_failure`,`ping_target`,`is_ethernet_tunnel`,`is_ipv4_preferred`,`position`) SELECT `id`,`name`,`wg_quick`,`tunnel_networks`,`is_mobile_data_tunnel`,`is_primary_tunnel`,`am_quick`,`is_Active`,`is_ping_enabled`,`ping_ip`,`is_ethernet_tunnel`,`is_ipv4_preferred`,`position` FROM `TunnelConfig`")
        // The old table has to be dropped before the rename, or the rename would clash with the
        // name that is still in use.
        connection.execSQL("DROP TABLE `TunnelConfig`")
        connection.execSQL("ALTER TABLE `_new_TunnelConfig` RENAME TO `TunnelConfig`")
        // Dropping the old table also dropped its indexes, so the unique index on `name` is built
        // again. This statement fails if two copied tunnels share a name.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TunnelConfig_name` ON `TunnelConfig` (`name`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_tunnel_enabled` INTEGER NOT NULL, `is_tunnel_on_mobile_data_enabled` INTEGER NOT NULL, `trusted_network_ssids` TEXT NOT NULL, `is_always_on_vpn_enabled` INTEGER NOT NULL, `is_tunnel_on_ethernet_enabled` INTEGER NOT NULL, `is_shortcuts_enabled` INTEGER NOT NULL DEFAULT false, `is_tunnel_on_wifi_enabled` INTEGER NOT NULL DEFAULT false, `is_kernel_enabled` INTEGER NOT NULL DEFAULT false, `is_restore_on_boot_enabled` INTEGER NOT NULL DEFAULT false, `is_multi_tunnel_enabled` INTEGER NOT NULL DEFAULT false, `is_ping_enabled` INTEGER NOT NULL DEFAULT false, `is_amnezia_enabled` INTEGER NOT NULL DEFAULT false, `is_wildcards_enabled` INTEGER NOT NULL DEFAULT false, `is_stop_on_no_internet_enabled` INTEGER NOT NULL DEFAULT false, `is_vpn_kill_switch_enabled` INTEGER NOT NULL DEFAULT false, `is_kernel_kill_switch_enabled` INTEGER NOT NULL DEFAULT false, `is_lan_on_kill_switch_enabled` INTEGER NOT NULL DEFAULT false, `debounce_delay_seconds` INTEGER NOT NULL DEFAULT 3, `is_disable_kill_switch_on_trusted_enabled` INTEGER NOT NULL DEFAULT false, `is_tunnel_on_unsecure_enabled` INTEGER NOT NULL DEFAULT false, `wifi_detection_method` INTEGER NOT NULL DEFAULT 0, `is_ping_monitoring_enabled` INTEGER NOT NULL DEFAULT true, `tunnel_ping_interval_sec` INTEGER NOT NULL DEFAULT 30, `tunnel_ping_attempts` INTEGER NOT NULL DEFAULT 3, `tunnel_ping_timeout_sec` INTEGER)")
        // The four ping columns added above are not in this copy, so every row gets the new
        // table's defaults. These equal the values the ALTER statements had just written.
        connection.execSQL("INSERT INTO `_new_Settings` (`id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_always_on_vpn_enabled`,`is_tunnel_on_ethernet_enabled`,`is_shortcuts_enabled`,`is_tunnel_on_wifi_enabled`,`is_kernel_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_ping_enabled`,`is_amnezia_enabled`,`is_wildcards_enabled`,`is_stop_on_no_internet_enabled`,`is_vpn_kill_switch_enabled`,`is_kernel_kill_switch_enabled`,`is_lan_on_kill_switch_enabled`,`debounce_delay_seconds`,`is_disable_kill_switch_on_trusted_enabled`,`is_tunnel_on_unsecure_enabled`,`wifi_detection_method`) SELECT `id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_always_on_vpn_enabled`,`is_tunnel_on_ethernet_enabled`,`is_shortcuts_enabled`,`is_tunnel_on_wifi_enabled`,`is_kernel_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_ping_enabled`,`is_amnezia_enabled`,`is_wildcards_enabled`,`is_stop_on_no_internet_enabled`,`is_vpn_kill_switch_enabled`,`is_kernel_kill_switch_enabled`,`is_lan_on_kill_switch_enabled`,`debounce_delay_seconds`,`is_disable_kill_switch_on_trusted_enabled`,`is_tunnel_on_unsecure_enabled`,`wifi_detection_method` FROM `Settings`")
        connection.execSQL("DROP TABLE `Settings`")
        connection.execSQL("ALTER TABLE `_new_Settings` RENAME TO `Settings`")
        callback.onPostMigrate(connection)
    }
}
