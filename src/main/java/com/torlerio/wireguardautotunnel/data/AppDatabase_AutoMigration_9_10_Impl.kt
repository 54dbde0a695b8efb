/*
 * Moves the schema from version 9 to 10 by adding four ping columns to TunnelConfig, with
 * is_ping_enabled false for existing rows.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_9_10_Impl : Migration {
    public constructor() : super(9, 10)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `TunnelConfig` ADD COLUMN `is_ping_enabled` INTEGER NOT NULL DEFAULT false")
        // This column and the two after it are nullable, so existing tunnels hold null rather than
        // a number or address until one is written.
        connection.execSQL("ALTER TABLE `TunnelConfig` ADD COLUMN `ping_interval` INTEGER DEFAULT null")
        connection.execSQL("ALTER TABLE `TunnelConfig` ADD COLUMN `ping_cooldown` INTEGER DEFAULT null")
        connection.execSQL("ALTER TABLE `TunnelConfig` ADD COLUMN `ping_ip` TEXT DEFAULT null")
    }
}
