/*
 * Wraps each incoming map of tunnel states keyed by Int in an ActiveTunnelsChange and forwards it
 * downstream.
 */
package com.torlerio.wireguardautotunnel.core.service.autotunnel

import com.torlerio.wireguardautotunnel.domain.state.TunnelState

import kotlinx.coroutines.flow.FlowCollector

class ActiveTunnelsChangeFlowCollector(
    private val collector: FlowCollector<ActiveTunnelsChange>
) : FlowCollector<Map<Int, TunnelState>> {

    override suspend fun emit(value: Map<Int, TunnelState>) {
        // Suspends until the wrapped collector has taken the event.
        collector.emit(ActiveTunnelsChange(tunnelsState = value))
    }
}
