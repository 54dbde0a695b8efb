/*
 * Implements AutoTunnelSettingsDao over a RoomDatabase with explicitly bound SQL. Writes go
 * through an upsert adapter that inserts and, on a key conflict, updates the same row. Both reads
 * prepare SELECT * LIMIT 1, look columns up by name and rebuild an entity from the first row.
 * Booleans are stored as 1 or 0 and the trusted SSID set as text through DatabaseConverters, so
 * the write and read paths must agree on every column.
 */
package com.torlerio.wireguardautotunnel.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.torlerio.wireguardautotunnel.data.DatabaseConverters
import com.torlerio.wireguardautotunnel.data.entity.AutoTunnelSettings
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Turns off the line-length lint rule, which the one-line SQL strings below would break.
 */
@Suppress("ktlint:standard:max-line-length")
public class AutoTunnelSettingsDao_Impl(
    __db: RoomDatabase,
) : AutoTunnelSettingsDao {
    private val __db: RoomDatabase

    /**
     * One converter instance, made in init and shared by the bind and read code.
     */
    private val __databaseConverters: DatabaseConverters

    /**
     * Pairs an insert adapter with an update adapter: Room's upsert tries the insert first and
     * runs the update when the insert hits a primary or unique key conflict.
     */
    private val __upsertAdapterOfAutoTunnelSettings: EntityUpsertAdapter<AutoTunnelSettings>

    init {
        this.__db = __db
        this.__databaseConverters = DatabaseConverters()
        // Built once per DAO instance and reused by every upsert.
        this.__upsertAdapterOfAutoTunnelSettings =
            EntityUpsertAdapter<AutoTunnelSettings>(
                object : EntityInsertAdapter<AutoTunnelSettings>() {
                    // Binding 0 as the id gives NULL through nullif, so SQLite assigns the next
                    // id, while any other id is stored as given. An entity with id 0 therefore
                    // always adds a row. An entity with id 1 inserts row 1 or, if that row exists,
                    // falls through to the update.
                    protected override fun createQuery(): String =
                        "INSERT INTO `auto_tunnel_settings` (`id`,`is_tunnel_enabled`,`is_tunnel_on_mobile_data_enabled`,`trusted_network_ssids`,`is_tunnel_on_ethernet_enabled`,`is_tunnel_on_wifi_enabled`,`is_wildcards_enabled`,`is_stop_on_no_internet_enabled`,`debounce_delay_seconds`,`is_tunnel_on_unsecure_enabled`,`wifi_detection_method`,`start_on_boot`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

                    // Fills the twelve placeholders of the INSERT from one entity.
                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: AutoTunnelSettings,
                    ) {
                        // Placeholder numbers follow the column list of the query, so a column
                        // added there needs a bind at the matching number.
                        statement.bindLong(1, entity.id.toLong())
                        // Booleans go in as 1 for true and 0 for false.
                        val _tmp: Int = if (entity.isAutoTunnelEnabled) 1 else 0
                        statement.bindLong(2, _tmp.toLong())
                        val _tmp_1: Int = if (entity.isTunnelOnMobileDataEnabled) 1 else 0
                        statement.bindLong(3, _tmp_1.toLong())
                        // The set is stored as JSON array text, so {a, b} becomes ["a","b"].
                        statement.bindText(4, __databaseConverters.setToString(entity.trustedNetworkSSIDs))
                        val _tmp_2: Int = if (entity.isTunnelOnEthernetEnabled) 1 else 0
                        statement.bindLong(5, _tmp_2.toLong())
                        val _tmp_3: Int = if (entity.isTunnelOnWifiEnabled) 1 else 0
                        statement.bindLong(6, _tmp_3.toLong())
                        val _tmp_4: Int = if (entity.isWildcardsEnabled) 1 else 0
                        statement.bindLong(7, _tmp_4.toLong())
                        val _tmp_5: Int = if (entity.isStopOnNoInternetEnabled) 1 else 0
                        statement.bindLong(8, _tmp_5.toLong())
                        statement.bindLong(9, entity.debounceDelaySeconds.toLong())
                        val _tmp_6: Int = if (entity.isTunnelOnUnsecureEnabled) 1 else 0
                        statement.bindLong(10, _tmp_6.toLong())
                        // The detection method is stored as its raw integer, with no mapping.
                        statement.bindLong(11, entity.wifiDetectionMethod.toLong())
                        val _tmp_7: Int = if (entity.startOnBoot) 1 else 0
                        statement.bindLong(12, _tmp_7.toLong())
                    }
                },
                object : EntityDeleteOrUpdateAdapter<AutoTunnelSettings>() {
                    // The id is both set and matched with the same value, so the row keeps its id
                    // and only its other eleven columns change.
                    protected override fun createQuery(): String =
                        "UPDATE `auto_tunnel_settings` SET `id` = ?,`is_tunnel_enabled` = ?,`is_tunnel_on_mobile_data_enabled` = ?,`trusted_network_ssids` = ?,`is_tunnel_on_ethernet_enabled` = ?,`is_tunnel_on_wifi_enabled` = ?,`is_wildcards_enabled` = ?,`is_stop_on_no_internet_enabled` = ?,`debounce_delay_seconds` = ?,`is_tunnel_on_unsecure_enabled` = ?,`wifi_detection_method` = ?,`start_on_boot` = ? WHERE `id` = ?"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: AutoTunnelSettings,
                    ) {
                        // Binds the same values at the same numbers as the insert, plus the id
                        // once more at 13 for the WHERE.
                        statement.bindLong(1, entity.id.toLong())
                        // Same 1/0 encoding as the insert, so an upsert writes identical values on
                        // either path.
                        val _tmp: Int = if (entity.isAutoTunnelEnabled) 1 else 0
                        statement.bindLong(2, _tmp.toLong())
                        val _tmp_1: Int = if (entity.isTunnelOnMobileDataEnabled) 1 else 0
                        statement.bindLong(3, _tmp_1.toLong())
                        statement.bindText(4, __databaseConverters.setToString(entity.trustedNetworkSSIDs))
                        val _tmp_2: Int = if (entity.isTunnelOnEthernetEnabled) 1 else 0
                        statement.bindLong(5, _tmp_2.toLong())
                        val _tmp_3: Int = if (entity.isTunnelOnWifiEnabled) 1 else 0
                        statement.bindLong(6, _tmp_3.toLong())
                        val _tmp_4: Int = if (entity.isWildcardsEnabled) 1 else 0
                        statement.bindLong(7, _tmp_4.toLong())
                        val _tmp_5: Int = if (entity.isStopOnNoInternetEnabled) 1 else 0
                        statement.bindLong(8, _tmp_5.toLong())
                        statement.bindLong(9, entity.debounceDelaySeconds.toLong())
                        val _tmp_6: Int = if (entity.isTunnelOnUnsecureEnabled) 1 else 0
                        statement.bindLong(10, _tmp_6.toLong())
                        statement.bindLong(11, entity.wifiDetectionMethod.toLong())
                        val _tmp_7: Int = if (entity.startOnBoot) 1 else 0
                        statement.bindLong(12, _tmp_7.toLong())
                        // The WHERE id; an id with no row updates nothing.
                        statement.bindLong(13, entity.id.toLong())
                    }
                },
            )
    }

    /**
     * Not read-only and inside a transaction, so the insert attempt and any update that follows it
     * run as one unit.
     */
    override suspend fun upsert(autoTunnelSettings: AutoTunnelSettings): Unit =
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfAutoTunnelSettings.upsert(_connection, autoTunnelSettings)
        }

    /**
     * Read-only and outside a transaction; returns the first row the table gives, or null when it
     * has none.
     */
    override suspend fun getAutoTunnelSettings(): AutoTunnelSettings? {
        val _sql: String = "SELECT * FROM auto_tunnel_settings LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indexes are looked up by name, so the column order of SELECT * does not matter.
                // A missing column throws here, before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                // Column and property names differ here (is_tunnel_enabled against
                // isAutoTunnelEnabled), so only this lookup links them.
                val _columnIndexOfIsAutoTunnelEnabled: Int = getColumnIndexOrThrow(_stmt, "is_tunnel_enabled")
                val _columnIndexOfIsTunnelOnMobileDataEnabled: Int = getColumnIndexOrThrow(_stmt, "is_tunnel_on_mobile_data_enabled")
                val _columnIndexOfTrustedNetworkSSIDs: Int = getColumnIndexOrThrow(_stmt, "trusted_network_ssids")
                val _columnIndexOfIsTunnelOnEthernetEnabled: Int = getColumnIndexOrThrow(_stmt, "is_tunnel_on_ethernet_enabled")
                val _columnIndexOfIsTunnelOnWifiEnabled: Int = getColumnIndexOrThrow(_stmt, "is_tunnel_on_wifi_enabled")
                val _columnIndexOfIsWildcardsEnabled: Int = getColumnIndexOrThrow(_stmt, "is_wildcards_enabled")
                val _columnIndexOfIsStopOnNoInternetEnabled: Int = getColumnIndexOrThrow(_stmt, "is_stop_on_no_internet_enabled")
                val _columnIndexOfDebounceDelaySeconds: Int = getColumnIndexOrThrow(_stmt, "debounce_delay_seconds")
                val _columnIndexOfIsTunnelOnUnsecureEnabled: Int = getColumnIndexOrThrow(_stmt, "is_tunnel_on_unsecure_enabled")
                val _columnIndexOfWifiDetectionMethod: Int = getColumnIndexOrThrow(_stmt, "wifi_detection_method")
                val _columnIndexOfStartOnBoot: Int = getColumnIndexOrThrow(_stmt, "start_on_boot")
                val _result: AutoTunnelSettings?
                if (_stmt.step()) {
                    val _tmpId: Int
                    // INTEGER values come back as Long and are narrowed to Int.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpIsAutoTunnelEnabled: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsAutoTunnelEnabled).toInt()
                    // Any non-zero value reads as true, so a stored 2 is true just like 1.
                    _tmpIsAutoTunnelEnabled = _tmp != 0
                    val _tmpIsTunnelOnMobileDataEnabled: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsTunnelOnMobileDataEnabled).toInt()
                    _tmpIsTunnelOnMobileDataEnabled = _tmp_1 != 0
                    val _tmpTrustedNetworkSSIDs: Set<String>
                    // The NOT NULL text goes back through stringToSet, the reverse of the bind:
                    // ["a","b"] becomes {a, b}.
                    _tmpTrustedNetworkSSIDs = __databaseConverters.stringToSet(_stmt.getText(_columnIndexOfTrustedNetworkSSIDs))
                    val _tmpIsTunnelOnEthernetEnabled: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsTunnelOnEthernetEnabled).toInt()
                    _tmpIsTunnelOnEthernetEnabled = _tmp_2 != 0
                    val _tmpIsTunnelOnWifiEnabled: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsTunnelOnWifiEnabled).toInt()
                    _tmpIsTunnelOnWifiEnabled = _tmp_3 != 0
                    val _tmpIsWildcardsEnabled: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsWildcardsEnabled).toInt()
                    _tmpIsWildcardsEnabled = _tmp_4 != 0
                    val _tmpIsStopOnNoInternetEnabled: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsStopOnNoInternetEnabled).toInt()
                    _tmpIsStopOnNoInternetEnabled = _tmp_5 != 0
                    val _tmpDebounceDelaySeconds: Int
                    // Read as a plain Int, such as the column default 3.
                    _tmpDebounceDelaySeconds = _stmt.getLong(_columnIndexOfDebounceDelaySeconds).toInt()
                    val _tmpIsTunnelOnUnsecureEnabled: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsTunnelOnUnsecureEnabled).toInt()
                    _tmpIsTunnelOnUnsecureEnabled = _tmp_6 != 0
                    val _tmpWifiDetectionMethod: Int
                    _tmpWifiDetectionMethod = _stmt.getLong(_columnIndexOfWifiDetectionMethod).toInt()
                    val _tmpStartOnBoot: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfStartOnBoot).toInt()
                    _tmpStartOnBoot = _tmp_7 != 0
                    // Arguments are positional, so they must stay in the order of the entity's
                    // constructor; swapping two Booleans there would still compile and swap the
                    // values.
                    _result =
                        AutoTunnelSettings(_tmpId, _tmpIsAutoTunnelEnabled, _tmpIsTunnelOnMobileDataEnabled, _tmpTrustedNetworkSSIDs, _tmpIsTunnelOnEthernetEnabled, _tmpIsTunnelOnWifiEnabled, _tmpIsWildcardsEnabled, _tmpIsStopOnNoInternetEnabled, _tmpDebounceDelaySeconds, _tmpIsTunnelOnUnsecureEnabled, _tmpWifiDetectionMethod, _tmpStartOnBoot)
                } else {
                    // The null that callers get when the table holds no row.
                    _result = null
                }
                _result
            } finally {
                // Closed in finally, so the statement is released even when a column lookup
                // throws.
                _stmt.close()
            }
        }
    }

    /**
     * Same query and mapping as getAutoTunnelSettings, wrapped in a Flow that Room runs on
     * collection and again whenever auto_tunnel_settings is written, emitting null while the table
     * is empty.
     */
    override fun getAutoTunnelSettingsFlow(): Flow<AutoTunnelSettings?> {
        val _sql: String = "SELECT * FROM auto_tunnel_settings LIMIT 1"
        // The table array names what Room watches, so a write to any other table does not re-run
        // this query; false runs the query outside a transaction.
        return createFlow(__db, false, arrayOf("auto_tunnel_settings")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Looked up on every run of the query, since each emission prepares a new
                // statement.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                // As in the one-shot read, is_tunnel_enabled feeds isAutoTunnelEnabled.
                val _columnIndexOfIsAutoTunnelEnabled: Int = getColumnIndexOrThrow(_stmt, "is_tunnel_enabled")
                val _columnIndexOfIsTunnelOnMobileDataEnabled: Int = getColumnIndexOrThrow(_stmt, "is_tunnel_on_mobile_data_enabled")
                val _columnIndexOfTrustedNetworkSSIDs: Int = getColumnIndexOrThrow(_stmt, "trusted_network_ssids")
                val _columnIndexOfIsTunnelOnEthernetEnabled: Int = getColumnIndexOrThrow(_stmt, "is_tunnel_on_ethernet_enabled")
                val _columnIndexOfIsTunnelOnWifiEnabled: Int = getColumnIndexOrThrow(_stmt, "is_tunnel_on_wifi_enabled")
                val _columnIndexOfIsWildcardsEnabled: Int = getColumnIndexOrThrow(_stmt, "is_wildcards_enabled")
                val _columnIndexOfIsStopOnNoInternetEnabled: Int = getColumnIndexOrThrow(_stmt, "is_stop_on_no_internet_enabled")
                val _columnIndexOfDebounceDelaySeconds: Int = getColumnIndexOrThrow(_stmt, "debounce_delay_seconds")
                val _columnIndexOfIsTunnelOnUnsecureEnabled: Int = getColumnIndexOrThrow(_stmt, "is_tunnel_on_unsecure_enabled")
                val _columnIndexOfWifiDetectionMethod: Int = getColumnIndexOrThrow(_stmt, "wifi_detection_method")
                val _columnIndexOfStartOnBoot: Int = getColumnIndexOrThrow(_stmt, "start_on_boot")
                val _result: AutoTunnelSettings?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpIsAutoTunnelEnabled: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsAutoTunnelEnabled).toInt()
                    _tmpIsAutoTunnelEnabled = _tmp != 0
                    val _tmpIsTunnelOnMobileDataEnabled: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsTunnelOnMobileDataEnabled).toInt()
                    _tmpIsTunnelOnMobileDataEnabled = _tmp_1 != 0
                    val _tmpTrustedNetworkSSIDs: Set<String>
                    // Decoded the same way as in the one-shot read, so both paths yield the same
                    // set for the same text.
                    _tmpTrustedNetworkSSIDs = __databaseConverters.stringToSet(_stmt.getText(_columnIndexOfTrustedNetworkSSIDs))
                    val _tmpIsTunnelOnEthernetEnabled: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsTunnelOnEthernetEnabled).toInt()
                    _tmpIsTunnelOnEthernetEnabled = _tmp_2 != 0
                    val _tmpIsTunnelOnWifiEnabled: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsTunnelOnWifiEnabled).toInt()
                    _tmpIsTunnelOnWifiEnabled = _tmp_3 != 0
                    val _tmpIsWildcardsEnabled: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsWildcardsEnabled).toInt()
                    _tmpIsWildcardsEnabled = _tmp_4 != 0
                    val _tmpIsStopOnNoInternetEnabled: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsStopOnNoInternetEnabled).toInt()
                    _tmpIsStopOnNoInternetEnabled = _tmp_5 != 0
                    val _tmpDebounceDelaySeconds: Int
                    _tmpDebounceDelaySeconds = _stmt.getLong(_columnIndexOfDebounceDelaySeconds).toInt()
                    val _tmpIsTunnelOnUnsecureEnabled: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsTunnelOnUnsecureEnabled).toInt()
                    _tmpIsTunnelOnUnsecureEnabled = _tmp_6 != 0
                    val _tmpWifiDetectionMethod: Int
                    _tmpWifiDetectionMethod = _stmt.getLong(_columnIndexOfWifiDetectionMethod).toInt()
                    val _tmpStartOnBoot: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfStartOnBoot).toInt()
                    _tmpStartOnBoot = _tmp_7 != 0
                    // Built in the same positional order as the one-shot read; a change to one
                    // must also be made in the other.
                    _result =
                        AutoTunnelSettings(_tmpId, _tmpIsAutoTunnelEnabled, _tmpIsTunnelOnMobileDataEnabled, _tmpTrustedNetworkSSIDs, _tmpIsTunnelOnEthernetEnabled, _tmpIsTunnelOnWifiEnabled, _tmpIsWildcardsEnabled, _tmpIsStopOnNoInternetEnabled, _tmpDebounceDelaySeconds, _tmpIsTunnelOnUnsecureEnabled, _tmpWifiDetectionMethod, _tmpStartOnBoot)
                } else {
                    // AutoTunnelService replaces this null with a default AutoTunnelSettings
                    // entity.
                    _result = null
                }
                _result
            } finally {
                // Each run closes its own statement before its result is emitted.
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Lists no converter classes for Room to supply, since the DatabaseConverters used here is
         * built in init.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
