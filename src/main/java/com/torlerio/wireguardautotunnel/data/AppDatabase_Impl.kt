/*
 * Defines the Room database for the app's tunnel configs and its settings tables, and tells Room
 * how to create, migrate, check and track that schema. When the database opens, Room uses the
 * delegate from createOpenDelegate. On a fresh file it runs createAllTables. On an older file it
 * runs the chained auto-migrations, then onValidateSchema compares each of the seven live tables
 * with the expected column and index layout. onOpen starts the invalidation tracker built in
 * createInvalidationTracker, so observers of the seven tables are notified of writes. The DAO
 * accessors each return one lazily built instance, which receives this database.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.torlerio.wireguardautotunnel.data.dao.AutoTunnelSettingsDao
import com.torlerio.wireguardautotunnel.data.dao.AutoTunnelSettingsDao_Impl
import com.torlerio.wireguardautotunnel.data.dao.DnsSettingsDao
import com.torlerio.wireguardautotunnel.data.dao.DnsSettingsDao_Impl
import com.torlerio.wireguardautotunnel.data.dao.GeneralSettingsDao
import com.torlerio.wireguardautotunnel.data.dao.GeneralSettingsDao_Impl
import com.torlerio.wireguardautotunnel.data.dao.LockdownSettingsDao
import com.torlerio.wireguardautotunnel.data.dao.LockdownSettingsDao_Impl
import com.torlerio.wireguardautotunnel.data.dao.MonitoringSettingsDao
import com.torlerio.wireguardautotunnel.data.dao.MonitoringSettingsDao_Impl
import com.torlerio.wireguardautotunnel.data.dao.ProxySettingsDao
import com.torlerio.wireguardautotunnel.data.dao.ProxySettingsDao_Impl
import com.torlerio.wireguardautotunnel.data.dao.TunnelConfigDao
import com.torlerio.wireguardautotunnel.data.dao.TunnelConfigDao_Impl

import kotlin.reflect.KClass

/**
 * The database class returned to the app. It supplies the schema delegate, the invalidation
 * tracker, clearing, type converter requirements, auto-migrations and the DAO accessors.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first call to tunnelConfigDao(), not when the database is created. Kotlin's
   * default lazy is synchronized, so concurrent first calls still share one instance for this
   * database object. The other six DAO fields below follow the same pattern.
   */
  private val _tunnelConfigDao: Lazy<TunnelConfigDao> = lazy {
    TunnelConfigDao_Impl(this)
  }

  private val _proxySettingsDao: Lazy<ProxySettingsDao> = lazy {
    ProxySettingsDao_Impl(this)
  }

  private val _generalSettingsDao: Lazy<GeneralSettingsDao> = lazy {
    GeneralSettingsDao_Impl(this)
  }

  private val _autoTunnelSettingsDao: Lazy<AutoTunnelSettingsDao> = lazy {
    AutoTunnelSettingsDao_Impl(this)
  }

  private val _monitoringSettingsDao: Lazy<MonitoringSettingsDao> = lazy {
    MonitoringSettingsDao_Impl(this)
  }

  private val _lockdownSettingsDao: Lazy<LockdownSettingsDao> = lazy {
    LockdownSettingsDao_Impl(this)
  }

  private val _dnsSettingsDao: Lazy<DnsSettingsDao> = lazy {
    DnsSettingsDao_Impl(this)
  }

  /**
   * Room calls this to get the hooks it runs when opening the file. It runs createAllTables for a
   * new file, runs migrations then onValidateSchema for an older one, and runs onOpen every time.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 29 plus two identity hashes. The first hash is the value stored in
    // room_master_table by createAllTables, and Room compares the stored value against these on
    // open. Any change to a table or column definition here must stay in step with that hash and
    // with onValidateSchema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(29,
        "345471c118dee1b7688afa81d835e62c", "1776289dee5fdf40ceecf9ad6e197162") {
      // Every CREATE uses IF NOT EXISTS, so running this on a file that already has some of the
      // tables leaves those tables as they are.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Boolean columns are INTEGER with DEFAULT false or true, which SQLite stores as 0 or 1.
        // The default text written here ('', false, true, 0, '[]') must match the default strings
        // in onValidateSchema character for character, or validation fails even though the data is
        // fine.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tunnel_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `wg_quick` TEXT NOT NULL, `tunnel_networks` TEXT NOT NULL DEFAULT '', `is_mobile_data_tunnel` INTEGER NOT NULL DEFAULT false, `is_primary_tunnel` INTEGER NOT NULL DEFAULT false, `am_quick` TEXT NOT NULL DEFAULT '', `is_Active` INTEGER NOT NULL DEFAULT false, `restart_on_ping_failure` INTEGER NOT NULL DEFAULT false, `ping_target` TEXT DEFAULT null, `is_ethernet_tunnel` INTEGER NOT NULL DEFAULT false, `is_ipv4_preferred` INTEGER NOT NULL DEFAULT true, `position` INTEGER NOT NULL DEFAULT 0, `auto_tunnel_apps` TEXT NOT NULL DEFAULT '[]', `is_metered` INTEGER NOT NULL DEFAULT false)")
        // Makes tunnel names unique. A second row with an existing name violates this index, and
        // the outcome depends on the conflict handling of the DAO that inserts it.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tunnel_config_name` ON `tunnel_config` (`name`)")
        // The bind address and credential columns have no NOT NULL, so they may hold null. The two
        // enable flags default to 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `proxy_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `socks5_proxy_enabled` INTEGER NOT NULL DEFAULT 0, `socks5_proxy_bind_address` TEXT, `http_proxy_enable` INTEGER NOT NULL DEFAULT 0, `http_proxy_bind_address` TEXT, `proxy_username` TEXT, `proxy_password` TEXT)")
        // theme is the only TEXT column here with a default, the quoted literal 'AUTOMATIC'.
        // locale and remote_key are nullable with no default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `general_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_shortcuts_enabled` INTEGER NOT NULL DEFAULT 0, `is_restore_on_boot_enabled` INTEGER NOT NULL DEFAULT 0, `is_multi_tunnel_enabled` INTEGER NOT NULL DEFAULT 0, `global_split_tunnel_enabled` INTEGER NOT NULL DEFAULT 0, `app_mode` INTEGER NOT NULL DEFAULT 0, `theme` TEXT NOT NULL DEFAULT 'AUTOMATIC', `locale` TEXT, `remote_key` TEXT, `is_remote_control_enabled` INTEGER NOT NULL DEFAULT 0, `is_pin_lock_enabled` INTEGER NOT NULL DEFAULT 0, `is_always_on_vpn_enabled` INTEGER NOT NULL DEFAULT 0, `already_donated` INTEGER NOT NULL DEFAULT 0)")
        // Every flag defaults to 0. debounce_delay_seconds defaults to 3, and
        // trusted_network_ssids defaults to an empty string rather than null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `auto_tunnel_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_tunnel_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_on_mobile_data_enabled` INTEGER NOT NULL DEFAULT 0, `trusted_network_ssids` TEXT NOT NULL DEFAULT '', `is_tunnel_on_ethernet_enabled` INTEGER NOT NULL DEFAULT 0, `is_tunnel_on_wifi_enabled` INTEGER NOT NULL DEFAULT 0, `is_wildcards_enabled` INTEGER NOT NULL DEFAULT 0, `is_stop_on_no_internet_enabled` INTEGER NOT NULL DEFAULT 0, `debounce_delay_seconds` INTEGER NOT NULL DEFAULT 3, `is_tunnel_on_unsecure_enabled` INTEGER NOT NULL DEFAULT 0, `wifi_detection_method` INTEGER NOT NULL DEFAULT 0, `start_on_boot` INTEGER NOT NULL DEFAULT 0)")
        // Unlike the other flags, is_ping_monitoring_enabled defaults to 1. Interval and attempts
        // default to 30 and 3, while tunnel_ping_timeout_sec is nullable with no default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `monitoring_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_ping_enabled` INTEGER NOT NULL DEFAULT 0, `is_ping_monitoring_enabled` INTEGER NOT NULL DEFAULT 1, `tunnel_ping_interval_sec` INTEGER NOT NULL DEFAULT 30, `tunnel_ping_attempts` INTEGER NOT NULL DEFAULT 3, `tunnel_ping_timeout_sec` INTEGER, `show_detailed_ping_stats` INTEGER NOT NULL DEFAULT 0, `is_local_logs_enabled` INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dns_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dns_protocol` INTEGER NOT NULL DEFAULT 0, `dns_endpoint` TEXT, `global_tunnel_dns_enabled` INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `lockdown_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bypass_lan` INTEGER NOT NULL DEFAULT 0, `metered` INTEGER NOT NULL DEFAULT 0, `dual_stack` INTEGER NOT NULL DEFAULT 0)")
        // Bookkeeping table Room reads on open to find the schema hash this file was created or
        // migrated with.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 combined with INSERT OR REPLACE keeps a single row. A rerun overwrites
        // the hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '345471c118dee1b7688afa81d835e62c')")
      }

      // Drops the seven entity tables but leaves room_master_table in place. Room uses this when
      // it rebuilds the file instead of migrating it, after which createAllTables runs again.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `tunnel_config`")
        connection.execSQL("DROP TABLE IF EXISTS `proxy_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `general_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `auto_tunnel_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `monitoring_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `dns_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `lockdown_settings`")
      }

      // Inserts no rows, so every settings table is empty right after the file is created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Sets up the tracking state on this connection that the InvalidationTracker from
      // createInvalidationTracker needs before it can report table changes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step, removing Room's FTS content-sync triggers if the file has
      // any. The delegate itself does nothing once migrations finish.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table in turn, builds the expected TableInfo, reads the live one from the
      // connection, and compares them. It returns on the first mismatch, so tables after a failing
      // one are not checked in that pass. It succeeds only if all seven match.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsTunnelConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, SQL type, notNull, position in the primary key (1 for id,
        // 0 for every other column), default value text, and origin. For example, id is INTEGER,
        // NOT NULL, the first primary key column, with no default.
        _columnsTunnelConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("wg_quick", TableInfo.Column("wg_quick", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The default is stored as SQL text, quotes included. The empty-string default from the
        // CREATE statement therefore appears here as two single quotes, not as an empty Kotlin
        // string.
        _columnsTunnelConfig.put("tunnel_networks", TableInfo.Column("tunnel_networks", "TEXT",
            true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("is_mobile_data_tunnel", TableInfo.Column("is_mobile_data_tunnel",
            "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("is_primary_tunnel", TableInfo.Column("is_primary_tunnel",
            "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("am_quick", TableInfo.Column("am_quick", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        // The column name keeps its capital A. The name read from the live table must match this
        // exact case for the comparison to pass.
        _columnsTunnelConfig.put("is_Active", TableInfo.Column("is_Active", "INTEGER", true, 0,
            "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("restart_on_ping_failure",
            TableInfo.Column("restart_on_ping_failure", "INTEGER", true, 0, "false",
            TableInfo.CREATED_FROM_ENTITY))
        // notNull is false and the default is the text "null", which mirrors the DEFAULT null
        // clause in createAllTables. A column with no DEFAULT clause at all uses a Kotlin null
        // here instead, as for the nullable columns in proxy_settings.
        _columnsTunnelConfig.put("ping_target", TableInfo.Column("ping_target", "TEXT", false, 0,
            "null", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("is_ethernet_tunnel", TableInfo.Column("is_ethernet_tunnel",
            "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        // The only tunnel_config flag whose default is true. A migration that adds this column
        // must use the same default text.
        _columnsTunnelConfig.put("is_ipv4_preferred", TableInfo.Column("is_ipv4_preferred",
            "INTEGER", true, 0, "true", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("position", TableInfo.Column("position", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("auto_tunnel_apps", TableInfo.Column("auto_tunnel_apps", "TEXT",
            true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
        _columnsTunnelConfig.put("is_metered", TableInfo.Column("is_metered", "INTEGER", true, 0,
            "false", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTunnelConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTunnelConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expects the unique index from createAllTables: unique, on name alone, ascending.
        // Renaming the index or changing its order breaks validation.
        _indicesTunnelConfig.add(TableInfo.Index("index_tunnel_config_name", true, listOf("name"),
            listOf("ASC")))
        val _infoTunnelConfig: TableInfo = TableInfo("tunnel_config", _columnsTunnelConfig,
            _foreignKeysTunnelConfig, _indicesTunnelConfig)
        // Reads the live columns, foreign keys and indices of the table from the open connection.
        // This is the "Found" side of the comparison.
        val _existingTunnelConfig: TableInfo = read(connection, "tunnel_config")
        // Any difference in columns, types, nullability, primary key position, default text or
        // indices makes these unequal.
        if (!_infoTunnelConfig.equals(_existingTunnelConfig)) {
          // Fails validation with a message naming the table and entity class, followed by the
          // expected and found layouts. Room surfaces this message when the schema after migration
          // does not match.
          return RoomOpenDelegate.ValidationResult(false,
              """
              |tunnel_config(com.torlerio.wireguardautotunnel.data.entity.TunnelConfig).
              | Expected:
              |${_infoTunnelConfig}
              | Found:
              |${_existingTunnelConfig}
              """.trimMargin())
        }
        // proxy_settings has no indices or foreign keys, so only its seven columns are compared.
        val _columnsProxySettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProxySettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProxySettings.put("socks5_proxy_enabled", TableInfo.Column("socks5_proxy_enabled",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // No default is declared for this nullable column, so the expected default is a Kotlin
        // null and not the text "null".
        _columnsProxySettings.put("socks5_proxy_bind_address",
            TableInfo.Column("socks5_proxy_bind_address", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProxySettings.put("http_proxy_enable", TableInfo.Column("http_proxy_enable",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsProxySettings.put("http_proxy_bind_address",
            TableInfo.Column("http_proxy_bind_address", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProxySettings.put("proxy_username", TableInfo.Column("proxy_username", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProxySettings.put("proxy_password", TableInfo.Column("proxy_password", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProxySettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProxySettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProxySettings: TableInfo = TableInfo("proxy_settings", _columnsProxySettings,
            _foreignKeysProxySettings, _indicesProxySettings)
        val _existingProxySettings: TableInfo = read(connection, "proxy_settings")
        if (!_infoProxySettings.equals(_existingProxySettings)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |proxy_settings(com.torlerio.wireguardautotunnel.data.entity.ProxySettings).
              | Expected:
              |${_infoProxySettings}
              | Found:
              |${_existingProxySettings}
              """.trimMargin())
        }
        // general_settings: an id plus twelve columns, mostly 0-default flags, and no indices.
        val _columnsGeneralSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGeneralSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_shortcuts_enabled", TableInfo.Column("is_shortcuts_enabled",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_restore_on_boot_enabled",
            TableInfo.Column("is_restore_on_boot_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_multi_tunnel_enabled",
            TableInfo.Column("is_multi_tunnel_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("global_split_tunnel_enabled",
            TableInfo.Column("global_split_tunnel_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("app_mode", TableInfo.Column("app_mode", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        // The quotes are part of the expected default, matching DEFAULT 'AUTOMATIC' in
        // createAllTables.
        _columnsGeneralSettings.put("theme", TableInfo.Column("theme", "TEXT", true, 0,
            "'AUTOMATIC'", TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("locale", TableInfo.Column("locale", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Nullable and with no default, so a row inserted without it stores null.
        _columnsGeneralSettings.put("remote_key", TableInfo.Column("remote_key", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_remote_control_enabled",
            TableInfo.Column("is_remote_control_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_pin_lock_enabled", TableInfo.Column("is_pin_lock_enabled",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("is_always_on_vpn_enabled",
            TableInfo.Column("is_always_on_vpn_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralSettings.put("already_donated", TableInfo.Column("already_donated", "INTEGER",
            true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGeneralSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGeneralSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGeneralSettings: TableInfo = TableInfo("general_settings", _columnsGeneralSettings,
            _foreignKeysGeneralSettings, _indicesGeneralSettings)
        val _existingGeneralSettings: TableInfo = read(connection, "general_settings")
        if (!_infoGeneralSettings.equals(_existingGeneralSettings)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |general_settings(com.torlerio.wireguardautotunnel.data.entity.GeneralSettings).
              | Expected:
              |${_infoGeneralSettings}
              | Found:
              |${_existingGeneralSettings}
              """.trimMargin())
        }
        // auto_tunnel_settings: an id plus eleven columns, with no indices or foreign keys.
        val _columnsAutoTunnelSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAutoTunnelSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("is_tunnel_enabled", TableInfo.Column("is_tunnel_enabled",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("is_tunnel_on_mobile_data_enabled",
            TableInfo.Column("is_tunnel_on_mobile_data_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        // NOT NULL with an empty-string default, so a missing value is '' and never null.
        _columnsAutoTunnelSettings.put("trusted_network_ssids",
            TableInfo.Column("trusted_network_ssids", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("is_tunnel_on_ethernet_enabled",
            TableInfo.Column("is_tunnel_on_ethernet_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("is_tunnel_on_wifi_enabled",
            TableInfo.Column("is_tunnel_on_wifi_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("is_wildcards_enabled",
            TableInfo.Column("is_wildcards_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("is_stop_on_no_internet_enabled",
            TableInfo.Column("is_stop_on_no_internet_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        // Default text "3", matching DEFAULT 3 in createAllTables.
        _columnsAutoTunnelSettings.put("debounce_delay_seconds",
            TableInfo.Column("debounce_delay_seconds", "INTEGER", true, 0, "3",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("is_tunnel_on_unsecure_enabled",
            TableInfo.Column("is_tunnel_on_unsecure_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("wifi_detection_method",
            TableInfo.Column("wifi_detection_method", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoTunnelSettings.put("start_on_boot", TableInfo.Column("start_on_boot", "INTEGER",
            true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAutoTunnelSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAutoTunnelSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAutoTunnelSettings: TableInfo = TableInfo("auto_tunnel_settings",
            _columnsAutoTunnelSettings, _foreignKeysAutoTunnelSettings, _indicesAutoTunnelSettings)
        val _existingAutoTunnelSettings: TableInfo = read(connection, "auto_tunnel_settings")
        if (!_infoAutoTunnelSettings.equals(_existingAutoTunnelSettings)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |auto_tunnel_settings(com.torlerio.wireguardautotunnel.data.entity.AutoTunnelSettings).
              | Expected:
              |${_infoAutoTunnelSettings}
              | Found:
              |${_existingAutoTunnelSettings}
              """.trimMargin())
        }
        // monitoring_settings: an id plus seven columns.
        val _columnsMonitoringSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMonitoringSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonitoringSettings.put("is_ping_enabled", TableInfo.Column("is_ping_enabled",
            "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // Expects the default "1". This table writes flag defaults as digits, whereas
        // tunnel_config writes them as the words true and false.
        _columnsMonitoringSettings.put("is_ping_monitoring_enabled",
            TableInfo.Column("is_ping_monitoring_enabled", "INTEGER", true, 0, "1",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonitoringSettings.put("tunnel_ping_interval_sec",
            TableInfo.Column("tunnel_ping_interval_sec", "INTEGER", true, 0, "30",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonitoringSettings.put("tunnel_ping_attempts", TableInfo.Column("tunnel_ping_attempts",
            "INTEGER", true, 0, "3", TableInfo.CREATED_FROM_ENTITY))
        // The only column in this table with notNull false and no default.
        _columnsMonitoringSettings.put("tunnel_ping_timeout_sec",
            TableInfo.Column("tunnel_ping_timeout_sec", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonitoringSettings.put("show_detailed_ping_stats",
            TableInfo.Column("show_detailed_ping_stats", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMonitoringSettings.put("is_local_logs_enabled",
            TableInfo.Column("is_local_logs_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMonitoringSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMonitoringSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMonitoringSettings: TableInfo = TableInfo("monitoring_settings",
            _columnsMonitoringSettings, _foreignKeysMonitoringSettings, _indicesMonitoringSettings)
        val _existingMonitoringSettings: TableInfo = read(connection, "monitoring_settings")
        if (!_infoMonitoringSettings.equals(_existingMonitoringSettings)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |monitoring_settings(com.torlerio.wireguardautotunnel.data.entity.MonitoringSettings).
              | Expected:
              |${_infoMonitoringSettings}
              | Found:
              |${_existingMonitoringSettings}
              """.trimMargin())
        }
        // dns_settings: id, an integer protocol value defaulting to 0, a nullable endpoint and one
        // flag.
        val _columnsDnsSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDnsSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDnsSettings.put("dns_protocol", TableInfo.Column("dns_protocol", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDnsSettings.put("dns_endpoint", TableInfo.Column("dns_endpoint", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDnsSettings.put("global_tunnel_dns_enabled",
            TableInfo.Column("global_tunnel_dns_enabled", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDnsSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDnsSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDnsSettings: TableInfo = TableInfo("dns_settings", _columnsDnsSettings,
            _foreignKeysDnsSettings, _indicesDnsSettings)
        val _existingDnsSettings: TableInfo = read(connection, "dns_settings")
        if (!_infoDnsSettings.equals(_existingDnsSettings)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |dns_settings(com.torlerio.wireguardautotunnel.data.entity.DnsSettings).
              | Expected:
              |${_infoDnsSettings}
              | Found:
              |${_existingDnsSettings}
              """.trimMargin())
        }
        // lockdown_settings: id plus three flags that all default to 0.
        val _columnsLockdownSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLockdownSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLockdownSettings.put("bypass_lan", TableInfo.Column("bypass_lan", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsLockdownSettings.put("metered", TableInfo.Column("metered", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLockdownSettings.put("dual_stack", TableInfo.Column("dual_stack", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLockdownSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLockdownSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLockdownSettings: TableInfo = TableInfo("lockdown_settings",
            _columnsLockdownSettings, _foreignKeysLockdownSettings, _indicesLockdownSettings)
        val _existingLockdownSettings: TableInfo = read(connection, "lockdown_settings")
        if (!_infoLockdownSettings.equals(_existingLockdownSettings)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |lockdown_settings(com.torlerio.wireguardautotunnel.data.entity.LockdownSettings).
              | Expected:
              |${_infoLockdownSettings}
              | Found:
              |${_existingLockdownSettings}
              """.trimMargin())
        }
        // Reached only after all seven tables have matched. A success result carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * There are no shadow tables and no views, so both maps stay empty. The tracker watches exactly
   * the seven entity tables, and writes to them trigger notifications for observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tunnel_config",
        "proxy_settings", "general_settings", "auto_tunnel_settings", "monitoring_settings",
        "dns_settings", "lockdown_settings")
  }

  public override fun clearAllTables() {
    // Deletes the rows of each listed table, leaving the tables themselves in place. The false
    // argument tells Room the schema has no foreign keys, so no foreign key handling is needed
    // while clearing.
    super.performClear(false, "tunnel_config", "proxy_settings", "general_settings",
        "auto_tunnel_settings", "monitoring_settings", "dns_settings", "lockdown_settings")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation says it needs. Room checks
   * these against the converters registered on the database.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(TunnelConfigDao::class, TunnelConfigDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProxySettingsDao::class, ProxySettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GeneralSettingsDao::class,
        GeneralSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AutoTunnelSettingsDao::class,
        AutoTunnelSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MonitoringSettingsDao::class,
        MonitoringSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LockdownSettingsDao::class,
        LockdownSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DnsSettingsDao::class, DnsSettingsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, because no auto-migration here takes a spec. The specs map passed to
   * createAutoMigrations is therefore not consulted.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * Lists the schema steps Room can apply automatically, each moving from one version to the
       * next. Room chains the applicable steps, together with any migrations supplied when the
       * database is built, to bring an older file up to version 29.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AppDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_7_8_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_11_12_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_12_13_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_13_14_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_14_15_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_15_16_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_16_17_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_17_18_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_18_19_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_19_20_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_20_21_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_21_22_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_22_23_Impl())
    // Each listed step is an object whose name states its start and end versions. A new schema
    // version needs a matching step here, or another migration, for existing files to reach it.
    _autoMigrations.add(AppDatabase_AutoMigration_24_25_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_26_27_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_27_28_Impl())
    return _autoMigrations
  }

  /**
   * Returns the lazily created instance, so every call on this database object gets the same DAO.
   */
  public override fun tunnelConfigDao(): TunnelConfigDao = _tunnelConfigDao.value

  public override fun proxySettingsDao(): ProxySettingsDao = _proxySettingsDao.value

  public override fun generalSettingsDao(): GeneralSettingsDao = _generalSettingsDao.value

  public override fun autoTunnelSettingsDao(): AutoTunnelSettingsDao = _autoTunnelSettingsDao.value

  public override fun monitoringSettingsDao(): MonitoringSettingsDao = _monitoringSettingsDao.value

  public override fun lockdownSettingsDao(): LockdownSettingsDao = _lockdownSettingsDao.value

  public override fun dnsSettingsDao(): DnsSettingsDao = _dnsSettingsDao.value
}
