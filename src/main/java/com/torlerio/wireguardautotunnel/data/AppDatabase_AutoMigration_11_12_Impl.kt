/*
 * Moves the schema from 11 to 12 by adding is_stop_on_no_internet_enabled to Settings; each
 * existing row gets false.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_11_12_Impl : Migration {
    public constructor() : super(11, 12)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_stop_on_no_internet_enabled` INTEGER NOT NULL DEFAULT false")
    }
}
