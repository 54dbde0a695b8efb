/*
 * Reads and writes a settings table that is used as a single row, backed by Room. Whole-row writes
 * go through an upsert adapter that pairs an INSERT with an UPDATE keyed on id. Single-field
 * writes are UPDATE statements fixed to the row whose id is 1. Reads take the first row and map
 * each column back into a GeneralSettings, so the column order in the bind methods and the column
 * names in the read paths must stay in step. Every operation runs on the shared RoomDatabase
 * through performSuspending or createFlow, and each prepared statement is closed in a finally
 * block.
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
import com.torlerio.wireguardautotunnel.data.entity.GeneralSettings
import com.torlerio.wireguardautotunnel.data.model.AppMode
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class GeneralSettingsDao_Impl(
  __db: RoomDatabase,
) : GeneralSettingsDao {
  /**
   * The database that every query and write here runs against, set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Combines the insert and update adapters below; Room's upsert tries the INSERT first and runs
   * the UPDATE instead when the insert hits a primary-key conflict.
   */
  private val __upsertAdapterOfGeneralSettings: EntityUpsertAdapter<GeneralSettings>

  /**
   * One converter instance is shared by every write and read path, so fromMode and toMode must
   * stay inverses for an AppMode to survive a round trip.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()
  init {
    this.__db = __db
    this.__upsertAdapterOfGeneralSettings = EntityUpsertAdapter<GeneralSettings>(object : EntityInsertAdapter<GeneralSettings>() {
      // nullif turns a bound id of 0 into NULL, so an entity with id 0 is inserted without an
      // explicit key value, while any other id, such as 1, is stored as given.
      protected override fun createQuery(): String = "INSERT INTO `general_settings` (`id`,`is_shortcuts_enabled`,`is_restore_on_boot_enabled`,`is_multi_tunnel_enabled`,`global_split_tunnel_enabled`,`app_mode`,`theme`,`locale`,`remote_key`,`is_remote_control_enabled`,`is_pin_lock_enabled`,`is_always_on_vpn_enabled`,`already_donated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds by position, so the order here must match the column list in the INSERT above:
      // booleans become 1 or 0, and locale and remoteKey become SQL NULL when absent.
      protected override fun bind(statement: SQLiteStatement, entity: GeneralSettings) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: Int = if (entity.isShortcutsEnabled) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isRestoreOnBootEnabled) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isMultiTunnelEnabled) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isGlobalSplitTunnelEnabled) 1 else 0
        statement.bindLong(5, _tmp_3.toLong())
        // AppMode is stored as the integer that DatabaseConverters.fromMode returns, and it is
        // read back through toMode.
        statement.bindLong(6, __databaseConverters.fromMode(entity.appMode).toLong())
        // Theme is bound without a null check; the read paths likewise read it without checking
        // isNull.
        statement.bindText(7, entity.theme)
        val _tmpLocale: String? = entity.locale
        if (_tmpLocale == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLocale)
        }
        val _tmpRemoteKey: String? = entity.remoteKey
        if (_tmpRemoteKey == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpRemoteKey)
        }
        val _tmp_4: Int = if (entity.isRemoteControlEnabled) 1 else 0
        statement.bindLong(10, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isPinLockEnabled) 1 else 0
        statement.bindLong(11, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isAlwaysOnVpnEnabled) 1 else 0
        statement.bindLong(12, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.alreadyDonated) 1 else 0
        statement.bindLong(13, _tmp_7.toLong())
      }
    }
    , object : EntityDeleteOrUpdateAdapter<GeneralSettings>() {
      // Uses the same thirteen values in the same order as the insert, plus a fourteenth
      // placeholder for the WHERE clause.
      protected override fun createQuery(): String = "UPDATE `general_settings` SET `id` = ?,`is_shortcuts_enabled` = ?,`is_restore_on_boot_enabled` = ?,`is_multi_tunnel_enabled` = ?,`global_split_tunnel_enabled` = ?,`app_mode` = ?,`theme` = ?,`locale` = ?,`remote_key` = ?,`is_remote_control_enabled` = ?,`is_pin_lock_enabled` = ?,`is_always_on_vpn_enabled` = ?,`already_donated` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GeneralSettings) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: Int = if (entity.isShortcutsEnabled) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isRestoreOnBootEnabled) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isMultiTunnelEnabled) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isGlobalSplitTunnelEnabled) 1 else 0
        statement.bindLong(5, _tmp_3.toLong())
        statement.bindLong(6, __databaseConverters.fromMode(entity.appMode).toLong())
        statement.bindText(7, entity.theme)
        val _tmpLocale: String? = entity.locale
        if (_tmpLocale == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLocale)
        }
        val _tmpRemoteKey: String? = entity.remoteKey
        if (_tmpRemoteKey == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpRemoteKey)
        }
        val _tmp_4: Int = if (entity.isRemoteControlEnabled) 1 else 0
        statement.bindLong(10, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isPinLockEnabled) 1 else 0
        statement.bindLong(11, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isAlwaysOnVpnEnabled) 1 else 0
        statement.bindLong(12, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.alreadyDonated) 1 else 0
        statement.bindLong(13, _tmp_7.toLong())
        // The WHERE id receives the entity's own id, so the row it matches keeps that id while
        // every other column is overwritten.
        statement.bindLong(14, entity.id.toLong())
      }
    }
    )
  }

  /**
   * Runs as a write (isReadOnly false) inside a transaction, so the insert attempt and any
   * fallback update happen together.
   */
  public override suspend fun upsert(generalSettings: GeneralSettings): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfGeneralSettings.upsert(_connection, generalSettings)
  }

  /**
   * Returns the first row of the table, or null when the table is empty; the read is read-only and
   * runs outside a transaction.
   */
  public override suspend fun getGeneralSettings(): GeneralSettings? {
    val _sql: String = "SELECT * FROM general_settings LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name rather than by position, so a renamed or missing column
        // fails here with an exception instead of producing misread values.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfShortcutsEnabled: Int = getColumnIndexOrThrow(_stmt, "is_shortcuts_enabled")
        val _columnIndexOfRestoreOnBoot: Int = getColumnIndexOrThrow(_stmt, "is_restore_on_boot_enabled")
        val _columnIndexOfMultiTunnelEnabled: Int = getColumnIndexOrThrow(_stmt, "is_multi_tunnel_enabled")
        val _columnIndexOfGlobalSplitTunnelEnabled: Int = getColumnIndexOrThrow(_stmt, "global_split_tunnel_enabled")
        val _columnIndexOfAppMode: Int = getColumnIndexOrThrow(_stmt, "app_mode")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfRemoteKey: Int = getColumnIndexOrThrow(_stmt, "remote_key")
        val _columnIndexOfRemoteControlEnabled: Int = getColumnIndexOrThrow(_stmt, "is_remote_control_enabled")
        val _columnIndexOfPinLockEnabled: Int = getColumnIndexOrThrow(_stmt, "is_pin_lock_enabled")
        val _columnIndexOfAlwaysOnVpnEnabled: Int = getColumnIndexOrThrow(_stmt, "is_always_on_vpn_enabled")
        val _columnIndexOfAlreadyDonated: Int = getColumnIndexOrThrow(_stmt, "already_donated")
        val _result: GeneralSettings?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIsShortcutsEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfShortcutsEnabled).toInt()
          // Any nonzero stored value reads as true, so a stored 2 would become true and only 0
          // gives false.
          _tmpIsShortcutsEnabled = _tmp != 0
          val _tmpIsRestoreOnBootEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRestoreOnBoot).toInt()
          _tmpIsRestoreOnBootEnabled = _tmp_1 != 0
          val _tmpIsMultiTunnelEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfMultiTunnelEnabled).toInt()
          _tmpIsMultiTunnelEnabled = _tmp_2 != 0
          val _tmpIsGlobalSplitTunnelEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfGlobalSplitTunnelEnabled).toInt()
          _tmpIsGlobalSplitTunnelEnabled = _tmp_3 != 0
          val _tmpAppMode: AppMode
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfAppMode).toInt()
          _tmpAppMode = __databaseConverters.toMode(_tmp_4)
          val _tmpTheme: String
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          val _tmpLocale: String?
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          }
          val _tmpRemoteKey: String?
          if (_stmt.isNull(_columnIndexOfRemoteKey)) {
            _tmpRemoteKey = null
          } else {
            _tmpRemoteKey = _stmt.getText(_columnIndexOfRemoteKey)
          }
          val _tmpIsRemoteControlEnabled: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfRemoteControlEnabled).toInt()
          _tmpIsRemoteControlEnabled = _tmp_5 != 0
          val _tmpIsPinLockEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfPinLockEnabled).toInt()
          _tmpIsPinLockEnabled = _tmp_6 != 0
          val _tmpIsAlwaysOnVpnEnabled: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfAlwaysOnVpnEnabled).toInt()
          _tmpIsAlwaysOnVpnEnabled = _tmp_7 != 0
          val _tmpAlreadyDonated: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfAlreadyDonated).toInt()
          _tmpAlreadyDonated = _tmp_8 != 0
          _result = GeneralSettings(id = _tmpId, isShortcutsEnabled = _tmpIsShortcutsEnabled,
              isRestoreOnBootEnabled = _tmpIsRestoreOnBootEnabled, isMultiTunnelEnabled =
              _tmpIsMultiTunnelEnabled, isGlobalSplitTunnelEnabled = _tmpIsGlobalSplitTunnelEnabled,
              appMode = _tmpAppMode, theme = _tmpTheme, locale = _tmpLocale, remoteKey =
              _tmpRemoteKey, isRemoteControlEnabled = _tmpIsRemoteControlEnabled, isPinLockEnabled
              = _tmpIsPinLockEnabled, isAlwaysOnVpnEnabled = _tmpIsAlwaysOnVpnEnabled,
              alreadyDonated = _tmpAlreadyDonated)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when a column lookup throws partway through.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the current row or null, and runs the query again each time Room marks general_settings
   * as changed, such as after upsert or any update method here.
   */
  public override fun getGeneralSettingsFlow(): Flow<GeneralSettings?> {
    val _sql: String = "SELECT * FROM general_settings LIMIT 1"
    // Only writes to the general_settings table trigger a new emission; the query runs without a
    // transaction.
    return createFlow(__db, false, arrayOf("general_settings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfShortcutsEnabled: Int = getColumnIndexOrThrow(_stmt, "is_shortcuts_enabled")
        val _columnIndexOfRestoreOnBoot: Int = getColumnIndexOrThrow(_stmt, "is_restore_on_boot_enabled")
        val _columnIndexOfMultiTunnelEnabled: Int = getColumnIndexOrThrow(_stmt, "is_multi_tunnel_enabled")
        val _columnIndexOfGlobalSplitTunnelEnabled: Int = getColumnIndexOrThrow(_stmt, "global_split_tunnel_enabled")
        val _columnIndexOfAppMode: Int = getColumnIndexOrThrow(_stmt, "app_mode")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfRemoteKey: Int = getColumnIndexOrThrow(_stmt, "remote_key")
        val _columnIndexOfRemoteControlEnabled: Int = getColumnIndexOrThrow(_stmt, "is_remote_control_enabled")
        val _columnIndexOfPinLockEnabled: Int = getColumnIndexOrThrow(_stmt, "is_pin_lock_enabled")
        val _columnIndexOfAlwaysOnVpnEnabled: Int = getColumnIndexOrThrow(_stmt, "is_always_on_vpn_enabled")
        val _columnIndexOfAlreadyDonated: Int = getColumnIndexOrThrow(_stmt, "already_donated")
        val _result: GeneralSettings?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIsShortcutsEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfShortcutsEnabled).toInt()
          _tmpIsShortcutsEnabled = _tmp != 0
          val _tmpIsRestoreOnBootEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRestoreOnBoot).toInt()
          _tmpIsRestoreOnBootEnabled = _tmp_1 != 0
          val _tmpIsMultiTunnelEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfMultiTunnelEnabled).toInt()
          _tmpIsMultiTunnelEnabled = _tmp_2 != 0
          val _tmpIsGlobalSplitTunnelEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfGlobalSplitTunnelEnabled).toInt()
          _tmpIsGlobalSplitTunnelEnabled = _tmp_3 != 0
          val _tmpAppMode: AppMode
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfAppMode).toInt()
          _tmpAppMode = __databaseConverters.toMode(_tmp_4)
          val _tmpTheme: String
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          val _tmpLocale: String?
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          }
          val _tmpRemoteKey: String?
          if (_stmt.isNull(_columnIndexOfRemoteKey)) {
            _tmpRemoteKey = null
          } else {
            _tmpRemoteKey = _stmt.getText(_columnIndexOfRemoteKey)
          }
          val _tmpIsRemoteControlEnabled: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfRemoteControlEnabled).toInt()
          _tmpIsRemoteControlEnabled = _tmp_5 != 0
          val _tmpIsPinLockEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfPinLockEnabled).toInt()
          _tmpIsPinLockEnabled = _tmp_6 != 0
          val _tmpIsAlwaysOnVpnEnabled: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfAlwaysOnVpnEnabled).toInt()
          _tmpIsAlwaysOnVpnEnabled = _tmp_7 != 0
          val _tmpAlreadyDonated: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfAlreadyDonated).toInt()
          _tmpAlreadyDonated = _tmp_8 != 0
          _result = GeneralSettings(id = _tmpId, isShortcutsEnabled = _tmpIsShortcutsEnabled,
              isRestoreOnBootEnabled = _tmpIsRestoreOnBootEnabled, isMultiTunnelEnabled =
              _tmpIsMultiTunnelEnabled, isGlobalSplitTunnelEnabled = _tmpIsGlobalSplitTunnelEnabled,
              appMode = _tmpAppMode, theme = _tmpTheme, locale = _tmpLocale, remoteKey =
              _tmpRemoteKey, isRemoteControlEnabled = _tmpIsRemoteControlEnabled, isPinLockEnabled
              = _tmpIsPinLockEnabled, isAlwaysOnVpnEnabled = _tmpIsAlwaysOnVpnEnabled,
              alreadyDonated = _tmpAlreadyDonated)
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
   * Changes only the row with id 1. If no such row exists, for example when upsert stored a
   * different id, the update affects nothing and raises no error.
   */
  public override suspend fun updateTheme(theme: String): Unit {
    val _sql: String = "UPDATE general_settings SET theme = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, theme)
        // The step result is not checked, so an update that affects zero rows goes unnoticed by
        // the caller.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Locale is bound as non-null text, so this method cannot clear the column back to NULL; only
   * upsert with a null locale can.
   */
  public override suspend fun updateLocale(locale: String): Unit {
    val _sql: String = "UPDATE general_settings SET locale = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, locale)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updatePinLockEnabled(enabled: Boolean): Unit {
    val _sql: String = "UPDATE general_settings SET is_pin_lock_enabled = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Stored as 1 or 0, matching how upsert writes and the readers decode is_pin_lock_enabled.
        val _tmp: Int = if (enabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateAppMode(appMode: AppMode): Unit {
    val _sql: String = "UPDATE general_settings SET app_mode = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Uses the same fromMode conversion as the upsert binds, so a value written here reads
        // back through toMode like any other.
        val _tmp: Int = __databaseConverters.fromMode(appMode)
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list: this class builds its own DatabaseConverters and needs no converter
     * instances supplied from the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
