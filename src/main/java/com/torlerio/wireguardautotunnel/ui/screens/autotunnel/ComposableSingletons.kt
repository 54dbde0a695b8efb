package com.torlerio.wireguardautotunnel.ui.screens.autotunnel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.PublicOff
import androidx.compose.material.icons.outlined.RestartAlt
import androidx.compose.material.icons.outlined.SettingsEthernet
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.SignalCellular4Bar
import androidx.compose.material.icons.outlined.Wifi
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.torlerio.wireguardautotunnel.R
import com.torlerio.wireguardautotunnel.ui.common.text.DescriptionText

// Shared composable lambdas used by AutoTunnelScreen.
internal object `ComposableSingletons$AutoTunnelScreenKt` {
    var `lambda$-1261993965`: @Composable () -> Unit = {
        Icon(ImageVector.vectorResource(R.drawable.globe), null)
    }

    var `lambda$-2015311605`: @Composable () -> Unit = {
        Icon(Icons.Outlined.SignalCellular4Bar, null)
    }

    var `lambda$-950344374`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Wifi, null)
    }

    var `lambda$-1343593208`: @Composable () -> Unit = {
        DescriptionText(stringResource(id = R.string.stop_on_internet_loss))
    }

    var `lambda$-1518316597`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Settings, null)
    }

    var `lambda$1214688460`: @Composable () -> Unit = {
        Icon(Icons.Outlined.SettingsEthernet, null)
    }

    var `lambda$336637722`: @Composable (Modifier) -> Unit = { modifier ->
        Icon(Icons.Outlined.ContentCopy, null, modifier)
    }

    var `lambda$-1829966188`: @Composable () -> Unit = {
        Icon(Icons.Outlined.RestartAlt, null)
    }

    var `lambda$149721229`: @Composable () -> Unit = {
        Icon(Icons.Outlined.PublicOff, null)
    }
}
