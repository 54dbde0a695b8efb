package com.torlerio.wireguardautotunnel.core.service.autotunnel

import com.torlerio.networkmonitor.ConnectivityState
import com.torlerio.wireguardautotunnel.domain.state.NetworkState
import com.torlerio.wireguardautotunnel.domain.state.toDomain

import kotlinx.coroutines.flow.FlowCollector

class NetworkStateFlowCollector(private val collector: FlowCollector<NetworkState>) :
    FlowCollector<ConnectivityState> {

    override suspend fun emit(value: ConnectivityState) {
        // Suspends until the wrapped collector finishes, so upstream emission waits for it.
        collector.emit(value.toDomain())
    }
}
