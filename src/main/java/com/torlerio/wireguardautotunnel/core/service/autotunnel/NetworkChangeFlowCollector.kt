package com.torlerio.wireguardautotunnel.core.service.autotunnel

import com.torlerio.wireguardautotunnel.domain.state.NetworkState

import kotlinx.coroutines.flow.FlowCollector

class NetworkChangeFlowCollector<T>(private val unsafeFlow: FlowCollector<NetworkChange>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        val networkState = value as NetworkState
        val networkChange = NetworkChange(networkState = networkState)
        unsafeFlow.emit(networkChange)
    }
}
