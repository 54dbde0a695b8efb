/*
 * Wraps a NetworkState flow as a NetworkChange flow: each collect collects the source anew through
 * a NetworkChangeFlowCollector around the downstream collector.
 */
package com.torlerio.wireguardautotunnel.core.service.autotunnel

import com.torlerio.wireguardautotunnel.domain.state.NetworkState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkChangeFlow(
    private val networkStateFlow: Flow<NetworkState>
) : Flow<NetworkChange> {

    override suspend fun collect(collector: FlowCollector<NetworkChange>) {
        networkStateFlow.collect(NetworkChangeFlowCollector(collector))
    }
}
