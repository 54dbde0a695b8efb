package com.torlerio.wireguardautotunnel.ui.common

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * One row of a screen: an icon, the label, its supporting text and trailing icons; [action] is a
 * trailing icon that takes the row's modifier. A row with [onClick] leads to another screen.
 */
@Composable
fun SettingsRow(
    @StringRes label: Int,
    leading: (@Composable () -> Unit)? = null,
    supporting: (@Composable () -> Unit)? = null,
    trailing: List<@Composable () -> Unit> = emptyList(),
    action: (@Composable (Modifier) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        headlineContent = { Text(stringResource(label)) },
        modifier = if (onClick == null) Modifier else Modifier.clickable(onClick = onClick),
        leadingContent = leading,
        supportingContent = supporting,
        trailingContent = {
            Row {
                trailing.forEach { it() }
                action?.invoke(Modifier.size(20.dp))
            }
        },
    )
}
