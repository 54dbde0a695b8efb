/*
 * Moves the schema from version 7 to 8 with two independent additions. Settings gains an
 * is_amnezia_enabled flag defaulting to false, and TunnelConfig gains an am_quick text column
 * defaulting to empty.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_7_8_Impl : Migration {
    public constructor() : super(7, 8)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_amnezia_enabled` INTEGER NOT NULL DEFAULT false")
        connection.execSQL("ALTER TABLE `TunnelConfig` ADD COLUMN `am_quick` TEXT NOT NULL DEFAULT ''")
    }
}
