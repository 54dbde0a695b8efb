/*
 * Turns each combined triple of app mode, auto-tunnel settings and tunnel list into one
 * SettingsChange for the wrapped collector.
 */
package com.torlerio.wireguardautotunnel.core.service.autotunnel

import com.torlerio.wireguardautotunnel.data.model.AppMode
import com.torlerio.wireguardautotunnel.domain.model.AutoTunnelSettings
import com.torlerio.wireguardautotunnel.domain.model.TunnelConf

import kotlinx.coroutines.flow.FlowCollector

class SettingsChangeFlowCollector(private val collector: FlowCollector<SettingsChange>) :
    FlowCollector<Triple<AppMode, AutoTunnelSettings, List<TunnelConf>>> {

    override suspend fun emit(value: Triple<AppMode, AutoTunnelSettings, List<TunnelConf>>) {
        // Destructuring depends on the triple's order being app mode, settings, then tunnels.
        val (appMode, autoTunnelSettings, tunnels) = value
        // Every triple yields exactly one event, with no filtering or deduplication here.
        collector.emit(
            SettingsChange(
                appMode = appMode,
                autoTunnelSettings = autoTunnelSettings,
                tunnels = tunnels,
            )
        )
    }
}
