/*
 * The compose rule drives MainActivity through its screens, and show appends each screen's tree to
 * one buffer. The test then stores a tunnel through the app's database and starts
 * AutoTunnelService. It waits on the service with the awaitState and reportNetwork helpers from
 * AutoTunnelServiceTest. The buffer is written once, at the end.
 */
package com.torlerio.wireguardautotunnel

import android.content.Intent
import android.net.NetworkCapabilities

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString

import com.torlerio.wireguardautotunnel.core.service.autotunnel.AutoTunnelService
import com.torlerio.wireguardautotunnel.core.service.autotunnel.awaitState
import com.torlerio.wireguardautotunnel.core.service.autotunnel.reportNetwork
import com.torlerio.wireguardautotunnel.data.entity.TunnelConfig
import com.torlerio.wireguardautotunnel.ui.MainActivity
import com.torlerio.wireguardautotunnel.ui.Screen

import java.io.File

import kotlinx.coroutines.runBlocking

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowNetwork

/**
 * Starts the app under Robolectric, its host here: MainActivity with each screen in turn, then
 * AutoTunnelService with one active tunnel stored and a Wi-Fi network reported. What the screens
 * show (texts and content descriptions) and the service's state go to target/app-run.txt.
 * Run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * The rule launches MainActivity before the test body runs, so compose.activity and the
     * settings screen exist from its first line.
     */
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        val out = StringBuilder()
        // Appends a header with the screen's title, then the unmerged semantics tree with no depth
        // limit, so every text and content description appears.
        fun show(screen: Screen) =
            out.append("== ${compose.activity.getString(screen.title)}\n")
                .append(compose.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
                .append("\n\n")
        show(Screen.SETTINGS)
        // performScrollTo brings the row into the scrolling column's view before the click.
        Screen.entries.drop(1).forEach { screen ->
            compose.onNodeWithText(compose.activity.getString(screen.title)).performScrollTo().performClick()
            show(screen)
            // Going back returns to SETTINGS, where the next title's row can be found.
            compose.onNodeWithContentDescription(compose.activity.getString(R.string.back)).performClick()
        }

        val database = (compose.activity.application as MainApplication).database
        runBlocking {
            // isActive = true gives the service an active tunnel to report once it has started.
            database.tunnelConfigDao().upsert(TunnelConfig(name = "home", wgQuick = "[Interface]", isActive = true))
        }
        Robolectric.buildService(AutoTunnelService::class.java, Intent()).create().startCommand(0, 1)
        awaitState { it.settings != null && it.activeTunnels?.tunnelsState?.isNotEmpty() == true }
        // reportNetwork only reaches callbacks already registered with the connectivity manager.
        // It therefore comes after the wait above rather than before the service starts.
        reportNetwork(ShadowNetwork.newInstance(1), NetworkCapabilities.TRANSPORT_WIFI, ssid = "home-wifi")
        val state = awaitState { it.network != null }
        out.append("== AutoTunnelService state\n")
            .append("network: ${state.network}\nsettings: ${state.settings}\nactive tunnels: ${state.activeTunnels}\n")

        // The path is relative to the working directory of the test run.
        File("target/app-run.txt").writeText(out.toString())
        println(out)
    }
}
