/*
 * Moves the schema from version 5 to 6 by adding is_ping_enabled to Settings, defaulting every
 * existing row to false.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_5_6_Impl : Migration {
    public constructor() : super(5, 6)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_ping_enabled` INTEGER NOT NULL DEFAULT false")
    }
}
