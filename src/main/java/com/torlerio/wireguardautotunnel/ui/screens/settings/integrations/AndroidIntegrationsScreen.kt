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
    val pieces = `ComposableSingletons$AndroidIntegrationsScreenKt`
    Column(Modifier.verticalScroll(rememberScrollState())) {
        SettingsRow(
            R.string.always_on_vpn_support,
            leading = pieces.`lambda$6852172`,
            supporting = pieces.`lambda$1619272702`,
            action = pieces.`lambda$1207433078`,
        )
        SettingsRow(
            R.string.restart_at_boot,
            leading = pieces.`lambda$-435116669`,
            supporting = pieces.`lambda$784329772`,
        )
        SettingsRow(R.string.enabled_app_shortcuts, leading = pieces.`lambda$1731276072`)
        SettingsRow(R.string.enable_remote_app_control, leading = pieces.`lambda$-132940759`)
        SettingsRow(
            R.string.remote_key,
            leading = pieces.`lambda$-1165537337`,
            trailing = listOf(pieces.`lambda$1706671131`, pieces.`lambda$-1492140092`),
        )
    }
}
