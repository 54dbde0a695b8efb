/*
 * Implements LockdownSettingsDao on Room's SQLite statement API for the lockdown_settings table.
 * The constructor builds one upsert adapter from an INSERT and an UPDATE, and upsert runs it in a
 * write transaction. Both reads run the same SELECT and map the first row's integer columns into a
 * LockdownSettings. The suspend read runs once, while the Flow re-runs whenever Room reports the
 * table as changed.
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
import com.torlerio.wireguardautotunnel.data.entity.LockdownSettings
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length")
public class LockdownSettingsDao_Impl(
    __db: RoomDatabase,
) : LockdownSettingsDao {
    /**
     * Database handle used by every query and by the flow.
     */
    private val __db: RoomDatabase

    /**
     * Insert and update halves used by upsert; built once in init and reused for every call.
     */
    private val __upsertAdapterOfLockdownSettings: EntityUpsertAdapter<LockdownSettings>

    init {
        this.__db = __db
        // Room's upsert adapter first tries the insert below and, when it fails on a primary-key
        // or unique conflict, falls back to the update for the same entity.
        this.__upsertAdapterOfLockdownSettings =
            EntityUpsertAdapter<LockdownSettings>(
                object : EntityInsertAdapter<LockdownSettings>() {
                    // nullif(?, 0) binds an id of 0 as NULL, so SQLite assigns a fresh rowid;
                    // LockdownSettings() with id 0 inserts a new row, while id 5 is kept as 5.
                    protected override fun createQuery(): String =
                        "INSERT INTO `lockdown_settings` (`id`,`bypass_lan`,`metered`,`dual_stack`) VALUES (nullif(?, 0),?,?,?)"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: LockdownSettings,
                    ) {
                        // Parameter indexes follow the INSERT column order: 1 id, 2 bypass_lan, 3
                        // metered, 4 dual_stack.
                        statement.bindLong(1, entity.id.toLong())
                        // SQLite has no boolean type, so each flag is stored as 1 for true and 0
                        // for false.
                        val _tmp: Int = if (entity.bypassLan) 1 else 0
                        statement.bindLong(2, _tmp.toLong())
                        val _tmp_1: Int = if (entity.metered) 1 else 0
                        statement.bindLong(3, _tmp_1.toLong())
                        val _tmp_2: Int = if (entity.dualStack) 1 else 0
                        statement.bindLong(4, _tmp_2.toLong())
                    }
                },
                object : EntityDeleteOrUpdateAdapter<LockdownSettings>() {
                    // The id is both set and matched, so the update rewrites the row with this
                    // entity's id and leaves the key unchanged.
                    protected override fun createQuery(): String =
                        "UPDATE `lockdown_settings` SET `id` = ?,`bypass_lan` = ?,`metered` = ?,`dual_stack` = ? WHERE `id` = ?"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: LockdownSettings,
                    ) {
                        statement.bindLong(1, entity.id.toLong())
                        val _tmp: Int = if (entity.bypassLan) 1 else 0
                        statement.bindLong(2, _tmp.toLong())
                        val _tmp_1: Int = if (entity.metered) 1 else 0
                        statement.bindLong(3, _tmp_1.toLong())
                        val _tmp_2: Int = if (entity.dualStack) 1 else 0
                        statement.bindLong(4, _tmp_2.toLong())
                        // The fifth parameter fills the WHERE clause and must equal parameter 1 so
                        // the matched row keeps its id.
                        statement.bindLong(5, entity.id.toLong())
                    }
                },
            )
    }

    /**
     * The flags mean not read-only and wrapped in a transaction, so the insert attempt and any
     * fallback update commit together.
     */
    override suspend fun upsert(lockdownSettings: LockdownSettings): Unit =
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfLockdownSettings.upsert(_connection, lockdownSettings)
        }

    override suspend fun getLockdownSettings(): LockdownSettings? {
        val _sql: String = "SELECT * FROM lockdown_settings LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are looked up by name and throw if the table lacks one, instead of
                // reading a wrong index.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfBypassLan: Int = getColumnIndexOrThrow(_stmt, "bypass_lan")
                val _columnIndexOfMetered: Int = getColumnIndexOrThrow(_stmt, "metered")
                val _columnIndexOfDualStack: Int = getColumnIndexOrThrow(_stmt, "dual_stack")
                val _result: LockdownSettings?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpBypassLan: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfBypassLan).toInt()
                    // Any non-zero stored value maps to true, so a stored 2 also reads as true.
                    _tmpBypassLan = _tmp != 0
                    val _tmpMetered: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfMetered).toInt()
                    _tmpMetered = _tmp_1 != 0
                    val _tmpDualStack: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfDualStack).toInt()
                    _tmpDualStack = _tmp_2 != 0
                    _result =
                        LockdownSettings(_tmpId, _tmpBypassLan, _tmpMetered, _tmpDualStack)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup throws.
                _stmt.close()
            }
        }
    }

    override fun getLockdownSettingsFlow(): Flow<LockdownSettings?> {
        val _sql: String = "SELECT * FROM lockdown_settings LIMIT 1"
        // The table list makes Room re-run this block and emit again whenever lockdown_settings is
        // written, so deleting the row emits null.
        return createFlow(__db, false, arrayOf("lockdown_settings")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfBypassLan: Int = getColumnIndexOrThrow(_stmt, "bypass_lan")
                val _columnIndexOfMetered: Int = getColumnIndexOrThrow(_stmt, "metered")
                val _columnIndexOfDualStack: Int = getColumnIndexOrThrow(_stmt, "dual_stack")
                val _result: LockdownSettings?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpBypassLan: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfBypassLan).toInt()
                    _tmpBypassLan = _tmp != 0
                    val _tmpMetered: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfMetered).toInt()
                    _tmpMetered = _tmp_1 != 0
                    val _tmpDualStack: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfDualStack).toInt()
                    _tmpDualStack = _tmp_2 != 0
                    _result =
                        LockdownSettings(_tmpId, _tmpBypassLan, _tmpMetered, _tmpDualStack)
                } else {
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
         * Empty because every column here is an integer or boolean, so no type converters are
         * needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
