/*
 * Moves the schema from version 26 to 27. It adds a metering flag to tunnel_config and a global
 * DNS flag to dns_settings. It then rebuilds general_settings so that the old
 * is_tunnel_globals_enabled values end up in global_split_tunnel_enabled. The rebuild creates the
 * new table, copies rows, drops the old table and renames the new one, in that order. The
 * GlobalsMigration callback runs last.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_26_27_Impl : Migration {
    public constructor() : super(26, 27)

    /**
     * Its onPostMigrate hook runs on the same connection only after every schema statement here
     * has succeeded.
     */
    private val callback: AutoMigrationSpec = GlobalsMigration()

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `tunnel_config` ADD COLUMN `is_metered` INTEGER NOT NULL DEFAULT true")
        connection.execSQL("ALTER TABLE `dns_settings` ADD COLUMN `global_tunnel_dns_enabled` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_general_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_shortcuts_enabled` INTEGER NOT NULL DEFAULT 0, `is_restore_on_boot_enabled` INTEGER NOT NULL DEFAULT 0, `is_multi_tunnel_enabled` INTEGER NOT NULL DEFAULT 0, `global_split_tunnel_enabled` INTEGER NOT NULL DEFAULT 0, `app_mode` INTEGER NOT NULL DEFAULT 0, `theme` TEXT NOT NULL DEFAULT 'AUTOMATIC', `locale` TEXT, `remote_key` TEXT, `is_remote_control_enabled` INTEGER NOT NULL DEFAULT 0, `is_pin_lock_enabled` INTEGER NOT NULL DEFAULT 0, `is_always_on_vpn_enabled` INTEGER NOT NULL DEFAULT 0, `custom_split_packages` TEXT NOT NULL DEFAULT '{}')")
        // Values are matched by position, so the fifth SELECT column feeds the fifth target
        // column. A row with is_tunnel_globals_enabled 1 becomes a row with
        // global_split_tunnel_enabled 1.
        connection.execSQL("INSERT INTO `_new_general_settings` (`id`,`is_shortcuts_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`global_split_tunnel_enabled`,`app_mode`,`theme`,`locale`,`remote_key`,`is_remote_control_enabled`,`is_pin_lock_enabled`,`is_always_on_vpn_enabled`,`custom_split_packages`) SELECT `id`,`is_shortcuts_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`is_tunnel_globals_enabled`,`app_mode`,`theme`,`locale`,`remote_key`,`is_remote_control_enabled`,`is_pin_lock_enabled`,`is_always_on_vpn_enabled`,`custom_split_packages` FROM `general_settings`")
        connection.execSQL("DROP TABLE `general_settings`")
        connection.execSQL("ALTER TABLE `_new_general_settings` RENAME TO `general_settings`")
        callback.onPostMigrate(connection)
    }
}
