/*
 * Moves the schema from 15 to 16 by adding is_disable_kill_switch_on_trusted_enabled to Settings
 * as a NOT NULL flag that existing rows read as false.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_15_16_Impl : Migration {
    public constructor() : super(15, 16)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_disable_kill_switch_on_trusted_enabled` INTEGER NOT NULL DEFAULT false")
    }
}
