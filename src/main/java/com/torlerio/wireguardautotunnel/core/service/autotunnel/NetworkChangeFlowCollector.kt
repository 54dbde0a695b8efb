/*
 * Lifts each NetworkState it receives into a NetworkChange event for the wrapped collector, one
 * event per value.
 */
package com.torlerio.wireguardautotunnel.core.service.autotunnel

import com.torlerio.wireguardautotunnel.domain.state.NetworkState

import kotlinx.coroutines.flow.FlowCollector

class NetworkChangeFlowCollector(private val collector: FlowCollector<NetworkChange>) :
    FlowCollector<NetworkState> {

    override suspend fun emit(value: NetworkState) {
        collector.emit(NetworkChange(networkState = value))
    }
}
