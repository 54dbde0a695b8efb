/*
 * Shows two rows, one to launch the app settings and one to skip, with pieces fetched through
 * ComposableSingletons getters. Neither row has onClick, and the column does not scroll.
 */
package com.torlerio.wireguardautotunnel.ui.screens.autotunnel.disclosure

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.torlerio.wireguardautotunnel.R
import com.torlerio.wireguardautotunnel.ui.common.SettingsRow

@Composable
fun LocationDisclosureScreen() {
    val pieces = ComposableSingletons
    Column {
        SettingsRow(
            R.string.launch_app_settings,
            leading = pieces.getAppSettingsIcon(),
            action = pieces.getLaunchIcon(),
        )
        SettingsRow(R.string.skip, leading = pieces.getSkipIcon())
    }
}
