/*
 * Checks the Room database's data-access objects against an in-memory Robolectric application, one
 * test per store. Each test takes a DAO from the shared `db`, writes entities with `upsert` or
 * `saveAll`, and reads them back through both the suspend getters and the Flow getters. Flow reads
 * use `await`, which waits for an emission that already reflects the last write. The tunnel tests
 * also pin down how the start, default and global tunnels are chosen from the active, primary and
 * position columns.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.test.core.app.ApplicationProvider

import com.torlerio.wireguardautotunnel.MainApplication
import com.torlerio.wireguardautotunnel.data.entity.AutoTunnelSettings
import com.torlerio.wireguardautotunnel.data.entity.DnsSettings
import com.torlerio.wireguardautotunnel.data.entity.GeneralSettings
import com.torlerio.wireguardautotunnel.data.entity.LockdownSettings
import com.torlerio.wireguardautotunnel.data.entity.MonitoringSettings
import com.torlerio.wireguardautotunnel.data.entity.ProxySettings
import com.torlerio.wireguardautotunnel.data.entity.TunnelConfig
import com.torlerio.wireguardautotunnel.data.model.AppMode
import com.torlerio.wireguardautotunnel.data.model.DnsProtocol

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Name given to the tunnel that `getGlobalTunnel` and `getAllTunnelsExceptGlobal` treat as global;
 * the DAO receives it as a parameter and does not hold it itself.
 */
private const val GLOBAL = "4675ab06-903a-438b-8485-6ea4187a9512"

@RunWith(RobolectricTestRunner::class)
class StoresTest {
    /**
     * Database owned by the test application; `close` runs after every test, so each test must
     * fetch its DAOs from this same instance.
     */
    private val db = ApplicationProvider.getApplicationContext<MainApplication>().database

    @After fun close() = db.close()

    /**
     * Suspends until the Flow emits a value matching `predicate`. `withTimeout` turns a write that
     * is never observed into a failure after 10 seconds instead of a hang.
     */
    private suspend fun <T> Flow<T>.await(predicate: (T) -> Boolean): T =
        withTimeout(10_000) { first(predicate) }

    /**
     * Builds a minimal tunnel whose wgQuick text embeds the name, so rows stay distinguishable;
     * position defaults to 0.
     */
    private fun tunnel(name: String, position: Int = 0) =
        TunnelConfig(name = name, wgQuick = "[Interface] $name", position = position)

    @Test
    fun tunnelConfigsAreSavedLookedUpAndDeleted() = runBlocking<Unit> {
        val dao = db.tunnelConfigDao()
        dao.saveAll(
            listOf(
                tunnel("office", 1).copy(tunnelNetworks = setOf("work-wifi", "lab")),
                tunnel("home", 0).copy(tunnelNetworks = setOf("home-wifi"), pingTarget = "1.1.1.1"),
            )
        )
        assertEquals(2L, dao.count())
        // The rows were saved office first, yet they come back home (position 0) then office
        // (position 1), so the list follows position, not insertion order.
        assertEquals(listOf("home", "office"), dao.getAllFlow().first().map { it.name })
        val office = dao.getByName("office")!!
        assertEquals(setOf("work-wifi", "lab"), office.tunnelNetworks)
        // A pingTarget that was never set reads back as null.
        assertNull(office.pingTarget)
        assertEquals("1.1.1.1", dao.getByName("home")!!.pingTarget)

        // `upsert` with an existing id replaces that row rather than adding a second one; the
        // count stays 2.
        dao.upsert(office.copy(wgQuick = "changed", isMobileDataTunnel = true, isMetered = true))
        val stored = dao.getById(office.id.toLong())!!
        assertEquals("changed", stored.wgQuick)
        assertTrue(stored.isMetered)
        assertEquals(listOf("office"), dao.findByMobileDataTunnel().map { it.name })
        assertEquals(listOf("office"), dao.findByTunnelNetworkName("lab").map { it.name })
        // A network name containing a slash must still match exactly in `findByTunnelNetworkName`.
        dao.upsert(stored.copy(tunnelNetworks = setOf("guest/5G")))
        assertEquals(listOf("office"), dao.findByTunnelNetworkName("guest/5G").map { it.name })

        dao.delete(stored)
        assertNull(dao.getById(office.id.toLong()))
        // `delete` also takes a whole list; deleting every remaining row leaves the count at 0.
        dao.delete(dao.getAll())
        assertEquals(0L, dao.count())
    }

    @Test
    fun startAndDefaultTunnelFollowActivePrimaryAndPositionWithoutTheGlobalTunnel() = runBlocking<Unit> {
        val dao = db.tunnelConfigDao()
        dao.saveAll(
            listOf(
                tunnel(GLOBAL, 0).copy(isActive = true, isPrimaryTunnel = true),
                tunnel("first", 1),
                tunnel("primary", 3).copy(isPrimaryTunnel = true),
                tunnel("active", 2).copy(isActive = true),
            )
        )
        // Start tunnel prefers an active tunnel ("active", position 2) over a primary one
        // ("primary", position 3).
        assertEquals("active", dao.getStartTunnel()!!.name)
        // Default tunnel prefers primary and ignores the active flag.
        assertEquals("primary", dao.getDefaultTunnel()!!.name)
        dao.resetActiveTunnels()
        assertEquals("primary", dao.getStartTunnel()!!.name)
        // `resetActiveTunnels` clears the flag on the global tunnel too, so no active row is left.
        assertTrue(dao.getActive().isEmpty())
        dao.resetPrimaryTunnel()
        assertTrue(dao.findByPrimary().isEmpty())
        // With no active or primary tunnel left, both lookups fall back to the lowest position
        // outside the global tunnel: "first" at position 1.
        assertEquals("first", dao.getStartTunnel()!!.name)
        assertEquals("first", dao.getDefaultTunnel()!!.name)

        assertEquals(GLOBAL, dao.getGlobalTunnel(GLOBAL).first()!!.name)
        // Ordered by position 1, 2, 3 with the global row left out.
        assertEquals(
            listOf("first", "active", "primary"),
            dao.getAllTunnelsExceptGlobal(GLOBAL).first().map { it.name },
        )
    }

    @Test
    fun resetsClearTheirFlagOnEveryTunnel() = runBlocking<Unit> {
        val dao = db.tunnelConfigDao()
        // Both tunnels carry both flags, so each reset can be seen clearing only its own column on
        // every row.
        val flags = tunnel("a").copy(isMobileDataTunnel = true, isEthernetTunnel = true)
        dao.saveAll(listOf(flags, tunnel("b").copy(isEthernetTunnel = true, isMobileDataTunnel = true)))
        dao.resetMobileDataTunnel()
        assertTrue(dao.findByMobileDataTunnel().isEmpty())
        assertTrue(dao.getAll().all { it.isEthernetTunnel })
        dao.resetEthernetTunnel()
        assertTrue(dao.getAll().none { it.isEthernetTunnel })
    }

    @Test
    fun columnDefaultsReadBackAsEmptySets() = runBlocking<Unit> {
        // Raw SQL skips the entity constructors, so the set and boolean columns get only their SQL
        // column defaults. Those defaults must decode as empty sets and false rather than fail.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO tunnel_config (name, wg_quick) VALUES (?, ?)",
            arrayOf("raw", "conf"),
        )
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO auto_tunnel_settings (is_tunnel_enabled) VALUES (?)",
            arrayOf(1),
        )
        val raw = db.tunnelConfigDao().getByName("raw")!!
        assertEquals(emptySet<String>(), raw.tunnelNetworks)
        assertEquals(emptySet<String>(), raw.autoTunnelApps)
        assertFalse(raw.isMetered)
        assertEquals(emptySet<String>(), db.autoTunnelSettingsDao().getAutoTunnelSettings()!!.trustedNetworkSSIDs)
    }

    @Test
    fun generalSettingsAreStoredUpdatedOnRowOneAndObserved() = runBlocking<Unit> {
        val dao = db.generalSettingsDao()
        // Stored on row id 1, as the next assertions confirm.
        dao.upsert(GeneralSettings(isShortcutsEnabled = true, remoteKey = "key", alreadyDonated = true))
        val stored = dao.getGeneralSettings()!!
        assertEquals(1, stored.id)
        assertTrue(stored.isShortcutsEnabled && stored.alreadyDonated)
        assertNull(stored.locale)

        dao.updateTheme("DARK")
        dao.updateLocale("de")
        dao.updatePinLockEnabled(true)
        dao.updateAppMode(AppMode.LOCKDOWN)
        // Comparing the whole object shows each single-column update changed its own field and
        // nothing else.
        assertEquals(
            stored.copy(theme = "DARK", locale = "de", isPinLockEnabled = true, appMode = AppMode.LOCKDOWN),
            dao.getGeneralSettingsFlow().first(),
        )
        dao.updateAppMode(AppMode.KERNEL)
        // Passes only once the Flow emits the second app-mode change.
        dao.getGeneralSettingsFlow().await { it?.appMode == AppMode.KERNEL }
    }

    @Test
    fun autoTunnelSettingsAreStoredAndObserved() = runBlocking<Unit> {
        val dao = db.autoTunnelSettingsDao()
        val settings =
            AutoTunnelSettings(
                isAutoTunnelEnabled = true,
                trustedNetworkSSIDs = setOf("home", "office, 2nd floor"),
                debounceDelaySeconds = 7,
                wifiDetectionMethod = 2,
                startOnBoot = true,
            )
        dao.upsert(settings)
        val stored = dao.getAutoTunnelSettings()!!
        // The stored id is copied in because the entity is built without one.
        assertEquals(settings.copy(id = stored.id), stored)
        dao.upsert(stored.copy(isTunnelOnWifiEnabled = true))
        // Waits for the updated row, then checks that the untouched startOnBoot survived the
        // upsert.
        assertTrue(dao.getAutoTunnelSettingsFlow().await { it!!.isTunnelOnWifiEnabled }!!.startOnBoot)
    }

    @Test
    fun monitoringSettingsAreStoredAndObserved() = runBlocking<Unit> {
        val dao = db.monitoringSettingsDao()
        dao.upsert(MonitoringSettings(isPingEnabled = true, tunnelPingAttempts = 5, showDetailedPingStats = true))
        val stored = dao.getMonitoringSettings()!!
        // The positional expectation also fixes the default values of every field the constructor
        // call above left out.
        assertEquals(MonitoringSettings(stored.id, true, true, 30, 5, null, true, false), stored)
        dao.upsert(stored.copy(tunnelPingTimeoutSeconds = 4, isLocalLogsEnabled = true))
        assertTrue(dao.getMonitoringSettingsFlow().await { it!!.tunnelPingTimeoutSeconds == 4 }!!.isLocalLogsEnabled)
    }

    @Test
    fun dnsSettingsAreStoredAndObserved() = runBlocking<Unit> {
        val dao = db.dnsSettingsDao()
        dao.upsert(DnsSettings(dnsProtocol = DnsProtocol.DOH, dnsEndpoint = "https://dns.example/q"))
        val stored = dao.getDnsSettings()!!
        assertEquals(DnsProtocol.DOH, stored.dnsProtocol)
        assertEquals("https://dns.example/q", stored.dnsEndpoint)
        // Setting the endpoint back to null checks that the nullable column can be cleared, not
        // only filled.
        dao.upsert(stored.copy(dnsProtocol = DnsProtocol.SYSTEM, dnsEndpoint = null, isGlobalTunnelDnsEnabled = true))
        val observed = dao.getDnsSettingsFlow().await { it!!.isGlobalTunnelDnsEnabled }!!
        assertEquals(DnsProtocol.SYSTEM, observed.dnsProtocol)
        assertNull(observed.dnsEndpoint)
    }

    @Test
    fun proxySettingsAreStoredAndObserved() = runBlocking<Unit> {
        val dao = db.proxySettingsDao()
        dao.upsert(ProxySettings(socks5ProxyEnabled = true, socks5ProxyBindAddress = "127.0.0.1:1080", proxyUsername = "user"))
        val stored = dao.getProxySettings()!!
        // Fields left out of the constructor must read back as their defaults: http proxy off,
        // with null address and password.
        assertEquals(ProxySettings(stored.id, true, "127.0.0.1:1080", false, null, "user", null), stored)
        dao.upsert(stored.copy(httpProxyEnabled = true, httpProxyBindAddress = "127.0.0.1:8080", proxyPassword = "pw"))
        // Fields set in the second upsert replace the first, and username "user" from the first
        // write is kept through `copy`.
        assertEquals("pw", dao.getProxySettingsFlow().await { it!!.httpProxyEnabled }!!.proxyPassword)
    }

    @Test
    fun lockdownSettingsAreStoredAndObserved() = runBlocking<Unit> {
        val dao = db.lockdownSettingsDao()
        dao.upsert(LockdownSettings(bypassLan = true, dualStack = true))
        val stored = dao.getLockdownSettings()!!
        assertEquals(LockdownSettings(stored.id, bypassLan = true, metered = false, dualStack = true), stored)
        dao.upsert(stored.copy(metered = true, dualStack = false))
        // `metered` and `dualStack` are changed in the same write, so the observed row must show
        // both.
        assertFalse(dao.getLockdownSettingsFlow().await { it!!.metered }!!.dualStack)
    }
}
