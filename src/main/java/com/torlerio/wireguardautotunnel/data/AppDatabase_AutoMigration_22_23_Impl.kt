/*
 * Upgrades schema 22 to 23 by adding `is_tunnel_globals_enabled` to Settings, set to 0 in every
 * existing row.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

public class AppDatabase_AutoMigration_22_23_Impl : Migration(22, 23) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_tunnel_globals_enabled` INTEGER NOT NULL DEFAULT 0")
    }
}
