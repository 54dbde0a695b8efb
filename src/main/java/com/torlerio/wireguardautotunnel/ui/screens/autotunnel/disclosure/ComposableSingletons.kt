package com.torlerio.wireguardautotunnel.ui.screens.autotunnel.disclosure

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.DirectionsWalk
import androidx.compose.material.icons.automirrored.outlined.Launch
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$LocationDisclosureScreenKt` {
    private val lambda1231793044: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Settings,
            contentDescription = null,
        )
    }
    private val lambda1219821182: @Composable (Modifier) -> Unit = { modifier: Modifier ->
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.Launch,
            contentDescription = null,
            modifier = modifier,
        )
    }
    private val lambda13461099: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.DirectionsWalk,
            contentDescription = null,
        )
    }

    fun `getLambda$_1219821182$app_standaloneDebug`(): @Composable (Modifier) -> Unit = lambda1219821182

    fun `getLambda$_1231793044$app_standaloneDebug`(): @Composable () -> Unit = lambda1231793044

    fun `getLambda$_13461099$app_standaloneDebug`(): @Composable () -> Unit = lambda13461099
}
