/*
 * Moves the schema from version 6 to 7. Three columns are added to TunnelConfig in place. Settings
 * is rebuilt as a fresh table with the thirteen listed columns: rows are copied in, the old table
 * is dropped, and the new one takes its name. The RemoveLegacySettingColumnsMigration hook runs
 * after that swap.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_6_7_Impl : Migration {
    public constructor() : super(6, 7)

    private val callback: AutoMigrationSpec = RemoveLegacySettingColumnsMigration()

    public override fun migrate(connection: SQLiteConnection) {
        // Existing tunnels get an empty string here and false for the two flags below, because a
        // NOT NULL column added by ALTER TABLE needs a default.
        connection.execSQL("ALTER TABLE `TunnelConfig` ADD COLUMN `tunnel_networks` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `TunnelConfig` ADD COLUMN `is_mobile_data_tunnel` INTEGER NOT NULL DEFAULT false")
        connection.execSQL("ALTER TABLE `TunnelConfig` ADD COLUMN `is_primary_tunnel` INTEGER NOT NULL DEFAULT false")
        // The first five columns have no DEFAULT, so the copy below fails with a NOT NULL error if
        // any old Settings row holds null in one of them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_tunnel_enabled` INTEGER NOT NULL, `is_tunnel_on_mobile_data_enabled` INTEGER NOT NULL, `trusted_network_ssids` TEXT NOT NULL, `is_always_on_vpn_enabled` INTEGER NOT NULL, `is_tunnel_on_ethernet_enabled` INTEGER NOT NULL, `is_shortcuts_enabled` INTEGER NOT NULL DEFAULT false, `is_tunnel_on_wifi_enabled` INTEGER NOT NULL DEFAULT false, `is_kernel_enabled` INTEGER NOT NULL DEFAULT false, `is_restore_on_boot_enabled` INTEGER NOT NULL DEFAULT false, `is_multi_tunnel_enabled` INTEGER NOT NULL DEFAULT false, `is_auto_tunnel_paused` INTEGER NOT NULL DEFAULT false, `is_ping_enabled` INTEGER NOT NULL DEFAULT false)")
        // Any Settings column not named in this SELECT is not carried into the new table and is
        // lost at the drop.
        connection.execSQL("INSERT INTO `_new_Settings` (`id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_always_on_vpn_enabled`,`is_tunnel_on_ethernet_enabled`,`is_shortcuts_enabled`,`is_tunnel_on_wifi_enabled`,`is_kernel_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_auto_tunnel_paused`,`is_ping_enabled`) SELECT `id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_always_on_vpn_enabled`,`is_tunnel_on_ethernet_enabled`,`is_shortcuts_enabled`,`is_tunnel_on_wifi_enabled`,`is_kernel_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_auto_tunnel_paused`,`is_ping_enabled` FROM `Settings`")
        connection.execSQL("DROP TABLE `Settings`")
        connection.execSQL("ALTER TABLE `_new_Settings` RENAME TO `Settings`")
        callback.onPostMigrate(connection)
    }
}
