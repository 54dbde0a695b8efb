/*
 * Moves the schema from version 2 to 3 by adding is_tunnel_on_wifi_enabled to Settings. NOT NULL
 * needs the default, so existing rows read false.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_2_3_Impl : Migration {
    public constructor() : super(2, 3)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_tunnel_on_wifi_enabled` INTEGER NOT NULL DEFAULT false")
    }
}
