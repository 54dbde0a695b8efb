/*
 * Moves the schema from version 8 to 9 by adding is_Active to TunnelConfig, so every existing
 * tunnel row starts as false.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_8_9_Impl : Migration {
    public constructor() : super(8, 9)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `TunnelConfig` ADD COLUMN `is_Active` INTEGER NOT NULL DEFAULT false")
    }
}
