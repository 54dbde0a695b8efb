/*
 * Feeds the combined app mode, auto-tunnel settings and tunnel list into a
 * SettingsChangeFlowCollector that wraps the downstream collector. Nothing runs until collect is
 * called, and each call collects the source separately.
 */
package com.torlerio.wireguardautotunnel.core.service.autotunnel

import com.torlerio.wireguardautotunnel.data.model.AppMode
import com.torlerio.wireguardautotunnel.domain.model.AutoTunnelSettings
import com.torlerio.wireguardautotunnel.domain.model.TunnelConf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsChangeFlow(
    private val settingsFlow: Flow<Triple<AppMode, AutoTunnelSettings, List<TunnelConf>>>
) : Flow<SettingsChange> {

    override suspend fun collect(collector: FlowCollector<SettingsChange>) {
        settingsFlow.collect(SettingsChangeFlowCollector(collector))
    }
}
