/*
 * Holds composable lambdas that draw the DNS settings icons. They live in an object, so each
 * lambda is made once and reused on every recomposition.
 */
package com.torlerio.wireguardautotunnel.ui.screens.settings.dns

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cloud
import androidx.compose.material.icons.outlined.Dns
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.torlerio.wireguardautotunnel.R

internal object ComposableSingletons {
  val dnsProtocolIcon = @Composable { Icon(Icons.Outlined.Dns, null) }

  val dnsProviderIcon = @Composable { Icon(Icons.Outlined.Cloud, null) }

  /**
   * This icon is loaded from the app's own drawable resources. All three pass a null content
   * description, so accessibility services treat them as decorative.
   */
  val endpointIcon =
    @Composable { Icon(ImageVector.vectorResource(R.drawable.host), null) }
}
