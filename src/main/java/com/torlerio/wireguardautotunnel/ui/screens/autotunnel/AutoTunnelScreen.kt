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
    val pieces = `ComposableSingletons$AutoTunnelScreenKt`
    Column(Modifier.verticalScroll(rememberScrollState())) {
        SettingsRow(R.string.tunnel_on_wifi, leading = pieces.`lambda$-950344374`)
        SettingsRow(R.string.tunnel_mobile_data, leading = pieces.`lambda$-2015311605`)
        SettingsRow(R.string.tunnel_on_ethernet, leading = pieces.`lambda$1214688460`)
        SettingsRow(
            R.string.networks,
            leading = pieces.`lambda$-1261993965`,
            action = pieces.`lambda$336637722`,
        )
        SettingsRow(
            R.string.stop_on_no_internet,
            leading = pieces.`lambda$149721229`,
            supporting = pieces.`lambda$-1343593208`,
        )
        SettingsRow(R.string.restart_at_boot, leading = pieces.`lambda$-1829966188`)
        SettingsRow(R.string.advanced_settings, leading = pieces.`lambda$-1518316597`)
    }
}
