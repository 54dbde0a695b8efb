/*
 * Tests the database migrations starting from a version 1 database written by hand. It migrates
 * that database to a chosen version with the auto migrations from AppDatabase_Impl plus three
 * manual ones. app.database then opens the file and takes it the rest of the way to 29. Each test
 * seeds extra data at its starting version, then checks through the DAOs that the data reaches the
 * tables where version 29 keeps it.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import androidx.test.core.app.ApplicationProvider

import com.torlerio.wireguardautotunnel.MainApplication
import com.torlerio.wireguardautotunnel.R
import com.torlerio.wireguardautotunnel.data.entity.LockdownSettings
import com.torlerio.wireguardautotunnel.data.model.AppMode
import com.torlerio.wireguardautotunnel.data.model.DnsProtocol

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    /**
     * The auto migrations are built with an empty spec map; the three manual migrations cover the
     * steps they name.
     */
    private val migrations =
        AppDatabase_Impl().createAutoMigrations(emptyMap()) +
            listOf(MIGRATION_23_24, MIGRATION_25_26, MIGRATION_28_29)

    /**
     * Closing app.database after each test releases the file, which the next test writes again.
     */
    @After fun close() = app.database.close()

    /**
     * Binds each value by its 1-based index: bindText for a String, bindBoolean for a Boolean, and
     * bindLong for anything else cast to Number, so 5 becomes 5L. A value of another type throws
     * ClassCastException. The statement runs one step and is closed even when binding or stepping
     * fails.
     */
    private fun SQLiteConnection.write(sql: String, vararg values: Any) {
        val statement = prepare(sql)
        try {
            values.forEachIndexed { i, value ->
                when (value) {
                    is String -> statement.bindText(i + 1, value)
                    is Boolean -> statement.bindBoolean(i + 1, value)
                    else -> statement.bindLong(i + 1, (value as Number).toLong())
                }
            }
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * Writes a version 1 database with two tunnels and settings under the app's file name, brings
     * it to [version] through the app's own migrations and runs [atVersion] on it there.
     */
    private fun writeDatabase(version: Int, atVersion: SQLiteConnection.() -> Unit = {}) {
        // This is the file that app.database opens, so the database the test reads later is this
        // hand-written one.
        val file = app.getDatabasePath(app.getString(R.string.db_name))
        file.parentFile!!.mkdirs()
        val connection = AndroidSQLiteDriver().open(file.path)
        // The version 1 schema: TunnelConfig with a unique name, and one Settings table holding
        // every setting.
        connection.execSQL("CREATE TABLE `TunnelConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `wg_quick` TEXT NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX `index_TunnelConfig_name` ON `TunnelConfig` (`name`)")
        connection.execSQL("CREATE TABLE `Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_tunnel_enabled` INTEGER NOT NULL, `is_tunnel_on_mobile_data_enabled` INTEGER NOT NULL, `trusted_network_ssids` TEXT NOT NULL, `is_always_on_vpn_enabled` INTEGER NOT NULL, `is_tunnel_on_ethernet_enabled` INTEGER NOT NULL)")
        connection.write("INSERT INTO `TunnelConfig` (`name`, `wg_quick`) VALUES (?, ?)", "home", "[Interface] home")
        connection.write("INSERT INTO `TunnelConfig` (`name`, `wg_quick`) VALUES (?, ?)", "office", "[Interface] office")
        // Row id 1 has tunneling on, mobile data on, two SSIDs in one comma-separated string,
        // always-on VPN on and ethernet off.
        connection.write(
            "INSERT INTO `Settings` VALUES (?, ?, ?, ?, ?, ?)",
            1, true, true, "home-wifi, office-wifi", true, false,
        )
        // Runs, in start order, each migration that ends at or before [version]. For version 23,
        // MIGRATION_23_24 ends at 24 and is skipped here.
        migrations.filter { it.endVersion <= version }.sortedBy { it.startVersion }.forEach {
            it.migrate(connection)
        }
        // Seeding runs against the schema as it stands at [version], before that version is
        // recorded.
        connection.atVersion()
        // Room reads user_version on open to choose which migrations still apply.
        connection.execSQL("PRAGMA user_version = $version")
        connection.close()
    }

    /**
     * Checks the version 1 rows after reaching 29: both wg_quick texts are kept, and
     * is_tunnel_enabled becomes isAutoTunnelEnabled. The SSID string is split into a two-element
     * set, and always-on VPN lands in the general settings.
     */
    private fun assertVersionOneDataCarried() = runBlocking {
        val database = app.database
        assertEquals(29, database.openHelper.readableDatabase.version)
        val tunnels = database.tunnelConfigDao().getAll().associateBy { it.name }
        assertEquals("[Interface] home", tunnels.getValue("home").wgQuick)
        assertEquals("[Interface] office", tunnels.getValue("office").wgQuick)
        val autoTunnel = database.autoTunnelSettingsDao().getAutoTunnelSettings()!!
        assertTrue(autoTunnel.isAutoTunnelEnabled && autoTunnel.isTunnelOnMobileDataEnabled)
        assertFalse(autoTunnel.isTunnelOnEthernetEnabled)
        assertEquals(setOf("home-wifi", "office-wifi"), autoTunnel.trustedNetworkSSIDs)
        assertTrue(database.generalSettingsDao().getGeneralSettings()!!.isAlwaysOnVpnEnabled)
    }

    @Test
    fun versionOneOpensAtTwentyNineWithItsData() {
        writeDatabase(1)
        assertVersionOneDataCarried()
        // Settings absent at version 1 take their defaults: a 30-second ping interval, no ping
        // timeout and a debounce of 3.
        runBlocking {
            val monitoring = app.database.monitoringSettingsDao().getMonitoringSettings()!!
            assertEquals(30, monitoring.tunnelPingIntervalSeconds)
            assertNull(monitoring.tunnelPingTimeoutSeconds)
            assertEquals(3, app.database.autoTunnelSettingsDao().getAutoTunnelSettings()!!.debounceDelaySeconds)
        }
    }

    @Test
    fun versionTwentyThreeSettingsAreSplitIntoTheirTables() {
        // At 23 the settings still sit in one Settings table, so every value is written there and
        // read back from the split tables.
        writeDatabase(23) {
            write(
                "UPDATE `Settings` SET `is_tunnel_globals_enabled` = ?, `app_mode` = ?, `dns_protocol` = ?, `dns_endpoint` = ?, `is_ping_enabled` = ?, `tunnel_ping_timeout_sec` = ?, `is_wildcards_enabled` = ?, `debounce_delay_seconds` = ? WHERE `id` = ?",
                true, AppMode.PROXY.value, DnsProtocol.DOH.value, "https://dns.example/q", true, 5, true, 9, 1,
            )
            // office gains a primary flag and a ping target while still in TunnelConfig.
            write("UPDATE `TunnelConfig` SET `is_primary_tunnel` = ?, `ping_target` = ? WHERE `name` = ?", true, "10.0.0.1", "office")
        }
        assertVersionOneDataCarried()
        runBlocking {
            val general = app.database.generalSettingsDao().getGeneralSettings()!!
            assertTrue(general.isGlobalSplitTunnelEnabled)
            assertEquals(AppMode.PROXY, general.appMode)
            val dns = app.database.dnsSettingsDao().getDnsSettings()!!
            assertEquals(DnsProtocol.DOH, dns.dnsProtocol)
            assertEquals("https://dns.example/q", dns.dnsEndpoint)
            val monitoring = app.database.monitoringSettingsDao().getMonitoringSettings()!!
            assertTrue(monitoring.isPingEnabled)
            assertEquals(5, monitoring.tunnelPingTimeoutSeconds)
            val autoTunnel = app.database.autoTunnelSettingsDao().getAutoTunnelSettings()!!
            assertTrue(autoTunnel.isWildcardsEnabled)
            assertEquals(9, autoTunnel.debounceDelaySeconds)
            val office = app.database.tunnelConfigDao().getByName("office")!!
            assertTrue(office.isPrimaryTunnel)
            assertEquals("10.0.0.1", office.pingTarget)
        }
    }

    @Test
    fun versionTwentyEightKeepsTunnelsAndGainsLockdownSettings() {
        // At 28 the tables carry their snake_case names; only office's is_metered is set to false.
        writeDatabase(28) {
            write("UPDATE `tunnel_config` SET `is_metered` = ? WHERE `name` = ?", false, "office")
            write("UPDATE `general_settings` SET `already_donated` = ?, `theme` = ? WHERE `id` = ?", true, "DARK", 1)
        }
        assertVersionOneDataCarried()
        runBlocking {
            val tunnels = app.database.tunnelConfigDao().getAll().associateBy { it.name }
            // home was not updated, so true here is the column's value for rows left untouched.
            assertTrue(tunnels.getValue("home").isMetered)
            assertFalse(tunnels.getValue("office").isMetered)
            val general = app.database.generalSettingsDao().getGeneralSettings()!!
            assertTrue(general.alreadyDonated)
            assertEquals("DARK", general.theme)
            val lockdown = app.database.lockdownSettingsDao()
            // The lockdown table starts empty and takes a row on upsert.
            assertNull(lockdown.getLockdownSettings())
            lockdown.upsert(LockdownSettings(bypassLan = true))
            assertTrue(lockdown.getLockdownSettings()!!.bypassLan)
        }
    }

    @Test
    fun twentyToTwentyOneKeepsOnlyTheNewestProxySettings() {
        writeDatabase(20) {
            write("INSERT INTO `proxy_settings` (`socks5_proxy_bind_address`) VALUES (?)", "127.0.0.1:1080")
            write("INSERT INTO `proxy_settings` (`socks5_proxy_enabled`, `socks5_proxy_bind_address`) VALUES (?, ?)", true, "127.0.0.1:2080")
        }
        runBlocking {
            val proxy = app.database.proxySettingsDao().getProxySettings()!!
            assertTrue(proxy.socks5ProxyEnabled)
            assertEquals("127.0.0.1:2080", proxy.socks5ProxyBindAddress)
        }
        // The raw query confirms that exactly one proxy row survives, which the DAO read alone
        // would not show.
        app.database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM proxy_settings").use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
        }
    }
}
