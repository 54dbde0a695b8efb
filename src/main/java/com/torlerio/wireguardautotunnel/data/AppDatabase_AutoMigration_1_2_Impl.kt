/*
 * Upgrades schema 1 to 2 by adding two Settings columns, `is_shortcuts_enabled` and
 * `is_battery_saver_enabled`, which start false in every existing row.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

public class AppDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_shortcuts_enabled` INTEGER NOT NULL DEFAULT false")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_battery_saver_enabled` INTEGER NOT NULL DEFAULT false")
    }
}
