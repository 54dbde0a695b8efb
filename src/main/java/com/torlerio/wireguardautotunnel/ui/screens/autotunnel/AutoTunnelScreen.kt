/*
 * Lists the auto-tunnel rows as a scrolling column of SettingsRow items. Each row is built from a
 * label and pieces taken from ComposableSingletons. No row has onClick, so none leads to another
 * screen.
 */
package com.torlerio.wireguardautotunnel.ui.screens.autotunnel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torlerio.wireguardautotunnel.R
import com.torlerio.wireguardautotunnel.ui.common.SettingsRow

@Composable
fun AutoTunnelScreen() {
    val pieces = ComposableSingletons
    Column(Modifier.verticalScroll(rememberScrollState())) {
        SettingsRow(R.string.tunnel_on_wifi, leading = pieces.wifiIcon)
        SettingsRow(R.string.tunnel_mobile_data, leading = pieces.mobileDataIcon)
        SettingsRow(R.string.tunnel_on_ethernet, leading = pieces.ethernetIcon)
        // copyIcon fills the action slot, so SettingsRow draws it after any trailing icons at 20
        // dp.
        SettingsRow(
            R.string.networks,
            leading = pieces.networksIcon,
            action = pieces.copyIcon,
        )
        // Only this row on the screen carries supporting text.
        SettingsRow(
            R.string.stop_on_no_internet,
            leading = pieces.stopOnNoInternetIcon,
            supporting = pieces.stopOnNoInternetDescription,
        )
        SettingsRow(R.string.restart_at_boot, leading = pieces.restartAtBootIcon)
        SettingsRow(R.string.advanced_settings, leading = pieces.advancedSettingsIcon)
    }
}
