/*
 * Shows three DNS rows, for protocol, provider and endpoint, each only a label and a leading icon
 * from ComposableSingletons. None of them is clickable, and the column does not scroll.
 */
package com.torlerio.wireguardautotunnel.ui.screens.settings.dns

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.torlerio.wireguardautotunnel.R
import com.torlerio.wireguardautotunnel.ui.common.SettingsRow

@Composable
fun DnsSettingsScreen() {
    val pieces = ComposableSingletons
    Column {
        SettingsRow(R.string.dns_protocol, leading = pieces.dnsProtocolIcon)
        SettingsRow(R.string.dns_provider, leading = pieces.dnsProviderIcon)
        SettingsRow(R.string.endpoint, leading = pieces.endpointIcon)
    }
}
