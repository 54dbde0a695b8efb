package com.torlerio.wireguardautotunnel.core.service.autotunnel

import com.torlerio.networkmonitor.ConnectivityState
import com.torlerio.wireguardautotunnel.domain.state.NetworkState
import com.torlerio.wireguardautotunnel.domain.state.toDomain

import kotlinx.coroutines.flow.FlowCollector

class NetworkStateFlowCollector<T>(private val unsafeFlow: FlowCollector<NetworkState>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        val networkState = (value as ConnectivityState).toDomain()
        unsafeFlow.emit(networkState)
    }
}
