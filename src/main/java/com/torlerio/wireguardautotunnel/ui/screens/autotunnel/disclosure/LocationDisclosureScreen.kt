package com.torlerio.wireguardautotunnel.ui.screens.autotunnel.disclosure

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.torlerio.wireguardautotunnel.R
import com.torlerio.wireguardautotunnel.ui.common.SettingsRow

@Composable
fun LocationDisclosureScreen() {
    val pieces = `ComposableSingletons$LocationDisclosureScreenKt`
    Column {
        SettingsRow(
            R.string.launch_app_settings,
            leading = pieces.`getLambda$_1231793044$app_standaloneDebug`(),
            action = pieces.`getLambda$_1219821182$app_standaloneDebug`(),
        )
        SettingsRow(R.string.skip, leading = pieces.`getLambda$_13461099$app_standaloneDebug`())
    }
}
