/*
 * Stores and reads proxy configuration in the proxy_settings table through Room. A reusable upsert
 * adapter writes a ProxySettings row, and two readers map the first row back into a ProxySettings:
 * one as a suspend call and one as a Flow. Writes run inside a write transaction and reads run on
 * a read-only connection. Every column appears in four places: the insert bind, the update bind
 * and both read blocks, so a schema or field change must be mirrored in all four. Booleans are
 * stored as integers 1 and 0, and nullable strings are stored as SQL NULL.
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

import com.torlerio.wireguardautotunnel.data.entity.ProxySettings

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Holds the database handle and one upsert adapter, which is built once in init and reused on
 * every save; all public methods reach SQLite only through __db.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class ProxySettingsDao_Impl(
  __db: RoomDatabase,
) : ProxySettingsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfProxySettings: EntityUpsertAdapter<ProxySettings>
  init {
    this.__db = __db
    // The upsert adapter runs the insert statement first and falls back to the update statement
    // when the insert hits a unique-key conflict, so saving the same id twice overwrites the row
    // instead of failing.
    this.__upsertAdapterOfProxySettings = EntityUpsertAdapter<ProxySettings>(object :
        EntityInsertAdapter<ProxySettings>() {
      // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is 0 is inserted without an
      // explicit key value, while an id of 5 is inserted as 5.
      protected override fun createQuery(): String =
          "INSERT INTO `proxy_settings` (`id`,`socks5_proxy_enabled`,`socks5_proxy_bind_address`,`http_proxy_enable`,`http_proxy_bind_address`,`proxy_username`,`proxy_password`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Bind positions 1 to 7 must follow the column order written in the insert text above;
      // reordering either side writes values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: ProxySettings) {
        statement.bindLong(1, entity.id)
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        val _tmp: Int = if (entity.socks5ProxyEnabled) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmpSocks5ProxyBindAddress: String? = entity.socks5ProxyBindAddress
        // A null string is bound with bindNull because bindText accepts only a non-null value.
        if (_tmpSocks5ProxyBindAddress == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSocks5ProxyBindAddress)
        }
        val _tmp_1: Int = if (entity.httpProxyEnabled) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmpHttpProxyBindAddress: String? = entity.httpProxyBindAddress
        if (_tmpHttpProxyBindAddress == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpHttpProxyBindAddress)
        }
        val _tmpProxyUsername: String? = entity.proxyUsername
        if (_tmpProxyUsername == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpProxyUsername)
        }
        val _tmpProxyPassword: String? = entity.proxyPassword
        if (_tmpProxyPassword == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpProxyPassword)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<ProxySettings>() {
      // The key is both set and matched: position 1 writes id and position 8 filters on it. Both
      // take entity.id, so with id 5 the statement runs SET id = 5 ... WHERE id = 5 and the row
      // keeps its key.
      protected override fun createQuery(): String =
          "UPDATE `proxy_settings` SET `id` = ?,`socks5_proxy_enabled` = ?,`socks5_proxy_bind_address` = ?,`http_proxy_enable` = ?,`http_proxy_bind_address` = ?,`proxy_username` = ?,`proxy_password` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProxySettings) {
        statement.bindLong(1, entity.id)
        val _tmp: Int = if (entity.socks5ProxyEnabled) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmpSocks5ProxyBindAddress: String? = entity.socks5ProxyBindAddress
        if (_tmpSocks5ProxyBindAddress == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSocks5ProxyBindAddress)
        }
        val _tmp_1: Int = if (entity.httpProxyEnabled) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmpHttpProxyBindAddress: String? = entity.httpProxyBindAddress
        if (_tmpHttpProxyBindAddress == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpHttpProxyBindAddress)
        }
        val _tmpProxyUsername: String? = entity.proxyUsername
        if (_tmpProxyUsername == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpProxyUsername)
        }
        val _tmpProxyPassword: String? = entity.proxyPassword
        if (_tmpProxyPassword == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpProxyPassword)
        }
        // Position 8 fills the WHERE clause, and it is the one binding the insert side does not
        // have.
        statement.bindLong(8, entity.id)
      }
    })
  }

  /**
   * Passing read-only false and in-transaction true makes the insert attempt and any fallback
   * update commit or roll back together.
   */
  public override suspend fun upsert(proxySettings: ProxySettings): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfProxySettings.upsert(_connection, proxySettings)
  }

  public override suspend fun getProxySettings(): ProxySettings? {
    // LIMIT 1 has no ORDER BY, so if the table ever holds several rows, SQLite chooses which one
    // is returned.
    val _sql: String = "SELECT * FROM proxy_settings LIMIT 1"
    // Runs on a read-only connection outside a transaction, because it issues a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are resolved by name before stepping, so a missing column throws at once
        // rather than reading the wrong slot.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSocks5ProxyEnabled: Int = getColumnIndexOrThrow(_stmt,
            "socks5_proxy_enabled")
        val _columnIndexOfSocks5ProxyBindAddress: Int = getColumnIndexOrThrow(_stmt,
            "socks5_proxy_bind_address")
        // The column is spelled http_proxy_enable while the field is httpProxyEnabled, and the
        // lookup must use the column spelling.
        val _columnIndexOfHttpProxyEnabled: Int = getColumnIndexOrThrow(_stmt, "http_proxy_enable")
        val _columnIndexOfHttpProxyBindAddress: Int = getColumnIndexOrThrow(_stmt,
            "http_proxy_bind_address")
        val _columnIndexOfProxyUsername: Int = getColumnIndexOrThrow(_stmt, "proxy_username")
        val _columnIndexOfProxyPassword: Int = getColumnIndexOrThrow(_stmt, "proxy_password")
        // _result is set to null when step() finds no row, so an empty table yields null rather
        // than an exception.
        val _result: ProxySettings?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSocks5ProxyEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSocks5ProxyEnabled).toInt()
          // Any nonzero stored value counts as enabled: a stored 2 reads as true and 0 reads as
          // false.
          _tmpSocks5ProxyEnabled = _tmp != 0
          // isNull is checked before getText, so a NULL column comes back as a Kotlin null.
          val _tmpSocks5ProxyBindAddress: String?
          if (_stmt.isNull(_columnIndexOfSocks5ProxyBindAddress)) {
            _tmpSocks5ProxyBindAddress = null
          } else {
            _tmpSocks5ProxyBindAddress = _stmt.getText(_columnIndexOfSocks5ProxyBindAddress)
          }
          val _tmpHttpProxyEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHttpProxyEnabled).toInt()
          _tmpHttpProxyEnabled = _tmp_1 != 0
          val _tmpHttpProxyBindAddress: String?
          if (_stmt.isNull(_columnIndexOfHttpProxyBindAddress)) {
            _tmpHttpProxyBindAddress = null
          } else {
            _tmpHttpProxyBindAddress = _stmt.getText(_columnIndexOfHttpProxyBindAddress)
          }
          val _tmpProxyUsername: String?
          if (_stmt.isNull(_columnIndexOfProxyUsername)) {
            _tmpProxyUsername = null
          } else {
            _tmpProxyUsername = _stmt.getText(_columnIndexOfProxyUsername)
          }
          val _tmpProxyPassword: String?
          if (_stmt.isNull(_columnIndexOfProxyPassword)) {
            _tmpProxyPassword = null
          } else {
            _tmpProxyPassword = _stmt.getText(_columnIndexOfProxyPassword)
          }
          // Constructor arguments are positional and must match the parameter order of
          // ProxySettings.
          _result =
              ProxySettings(_tmpId, _tmpSocks5ProxyEnabled, _tmpSocks5ProxyBindAddress,
              _tmpHttpProxyEnabled, _tmpHttpProxyBindAddress, _tmpProxyUsername, _tmpProxyPassword)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup throws.
        _stmt.close()
      }
    }
  }

  public override fun getProxySettingsFlow(): Flow<ProxySettings?> {
    val _sql: String = "SELECT * FROM proxy_settings LIMIT 1"
    // createFlow watches the proxy_settings table and re-runs this block after each change to it.
    // It emits null while the table is empty, and each upsert through this DAO produces a fresh
    // emission.
    return createFlow(__db, false, arrayOf("proxy_settings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Uses the same mapping as getProxySettings, so the two blocks must be kept identical when
        // columns change.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSocks5ProxyEnabled: Int = getColumnIndexOrThrow(_stmt,
            "socks5_proxy_enabled")
        val _columnIndexOfSocks5ProxyBindAddress: Int = getColumnIndexOrThrow(_stmt,
            "socks5_proxy_bind_address")
        val _columnIndexOfHttpProxyEnabled: Int = getColumnIndexOrThrow(_stmt, "http_proxy_enable")
        val _columnIndexOfHttpProxyBindAddress: Int = getColumnIndexOrThrow(_stmt,
            "http_proxy_bind_address")
        val _columnIndexOfProxyUsername: Int = getColumnIndexOrThrow(_stmt, "proxy_username")
        val _columnIndexOfProxyPassword: Int = getColumnIndexOrThrow(_stmt, "proxy_password")
        val _result: ProxySettings?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSocks5ProxyEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSocks5ProxyEnabled).toInt()
          _tmpSocks5ProxyEnabled = _tmp != 0
          val _tmpSocks5ProxyBindAddress: String?
          if (_stmt.isNull(_columnIndexOfSocks5ProxyBindAddress)) {
            _tmpSocks5ProxyBindAddress = null
          } else {
            _tmpSocks5ProxyBindAddress = _stmt.getText(_columnIndexOfSocks5ProxyBindAddress)
          }
          val _tmpHttpProxyEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHttpProxyEnabled).toInt()
          _tmpHttpProxyEnabled = _tmp_1 != 0
          val _tmpHttpProxyBindAddress: String?
          if (_stmt.isNull(_columnIndexOfHttpProxyBindAddress)) {
            _tmpHttpProxyBindAddress = null
          } else {
            _tmpHttpProxyBindAddress = _stmt.getText(_columnIndexOfHttpProxyBindAddress)
          }
          val _tmpProxyUsername: String?
          if (_stmt.isNull(_columnIndexOfProxyUsername)) {
            _tmpProxyUsername = null
          } else {
            _tmpProxyUsername = _stmt.getText(_columnIndexOfProxyUsername)
          }
          val _tmpProxyPassword: String?
          if (_stmt.isNull(_columnIndexOfProxyPassword)) {
            _tmpProxyPassword = null
          } else {
            _tmpProxyPassword = _stmt.getText(_columnIndexOfProxyPassword)
          }
          _result =
              ProxySettings(_tmpId, _tmpSocks5ProxyEnabled, _tmpSocks5ProxyBindAddress,
              _tmpHttpProxyEnabled, _tmpHttpProxyBindAddress, _tmpProxyUsername, _tmpProxyPassword)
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
     * Returns an empty list because every column maps directly to a Long, Boolean or String
     * without a custom type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
