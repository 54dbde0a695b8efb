/*
 * Stores and reads TunnelConfig rows in the tunnel_config SQLite table through a RoomDatabase,
 * implementing TunnelConfigDao. Writes go through three statement adapters that all bind the same
 * fifteen columns in the same order: insert-or-replace, delete by id, and insert-then-update
 * upsert. Each read prepares its own SELECT, finds columns by name and rebuilds TunnelConfig
 * objects row by row. Set fields pass through one shared DatabaseConverters instance as text, and
 * booleans are stored as 1 or 0. Suspending calls borrow a connection through performSuspending,
 * with writes inside a transaction, and the Flow queries re-run whenever tunnel_config changes.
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
import com.torlerio.wireguardautotunnel.data.entity.TunnelConfig
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Every method borrows a connection from __db for one call only and closes each statement it
 * prepares before returning. The class keeps no per-call data between calls, only the adapters and
 * the converter built at construction. The unchecked-cast suppression covers the whole class.
 */
@Suppress("UNCHECKED_CAST")
public class TunnelConfigDao_Impl(
  private val __db: RoomDatabase
) : TunnelConfigDao {
  /**
   * One converter is shared by every bind and every row mapping below. Text written by setToString
   * must parse back through stringToSet to an equal set, or tunnelNetworks and autoTunnelApps will
   * not survive a save and reload.
   */
  private val databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Backs saveAll. With OR REPLACE, a row that clashes with an existing key or unique value is
   * removed and the new row is written in its place. Saving a tunnel whose id already exists
   * therefore overwrites every column of that row instead of failing.
   */
  private val __insertAdapterOfTunnelConfig: EntityInsertAdapter<TunnelConfig> = object : EntityInsertAdapter<TunnelConfig>() {
    // Placeholders are numbered 1 to 15 in the column order listed here, and bind below must
    // follow exactly that order. Adding a column means editing this list, both upsert statements,
    // all three bind methods and every read mapping. nullif(?, 0) turns an id of 0 into NULL, so
    // an entity that has no id yet is not stored under the literal key 0; any other id is stored
    // as given.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `tunnel_config` (`id`,`name`,`wg_quick`,`tunnel_networks`,`is_mobile_data_tunnel`,`is_primary_tunnel`,`am_quick`,`is_Active`,`restart_on_ping_failure`,`ping_target`,`is_ethernet_tunnel`,`is_ipv4_preferred`,`position`,`auto_tunnel_apps`,`is_metered`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: TunnelConfig) {
      // The Int id is widened to Long; an id of 0 reaches the table as NULL because of the nullif
      // in the query.
      statement.bindLong(1, entity.id.toLong())
      // getByName, getGlobalTunnel and the name exclusions in the other queries compare against
      // this exact text.
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.wgQuick)
      // tunnelNetworks is stored as one text value, so findByTunnelNetworkName searches inside
      // this text rather than by set element.
      val _tmp: String = databaseConverters.setToString(entity.tunnelNetworks)
      statement.bindText(4, _tmp)
      // Each boolean becomes 1 or 0. The read paths treat any nonzero value as true, while
      // getActive, findByPrimary, findByMobileDataTunnel and the reset methods match exactly 1;
      // with only 1 or 0 ever written here, the two rules agree.
      val _tmp_1: Int = if (entity.isMobileDataTunnel) 1 else 0
      statement.bindLong(5, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.isPrimaryTunnel) 1 else 0
      statement.bindLong(6, _tmp_2.toLong())
      statement.bindText(7, entity.amQuick)
      // resetActiveTunnels and getActive read this column; getStartTunnel ranks a row first when
      // it holds 1.
      val _tmp_3: Int = if (entity.isActive) 1 else 0
      statement.bindLong(8, _tmp_3.toLong())
      val _tmp_4: Int = if (entity.restartOnPingFailure) 1 else 0
      statement.bindLong(9, _tmp_4.toLong())
      // pingTarget is the only nullable field written. Copying it to a local lets the null check
      // smart-cast it. NULL is bound explicitly so the read mapping returns null through isNull;
      // name, wgQuick and amQuick are always bound as text.
      val _tmp_5: String? = entity.pingTarget
      if (_tmp_5 == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmp_5)
      }
      val _tmp_6: Int = if (entity.isEthernetTunnel) 1 else 0
      statement.bindLong(11, _tmp_6.toLong())
      val _tmp_7: Int = if (entity.isIpv4Preferred) 1 else 0
      statement.bindLong(12, _tmp_7.toLong())
      // position is the sort key for getAllFlow, getAllTunnelsExceptGlobal, getDefaultTunnel and
      // getStartTunnel, where a smaller value comes first.
      statement.bindLong(13, entity.position.toLong())
      val _tmp_8: String = databaseConverters.setToString(entity.autoTunnelApps)
      statement.bindText(14, _tmp_8)
      val _tmp_9: Int = if (entity.isMetered) 1 else 0
      statement.bindLong(15, _tmp_9.toLong())
    }
  }

  /**
   * Backs both delete overloads. Only the id is bound, so a passed entity whose other fields
   * differ from the stored row still deletes that row. An entity whose id matches no row changes
   * nothing and raises no error.
   */
  private val __deleteAdapterOfTunnelConfig: EntityDeleteOrUpdateAdapter<TunnelConfig> = object : EntityDeleteOrUpdateAdapter<TunnelConfig>() {
    protected override fun createQuery(): String = "DELETE FROM `tunnel_config` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: TunnelConfig) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  /**
   * Backs upsert. EntityUpsertAdapter first runs the plain INSERT below; if that fails on a unique
   * constraint, it runs the UPDATE adapter for the same entity. An existing row is thus changed in
   * place, not deleted and re-inserted as with the OR REPLACE statement.
   */
  private val __upsertAdapterOfTunnelConfig: EntityUpsertAdapter<TunnelConfig> = EntityUpsertAdapter<TunnelConfig>(object : EntityInsertAdapter<TunnelConfig>() {
      // Same columns and nullif rule as the saveAll statement, but without OR REPLACE. A clash on
      // the key must raise the constraint error, because that error is what switches the upsert
      // adapter to its update path.
      protected override fun createQuery(): String = "INSERT INTO `tunnel_config` (`id`,`name`,`wg_quick`,`tunnel_networks`,`is_mobile_data_tunnel`,`is_primary_tunnel`,`am_quick`,`is_Active`,`restart_on_ping_failure`,`ping_target`,`is_ethernet_tunnel`,`is_ipv4_preferred`,`position`,`auto_tunnel_apps`,`is_metered`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binding mirrors the saveAll adapter field for field, so any column change must be made in
      // both places.
      protected override fun bind(statement: SQLiteStatement, entity: TunnelConfig) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.wgQuick)
        val _tmp: String = databaseConverters.setToString(entity.tunnelNetworks)
        statement.bindText(4, _tmp)
        val _tmp_1: Int = if (entity.isMobileDataTunnel) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isPrimaryTunnel) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.amQuick)
        val _tmp_3: Int = if (entity.isActive) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.restartOnPingFailure) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        val _tmp_5: String? = entity.pingTarget
        if (_tmp_5 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_5)
        }
        val _tmp_6: Int = if (entity.isEthernetTunnel) 1 else 0
        statement.bindLong(11, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isIpv4Preferred) 1 else 0
        statement.bindLong(12, _tmp_7.toLong())
        statement.bindLong(13, entity.position.toLong())
        val _tmp_8: String = databaseConverters.setToString(entity.autoTunnelApps)
        statement.bindText(14, _tmp_8)
        val _tmp_9: Int = if (entity.isMetered) 1 else 0
        statement.bindLong(15, _tmp_9.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<TunnelConfig>() {
      // Sixteen placeholders: the fifteen SET values, then the id in WHERE. Writing id back as its
      // own value leaves the key unchanged.
      protected override fun createQuery(): String = "UPDATE `tunnel_config` SET `id` = ?,`name` = ?,`wg_quick` = ?,`tunnel_networks` = ?,`is_mobile_data_tunnel` = ?,`is_primary_tunnel` = ?,`am_quick` = ?,`is_Active` = ?,`restart_on_ping_failure` = ?,`ping_target` = ?,`is_ethernet_tunnel` = ?,`is_ipv4_preferred` = ?,`position` = ?,`auto_tunnel_apps` = ?,`is_metered` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TunnelConfig) {
        // Parameter 1 is the id written by SET; the row to change is chosen by parameter 16 at the
        // end.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.wgQuick)
        val _tmp: String = databaseConverters.setToString(entity.tunnelNetworks)
        statement.bindText(4, _tmp)
        val _tmp_1: Int = if (entity.isMobileDataTunnel) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isPrimaryTunnel) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.amQuick)
        val _tmp_3: Int = if (entity.isActive) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.restartOnPingFailure) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        val _tmp_5: String? = entity.pingTarget
        if (_tmp_5 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_5)
        }
        val _tmp_6: Int = if (entity.isEthernetTunnel) 1 else 0
        statement.bindLong(11, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isIpv4Preferred) 1 else 0
        statement.bindLong(12, _tmp_7.toLong())
        statement.bindLong(13, entity.position.toLong())
        val _tmp_8: String = databaseConverters.setToString(entity.autoTunnelApps)
        statement.bindText(14, _tmp_8)
        val _tmp_9: Int = if (entity.isMetered) 1 else 0
        statement.bindLong(15, _tmp_9.toLong())
        // The same id is bound again for the WHERE clause. Left unbound, the parameter would be
        // NULL in SQLite, id = NULL would match no row, and the fallback update would silently do
        // nothing.
        statement.bindLong(16, entity.id.toLong())
      }
    })

  /**
   * Inserts each element in list order inside one write transaction, so if any insert throws, the
   * whole batch rolls back; an empty list writes nothing. Every element uses the OR REPLACE
   * statement, so when the list holds two entities with the same nonzero id, the later one is what
   * remains stored.
   */
  public override suspend fun saveAll(t: List<TunnelConfig>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTunnelConfig.insert(_connection, t)
  }

  /**
   * Removes the row whose id equals t.id, in its own write transaction.
   */
  public override suspend fun delete(t: TunnelConfig): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTunnelConfig.handle(_connection, t)
  }

  /**
   * Deletes by id for each element within one transaction, so either every listed row goes or, if
   * a step throws, none do.
   */
  public override suspend fun delete(t: List<TunnelConfig>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTunnelConfig.handleMultiple(_connection, t)
  }

  /**
   * The insert attempt and any fallback update run in one write transaction and commit together.
   */
  public override suspend fun upsert(t: TunnelConfig): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTunnelConfig.upsert(_connection, t)
  }

  /**
   * Looks up a single row by id on a read-only connection without a transaction.
   */
  public override suspend fun getById(id: Long): TunnelConfig? {
    val _sql: String = "SELECT * FROM tunnel_config WHERE id=?"
    // In performSuspending(db, true, false) the flags mean read-only and no transaction; the value
    // of the last expression in the block becomes the method's result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when binding, column lookup or row mapping
      // throws.
      try {
        // SQLite numbers statement parameters from 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Columns are located by name because the query uses SELECT *, so their order in the table
        // does not matter. A missing column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
        val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
        val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
        val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
        val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
        val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
        val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
        val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
        val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
        val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
        // Only the first row is read; if step() returns false nothing matched and the result is
        // null.
        val _result: TunnelConfig?
        if (_stmt.step()) {
          // id is read as Long and narrowed with toInt(), which keeps the low 32 bits, so a stored
          // 4294967297 would come back as 1. Each boolean is true for any nonzero value,
          // pingTarget is null only when the column holds NULL, and both set columns are parsed by
          // stringToSet.
          _result = TunnelConfig(id = _stmt.getLong(_columnIndexOfId).toInt(),
              name = _stmt.getText(_columnIndexOfName), wgQuick = _stmt.getText(_columnIndexOfWgQuick),
              tunnelNetworks = databaseConverters.stringToSet(_stmt.getText(_columnIndexOfTunnelNetworks)),
              isMobileDataTunnel = _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt() != 0,
              isPrimaryTunnel = _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt() != 0,
              amQuick = _stmt.getText(_columnIndexOfAmQuick), isActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
              restartOnPingFailure = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt() != 0,
              pingTarget = if (_stmt.isNull(_columnIndexOfPingTarget)) null else _stmt.getText(_columnIndexOfPingTarget),
              isEthernetTunnel = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt() != 0,
              isIpv4Preferred = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt() != 0, position =
              _stmt.getLong(_columnIndexOfPosition).toInt(), autoTunnelApps =
              databaseConverters.stringToSet(_stmt.getText(_columnIndexOfAutoTunnelApps)), isMetered =
              _stmt.getLong(_columnIndexOfIsMetered).toInt() != 0)
        } else {
          // Reached when no row has that id, for example after the row has been deleted.
          _result = null
        }
        _result
      } finally {
        // Closing here keeps a failed mapping from leaving the prepared statement open on the
        // borrowed connection.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as getById but matches on name with =, so the match is exact. If
   * several rows share the name, only the first row returned is used. Which row that is depends on
   * SQLite, because the query has no ORDER BY.
   */
  public override suspend fun getByName(name: String): TunnelConfig? {
    val _sql: String = "SELECT * FROM tunnel_config WHERE name=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The caller's string is bound as a parameter and never spliced into the SQL text.
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
        val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
        val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
        val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
        val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
        val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
        val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
        val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
        val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
        val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
        val _result: TunnelConfig?
        if (_stmt.step()) {
          _result = TunnelConfig(id = _stmt.getLong(_columnIndexOfId).toInt(),
              name = _stmt.getText(_columnIndexOfName), wgQuick = _stmt.getText(_columnIndexOfWgQuick),
              tunnelNetworks = databaseConverters.stringToSet(_stmt.getText(_columnIndexOfTunnelNetworks)),
              isMobileDataTunnel = _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt() != 0,
              isPrimaryTunnel = _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt() != 0,
              amQuick = _stmt.getText(_columnIndexOfAmQuick), isActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
              restartOnPingFailure = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt() != 0,
              pingTarget = if (_stmt.isNull(_columnIndexOfPingTarget)) null else _stmt.getText(_columnIndexOfPingTarget),
              isEthernetTunnel = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt() != 0,
              isIpv4Preferred = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt() != 0, position =
              _stmt.getLong(_columnIndexOfPosition).toInt(), autoTunnelApps =
              databaseConverters.stringToSet(_stmt.getText(_columnIndexOfAutoTunnelApps)), isMetered =
              _stmt.getLong(_columnIndexOfIsMetered).toInt() != 0)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose is_Active holds exactly 1, in whatever order SQLite yields, since the
   * query has no ORDER BY.
   */
  public override suspend fun getActive(): List<TunnelConfig> {
    val _sql: String = "SELECT * FROM tunnel_config WHERE is_Active=1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
        val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
        val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
        val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
        val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
        val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
        val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
        val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
        val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
        val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
        // The list starts empty, so a query with no matching rows returns an empty list, never
        // null.
        val _result: MutableList<TunnelConfig> = mutableListOf()
        // Each step() call advances one row and returns false after the last row, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: TunnelConfig
          _item = TunnelConfig(id = _stmt.getLong(_columnIndexOfId).toInt(), name =
              _stmt.getText(_columnIndexOfName), wgQuick = _stmt.getText(_columnIndexOfWgQuick),
              tunnelNetworks = databaseConverters.stringToSet(_stmt.getText(_columnIndexOfTunnelNetworks)), isMobileDataTunnel =
              _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt() != 0, isPrimaryTunnel =
              _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt() != 0, amQuick =
              _stmt.getText(_columnIndexOfAmQuick), isActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
              restartOnPingFailure = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt() != 0,
              pingTarget = if (_stmt.isNull(_columnIndexOfPingTarget)) null else _stmt.getText(_columnIndexOfPingTarget),
              isEthernetTunnel = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt() != 0,
              isIpv4Preferred = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt() != 0, position =
              _stmt.getLong(_columnIndexOfPosition).toInt(), autoTunnelApps =
              databaseConverters.stringToSet(_stmt.getText(_columnIndexOfAutoTunnelApps)), isMetered =
              _stmt.getLong(_columnIndexOfIsMetered).toInt() != 0)
          // Items are appended in step order, which is the order the query produced them.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row, including the one getDefaultTunnel and getStartTunnel skip by name. Order
   * is unspecified; getAllFlow is the read that sorts by position.
   */
  public override suspend fun getAll(): List<TunnelConfig> {
    val _sql: String = "SELECT * FROM tunnel_config"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
        val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
        val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
        val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
        val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
        val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
        val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
        val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
        val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
        val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
        val _result: MutableList<TunnelConfig> = mutableListOf()
        while (_stmt.step()) {
          val _item: TunnelConfig
          _item = TunnelConfig(id = _stmt.getLong(_columnIndexOfId).toInt(), name =
              _stmt.getText(_columnIndexOfName), wgQuick = _stmt.getText(_columnIndexOfWgQuick),
              tunnelNetworks = databaseConverters.stringToSet(_stmt.getText(_columnIndexOfTunnelNetworks)), isMobileDataTunnel =
              _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt() != 0, isPrimaryTunnel =
              _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt() != 0, amQuick =
              _stmt.getText(_columnIndexOfAmQuick), isActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
              restartOnPingFailure = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt() != 0,
              pingTarget = if (_stmt.isNull(_columnIndexOfPingTarget)) null else _stmt.getText(_columnIndexOfPingTarget),
              isEthernetTunnel = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt() != 0,
              isIpv4Preferred = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt() != 0, position =
              _stmt.getLong(_columnIndexOfPosition).toInt(), autoTunnelApps =
              databaseConverters.stringToSet(_stmt.getText(_columnIndexOfAutoTunnelApps)), isMetered =
              _stmt.getLong(_columnIndexOfIsMetered).toInt() != 0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts every row. COUNT with an argument counts rows where that argument is non-null, and the
   * constant string 'id' is never null, so the result equals COUNT(*).
   */
  public override suspend fun count(): Long {
    val _sql: String = "SELECT COUNT('id') FROM tunnel_config"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        // An aggregate without GROUP BY yields exactly one row, even on an empty table where it
        // holds 0, so the else branch only guards a step() that returns nothing.
        if (_stmt.step()) {
          val _tmp: Long
          // Column 0 is the only column of the COUNT result, so no lookup by name is needed.
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose stored tunnel_networks text contains name anywhere, as written by
   * setToString. Matching works on that text, not on set elements, so a name that is part of a
   * longer entry also matches. SQLite's LIKE ignores case for ASCII letters by default.
   */
  public override suspend fun findByTunnelNetworkName(name: String): List<TunnelConfig> {
    val _sql: String =
        "SELECT * FROM tunnel_config WHERE tunnel_networks LIKE '%' || ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The '%' wrapping happens in the SQL around the bound value. Any % or _ characters inside
        // name still act as LIKE wildcards.
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
        val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
        val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
        val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
        val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
        val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
        val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
        val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
        val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
        val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
        val _result: MutableList<TunnelConfig> = mutableListOf()
        while (_stmt.step()) {
          val _item: TunnelConfig
          _item = TunnelConfig(id = _stmt.getLong(_columnIndexOfId).toInt(), name =
              _stmt.getText(_columnIndexOfName), wgQuick = _stmt.getText(_columnIndexOfWgQuick),
              tunnelNetworks = databaseConverters.stringToSet(_stmt.getText(_columnIndexOfTunnelNetworks)), isMobileDataTunnel =
              _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt() != 0, isPrimaryTunnel =
              _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt() != 0, amQuick =
              _stmt.getText(_columnIndexOfAmQuick), isActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
              restartOnPingFailure = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt() != 0,
              pingTarget = if (_stmt.isNull(_columnIndexOfPingTarget)) null else _stmt.getText(_columnIndexOfPingTarget),
              isEthernetTunnel = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt() != 0,
              isIpv4Preferred = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt() != 0, position =
              _stmt.getLong(_columnIndexOfPosition).toInt(), autoTunnelApps =
              databaseConverters.stringToSet(_stmt.getText(_columnIndexOfAutoTunnelApps)), isMetered =
              _stmt.getLong(_columnIndexOfIsMetered).toInt() != 0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a list because nothing in this class stops several rows from holding the primary flag.
   * resetPrimaryTunnel clears the flag on all of them at once, and row order is unspecified.
   */
  public override suspend fun findByPrimary(): List<TunnelConfig> {
    val _sql: String = "SELECT * FROM tunnel_config WHERE is_primary_tunnel=1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
        val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
        val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
        val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
        val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
        val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
        val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
        val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
        val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
        val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
        val _result: MutableList<TunnelConfig> = mutableListOf()
        while (_stmt.step()) {
          val _item: TunnelConfig
          _item = TunnelConfig(id = _stmt.getLong(_columnIndexOfId).toInt(), name =
              _stmt.getText(_columnIndexOfName), wgQuick = _stmt.getText(_columnIndexOfWgQuick),
              tunnelNetworks = databaseConverters.stringToSet(_stmt.getText(_columnIndexOfTunnelNetworks)), isMobileDataTunnel =
              _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt() != 0, isPrimaryTunnel =
              _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt() != 0, amQuick =
              _stmt.getText(_columnIndexOfAmQuick), isActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
              restartOnPingFailure = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt() != 0,
              pingTarget = if (_stmt.isNull(_columnIndexOfPingTarget)) null else _stmt.getText(_columnIndexOfPingTarget),
              isEthernetTunnel = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt() != 0,
              isIpv4Preferred = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt() != 0, position =
              _stmt.getLong(_columnIndexOfPosition).toInt(), autoTunnelApps =
              databaseConverters.stringToSet(_stmt.getText(_columnIndexOfAutoTunnelApps)), isMetered =
              _stmt.getLong(_columnIndexOfIsMetered).toInt() != 0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same shape as findByPrimary, for is_mobile_data_tunnel, which resetMobileDataTunnel clears.
   */
  public override suspend fun findByMobileDataTunnel(): List<TunnelConfig> {
    val _sql: String = "SELECT * FROM tunnel_config WHERE is_mobile_data_tunnel=1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
        val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
        val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
        val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
        val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
        val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
        val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
        val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
        val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
        val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
        val _result: MutableList<TunnelConfig> = mutableListOf()
        while (_stmt.step()) {
          val _item: TunnelConfig
          _item = TunnelConfig(id = _stmt.getLong(_columnIndexOfId).toInt(), name =
              _stmt.getText(_columnIndexOfName), wgQuick = _stmt.getText(_columnIndexOfWgQuick),
              tunnelNetworks = databaseConverters.stringToSet(_stmt.getText(_columnIndexOfTunnelNetworks)), isMobileDataTunnel =
              _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt() != 0, isPrimaryTunnel =
              _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt() != 0, amQuick =
              _stmt.getText(_columnIndexOfAmQuick), isActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
              restartOnPingFailure = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt() != 0,
              pingTarget = if (_stmt.isNull(_columnIndexOfPingTarget)) null else _stmt.getText(_columnIndexOfPingTarget),
              isEthernetTunnel = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt() != 0,
              isIpv4Preferred = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt() != 0, position =
              _stmt.getLong(_columnIndexOfPosition).toInt(), autoTunnelApps =
              databaseConverters.stringToSet(_stmt.getText(_columnIndexOfAutoTunnelApps)), isMetered =
              _stmt.getLong(_columnIndexOfIsMetered).toInt() != 0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Picks one fallback tunnel. Rows named by the fixed literal are excluded, primary rows sort
   * first, then the lower position wins. Example: A (primary 0, position 0) and B (primary 1,
   * position 3) get sort keys (1, 0) and (0, 3), so B is returned. With no primary row, the
   * smallest position wins; an empty table, or one holding only the excluded name, gives null.
   * Rows tied on both keys come back in no fixed order.
   */
  public override suspend fun getDefaultTunnel(): TunnelConfig? {
    // trimMargin strips each line's leading indent and the | margin, and drops the blank first and
    // last lines, so only plain SQL reaches SQLite.
    val _sql: String = """
        |
        |        SELECT * FROM tunnel_config
        |        WHERE name != '4675ab06-903a-438b-8485-6ea4187a9512'
        |        ORDER BY
        |        CASE WHEN is_primary_tunnel = 1 THEN 0 ELSE 1 END,
        |        position ASC
        |        LIMIT 1
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
        val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
        val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
        val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
        val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
        val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
        val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
        val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
        val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
        val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
        val _result: TunnelConfig?
        if (_stmt.step()) {
          // isMetered is read into a local before the constructor call. This gives the same value
          // as reading it inline, because every column read comes from the row already stepped to.
          val _tmpIsMetered: Boolean
          _tmpIsMetered = _stmt.getLong(_columnIndexOfIsMetered).toInt() != 0
          _result = TunnelConfig(id = _stmt.getLong(_columnIndexOfId).toInt(), name =
              _stmt.getText(_columnIndexOfName), wgQuick = _stmt.getText(_columnIndexOfWgQuick),
              tunnelNetworks = databaseConverters.stringToSet(_stmt.getText(_columnIndexOfTunnelNetworks)), isMobileDataTunnel =
              _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt() != 0, isPrimaryTunnel =
              _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt() != 0, amQuick =
              _stmt.getText(_columnIndexOfAmQuick), isActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
              restartOnPingFailure = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt() != 0,
              pingTarget = if (_stmt.isNull(_columnIndexOfPingTarget)) null else _stmt.getText(_columnIndexOfPingTarget),
              isEthernetTunnel = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt() != 0,
              isIpv4Preferred = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt() != 0, position =
              _stmt.getLong(_columnIndexOfPosition).toInt(), autoTunnelApps =
              databaseConverters.stringToSet(_stmt.getText(_columnIndexOfAutoTunnelApps)), isMetered =
              _tmpIsMetered)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Picks the tunnel to start with: an active row beats a primary one, which beats the rest, with
   * position breaking ties and the same literal name excluded. Example: A (active, position 5) and
   * B (primary, position 0) rank 0 and 1, so A wins despite its larger position. A row that is
   * both active and primary ranks 0, because CASE stops at its first true branch.
   */
  public override suspend fun getStartTunnel(): TunnelConfig? {
    val _sql: String = """
        |
        |        SELECT * FROM tunnel_config
        |        WHERE name != '4675ab06-903a-438b-8485-6ea4187a9512'
        |        ORDER BY
        |        CASE WHEN is_Active = 1 THEN 0
        |        WHEN is_primary_tunnel = 1 THEN 1
        |        ELSE 2 END,
        |        position ASC
        |        LIMIT 1
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
        val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
        val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
        val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
        val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
        val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
        val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
        val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
        val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
        val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
        val _result: TunnelConfig?
        if (_stmt.step()) {
          val _tmpIsMetered: Boolean
          _tmpIsMetered = _stmt.getLong(_columnIndexOfIsMetered).toInt() != 0
          _result = TunnelConfig(id = _stmt.getLong(_columnIndexOfId).toInt(), name =
              _stmt.getText(_columnIndexOfName), wgQuick = _stmt.getText(_columnIndexOfWgQuick),
              tunnelNetworks = databaseConverters.stringToSet(_stmt.getText(_columnIndexOfTunnelNetworks)), isMobileDataTunnel =
              _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt() != 0, isPrimaryTunnel =
              _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt() != 0, amQuick =
              _stmt.getText(_columnIndexOfAmQuick), isActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
              restartOnPingFailure = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt() != 0,
              pingTarget = if (_stmt.isNull(_columnIndexOfPingTarget)) null else _stmt.getText(_columnIndexOfPingTarget),
              isEthernetTunnel = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt() != 0,
              isIpv4Preferred = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt() != 0, position =
              _stmt.getLong(_columnIndexOfPosition).toInt(), autoTunnelApps =
              databaseConverters.stringToSet(_stmt.getText(_columnIndexOfAutoTunnelApps)), isMetered =
              _tmpIsMetered)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow that runs this query when collected and runs it again each time tunnel_config
   * is invalidated, emitting a fresh list sorted by position. Invalidating writes include saveAll,
   * delete, upsert and the reset methods here. The false argument means the query does not run
   * inside a transaction.
   */
  public override fun getAllFlow(): Flow<List<TunnelConfig>> {
    val _sql: String = "SELECT * FROM tunnel_config ORDER BY position"
    // The table array names what to watch. A query that read another table would need that name
    // added here to refresh when that table changes.
    return createFlow(__db, false, arrayOf("tunnel_config")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
        val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
        val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
        val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
        val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
        val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
        val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
        val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
        val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
        val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
        val _result: MutableList<TunnelConfig> = mutableListOf()
        while (_stmt.step()) {
          val _item: TunnelConfig
          _item = TunnelConfig(id = _stmt.getLong(_columnIndexOfId).toInt(), name =
              _stmt.getText(_columnIndexOfName), wgQuick = _stmt.getText(_columnIndexOfWgQuick),
              tunnelNetworks = databaseConverters.stringToSet(_stmt.getText(_columnIndexOfTunnelNetworks)), isMobileDataTunnel =
              _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt() != 0, isPrimaryTunnel =
              _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt() != 0, amQuick =
              _stmt.getText(_columnIndexOfAmQuick), isActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
              restartOnPingFailure = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt() != 0,
              pingTarget = if (_stmt.isNull(_columnIndexOfPingTarget)) null else _stmt.getText(_columnIndexOfPingTarget),
              isEthernetTunnel = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt() != 0,
              isIpv4Preferred = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt() != 0, position =
              _stmt.getLong(_columnIndexOfPosition).toInt(), autoTunnelApps =
              databaseConverters.stringToSet(_stmt.getText(_columnIndexOfAutoTunnelApps)), isMetered =
              _stmt.getLong(_columnIndexOfIsMetered).toInt() != 0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as getAllFlow, but leaves out rows whose name equals globalName; every remaining row is
   * sorted by position.
   */
  public override fun getAllTunnelsExceptGlobal(globalName: String): Flow<List<TunnelConfig>> {
    val _sql: String = "SELECT * FROM tunnel_config WHERE name != ? ORDER BY position"
    // Watches the same single table as getAllFlow, so any write to tunnel_config triggers a new
    // emission.
    return createFlow(__db, false, arrayOf("tunnel_config")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The globalName captured when the flow was created is bound again on every re-run.
        _stmt.bindText(_argIndex, globalName)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
        val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
        val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
        val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
        val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
        val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
        val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
        val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
        val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
        val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
        val _result: MutableList<TunnelConfig> = mutableListOf()
        while (_stmt.step()) {
          val _item: TunnelConfig
          _item = TunnelConfig(id = _stmt.getLong(_columnIndexOfId).toInt(), name =
              _stmt.getText(_columnIndexOfName), wgQuick = _stmt.getText(_columnIndexOfWgQuick),
              tunnelNetworks = databaseConverters.stringToSet(_stmt.getText(_columnIndexOfTunnelNetworks)), isMobileDataTunnel =
              _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt() != 0, isPrimaryTunnel =
              _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt() != 0, amQuick =
              _stmt.getText(_columnIndexOfAmQuick), isActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
              restartOnPingFailure = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt() != 0,
              pingTarget = if (_stmt.isNull(_columnIndexOfPingTarget)) null else _stmt.getText(_columnIndexOfPingTarget),
              isEthernetTunnel = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt() != 0,
              isIpv4Preferred = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt() != 0, position =
              _stmt.getLong(_columnIndexOfPosition).toInt(), autoTunnelApps =
              databaseConverters.stringToSet(_stmt.getText(_columnIndexOfAutoTunnelApps)), isMetered =
              _stmt.getLong(_columnIndexOfIsMetered).toInt() != 0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the row named globalName, or null while none exists, and re-queries after every change
   * to tunnel_config. A change that leaves this row untouched still triggers a run, so collectors
   * may see the same value more than once.
   */
  public override fun getGlobalTunnel(globalName: String): Flow<TunnelConfig?> {
    // LIMIT 1 keeps only the first match if several rows share the name.
    val _sql: String = "SELECT * FROM tunnel_config WHERE name = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("tunnel_config")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, globalName)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWgQuick: Int = getColumnIndexOrThrow(_stmt, "wg_quick")
        val _columnIndexOfTunnelNetworks: Int = getColumnIndexOrThrow(_stmt, "tunnel_networks")
        val _columnIndexOfIsMobileDataTunnel: Int = getColumnIndexOrThrow(_stmt, "is_mobile_data_tunnel")
        val _columnIndexOfIsPrimaryTunnel: Int = getColumnIndexOrThrow(_stmt, "is_primary_tunnel")
        val _columnIndexOfAmQuick: Int = getColumnIndexOrThrow(_stmt, "am_quick")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_Active")
        val _columnIndexOfRestartOnPingFailure: Int = getColumnIndexOrThrow(_stmt, "restart_on_ping_failure")
        val _columnIndexOfPingTarget: Int = getColumnIndexOrThrow(_stmt, "ping_target")
        val _columnIndexOfIsEthernetTunnel: Int = getColumnIndexOrThrow(_stmt, "is_ethernet_tunnel")
        val _columnIndexOfIsIpv4Preferred: Int = getColumnIndexOrThrow(_stmt, "is_ipv4_preferred")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAutoTunnelApps: Int = getColumnIndexOrThrow(_stmt, "auto_tunnel_apps")
        val _columnIndexOfIsMetered: Int = getColumnIndexOrThrow(_stmt, "is_metered")
        val _result: TunnelConfig?
        if (_stmt.step()) {
          _result = TunnelConfig(id = _stmt.getLong(_columnIndexOfId).toInt(), name =
              _stmt.getText(_columnIndexOfName), wgQuick = _stmt.getText(_columnIndexOfWgQuick),
              tunnelNetworks = databaseConverters.stringToSet(_stmt.getText(_columnIndexOfTunnelNetworks)), isMobileDataTunnel =
              _stmt.getLong(_columnIndexOfIsMobileDataTunnel).toInt() != 0, isPrimaryTunnel =
              _stmt.getLong(_columnIndexOfIsPrimaryTunnel).toInt() != 0, amQuick =
              _stmt.getText(_columnIndexOfAmQuick), isActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
              restartOnPingFailure = _stmt.getLong(_columnIndexOfRestartOnPingFailure).toInt() != 0,
              pingTarget = if (_stmt.isNull(_columnIndexOfPingTarget)) null else _stmt.getText(_columnIndexOfPingTarget),
              isEthernetTunnel = _stmt.getLong(_columnIndexOfIsEthernetTunnel).toInt() != 0,
              isIpv4Preferred = _stmt.getLong(_columnIndexOfIsIpv4Preferred).toInt() != 0, position =
              _stmt.getLong(_columnIndexOfPosition).toInt(), autoTunnelApps =
              databaseConverters.stringToSet(_stmt.getText(_columnIndexOfAutoTunnelApps)), isMetered =
              _stmt.getLong(_columnIndexOfIsMetered).toInt() != 0)
        } else {
          // null is emitted as a value, so collectors see the row disappear rather than the flow
          // going quiet.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears is_Active on every row that holds 1, in one write transaction; rows already at 0 are
   * left alone. Flows watching tunnel_config re-run afterwards, and getActive then returns an
   * empty list.
   */
  public override suspend fun resetActiveTunnels(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE tunnel_config SET is_Active = 0 WHERE is_Active = 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // An UPDATE produces no result rows, so a single step() runs it to completion; the Boolean
      // it returns is not used.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same pattern for is_primary_tunnel. Afterwards findByPrimary returns an empty list, and
   * getDefaultTunnel falls back to the smallest position among the non-excluded rows.
   */
  public override suspend fun resetPrimaryTunnel(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE tunnel_config SET is_primary_tunnel = 0 WHERE is_primary_tunnel =1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same pattern for is_mobile_data_tunnel; afterwards findByMobileDataTunnel returns an empty
   * list.
   */
  public override suspend fun resetMobileDataTunnel(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE tunnel_config SET is_mobile_data_tunnel = 0 WHERE is_mobile_data_tunnel =1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same pattern for is_ethernet_tunnel. No read here filters on this flag, so the change shows
   * only in the isEthernetTunnel value of mapped rows.
   */
  public override suspend fun resetEthernetTunnel(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE tunnel_config SET is_ethernet_tunnel = 0 WHERE is_ethernet_tunnel =1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Lists converter types that the database must supply from outside. The list is empty because
     * this class builds its own DatabaseConverters at construction.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
