/*
 * Tests AutoTunnelService under Robolectric through two shared helpers. awaitState polls the
 * service's static state while running the main looper. reportNetwork feeds fake networks to every
 * registered connectivity callback. The test starts the service, changes the network, and writes
 * settings and tunnels to the database, waiting after each change until it shows in the state. It
 * ends by checking that the state resets on destroy.
 */
package com.torlerio.wireguardautotunnel.core.service.autotunnel

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Looper

import androidx.test.core.app.ApplicationProvider

import com.torlerio.wireguardautotunnel.MainApplication
import com.torlerio.wireguardautotunnel.data.entity.AutoTunnelSettings
import com.torlerio.wireguardautotunnel.data.entity.TunnelConfig
import com.torlerio.wireguardautotunnel.data.model.AppMode
import com.torlerio.wireguardautotunnel.domain.state.NetworkState
import com.torlerio.wireguardautotunnel.domain.state.TunnelState

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

/** Runs the main looper until [predicate] holds for the service's state, and returns that state. */
internal fun awaitState(predicate: (AutoTunnelState) -> Boolean): AutoTunnelState {
    // The wait is bounded at ten seconds from the first call.
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        // Running the queued main-looper tasks lets work the service posted there reach its state
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        val state = AutoTunnelService.state.value
        if (predicate(state)) return state
        // check throws an IllegalStateException naming the last state once the deadline has
        // passed.
        check(System.currentTimeMillis() < deadline) { "state never matched: $state" }
        // The short sleep gives background threads time between polls.
        Thread.sleep(10)
    }
}

/** Has Robolectric's connectivity report [network] with [transport], and lose [lost]. */
internal fun reportNetwork(network: Network, transport: Int, ssid: String? = null, lost: Network? = null) {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val manager = shadowOf(context.getSystemService(ConnectivityManager::class.java))
    // The capabilities hold only [transport]. With an [ssid] they also carry a WifiInfo whose SSID
    // is set to it.
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(transport)
    if (ssid != null) {
        val wifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifiInfo).setSSID(ssid)
        shadowOf(capabilities).setTransportInfo(wifiInfo)
    }
    // Each registered callback hears onLost for [lost] before the new capabilities, so the old
    // network is gone before the new one arrives. With no callbacks registered, nothing is
    // delivered.
    manager.networkCallbacks.forEach { callback ->
        lost?.let { callback.onLost(it) }
        callback.onCapabilitiesChanged(network, capabilities)
    }
}

@RunWith(RobolectricTestRunner::class)
class AutoTunnelServiceTest {
    @Test
    fun followsNetworkSettingsAndActiveTunnelChanges() {
        val database = ApplicationProvider.getApplicationContext<MainApplication>().database
        val service =
            Robolectric.buildService(AutoTunnelService::class.java, Intent()).create().startCommand(0, 1)
        // Waits until both the settings and the active tunnels have loaded; network stays null
        // until a network is reported.
        val started = awaitState { it.settings != null && it.activeTunnels != null }
        // A fresh database yields VPN mode with auto-tunnel off.
        assertEquals(AppMode.VPN, started.settings!!.appMode)
        assertFalse(started.settings!!.autoTunnelSettings.isAutoTunnelEnabled)
        assertNull(started.network)

        val wifi = ShadowNetwork.newInstance(1)
        reportNetwork(wifi, NetworkCapabilities.TRANSPORT_WIFI, ssid = "home")
        // A Wi-Fi network named home maps to NetworkState(true, false, false, home).
        awaitState { it.network?.networkState == NetworkState(true, false, false, "home") }
        // Losing the Wi-Fi network as cellular arrives leaves only mobile data set and wifiName
        // null.
        reportNetwork(ShadowNetwork.newInstance(2), NetworkCapabilities.TRANSPORT_CELLULAR, lost = wifi)
        awaitState { it.network?.networkState == NetworkState(false, true, false, null) }

        // The settings turn auto-tunnel on with home trusted; the office tunnel is stored
        // inactive.
        runBlocking {
            database.autoTunnelSettingsDao().upsert(
                AutoTunnelSettings(isAutoTunnelEnabled = true, trustedNetworkSSIDs = setOf("home"))
            )
            database.tunnelConfigDao().upsert(TunnelConfig(name = "office", wgQuick = "conf"))
        }
        val stored = awaitState { it.settings!!.autoTunnelSettings.isAutoTunnelEnabled && it.settings!!.tunnels.isNotEmpty() }
        assertEquals(setOf("home"), stored.settings!!.autoTunnelSettings.trustedNetworkSSIDs)
        // Storing an inactive tunnel leaves tunnelsState empty.
        assertEquals(emptyMap<Int, TunnelState>(), stored.activeTunnels!!.tunnelsState)

        // Reads office back to learn the id the database gave it.
        val office = runBlocking { database.tunnelConfigDao().getByName("office")!! }
        runBlocking { database.tunnelConfigDao().upsert(office.copy(isActive = true)) }
        // Marking the tunnel active makes tunnelsState map that id to UP.
        awaitState { it.activeTunnels!!.tunnelsState == mapOf(office.id to TunnelState.UP) }

        service.destroy()
        // After destroy, the shared state must equal a default AutoTunnelState, with none of this
        // test's values left.
        assertEquals(AutoTunnelState(), AutoTunnelService.state.value)
        database.close()
    }
}
