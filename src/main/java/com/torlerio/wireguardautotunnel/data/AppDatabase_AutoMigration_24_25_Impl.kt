/*
 * Upgrades schema 24 to 25 by adding `custom_split_packages`, which starts as '{}', to
 * `general_settings`, and `start_on_boot`, which starts at 0, to `auto_tunnel_settings`.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

public class AppDatabase_AutoMigration_24_25_Impl : Migration(24, 25) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `general_settings` ADD COLUMN `custom_split_packages` TEXT NOT NULL DEFAULT '{}'")
        connection.execSQL("ALTER TABLE `auto_tunnel_settings` ADD COLUMN `start_on_boot` INTEGER NOT NULL DEFAULT 0")
    }
}
