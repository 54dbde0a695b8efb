/*
 * Adapts NetworkMonitor's ConnectivityState flow to NetworkState. Collecting it collects the
 * source once and passes each value to a NetworkStateFlowCollector wrapping the downstream
 * collector.
 */
package com.torlerio.wireguardautotunnel.core.service.autotunnel

import com.torlerio.networkmonitor.ConnectivityState
import com.torlerio.wireguardautotunnel.domain.state.NetworkState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkStateFlow(
    private val networkFlow: Flow<ConnectivityState>
) : Flow<NetworkState> {

    override suspend fun collect(collector: FlowCollector<NetworkState>) {
        networkFlow.collect(NetworkStateFlowCollector(collector))
    }
}
