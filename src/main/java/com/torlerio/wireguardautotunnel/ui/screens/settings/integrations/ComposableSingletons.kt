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

internal object `ComposableSingletons$AndroidIntegrationsScreenKt` {
  val `lambda$6852172` = @Composable { Icon(Icons.Outlined.AdminPanelSettings, null) }

  val `lambda$1207433078`: @Composable (Modifier) -> Unit = { Icon(Icons.AutoMirrored.Outlined.Launch, null, it) }

  val `lambda$1619272702` = @Composable { DescriptionText(stringResource(R.string.aovpn_description)) }

  val `lambda$-435116669` = @Composable { Icon(Icons.Outlined.VpnLock, null) }

  val `lambda$784329772` =
    @Composable { DescriptionText(stringResource(R.string.tunnel_boot_description)) }

  val `lambda$1731276072` = @Composable { Icon(Icons.Filled.AppShortcut, null) }

  val `lambda$-132940759` = @Composable { Icon(Icons.Filled.SmartToy, null) }

  val `lambda$-1165537337` = @Composable { Icon(Icons.Outlined.Key, null) }

  val `lambda$1706671131` =
    @Composable { Icon(Icons.Outlined.RemoveRedEye, stringResource(R.string.show_password)) }

  val `lambda$-1492140092` = @Composable { Icon(Icons.Outlined.ContentCopy, stringResource(R.string.copy)) }
}
