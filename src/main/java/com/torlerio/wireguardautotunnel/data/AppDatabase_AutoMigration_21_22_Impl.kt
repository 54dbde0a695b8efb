/*
 * Upgrades schema 21 to 22 by rebuilding Settings and `proxy_settings` with the same columns but
 * new default clauses. Each rebuild creates a `_new_` table, copies every column, drops the old
 * table and renames the copy, so no stored value changes. There is no spec callback, so the
 * migration ends once the second rename completes.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

public class AppDatabase_AutoMigration_21_22_Impl : Migration(21, 22) {
    override fun migrate(connection: SQLiteConnection) {
        // Every NOT NULL column now has a default, including five that had none before:
        // `is_tunnel_enabled`, `is_tunnel_on_mobile_data_enabled`, `trusted_network_ssids`,
        // `is_always_on_vpn_enabled` and `is_tunnel_on_ethernet_enabled`. An insert that leaves
        // these out now gets 0 or '' instead of failing the NOT NULL check. Boolean defaults are
        // written as 0 and 1.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_tunnel_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_on_mobile_data_enabled` INTEGER NOT NULL DEFAULT 0, `trusted_network_ssids` TEXT NOT NULL DEFAULT '', `is_always_on_vpn_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_on_ethernet_enabled` INTEGER NOT NULL DEFAULT 0, `is_shortcuts_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_on_wifi_enabled` INTEGER NOT NULL DEFAULT 0, `is_restore_on_boot_enabled` INTEGER NOT NULL DEFAULT 0, `is_multi_tunnel_enabled` INTEGER NOT NULL DEFAULT 0, `is_ping_enabled` INTEGER NOT NULL DEFAULT 0, `is_wildcards_enabled` INTEGER NOT NULL DEFAULT 0, `is_stop_on_no_internet_enabled` INTEGER NOT NULL DEFAULT 0, `is_lan_on_kill_switch_enabled` INTEGER NOT NULL DEFAULT 0, `debounce_delay_seconds` INTEGER NOT NULL DEFAULT 3, `is_disable_kill_switch_on_trusted_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_on_unsecure_enabled` INTEGER NOT NULL DEFAULT 0, `wifi_detection_method` INTEGER NOT NULL DEFAULT 0, `is_ping_monitoring_enabled` INTEGER NOT NULL DEFAULT 1, `tunnel_ping_interval_sec` INTEGER NOT NULL DEFAULT 30, `tunnel_ping_attempts` INTEGER NOT NULL DEFAULT 3, `tunnel_ping_timeout_sec` INTEGER, `app_mode` INTEGER NOT NULL DEFAULT 0, `dns_protocol` INTEGER NOT NULL DEFAULT 0, `dns_endpoint` TEXT)")
        // All 25 columns are listed, so the new defaults apply only to rows inserted later.
        // Existing values, including the DNS columns added in version 20, carry over unchanged.
        connection.execSQL("INSERT INTO `_new_Settings` (`id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_always_on_vpn_enabled`,`is_tunnel_on_ethernet_enabled`,`is_shortcuts_enabled`,`is_tunnel_on_wifi_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_ping_enabled`,`is_wildcards_enabled`,`is_stop_on_no_internet_enabled`,`is_lan_on_kill_switch_enabled`,`debounce_delay_seconds`,`is_disable_kill_switch_on_trusted_enabled`,`is_tunnel_on_unsecure_enabled`,`wifi_detection_method`,`is_ping_monitoring_enabled`,`tunnel_ping_interval_sec`,`tunnel_ping_attempts`,`tunnel_ping_timeout_sec`,`app_mode`,`dns_protocol`,`dns_endpoint`) SELECT `id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_always_on_vpn_enabled`,`is_tunnel_on_ethernet_enabled`,`is_shortcuts_enabled`,`is_tunnel_on_wifi_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_ping_enabled`,`is_wildcards_enabled`,`is_stop_on_no_internet_enabled`,`is_lan_on_kill_switch_enabled`,`debounce_delay_seconds`,`is_disable_kill_switch_on_trusted_enabled`,`is_tunnel_on_unsecure_enabled`,`wifi_detection_method`,`is_ping_monitoring_enabled`,`tunnel_ping_interval_sec`,`tunnel_ping_attempts`,`tunnel_ping_timeout_sec`,`app_mode`,`dns_protocol`,`dns_endpoint` FROM `Settings`")
        // The old table must be dropped before the rename can take its name.
        connection.execSQL("DROP TABLE `Settings`")
        connection.execSQL("ALTER TABLE `_new_Settings` RENAME TO `Settings`")
        // The columns and their nullability are the same as before; only the flag defaults change
        // from false to 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_proxy_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `socks5_proxy_enabled` INTEGER NOT NULL DEFAULT 0, `socks5_proxy_bind_address` TEXT, `http_proxy_enable` INTEGER NOT NULL DEFAULT 0, `http_proxy_bind_address` TEXT, `proxy_username` TEXT, `proxy_password` TEXT)")
        // Copies all seven columns, so ids and any stored usernames and passwords are kept.
        connection.execSQL("INSERT INTO `_new_proxy_settings` (`id`,`socks5_proxy_enabled`,`socks5_proxy_bind_address`,`http_proxy_enable`,`http_proxy_bind_address`,`proxy_username`,`proxy_password`) SELECT `id`,`socks5_proxy_enabled`,`socks5_proxy_bind_address`,`http_proxy_enable`,`http_proxy_bind_address`,`proxy_username`,`proxy_password` FROM `proxy_settings`")
        connection.execSQL("DROP TABLE `proxy_settings`")
        connection.execSQL("ALTER TABLE `_new_proxy_settings` RENAME TO `proxy_settings`")
    }
}
