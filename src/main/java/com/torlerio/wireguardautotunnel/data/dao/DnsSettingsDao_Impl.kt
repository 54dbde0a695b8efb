/*
 * Stores and reads one DNS settings record in the dns_settings table. Writes go through an upsert
 * adapter that first tries an insert and, if that hits a key conflict, runs an update keyed by id
 * instead. Both the one-shot read and the observable read select the first row and map it back to
 * DnsSettings. A single DatabaseConverters instance handles the protocol in both directions, so
 * its fromDnsProtocol and toDnsProtocol mappings must stay inverse to each other.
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
import com.torlerio.wireguardautotunnel.data.entity.DnsSettings
import com.torlerio.wireguardautotunnel.data.model.DnsProtocol
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length")
public class DnsSettingsDao_Impl(
    __db: RoomDatabase,
) : DnsSettingsDao {
    private val __db: RoomDatabase

    private val __databaseConverters: DatabaseConverters

    private val __upsertAdapterOfDnsSettings: EntityUpsertAdapter<DnsSettings>

    init {
        this.__db = __db
        // The same converter instance is shared by both write adapters and both read paths.
        this.__databaseConverters = DatabaseConverters()
        // The insert adapter runs first; the update adapter runs only when the insert fails on a
        // primary key or unique conflict.
        this.__upsertAdapterOfDnsSettings =
            EntityUpsertAdapter<DnsSettings>(
                object : EntityInsertAdapter<DnsSettings>() {
                    // The nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                    // rowid. For example, an entity with id 0 adds a new row, while id 3 inserts
                    // or conflicts on row 3.
                    protected override fun createQuery(): String =
                        "INSERT INTO `dns_settings` (`id`,`dns_protocol`,`dns_endpoint`,`global_tunnel_dns_enabled`) VALUES (nullif(?, 0),?,?,?)"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: DnsSettings,
                    ) {
                        statement.bindLong(1, entity.id.toLong())
                        // The protocol is stored as the integer returned by the converter and
                        // decoded with toDnsProtocol on read.
                        statement.bindLong(2, __databaseConverters.fromDnsProtocol(entity.dnsProtocol).toLong())
                        val _tmpDnsEndpoint: String? = entity.dnsEndpoint
                        // A null endpoint becomes SQL NULL, which the read paths detect with
                        // isNull.
                        if (_tmpDnsEndpoint == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindText(3, _tmpDnsEndpoint)
                        }
                        // The boolean is stored as 1 or 0, and any nonzero value reads back as
                        // true.
                        val _tmp: Int = if (entity.isGlobalTunnelDnsEnabled) 1 else 0
                        statement.bindLong(4, _tmp.toLong())
                    }
                },
                object : EntityDeleteOrUpdateAdapter<DnsSettings>() {
                    // The id is bound twice, once in SET and once in WHERE, so the row keeps its
                    // key. An entity with id 0 matches no existing row here.
                    protected override fun createQuery(): String =
                        "UPDATE `dns_settings` SET `id` = ?,`dns_protocol` = ?,`dns_endpoint` = ?,`global_tunnel_dns_enabled` = ? WHERE `id` = ?"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: DnsSettings,
                    ) {
                        statement.bindLong(1, entity.id.toLong())
                        statement.bindLong(2, __databaseConverters.fromDnsProtocol(entity.dnsProtocol).toLong())
                        val _tmpDnsEndpoint: String? = entity.dnsEndpoint
                        if (_tmpDnsEndpoint == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindText(3, _tmpDnsEndpoint)
                        }
                        val _tmp: Int = if (entity.isGlobalTunnelDnsEnabled) 1 else 0
                        statement.bindLong(4, _tmp.toLong())
                        // The fifth parameter is the WHERE key and must equal the id bound to the
                        // first parameter.
                        statement.bindLong(5, entity.id.toLong())
                    }
                },
            )
    }

    /**
     * This runs as a writable transaction, so the insert attempt and the update fallback are
     * applied together.
     */
    override suspend fun upsert(dnsSettings: DnsSettings): Unit =
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfDnsSettings.upsert(_connection, dnsSettings)
        }

    /**
     * This is a read-only call made outside a transaction. It returns null when the table has no
     * rows.
     */
    override suspend fun getDnsSettings(): DnsSettings? {
        // With no ORDER BY, which row comes back is not fixed if the table ever holds more than
        // one.
        val _sql: String = "SELECT * FROM dns_settings LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are looked up by name, and a missing column throws rather than reading a
                // wrong index.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDnsProtocol: Int = getColumnIndexOrThrow(_stmt, "dns_protocol")
                val _columnIndexOfDnsEndpoint: Int = getColumnIndexOrThrow(_stmt, "dns_endpoint")
                val _columnIndexOfIsGlobalTunnelDnsEnabled: Int = getColumnIndexOrThrow(_stmt, "global_tunnel_dns_enabled")
                val _result: DnsSettings?
                if (_stmt.step()) {
                    val _tmpId: Int
                    // The stored 64-bit value is narrowed to Int to match the entity field.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpDnsProtocol: DnsProtocol
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfDnsProtocol).toInt()
                    _tmpDnsProtocol = __databaseConverters.toDnsProtocol(_tmp)
                    val _tmpDnsEndpoint: String?
                    if (_stmt.isNull(_columnIndexOfDnsEndpoint)) {
                        _tmpDnsEndpoint = null
                    } else {
                        _tmpDnsEndpoint = _stmt.getText(_columnIndexOfDnsEndpoint)
                    }
                    val _tmpIsGlobalTunnelDnsEnabled: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsGlobalTunnelDnsEnabled).toInt()
                    _tmpIsGlobalTunnelDnsEnabled = _tmp_1 != 0
                    _result =
                        DnsSettings(_tmpId, _tmpDnsProtocol, _tmpDnsEndpoint, _tmpIsGlobalTunnelDnsEnabled)
                } else {
                    // An empty table yields null instead of throwing.
                    _result = null
                }
                _result
            } finally {
                // The statement is closed even when mapping or a converter throws.
                _stmt.close()
            }
        }
    }

    /**
     * The flow watches the dns_settings table and runs the query again after each write to it, so
     * every upsert makes it emit the current first row.
     */
    override fun getDnsSettingsFlow(): Flow<DnsSettings?> {
        val _sql: String = "SELECT * FROM dns_settings LIMIT 1"
        return createFlow(__db, false, arrayOf("dns_settings")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDnsProtocol: Int = getColumnIndexOrThrow(_stmt, "dns_protocol")
                val _columnIndexOfDnsEndpoint: Int = getColumnIndexOrThrow(_stmt, "dns_endpoint")
                val _columnIndexOfIsGlobalTunnelDnsEnabled: Int = getColumnIndexOrThrow(_stmt, "global_tunnel_dns_enabled")
                val _result: DnsSettings?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpDnsProtocol: DnsProtocol
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfDnsProtocol).toInt()
                    _tmpDnsProtocol = __databaseConverters.toDnsProtocol(_tmp)
                    val _tmpDnsEndpoint: String?
                    if (_stmt.isNull(_columnIndexOfDnsEndpoint)) {
                        _tmpDnsEndpoint = null
                    } else {
                        _tmpDnsEndpoint = _stmt.getText(_columnIndexOfDnsEndpoint)
                    }
                    val _tmpIsGlobalTunnelDnsEnabled: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsGlobalTunnelDnsEnabled).toInt()
                    _tmpIsGlobalTunnelDnsEnabled = _tmp_1 != 0
                    _result =
                        DnsSettings(_tmpId, _tmpDnsProtocol, _tmpDnsEndpoint, _tmpIsGlobalTunnelDnsEnabled)
                } else {
                    // The flow emits null while the table is empty and emits a value again once a
                    // row is inserted.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * The list is empty because DatabaseConverters is built directly in init rather than
         * supplied to the database.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
