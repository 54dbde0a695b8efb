/*
 * Holds ready-made composable lambdas that draw the icons and greyed-out description texts for
 * settings rows. Each one is built once, when the object is first used, and the same instance is
 * then handed to every caller, so recomposition always sees an equal lambda. Each lambda takes no
 * parameters. The texts are read from string resources when the lambda runs.
 */
package com.torlerio.wireguardautotunnel.ui.screens.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ViewQuilt
import androidx.compose.material.icons.outlined.Android
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material.icons.outlined.Pin
import androidx.compose.material.icons.outlined.SettingsBackupRestore
import androidx.compose.material.icons.outlined.ViewHeadline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.torlerio.wireguardautotunnel.R
import com.torlerio.wireguardautotunnel.ui.common.text.DescriptionText

/**
 * Members are internal, so only code in this module can use them. Each entry pairs an integer key
 * with false and a composable body; the key values are kept exactly as written.
 */
object ComposableSingletons {
    internal val androidIntegrationsIcon =
        composableLambdaInstance(
            -1390852963,
            false,
            @Composable {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it; the row's own text carries the meaning.
                Icon(imageVector = Icons.Outlined.Android, contentDescription = null)
            },
        )
    internal val selectIcon =
        composableLambdaInstance(
            -995183268,
            false,
            @Composable {
                // This is the only icon here with a spoken label, taken from R.string.select.
                Icon(
                    imageVector = Icons.Outlined.ExpandMore,
                    contentDescription = stringResource(id = R.string.select),
                )
            },
        )
    internal val appLockDescription =
        composableLambdaInstance(
            776817424,
            false,
            @Composable {
                // With disabled set to true, the "unavailable in mode" message is shown in the
                // disabled style.
                DescriptionText(text = stringResource(id = R.string.unavailable_in_mode), disabled = true)
            },
        )
    internal val appLockIcon =
        composableLambdaInstance(
            -555678125,
            false,
            @Composable {
                Icon(imageVector = Icons.Outlined.Pin, contentDescription = null)
            },
        )
    internal val localLoggingDescription =
        composableLambdaInstance(
            -121830180,
            false,
            @Composable {
                // This has the same body as appLockDescription but is a separate instance, so each
                // row has its own lambda.
                DescriptionText(text = stringResource(id = R.string.unavailable_in_mode), disabled = true)
            },
        )
    internal val localLoggingIcon =
        composableLambdaInstance(
            -1840740654,
            false,
            @Composable {
                Icon(imageVector = Icons.Outlined.ViewHeadline, contentDescription = null)
            },
        )
    internal val backupAndRestoreIcon =
        composableLambdaInstance(
            1933785876,
            false,
            @Composable {
                Icon(imageVector = Icons.Outlined.SettingsBackupRestore, contentDescription = null)
            },
        )
    internal val appearanceIcon =
        composableLambdaInstance(
            -1196066276,
            false,
            @Composable {
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.ViewQuilt,
                    contentDescription = null,
                )
            },
        )
    internal val backendModeIcon =
        composableLambdaInstance(
            1097151652,
            false,
            @Composable {
                // Unlike the others, this icon is loaded from an app drawable, R.drawable.sdk.
                // vectorResource is composable, so it can only be called inside this lambda's
                // composition.
                Icon(imageVector = ImageVector.vectorResource(R.drawable.sdk), contentDescription =
                    null,
                )
            },
        )
}
