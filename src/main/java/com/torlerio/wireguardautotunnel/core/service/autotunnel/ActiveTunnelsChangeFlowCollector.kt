package com.torlerio.wireguardautotunnel.core.service.autotunnel

import com.torlerio.wireguardautotunnel.domain.state.TunnelState

import kotlinx.coroutines.flow.FlowCollector

class ActiveTunnelsChangeFlowCollector<T>(
    private val unsafeFlow: FlowCollector<ActiveTunnelsChange>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as Map<Int, TunnelState>
        val activeTunnelsChange = ActiveTunnelsChange(tunnelsState = value)
        unsafeFlow.emit(activeTunnelsChange)
    }
}
