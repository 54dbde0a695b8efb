package com.torlerio.wireguardautotunnel.ui.screens.settings.dns

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.torlerio.wireguardautotunnel.R
import com.torlerio.wireguardautotunnel.ui.common.SettingsRow

@Composable
fun DnsSettingsScreen() {
    val pieces = `ComposableSingletons$DnsSettingsScreenKt`
    Column {
        SettingsRow(R.string.dns_protocol, leading = pieces.`lambda$-1683768076`)
        SettingsRow(R.string.dns_provider, leading = pieces.`lambda$511723340`)
        SettingsRow(R.string.endpoint, leading = pieces.`lambda$95931926`)
    }
}
