/*
 * Moves the schema from version 3 to 4 by adding three flag columns to Settings. Each is NOT NULL
 * with a false default, so every existing row gets false for all three without any data copy.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_3_4_Impl : Migration {
    public constructor() : super(3, 4)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_kernel_enabled` INTEGER NOT NULL DEFAULT false")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_restore_on_boot_enabled` INTEGER NOT NULL DEFAULT false")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_multi_tunnel_enabled` INTEGER NOT NULL DEFAULT false")
    }
}
