package com.torlerio.wireguardautotunnel.data

import androidx.room.TypeConverter

import com.torlerio.wireguardautotunnel.data.model.AppMode
import com.torlerio.wireguardautotunnel.data.model.DnsProtocol

import org.json.JSONArray

class DatabaseConverters {
    @TypeConverter fun fromDnsProtocol(dnsProtocol: DnsProtocol): Int = dnsProtocol.value

    @TypeConverter
    fun toDnsProtocol(value: Int): DnsProtocol = DnsProtocol.entries.first { it.value == value }

    @TypeConverter fun fromMode(appMode: AppMode): Int = appMode.value

    @TypeConverter fun toMode(value: Int): AppMode = AppMode.entries.first { it.value == value }

    /**
     * Stores a set as a JSON array of strings, such as the column default '[]'. A '/' stays as it
     * is, so that a LIKE on the column finds a name that holds one.
     */
    @TypeConverter
    fun setToString(set: Set<String>): String =
        JSONArray(set.toList()).toString().replace("\\/", "/")

    /**
     * Reads a JSON array back. Columns whose default is '' hold a comma-separated list, so any
     * other text is split at its commas, and '' is the empty set.
     */
    @TypeConverter
    fun stringToSet(value: String): Set<String> {
        if (!value.startsWith("[")) {
            return value.split(",").map { it.trim() }.filterTo(linkedSetOf()) { it.isNotEmpty() }
        }
        val array = JSONArray(value)
        return (0 until array.length()).mapTo(linkedSetOf()) { array.getString(it) }
    }
}
