/*
 * Holds reusable composable lambdas that draw the icons and the one description text for the
 * auto-tunnel settings, created once on this object and invoked wherever a content slot takes
 * them.
 */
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
internal object ComposableSingletons {
    /**
     * Loads the globe from the app's own vector drawable rather than the Material set; as with
     * every icon here, a null content description gives it no accessibility label.
     */
    var networksIcon: @Composable () -> Unit = {
        Icon(ImageVector.vectorResource(R.drawable.globe), null)
    }

    var mobileDataIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.SignalCellular4Bar, null)
    }

    var wifiIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Wifi, null)
    }

    /**
     * stringResource resolves during composition, so the text follows the current locale and
     * configuration whenever the lambda runs.
     */
    var stopOnNoInternetDescription: @Composable () -> Unit = {
        DescriptionText(stringResource(id = R.string.stop_on_internet_loss))
    }

    var advancedSettingsIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Settings, null)
    }

    var ethernetIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.SettingsEthernet, null)
    }

    /**
     * Only this lambda takes a Modifier, passed straight to Icon so the caller controls size,
     * padding or click handling.
     */
    var copyIcon: @Composable (Modifier) -> Unit = { modifier ->
        Icon(Icons.Outlined.ContentCopy, null, modifier)
    }

    var restartAtBootIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.RestartAlt, null)
    }

    var stopOnNoInternetIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.PublicOff, null)
    }
}
