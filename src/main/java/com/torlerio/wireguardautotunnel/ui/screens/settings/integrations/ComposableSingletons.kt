/*
 * Supplies reusable composable lambdas for the integrations settings screen: icons for rows and
 * actions, plus description texts read from string resources. Because they are object properties,
 * each lambda is made once and the same instance is passed on every recomposition. Most icons pass
 * a null content description and count as decorative. The show-password and copy icons carry
 * string-resource labels, which accessibility services read out.
 */
package com.torlerio.wireguardautotunnel.ui.screens.settings.integrations

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Launch
import androidx.compose.material.icons.filled.AppShortcut
import androidx.compose.material.icons.filled.SmartToy
import androidx.compose.material.icons.outlined.AdminPanelSettings
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material.icons.outlined.RemoveRedEye
import androidx.compose.material.icons.outlined.VpnLock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torlerio.wireguardautotunnel.R
import com.torlerio.wireguardautotunnel.ui.common.text.DescriptionText

internal object ComposableSingletons {
  val alwaysOnVpnIcon = @Composable { Icon(Icons.Outlined.AdminPanelSettings, null) }

  /**
   * The declared type takes a Modifier, which is forwarded to Icon so the caller sets size and
   * placement. The other lambdas here take no arguments.
   */
  val launchIcon: @Composable (Modifier) -> Unit = { Icon(Icons.AutoMirrored.Outlined.Launch, null, it) }

  val alwaysOnVpnDescription = @Composable { DescriptionText(stringResource(R.string.aovpn_description)) }

  val restartAtBootIcon = @Composable { Icon(Icons.Outlined.VpnLock, null) }

  val restartAtBootDescription =
    @Composable { DescriptionText(stringResource(R.string.tunnel_boot_description)) }

  val appShortcutsIcon = @Composable { Icon(Icons.Filled.AppShortcut, null) }

  val remoteControlIcon = @Composable { Icon(Icons.Filled.SmartToy, null) }

  val remoteKeyIcon = @Composable { Icon(Icons.Outlined.Key, null) }

  val showPasswordIcon =
    @Composable { Icon(Icons.Outlined.RemoveRedEye, stringResource(R.string.show_password)) }

  val copyIcon = @Composable { Icon(Icons.Outlined.ContentCopy, stringResource(R.string.copy)) }
}
