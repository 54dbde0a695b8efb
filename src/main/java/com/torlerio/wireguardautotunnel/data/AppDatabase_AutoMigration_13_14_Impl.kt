/*
 * Moves the schema from 13 to 14 by adding is_ipv4_preferred to TunnelConfig; unlike the other
 * flags, existing tunnels get true.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_13_14_Impl : Migration {
    public constructor() : super(13, 14)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `TunnelConfig` ADD COLUMN `is_ipv4_preferred` INTEGER NOT NULL DEFAULT true")
    }
}
