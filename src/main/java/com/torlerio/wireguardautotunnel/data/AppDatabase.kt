/*
 * Declares the Room database over seven entity tables at schema version 29, with the auto
 * migrations Room derives from its saved schemas. Opening a file at an older version runs one step
 * per version up to 29, in order. Each step comes from this list or from the Migration objects
 * passed to the builder, and if a step is missing and no fallback is set, Room fails to open the
 * database. The list leaves out 23->24, 25->26 and 28->29, so the builder must be given those
 * three.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.torlerio.wireguardautotunnel.data.dao.AutoTunnelSettingsDao
import com.torlerio.wireguardautotunnel.data.dao.DnsSettingsDao
import com.torlerio.wireguardautotunnel.data.dao.GeneralSettingsDao
import com.torlerio.wireguardautotunnel.data.dao.LockdownSettingsDao
import com.torlerio.wireguardautotunnel.data.dao.MonitoringSettingsDao
import com.torlerio.wireguardautotunnel.data.dao.ProxySettingsDao
import com.torlerio.wireguardautotunnel.data.dao.TunnelConfigDao
import com.torlerio.wireguardautotunnel.data.entity.AutoTunnelSettings
import com.torlerio.wireguardautotunnel.data.entity.DnsSettings
import com.torlerio.wireguardautotunnel.data.entity.GeneralSettings
import com.torlerio.wireguardautotunnel.data.entity.LockdownSettings
import com.torlerio.wireguardautotunnel.data.entity.MonitoringSettings
import com.torlerio.wireguardautotunnel.data.entity.ProxySettings
import com.torlerio.wireguardautotunnel.data.entity.TunnelConfig

/** 23->24, 25->26 and 28->29 are manual migrations, in Migrations.kt. */
@Database(
    entities =
        [
            TunnelConfig::class,
            ProxySettings::class,
            GeneralSettings::class,
            AutoTunnelSettings::class,
            MonitoringSettings::class,
            DnsSettings::class,
            LockdownSettings::class,
        ],
    version = 29,
    autoMigrations =
        [
            AutoMigration(from = 1, to = 2),
            AutoMigration(from = 2, to = 3),
            AutoMigration(from = 3, to = 4),
            AutoMigration(from = 4, to = 5),
            AutoMigration(from = 5, to = 6),
            AutoMigration(from = 6, to = 7, spec = RemoveLegacySettingColumnsMigration::class),
            AutoMigration(from = 7, to = 8),
            AutoMigration(from = 8, to = 9),
            AutoMigration(from = 9, to = 10),
            AutoMigration(from = 10, to = 11),
            AutoMigration(from = 11, to = 12),
            AutoMigration(from = 12, to = 13),
            AutoMigration(from = 13, to = 14),
            AutoMigration(from = 14, to = 15),
            AutoMigration(from = 15, to = 16),
            AutoMigration(from = 16, to = 17),
            AutoMigration(from = 17, to = 18),
            AutoMigration(from = 18, to = 19, spec = PingMigration::class),
            AutoMigration(from = 19, to = 20, spec = ProxyMigration::class),
            AutoMigration(from = 20, to = 21, spec = FixProxySettingsMigration::class),
            AutoMigration(from = 21, to = 22),
            AutoMigration(from = 22, to = 23),
            AutoMigration(from = 24, to = 25),
            AutoMigration(from = 26, to = 27, spec = GlobalsMigration::class),
            AutoMigration(from = 27, to = 28, spec = DonationMigration::class),
        ],
)
/**
 * Registered at database level, so every DAO and entity here can use DatabaseConverters for enums
 * and string sets.
 */
@TypeConverters(DatabaseConverters::class)
abstract class AppDatabase : RoomDatabase() {
    // Room writes the body of each DAO getter; this one gives AutoTunnelService its stream of all
    // tunnel rows.
    abstract fun tunnelConfigDao(): TunnelConfigDao

    abstract fun proxySettingsDao(): ProxySettingsDao

    // AutoTunnelService reads the app mode from this DAO and uses VPN while no row exists.
    abstract fun generalSettingsDao(): GeneralSettingsDao

    // Implemented by AutoTunnelSettingsDao_Impl, whose queries read the first row of
    // auto_tunnel_settings.
    abstract fun autoTunnelSettingsDao(): AutoTunnelSettingsDao

    abstract fun monitoringSettingsDao(): MonitoringSettingsDao

    // Its table, lockdown_settings, exists from version 29, when MIGRATION_28_29 creates it.
    abstract fun lockdownSettingsDao(): LockdownSettingsDao

    abstract fun dnsSettingsDao(): DnsSettingsDao
}
