/*
 * Merges three change streams into one shared state while the service is started. On the first
 * start command it builds network, settings and active-tunnel flows from the database and
 * NetworkMonitor. It then collects their merge on the main thread and folds each change into the
 * companion's MutableStateFlow. Destroying the service cancels that collection and resets the
 * state to empty.
 */
package com.torlerio.wireguardautotunnel.core.service.autotunnel

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.torlerio.networkmonitor.NetworkMonitor
import com.torlerio.wireguardautotunnel.MainApplication
import com.torlerio.wireguardautotunnel.data.entity.AutoTunnelSettings as AutoTunnelSettingsEntity
import com.torlerio.wireguardautotunnel.data.model.AppMode
import com.torlerio.wireguardautotunnel.domain.model.toDomain
import com.torlerio.wireguardautotunnel.domain.state.TunnelState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Follows network, settings and active-tunnel changes into [state]. Starting and stopping tunnels
 * belongs to a VPN backend that this project does not hold.
 */
class AutoTunnelService : Service() {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; onDestroy cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var autoTunnelStateJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The null check means a repeated start command reuses the running job instead of
        // collecting a second time.
        if (autoTunnelStateJob == null) autoTunnelStateJob = startAutoTunnelStateJob()
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        // The state lives in the companion and outlasts this instance, so it is cleared here.
        mutableState.value = AutoTunnelState()
        super.onDestroy()
    }

    private fun startAutoTunnelStateJob(): Job {
        val database = (application as MainApplication).database
        // Read by both the settings and the active-tunnel flows; each one collects it separately.
        val tunnelsFlow = database.tunnelConfigDao().getAllFlow()
        val networkChanges =
            NetworkChangeFlow(
                NetworkStateFlow(
                    NetworkMonitor(this).connectivityStateFlow
                )
            )
        // No SettingsChange appears until each of the three combined flows has emitted once; after
        // that, any one of them re-emits the whole triple.
        val settingsChanges =
            SettingsChangeFlow(
                combine(
                    database.generalSettingsDao().getGeneralSettingsFlow().map {
                        // With no general settings row the mode is VPN, just as a missing
                        // auto-tunnel row becomes a default entity below.
                        it?.appMode ?: AppMode.VPN
                    },
                    database.autoTunnelSettingsDao().getAutoTunnelSettingsFlow().map {
                        (it ?: AutoTunnelSettingsEntity()).toDomain()
                    },
                    tunnelsFlow.map { tunnels -> tunnels.map { it.toDomain() } },
                ) { appMode, autoTunnelSettings, tunnels ->
                    Triple(appMode, autoTunnelSettings, tunnels)
                }
            )
        // Each active tunnel is marked UP under its id and inactive ones are left out, so with
        // none active the map is empty.
        val activeTunnelsChanges =
            ActiveTunnelsChangeFlow(
                tunnelsFlow.map { tunnels ->
                    tunnels.filter { it.isActive }.associate { it.id to TunnelState.UP }
                }
            )
        return scope.launch {
            merge(networkChanges, settingsChanges, activeTunnelsChanges).collect { change ->
                mutableState.update { it.with(change) }
            }
        }
    }

    companion object {
        private val mutableState = MutableStateFlow(AutoTunnelState())

        /** The running service's current state, for the app to read. */
        val state: StateFlow<AutoTunnelState> = mutableState.asStateFlow()
    }
}
