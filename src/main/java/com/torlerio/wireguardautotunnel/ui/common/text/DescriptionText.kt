package com.torlerio.wireguardautotunnel.ui.common.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A row's supporting text, dimmed where the row is disabled. */
@Composable
fun DescriptionText(text: String, disabled: Boolean = false) {
    val color = MaterialTheme.colorScheme.onSurfaceVariant
    Text(
        text = text,
        style = MaterialTheme.typography.bodyMedium,
        color = if (disabled) color.copy(alpha = 0.38f) else color,
    )
}
