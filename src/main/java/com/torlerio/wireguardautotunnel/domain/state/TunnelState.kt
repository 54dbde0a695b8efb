package com.torlerio.wireguardautotunnel.domain.state

/**
 * The state of a tunnel that the app records as active. The VPN backend that would report more is
 * a host this project does not hold.
 */
enum class TunnelState {
    UP
}
