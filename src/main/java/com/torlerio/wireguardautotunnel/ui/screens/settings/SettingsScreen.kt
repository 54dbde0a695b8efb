/*
 * Builds the first screen. Some rows show a setting in place; four rows have an onClick that calls
 * navigate with a target Screen, which MainScreen then shows. The pieces come from
 * ComposableSingletons as ComposableLambda values and pass through the content cast to fit
 * SettingsRow's slots.
 */
package com.torlerio.wireguardautotunnel.ui.screens.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

import com.torlerio.wireguardautotunnel.R
import com.torlerio.wireguardautotunnel.ui.Screen
import com.torlerio.wireguardautotunnel.ui.common.SettingsRow

/**
 * Casts a ComposableLambda to a composable function with no arguments, so it fits SettingsRow's
 * leading, supporting and trailing slots; the cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
private val ComposableLambda.content
    get() = this as @Composable () -> Unit

/** The first screen: its own rows, and a row to each other screen. */
@Composable
fun SettingsScreen(navigate: (Screen) -> Unit) {
    val pieces = ComposableSingletons
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // selectIcon goes in the trailing list, which SettingsRow draws ahead of any action icon.
        SettingsRow(
            R.string.backend_mode,
            leading = pieces.backendModeIcon.content,
            trailing = listOf(pieces.selectIcon.content),
        )
        SettingsRow(
            R.string.android_integrations,
            leading = pieces.androidIntegrationsIcon.content,
            onClick = { navigate(Screen.ANDROID_INTEGRATIONS) },
        )
        SettingsRow(
            R.string.enable_app_lock,
            leading = pieces.appLockIcon.content,
            supporting = pieces.appLockDescription.content,
        )
        SettingsRow(
            R.string.local_logging,
            leading = pieces.localLoggingIcon.content,
            supporting = pieces.localLoggingDescription.content,
        )
        SettingsRow(R.string.backup_and_restore, leading = pieces.backupAndRestoreIcon.content)
        SettingsRow(R.string.appearance, leading = pieces.appearanceIcon.content)
        // These three labels match the Screen titles, as does the android_integrations row above;
        // StartApp relies on that match to find and click them.
        SettingsRow(R.string.auto_tunnel, onClick = { navigate(Screen.AUTO_TUNNEL) })
        SettingsRow(R.string.location_permissions, onClick = { navigate(Screen.LOCATION_DISCLOSURE) })
        SettingsRow(R.string.dns_settings, onClick = { navigate(Screen.DNS_SETTINGS) })
    }
}
