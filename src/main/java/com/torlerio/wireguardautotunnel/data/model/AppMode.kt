/*
 * Lists the backend modes; each value is the Int the database stores for it.
 */
package com.torlerio.wireguardautotunnel.data.model

enum class AppMode(val value: Int) {
    VPN(0),
    PROXY(1),
    LOCKDOWN(2),
    KERNEL(3),
}
