/*
 * Moves the schema from 17 to 18 by adding wifi_detection_method to Settings as an integer that is
 * 0 for existing rows.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_17_18_Impl : Migration {
    public constructor() : super(17, 18)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `wifi_detection_method` INTEGER NOT NULL DEFAULT 0")
    }
}
