/*
 * Lists the DNS protocols; each value is the Int the database stores for it.
 */
package com.torlerio.wireguardautotunnel.data.model

enum class DnsProtocol(val value: Int) {
    SYSTEM(0),
    DOH(1),
}
