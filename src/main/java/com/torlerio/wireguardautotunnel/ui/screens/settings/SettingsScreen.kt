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

@Suppress("UNCHECKED_CAST")
private val ComposableLambda.content
    get() = this as @Composable () -> Unit

/** The first screen: its own rows, and a row to each other screen. */
@Composable
fun SettingsScreen(navigate: (Screen) -> Unit) {
    val pieces = `ComposableSingletons$SettingsScreenKt`
    Column(Modifier.verticalScroll(rememberScrollState())) {
        SettingsRow(
            R.string.backend_mode,
            leading = pieces.`lambda$1097151652`.content,
            trailing = listOf(pieces.`lambda$-995183268`.content),
        )
        SettingsRow(
            R.string.android_integrations,
            leading = pieces.`lambda$-1390852963`.content,
            onClick = { navigate(Screen.ANDROID_INTEGRATIONS) },
        )
        SettingsRow(
            R.string.enable_app_lock,
            leading = pieces.`lambda$-555678125`.content,
            supporting = pieces.`lambda$776817424`.content,
        )
        SettingsRow(
            R.string.local_logging,
            leading = pieces.`lambda$-1840740654`.content,
            supporting = pieces.`lambda$-121830180`.content,
        )
        SettingsRow(R.string.backup_and_restore, leading = pieces.`lambda$1933785876`.content)
        SettingsRow(R.string.appearance, leading = pieces.`lambda$-1196066276`.content)
        SettingsRow(R.string.auto_tunnel, onClick = { navigate(Screen.AUTO_TUNNEL) })
        SettingsRow(R.string.location_permissions, onClick = { navigate(Screen.LOCATION_DISCLOSURE) })
        SettingsRow(R.string.dns_settings, onClick = { navigate(Screen.DNS_SETTINGS) })
    }
}
