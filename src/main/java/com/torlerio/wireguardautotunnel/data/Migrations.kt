/*
 * Holds the three steps of the schema chain that the auto-migration list leaves out, each run as
 * SQL statements in order on an open connection. MIGRATION_23_24 builds four tables and copies
 * Settings into them before dropping it. MIGRATION_28_29 copies tunnel_config into a rebuilt table
 * and swaps it in. Both copy the id column too, so rows keep their ids across the step.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Splits Settings into general_settings, auto_tunnel_settings, monitoring_settings and
 * dns_settings, each keeping the values it takes over, and renames TunnelConfig to tunnel_config.
 */
val MIGRATION_23_24 =
    object : Migration(23, 24) {
        override fun migrate(connection: SQLiteConnection) {
            // Columns not copied from Settings take these defaults: theme 'AUTOMATIC', locale and
            // remote_key null, and the remote-control and PIN flags 0.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `general_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_shortcuts_enabled` INTEGER NOT NULL DEFAULT 0, `is_restore_on_boot_enabled` INTEGER NOT NULL DEFAULT 0, `is_multi_tunnel_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_globals_enabled` INTEGER NOT NULL DEFAULT 0, `app_mode` INTEGER NOT NULL DEFAULT 0, `theme` TEXT NOT NULL DEFAULT 'AUTOMATIC', `locale` TEXT, `remote_key` TEXT, `is_remote_control_enabled` INTEGER NOT NULL DEFAULT 0, `is_pin_lock_enabled` INTEGER NOT NULL DEFAULT 0, `is_always_on_vpn_enabled` INTEGER NOT NULL DEFAULT 0)")
            // Settings is read once for each new table, so it must stay in place until all four
            // copies are done; each Settings row yields one row here with the same id.
            connection.execSQL("INSERT INTO `general_settings` (`id`,`is_shortcuts_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_tunnel_globals_enabled`,`app_mode`,`is_always_on_vpn_enabled`) SELECT `id`,`is_shortcuts_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_tunnel_globals_enabled`,`app_mode`,`is_always_on_vpn_enabled` FROM `Settings`")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `auto_tunnel_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_tunnel_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_on_mobile_data_enabled` INTEGER NOT NULL DEFAULT 0, `trusted_network_ssids` TEXT NOT NULL DEFAULT '', `is_tunnel_on_ethernet_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_on_wifi_enabled` INTEGER NOT NULL DEFAULT 0, `is_wildcards_enabled` INTEGER NOT NULL DEFAULT 0, `is_stop_on_no_internet_enabled` INTEGER NOT NULL DEFAULT 0, `debounce_delay_seconds` INTEGER NOT NULL DEFAULT 3, `is_tunnel_on_unsecure_enabled` INTEGER NOT NULL DEFAULT 0, `wifi_detection_method` INTEGER NOT NULL DEFAULT 0)")
            // trusted_network_ssids is copied as stored text; in the new table its default is an
            // empty string.
            connection.execSQL("INSERT INTO `auto_tunnel_settings` (`id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_tunnel_on_ethernet_enabled`,`is_tunnel_on_wifi_enabled`,`is_wildcards_enabled`,`is_stop_on_no_internet_enabled`,`debounce_delay_seconds`,`is_tunnel_on_unsecure_enabled`,`wifi_detection_method`) SELECT `id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_tunnel_on_ethernet_enabled`,`is_tunnel_on_wifi_enabled`,`is_wildcards_enabled`,`is_stop_on_no_internet_enabled`,`debounce_delay_seconds`,`is_tunnel_on_unsecure_enabled`,`wifi_detection_method` FROM `Settings`")
            // tunnel_ping_timeout_sec has no NOT NULL, so a null timeout is copied over as null.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `monitoring_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_ping_enabled` INTEGER NOT NULL DEFAULT 0, `is_ping_monitoring_enabled` INTEGER NOT NULL DEFAULT 1, `tunnel_ping_interval_sec` INTEGER NOT NULL DEFAULT 30, `tunnel_ping_attempts` INTEGER NOT NULL DEFAULT 3, `tunnel_ping_timeout_sec` INTEGER)")
            connection.execSQL("INSERT INTO `monitoring_settings` (`id`,`is_ping_enabled`,`is_ping_monitoring_enabled`,`tunnel_ping_interval_sec`,`tunnel_ping_attempts`,`tunnel_ping_timeout_sec`) SELECT `id`,`is_ping_enabled`,`is_ping_monitoring_enabled`,`tunnel_ping_interval_sec`,`tunnel_ping_attempts`,`tunnel_ping_timeout_sec` FROM `Settings`")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `dns_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dns_protocol` INTEGER NOT NULL DEFAULT 0, `dns_endpoint` TEXT)")
            // dns_protocol keeps its stored integer, which DatabaseConverters maps back to a
            // DnsProtocol.
            connection.execSQL("INSERT INTO `dns_settings` (`id`,`dns_protocol`,`dns_endpoint`) SELECT `id`,`dns_protocol`,`dns_endpoint` FROM `Settings`")
            // Dropped only after the last copy, since any SELECT after the drop would fail.
            connection.execSQL("DROP TABLE `Settings`")
            // Renaming keeps every tunnel row and its id.
            connection.execSQL("ALTER TABLE `TunnelConfig` RENAME TO `tunnel_config`")
            // In SQLite an index keeps its name when its table is renamed, so the old one is
            // dropped and made again under the name for tunnel_config.
            connection.execSQL("DROP INDEX IF EXISTS `index_TunnelConfig_name`")
            // Because the index is unique, any later insert of a second tunnel with an existing
            // name fails.
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tunnel_config_name` ON `tunnel_config` (`name`)")
        }
    }

/** Adds the detailed ping stats and local logs flags to monitoring_settings. */
val MIGRATION_25_26 =
    object : Migration(25, 26) {
        override fun migrate(connection: SQLiteConnection) {
            // Both flags are NOT NULL, so each needs its default of 0 for the rows that already
            // exist.
            connection.execSQL("ALTER TABLE `monitoring_settings` ADD COLUMN `show_detailed_ping_stats` INTEGER NOT NULL DEFAULT 0")
            connection.execSQL("ALTER TABLE `monitoring_settings` ADD COLUMN `is_local_logs_enabled` INTEGER NOT NULL DEFAULT 0")
        }
    }

/**
 * Creates lockdown_settings and rebuilds tunnel_config so that is_metered defaults to false; every
 * column is copied, so each tunnel keeps its values.
 */
val MIGRATION_28_29 =
    object : Migration(28, 29) {
        override fun migrate(connection: SQLiteConnection) {
            // lockdown_settings starts with no rows.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `lockdown_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bypass_lan` INTEGER NOT NULL DEFAULT 0, `metered` INTEGER NOT NULL DEFAULT 0, `dual_stack` INTEGER NOT NULL DEFAULT 0)")
            // SQLite's ALTER TABLE cannot change a column default, so tunnel_config is rebuilt as
            // _new_tunnel_config with is_metered defaulting to false.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_tunnel_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `wg_quick` TEXT NOT NULL, `tunnel_networks` TEXT NOT NULL DEFAULT '', `is_mobile_data_tunnel` INTEGER NOT NULL DEFAULT false, `is_primary_tunnel` INTEGER NOT NULL DEFAULT false, `am_quick` TEXT NOT NULL DEFAULT '', `is_Active` INTEGER NOT NULL DEFAULT false, `restart_on_ping_failure` INTEGER NOT NULL DEFAULT false, `ping_target` TEXT DEFAULT null, `is_ethernet_tunnel` INTEGER NOT NULL DEFAULT false, `is_ipv4_preferred` INTEGER NOT NULL DEFAULT true, `position` INTEGER NOT NULL DEFAULT 0, `auto_tunnel_apps` TEXT NOT NULL DEFAULT '[]', `is_metered` INTEGER NOT NULL DEFAULT false)")
            // Columns are named on both sides, so their order in the two tables need not match;
            // is_metered must already exist in tunnel_config for this SELECT to run.
            connection.execSQL("INSERT INTO `_new_tunnel_config` (`id`,`name`,`wg_quick`,`tunnel_networks`,`is_mobile_data_tunnel`,`is_primary_tunnel`,`am_quick`,`is_Active`,`restart_on_ping_failure`,`ping_target`,`is_ethernet_tunnel`,`is_ipv4_preferred`,`position`,`auto_tunnel_apps`,`is_metered`) SELECT `id`,`name`,`wg_quick`,`tunnel_networks`,`is_mobile_data_tunnel`,`is_primary_tunnel`,`am_quick`,`is_Active`,`restart_on_ping_failure`,`ping_target`,`is_ethernet_tunnel`,`is_ipv4_preferred`,`position`,`auto_tunnel_apps`,`is_metered` FROM `tunnel_config`")
            // Dropping the old table also removes its unique index on name.
            connection.execSQL("DROP TABLE `tunnel_config`")
            connection.execSQL("ALTER TABLE `_new_tunnel_config` RENAME TO `tunnel_config`")
            // Restores the unique name index on the swapped-in table under the name it had before.
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tunnel_config_name` ON `tunnel_config` (`name`)")
        }
    }
