/*
 * Moves the schema from version 4 to 5 by adding is_auto_tunnel_paused to Settings. The default
 * fills false into every existing row.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_4_5_Impl : Migration {
    public constructor() : super(4, 5)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_auto_tunnel_paused` INTEGER NOT NULL DEFAULT false")
    }
}
