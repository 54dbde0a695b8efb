/*
 * Lists the Android integration rows in a scrolling column of SettingsRow items built from
 * ComposableSingletons pieces. No row has onClick, so the back icon or a back press is the only
 * way out.
 */
package com.torlerio.wireguardautotunnel.ui.screens.settings.integrations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torlerio.wireguardautotunnel.R
import com.torlerio.wireguardautotunnel.ui.common.SettingsRow

@Composable
fun AndroidIntegrationsScreen() {
    val pieces = ComposableSingletons
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // launchIcon sits in the action slot and is drawn last, at 20 dp.
        SettingsRow(
            R.string.always_on_vpn_support,
            leading = pieces.alwaysOnVpnIcon,
            supporting = pieces.alwaysOnVpnDescription,
            action = pieces.launchIcon,
        )
        SettingsRow(
            R.string.restart_at_boot,
            leading = pieces.restartAtBootIcon,
            supporting = pieces.restartAtBootDescription,
        )
        SettingsRow(R.string.enabled_app_shortcuts, leading = pieces.appShortcutsIcon)
        SettingsRow(R.string.enable_remote_app_control, leading = pieces.remoteControlIcon)
        // The trailing list keeps its order: showPasswordIcon is drawn first, then copyIcon.
        SettingsRow(
            R.string.remote_key,
            leading = pieces.remoteKeyIcon,
            trailing = listOf(pieces.showPasswordIcon, pieces.copyIcon),
        )
    }
}
