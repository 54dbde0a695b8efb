/*
 * Holds ready-made composable lambdas, each drawing one Material icon with a localized
 * accessibility label, for any composable slot of type () -> Unit. Every property calls Icon with
 * a fixed image vector and a content description read through stringResource. stringResource only
 * works inside composition, so the label is looked up each time a lambda is invoked. The label
 * therefore follows the current locale and configuration rather than being fixed when the object
 * is created. No state is shared between the lambdas and they need no call order; a caller just
 * passes one where a slot expects composable content.
 */
package com.torlerio.wireguardautotunnel.ui.navigation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.Sort
import androidx.compose.material.icons.outlined.ContentPasteGo
import androidx.compose.material.icons.outlined.CopyAll
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.NetworkCheck
import androidx.compose.material.icons.rounded.QrCode2
import androidx.compose.material.icons.rounded.Save
import androidx.compose.material.icons.rounded.SelectAll
import androidx.compose.material.icons.rounded.SortByAlpha
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torlerio.wireguardautotunnel.R

/**
 * The object is a singleton, so each lambda is built once, on first access, and every later read
 * of a property returns that same instance. The twenty-one backIcon properties and the five
 * saveIcon properties are separate instances that draw identical content, so editing one of them
 * leaves its siblings unchanged.
 */
internal object CurrentBackStackEntryAsNavbarStateKt {
    /**
     * Uses the AutoMirrored arrow, which Compose flips horizontally in right-to-left layouts so it
     * points toward the start edge either way. No tint is passed, so Icon takes its colour from
     * the surrounding LocalContentColor. The spoken label comes from R.string.back.
     */
    val backIcon1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    val backIcon2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    val backIcon3: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    val backIcon4: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    val backIcon5: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    /**
     * Draws the Rounded save glyph labelled with R.string.save. The same glyph and label appear in
     * saveIcon2 through saveIcon5, so a change meant for all save buttons has to be made in each
     * of the five.
     */
    val saveIcon1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Save,
            contentDescription = stringResource(R.string.save),
        )
    }

    val backIcon6: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    val backIcon7: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    /**
     * The menu glyph is labelled with R.string.quick_actions rather than a generic menu string, so
     * a screen reader announces the action instead of the shape.
     */
    val menuIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Menu,
            contentDescription = stringResource(R.string.quick_actions),
        )
    }

    val backIcon8: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    val saveIcon2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Save,
            contentDescription = stringResource(R.string.save),
        )
    }

    val backIcon9: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    /**
     * Pairs the network-check glyph with R.string.sort_by_latency. The picture and the spoken
     * label are chosen separately here, so changing one without the other can leave them
     * disagreeing.
     */
    val networkCheckIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.NetworkCheck,
            contentDescription = stringResource(R.string.sort_by_latency),
        )
    }

    /**
     * sortByAlphaIcon and sortIcon both use R.string.sort but draw different glyphs, so they sound
     * the same to a screen reader while looking different on screen.
     */
    val sortByAlphaIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.SortByAlpha,
            contentDescription = stringResource(R.string.sort),
        )
    }

    val saveIcon3: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Save,
            contentDescription = stringResource(R.string.save),
        )
    }

    val backIcon10: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    val saveIcon4: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Save,
            contentDescription = stringResource(R.string.save),
        )
    }

    val backIcon11: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    /**
     * Uses the Outlined style, unlike the Rounded style of most icons in this object, together
     * with the R.string.copy_from label.
     */
    val copyFromIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.ContentPasteGo,
            contentDescription = stringResource(R.string.copy_from),
        )
    }

    val saveIcon5: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Save,
            contentDescription = stringResource(R.string.save),
        )
    }

    val backIcon12: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    val backIcon13: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    val backIcon14: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    /**
     * The QR glyph is labelled R.string.show_qr, which describes the action rather than the image.
     */
    val qrCodeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.QrCode2,
            contentDescription = stringResource(R.string.show_qr),
        )
    }

    /**
     * Labelled with R.string.edit_tunnel rather than a plain edit string, so the spoken text is
     * specific to tunnels.
     */
    val editIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Edit,
            contentDescription = stringResource(R.string.edit_tunnel),
        )
    }

    val backIcon15: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    /**
     * Uses the AutoMirrored sort glyph, which flips in right-to-left layouts. SortByAlpha above
     * has no such flipping.
     */
    val sortIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.Sort,
            contentDescription = stringResource(R.string.sort),
        )
    }

    /**
     * Labelled with R.string.add_tunnel, so the description names what gets added.
     */
    val addIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Add,
            contentDescription = stringResource(R.string.add_tunnel),
        )
    }

    /**
     * Selection glyph labelled with R.string.select_all. Like every lambda here, it takes no
     * parameters and carries no selection state of its own.
     */
    val selectAllIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.SelectAll,
            contentDescription = stringResource(R.string.select_all),
        )
    }

    /**
     * Download glyph labelled with R.string.download.
     */
    val downloadIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Download,
            contentDescription = stringResource(R.string.download),
        )
    }

    /**
     * Outlined CopyAll glyph labelled with R.string.copy. This is a different string from the
     * R.string.copy_from used by copyFromIcon.
     */
    val copyIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.CopyAll,
            contentDescription = stringResource(R.string.copy),
        )
    }

    /**
     * Labelled with R.string.delete_tunnel, so screen readers name the object being deleted.
     */
    val deleteIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Delete,
            contentDescription = stringResource(R.string.delete_tunnel),
        )
    }

    val backIcon16: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    val backIcon17: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    val backIcon18: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    val backIcon19: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    val backIcon20: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }

    /**
     * The last of the back icons, with the same arrow and label as the others. Because the lambda
     * takes no parameters, a caller that needs a different label or tint must wrap or replace it
     * rather than configure it.
     */
    val backIcon21: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    }
}
