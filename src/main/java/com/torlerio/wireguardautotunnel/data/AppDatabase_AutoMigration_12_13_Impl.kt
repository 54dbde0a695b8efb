/*
 * Moves the schema from 12 to 13 by adding three kill-switch flags to Settings, all false for
 * existing rows. ProxyMigration later deletes the VPN and kernel flags again and keeps the LAN
 * one.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_12_13_Impl : Migration {
    public constructor() : super(12, 13)

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_vpn_kill_switch_enabled` INTEGER NOT NULL DEFAULT false")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_kernel_kill_switch_enabled` INTEGER NOT NULL DEFAULT false")
        connection.execSQL("ALTER TABLE `Settings` ADD COLUMN `is_lan_on_kill_switch_enabled` INTEGER NOT NULL DEFAULT false")
    }
}
