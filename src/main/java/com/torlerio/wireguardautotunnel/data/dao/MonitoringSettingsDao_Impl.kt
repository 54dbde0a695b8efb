/*
 * Stores and reads the single monitoring settings record in the monitoring_settings table of a
 * RoomDatabase, binding and reading each of the eight columns by hand. Writes go through one
 * upsert adapter: Room's EntityUpsertAdapter tries the INSERT first and falls back to the UPDATE
 * keyed by id when the insert hits a unique-key conflict. Reads come in two forms that share the
 * same SELECT and the same column-to-field mapping. One is a one-shot suspending read. The other
 * is a Flow that Room re-runs whenever monitoring_settings changes, so an upsert here makes the
 * flow emit again. Both reads give null when the table has no rows.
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

import com.torlerio.wireguardautotunnel.data.entity.MonitoringSettings

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class MonitoringSettingsDao_Impl(
  __db: RoomDatabase,
) : MonitoringSettingsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfMonitoringSettings: EntityUpsertAdapter<MonitoringSettings>
  init {
    this.__db = __db
    // The insert half binds eight parameters and the update half nine, the ninth being id again
    // for the WHERE clause. Each bind method must keep the same column order as its SQL string.
    this.__upsertAdapterOfMonitoringSettings = EntityUpsertAdapter<MonitoringSettings>(object : EntityInsertAdapter<MonitoringSettings>() {
      // nullif(?, 0) turns an id of 0 into NULL so the table can assign one. For example, an
      // entity with id 0 is inserted under a new id, while id 1 is stored as 1 and, if that row
      // exists, the conflict sends the upsert to the UPDATE below.
      protected override fun createQuery(): String = "INSERT INTO `monitoring_settings` (`id`,`is_ping_enabled`,`is_ping_monitoring_enabled`,`tunnel_ping_interval_sec`,`tunnel_ping_attempts`,`tunnel_ping_timeout_sec`,`show_detailed_ping_stats`,`is_local_logs_enabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MonitoringSettings) {
        statement.bindLong(1, entity.id.toLong())
        // Booleans are stored as 1 or 0, and the reads below treat any nonzero value as true.
        statement.bindLong(2, if (entity.isPingEnabled) 1L else 0L)
        statement.bindLong(3, if (entity.isPingMonitoringEnabled) 1L else 0L)
        statement.bindLong(4, entity.tunnelPingIntervalSeconds.toLong())
        statement.bindLong(5, entity.tunnelPingAttempts.toLong())
        // The timeout is the only nullable field. A null binds SQL NULL rather than 0, so the read
        // side can give back null.
        if (entity.tunnelPingTimeoutSeconds == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.tunnelPingTimeoutSeconds.toLong())
        }
        statement.bindLong(7, if (entity.showDetailedPingStats) 1L else 0L)
        statement.bindLong(8, if (entity.isLocalLogsEnabled) 1L else 0L)
      }
    }, object : EntityDeleteOrUpdateAdapter<MonitoringSettings>() {
      // id appears both in SET and in WHERE, and setting it to its own value leaves the key
      // unchanged.
      protected override fun createQuery(): String = "UPDATE `monitoring_settings` SET `id` = ?,`is_ping_enabled` = ?,`is_ping_monitoring_enabled` = ?,`tunnel_ping_interval_sec` = ?,`tunnel_ping_attempts` = ?,`tunnel_ping_timeout_sec` = ?,`show_detailed_ping_stats` = ?,`is_local_logs_enabled` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MonitoringSettings) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, if (entity.isPingEnabled) 1L else 0L)
        statement.bindLong(3, if (entity.isPingMonitoringEnabled) 1L else 0L)
        statement.bindLong(4, entity.tunnelPingIntervalSeconds.toLong())
        statement.bindLong(5, entity.tunnelPingAttempts.toLong())
        if (entity.tunnelPingTimeoutSeconds == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.tunnelPingTimeoutSeconds.toLong())
        }
        statement.bindLong(7, if (entity.showDetailedPingStats) 1L else 0L)
        statement.bindLong(8, if (entity.isLocalLogsEnabled) 1L else 0L)
        // This ninth parameter fills WHERE `id` = ?, so only the row whose id equals the entity's
        // id is overwritten.
        statement.bindLong(9, entity.id.toLong())
      }
    })
  }

  /**
   * Runs on a write connection (read-only false) inside a transaction (true), so the insert
   * attempt and any update fallback commit together.
   */
  public override suspend fun upsert(monitoringSettings: MonitoringSettings): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMonitoringSettings.upsert(_connection, monitoringSettings)
  }

  /**
   * Reads at most one row on a read-only connection without a transaction, and returns null when
   * the table is empty.
   */
  public override suspend fun getMonitoringSettings(): MonitoringSettings? {
    val _sql: String = "SELECT * FROM monitoring_settings LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are looked up by name because SELECT * yields table order. A missing column
        // throws here instead of reading a wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsPingEnabled: Int = getColumnIndexOrThrow(_stmt, "is_ping_enabled")
        val _columnIndexOfIsPingMonitoringEnabled: Int = getColumnIndexOrThrow(_stmt, "is_ping_monitoring_enabled")
        val _columnIndexOfTunnelPingIntervalSeconds: Int = getColumnIndexOrThrow(_stmt, "tunnel_ping_interval_sec")
        val _columnIndexOfTunnelPingAttempts: Int = getColumnIndexOrThrow(_stmt, "tunnel_ping_attempts")
        val _columnIndexOfTunnelPingTimeoutSeconds: Int = getColumnIndexOrThrow(_stmt, "tunnel_ping_timeout_sec")
        val _columnIndexOfShowDetailedPingStats: Int = getColumnIndexOrThrow(_stmt, "show_detailed_ping_stats")
        val _columnIndexOfIsLocalLogsEnabled: Int = getColumnIndexOrThrow(_stmt, "is_local_logs_enabled")
        val _result: MonitoringSettings?
        if (_stmt.step()) {
          val _tmpId: Int
          // Integers are read as Long and narrowed with toInt(), which keeps only the low 32 bits
          // of larger stored values.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIsPingEnabled: Boolean
          _tmpIsPingEnabled = _stmt.getLong(_columnIndexOfIsPingEnabled).toInt() != 0
          val _tmpIsPingMonitoringEnabled: Boolean
          _tmpIsPingMonitoringEnabled = _stmt.getLong(_columnIndexOfIsPingMonitoringEnabled).toInt() != 0
          val _tmpTunnelPingIntervalSeconds: Int
          _tmpTunnelPingIntervalSeconds = _stmt.getLong(_columnIndexOfTunnelPingIntervalSeconds).toInt()
          val _tmpTunnelPingAttempts: Int
          _tmpTunnelPingAttempts = _stmt.getLong(_columnIndexOfTunnelPingAttempts).toInt()
          val _tmpTunnelPingTimeoutSeconds: Int?
          if (_stmt.isNull(_columnIndexOfTunnelPingTimeoutSeconds)) {
            _tmpTunnelPingTimeoutSeconds = null
          } else {
            _tmpTunnelPingTimeoutSeconds = _stmt.getLong(_columnIndexOfTunnelPingTimeoutSeconds).toInt()
          }
          val _tmpShowDetailedPingStats: Boolean
          _tmpShowDetailedPingStats = _stmt.getLong(_columnIndexOfShowDetailedPingStats).toInt() != 0
          val _tmpIsLocalLogsEnabled: Boolean
          _tmpIsLocalLogsEnabled = _stmt.getLong(_columnIndexOfIsLocalLogsEnabled).toInt() != 0
          _result = MonitoringSettings(_tmpId,_tmpIsPingEnabled,_tmpIsPingMonitoringEnabled,_tmpTunnelPingIntervalSeconds,_tmpTunnelPingAttempts,_tmpTunnelPingTimeoutSeconds,_tmpShowDetailedPingStats,_tmpIsLocalLogsEnabled)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same query and mapping as getMonitoringSettings, but createFlow watches the
   * monitoring_settings table and re-runs the block after each change, emitting the current row or
   * null. The false argument leaves the read outside a transaction.
   */
  public override fun getMonitoringSettingsFlow(): Flow<MonitoringSettings?> {
    val _sql: String = "SELECT * FROM monitoring_settings LIMIT 1"
    return createFlow(__db, false, arrayOf("monitoring_settings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsPingEnabled: Int = getColumnIndexOrThrow(_stmt, "is_ping_enabled")
        val _columnIndexOfIsPingMonitoringEnabled: Int = getColumnIndexOrThrow(_stmt, "is_ping_monitoring_enabled")
        val _columnIndexOfTunnelPingIntervalSeconds: Int = getColumnIndexOrThrow(_stmt, "tunnel_ping_interval_sec")
        val _columnIndexOfTunnelPingAttempts: Int = getColumnIndexOrThrow(_stmt, "tunnel_ping_attempts")
        val _columnIndexOfTunnelPingTimeoutSeconds: Int = getColumnIndexOrThrow(_stmt, "tunnel_ping_timeout_sec")
        val _columnIndexOfShowDetailedPingStats: Int = getColumnIndexOrThrow(_stmt, "show_detailed_ping_stats")
        val _columnIndexOfIsLocalLogsEnabled: Int = getColumnIndexOrThrow(_stmt, "is_local_logs_enabled")
        val _result: MonitoringSettings?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIsPingEnabled: Boolean
          _tmpIsPingEnabled = _stmt.getLong(_columnIndexOfIsPingEnabled).toInt() != 0
          val _tmpIsPingMonitoringEnabled: Boolean
          _tmpIsPingMonitoringEnabled = _stmt.getLong(_columnIndexOfIsPingMonitoringEnabled).toInt() != 0
          val _tmpTunnelPingIntervalSeconds: Int
          _tmpTunnelPingIntervalSeconds = _stmt.getLong(_columnIndexOfTunnelPingIntervalSeconds).toInt()
          val _tmpTunnelPingAttempts: Int
          _tmpTunnelPingAttempts = _stmt.getLong(_columnIndexOfTunnelPingAttempts).toInt()
          val _tmpTunnelPingTimeoutSeconds: Int?
          if (_stmt.isNull(_columnIndexOfTunnelPingTimeoutSeconds)) {
            _tmpTunnelPingTimeoutSeconds = null
          } else {
            _tmpTunnelPingTimeoutSeconds = _stmt.getLong(_columnIndexOfTunnelPingTimeoutSeconds).toInt()
          }
          val _tmpShowDetailedPingStats: Boolean
          _tmpShowDetailedPingStats = _stmt.getLong(_columnIndexOfShowDetailedPingStats).toInt() != 0
          val _tmpIsLocalLogsEnabled: Boolean
          _tmpIsLocalLogsEnabled = _stmt.getLong(_columnIndexOfIsLocalLogsEnabled).toInt() != 0
          _result = MonitoringSettings(_tmpId,_tmpIsPingEnabled,_tmpIsPingMonitoringEnabled,_tmpTunnelPingIntervalSeconds,_tmpTunnelPingAttempts,_tmpTunnelPingTimeoutSeconds,_tmpShowDetailedPingStats,_tmpIsLocalLogsEnabled)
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
     * The list is empty because every column maps directly to Int, Int? or Boolean, so no type
     * converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
