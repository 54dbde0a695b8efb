/*
 * Upgrades schema 20 to 21 without changing any table. All of the work is done by
 * FixProxySettingsMigration's onPostMigrate on the open connection.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

public class AppDatabase_AutoMigration_20_21_Impl : Migration(20, 21) {
    private val callback: AutoMigrationSpec = FixProxySettingsMigration()

    override fun migrate(connection: SQLiteConnection) {
        callback.onPostMigrate(connection)
    }
}
