/*
 * Moves the schema from 16 to 17. Every existing tunnel gets position 0, so they all share one
 * position, and Settings gains is_tunnel_on_unsecure_enabled as false.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_16_17_Impl : Migration {
    public constructor() : super(16, 17)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `TunnelConfig` ADD COLUMN `position` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_tunnel_on_unsecure_enabled` INTEGER NOT NULL DEFAULT false")
    }
}
