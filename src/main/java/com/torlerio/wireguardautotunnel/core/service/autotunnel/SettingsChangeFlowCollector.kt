package com.torlerio.wireguardautotunnel.core.service.autotunnel

import com.torlerio.wireguardautotunnel.data.model.AppMode
import com.torlerio.wireguardautotunnel.domain.model.AutoTunnelSettings
import com.torlerio.wireguardautotunnel.domain.model.TunnelConf

import kotlinx.coroutines.flow.FlowCollector

class SettingsChangeFlowCollector<T>(private val unsafeFlow: FlowCollector<SettingsChange>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        val (reachableAppMode, autoTunnelSettings, tunnels) =
            value as Triple<AppMode, AutoTunnelSettings, List<TunnelConf>>
        val settingChange =
            SettingsChange(
                appMode = reachableAppMode,
                autoTunnelSettings = autoTunnelSettings,
                tunnels = tunnels,
            )
        unsafeFlow.emit(settingChange)
    }
}
