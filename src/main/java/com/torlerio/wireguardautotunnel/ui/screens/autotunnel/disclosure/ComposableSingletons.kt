/*
 * Keeps three icon composables for the autotunnel disclosure screen, each built once as a lambda
 * in a singleton object and handed out by a getter, so every call returns the same lambda
 * instance; all pass a null content description, so the icons carry no spoken label.
 */
package com.torlerio.wireguardautotunnel.ui.screens.autotunnel.disclosure

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.DirectionsWalk
import androidx.compose.material.icons.automirrored.outlined.Launch
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletons {
    private val appSettingsIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Settings,
            contentDescription = null,
        )
    }
    /**
     * Unlike the other two icons, this lambda takes a Modifier from the caller and passes it on,
     * so the caller sets its size, padding or placement.
     */
    private val launchIcon: @Composable (Modifier) -> Unit = { modifier: Modifier ->
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.Launch,
            contentDescription = null,
            modifier = modifier,
        )
    }
    private val skipIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.DirectionsWalk,
            contentDescription = null,
        )
    }

    /**
     * Returns the stored property rather than a new lambda, so callers get one stable instance
     * each time.
     */
    fun getLaunchIcon(): @Composable (Modifier) -> Unit = launchIcon

    fun getAppSettingsIcon(): @Composable () -> Unit = appSettingsIcon

    fun getSkipIcon(): @Composable () -> Unit = skipIcon
}
