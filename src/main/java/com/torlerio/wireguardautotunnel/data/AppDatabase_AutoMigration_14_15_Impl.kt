/*
 * Moves the schema from 14 to 15 by adding debounce_delay_seconds to Settings, so every existing
 * row starts at 3.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_14_15_Impl : Migration {
    public constructor() : super(14, 15)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `debounce_delay_seconds` INTEGER NOT NULL DEFAULT 3")
    }
}
