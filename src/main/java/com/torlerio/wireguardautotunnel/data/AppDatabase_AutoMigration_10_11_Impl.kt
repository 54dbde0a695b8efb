/*
 * Moves the schema from 10 to 11 by adding is_ethernet_tunnel to TunnelConfig and
 * is_wildcards_enabled to Settings. SQLite needs a default for an added NOT NULL column, so
 * existing rows get false.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_10_11_Impl : Migration {
    public constructor() : super(10, 11)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `TunnelConfig` ADD COLUMN `is_ethernet_tunnel` INTEGER NOT NULL DEFAULT false")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_wildcards_enabled` INTEGER NOT NULL DEFAULT false")
    }
}
