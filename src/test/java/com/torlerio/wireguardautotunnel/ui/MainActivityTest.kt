/*
 * Starts `MainActivity` under Robolectric and drives its Compose UI. It checks the settings start
 * screen, then opens each of four sub-screens and returns with the back control. Every label is
 * resolved from its string resource through the activity, so the checks follow whatever locale the
 * resources load.
 */
package com.torlerio.wireguardautotunnel.ui

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo

import com.torlerio.wireguardautotunnel.R

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Launches `MainActivity` before each test and gives access to both the Compose tree and the
     * activity.
     */
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = compose.activity.getString(id)

    private fun assertTexts(vararg ids: Int) =
        ids.forEach { compose.onNodeWithText(text(it)).assertExists() }

    @Test
    fun opensSettingsThenEachScreenAndComesBack() {
        compose.onNodeWithContentDescription(text(R.string.quick_actions)).assertExists()
        compose.onNodeWithContentDescription(text(R.string.select)).assertExists()
        // Exactly two nodes must show this label; a third or a missing one fails the test.
        compose.onAllNodesWithText(text(R.string.unavailable_in_mode)).assertCountEquals(2)
        assertTexts(R.string.settings, R.string.backend_mode, R.string.enable_app_lock, R.string.appearance)

        val screens =
            mapOf(
                R.string.auto_tunnel to
                    listOf(R.string.tunnel_on_wifi, R.string.networks, R.string.stop_on_internet_loss),
                R.string.location_permissions to listOf(R.string.launch_app_settings, R.string.skip),
                R.string.android_integrations to
                    listOf(R.string.aovpn_description, R.string.tunnel_boot_description, R.string.remote_key),
                R.string.dns_settings to listOf(R.string.dns_protocol, R.string.dns_provider, R.string.endpoint),
            )
        // Each title is scrolled into view before the click, because the settings list may extend
        // past the screen.
        screens.forEach { (title, texts) ->
            compose.onNodeWithText(text(title)).performScrollTo().performClick()
            // The quick-actions control disappearing confirms that navigation left the settings
            // screen.
            compose.onNodeWithContentDescription(text(R.string.quick_actions)).assertDoesNotExist()
            compose.onNodeWithText(text(title)).assertExists()
            assertTexts(*texts.toIntArray())
            // Only the integrations screen also has password-reveal and copy controls for the
            // remote key.
            if (title == R.string.android_integrations) {
                compose.onNodeWithContentDescription(text(R.string.show_password)).assertExists()
                compose.onNodeWithContentDescription(text(R.string.copy)).assertExists()
            }
            compose.onNodeWithContentDescription(text(R.string.back)).performClick()
            // Must reappear, or the next iteration would click titles on the wrong screen.
            compose.onNodeWithContentDescription(text(R.string.quick_actions)).assertExists()
        }
    }
}
