/*
 * Adapts a flow of tunnel-id-to-state maps into an ActiveTunnelsChange flow, collecting the maps
 * through an ActiveTunnelsChangeFlowCollector that wraps the downstream collector.
 */
package com.torlerio.wireguardautotunnel.core.service.autotunnel

import com.torlerio.wireguardautotunnel.domain.state.TunnelState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveTunnelsChangeFlow(
    private val tunnelsFlow: Flow<Map<Int, TunnelState>>
) : Flow<ActiveTunnelsChange> {

    override suspend fun collect(collector: FlowCollector<ActiveTunnelsChange>) {
        tunnelsFlow.collect(ActiveTunnelsChangeFlowCollector(collector))
    }
}
