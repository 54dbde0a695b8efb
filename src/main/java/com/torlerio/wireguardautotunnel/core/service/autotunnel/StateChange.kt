/*
 * Defines the three kinds of change the service merges, and the state that holds the newest of
 * each; a change of one kind never clears the other two.
 */
package com.torlerio.wireguardautotunnel.core.service.autotunnel

import com.torlerio.wireguardautotunnel.data.model.AppMode
import com.torlerio.wireguardautotunnel.domain.model.AutoTunnelSettings
import com.torlerio.wireguardautotunnel.domain.model.TunnelConf
import com.torlerio.wireguardautotunnel.domain.state.NetworkState
import com.torlerio.wireguardautotunnel.domain.state.TunnelState

/** One change that the auto-tunnel state job follows. */
sealed interface StateChange

data class NetworkChange(val networkState: NetworkState) : StateChange

data class SettingsChange(
    val appMode: AppMode,
    val autoTunnelSettings: AutoTunnelSettings,
    val tunnels: List<TunnelConf>,
) : StateChange

data class ActiveTunnelsChange(val tunnelsState: Map<Int, TunnelState>) : StateChange

/** The latest change of each kind that the service has seen. */
data class AutoTunnelState(
    val network: NetworkChange? = null,
    val settings: SettingsChange? = null,
    val activeTunnels: ActiveTunnelsChange? = null,
) {
    /**
     * Replaces only the slot for the change's kind. Starting from an empty state, a NetworkChange
     * then a SettingsChange leaves both set and activeTunnels still null. The sealed interface
     * makes this when cover every case.
     */
    fun with(change: StateChange): AutoTunnelState =
        when (change) {
            is NetworkChange -> copy(network = change)
            is SettingsChange -> copy(settings = change)
            is ActiveTunnelsChange -> copy(activeTunnels = change)
        }
}
