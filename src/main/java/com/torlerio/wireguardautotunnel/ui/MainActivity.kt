/*
 * Shows the app's screens one at a time inside a Material scaffold. Screen lists them, each with
 * the string resource that titles the top bar. MainScreen keeps the current Screen in saveable
 * state and draws the matching composable. It returns to SETTINGS on a back press or on the bar's
 * back icon. SettingsScreen is the only screen handed a navigate callback, so every move starts
 * from it and every way back leads to it.
 */
package com.torlerio.wireguardautotunnel.ui

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torlerio.wireguardautotunnel.R
import com.torlerio.wireguardautotunnel.ui.navigation.components.CurrentBackStackEntryAsNavbarStateKt
import com.torlerio.wireguardautotunnel.ui.screens.autotunnel.AutoTunnelScreen
import com.torlerio.wireguardautotunnel.ui.screens.autotunnel.disclosure.LocationDisclosureScreen
import com.torlerio.wireguardautotunnel.ui.screens.settings.SettingsScreen
import com.torlerio.wireguardautotunnel.ui.screens.settings.dns.DnsSettingsScreen
import com.torlerio.wireguardautotunnel.ui.screens.settings.integrations.AndroidIntegrationsScreen

/**
 * StartApp walks Screen.entries after the first, clicking a row whose text is each title. SETTINGS
 * must therefore stay first, and every other title must label a row in SettingsScreen.
 */
enum class Screen(@StringRes val title: Int) {
    SETTINGS(R.string.settings),
    AUTO_TUNNEL(R.string.auto_tunnel),
    LOCATION_DISCLOSURE(R.string.location_permissions),
    ANDROID_INTEGRATIONS(R.string.android_integrations),
    DNS_SETTINGS(R.string.dns_settings),
}

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MaterialTheme supplies the colors and typography that the rows and DescriptionText read.
        setContent { MaterialTheme { MainScreen() } }
    }
}

/** The top bar and one screen at a time: SettingsScreen first, the others lead back to it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen() {
    // rememberSaveable keeps the chosen Screen across activity recreation; an enum value can be
    // saved in the Bundle as it is.
    var screen by rememberSaveable { mutableStateOf(Screen.SETTINGS) }
    // Enabled only away from SETTINGS. On SETTINGS the press is left to the activity's default
    // handling; on any other screen it returns to SETTINGS.
    BackHandler(enabled = screen != Screen.SETTINGS) { screen = Screen.SETTINGS }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(screen.title)) },
                navigationIcon = {
                    if (screen == Screen.SETTINGS) {
                        // On the first screen the menu icon is drawn without a click handler,
                        // padded inside a Box.
                        Box(Modifier.padding(12.dp)) { CurrentBackStackEntryAsNavbarStateKt.menuIcon() }
                    } else {
                        // StartApp finds this button by the R.string.back content description and
                        // clicks it to return.
                        IconButton(onClick = { screen = Screen.SETTINGS }) {
                            CurrentBackStackEntryAsNavbarStateKt.backIcon1()
                        }
                    }
                },
            )
        }
    ) { padding ->
        Box(Modifier.padding(padding)) {
            // A new Screen entry needs a branch here. To be reachable, it also needs a row in
            // SettingsScreen that calls navigate with it.
            when (screen) {
                Screen.SETTINGS -> SettingsScreen(navigate = { screen = it })
                Screen.AUTO_TUNNEL -> AutoTunnelScreen()
                Screen.LOCATION_DISCLOSURE -> LocationDisclosureScreen()
                Screen.ANDROID_INTEGRATIONS -> AndroidIntegrationsScreen()
                Screen.DNS_SETTINGS -> DnsSettingsScreen()
            }
        }
    }
}
