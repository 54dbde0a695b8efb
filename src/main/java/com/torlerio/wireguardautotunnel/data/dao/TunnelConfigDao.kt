/*
 * Room DAO for tunnel_config rows: bulk and single writes, lookups by id, name, flags and network
 * name, and ordered queries choosing a default or start tunnel. Flow queries re-emit whenever the
 * table changes, and reset statements clear one flag across all rows.
 */
package com.torlerio.wireguardautotunnel.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert

import com.torlerio.wireguardautotunnel.data.entity.TunnelConfig

import kotlinx.coroutines.flow.Flow

@Dao
interface TunnelConfigDao {
    /**
     * REPLACE deletes any existing row that clashes on id or on the unique name and inserts the
     * new one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) suspend fun saveAll(t: List<TunnelConfig>)

    @Delete suspend fun delete(t: TunnelConfig)

    @Delete suspend fun delete(t: List<TunnelConfig>)

    @Upsert suspend fun upsert(t: TunnelConfig)

    @Query("SELECT * FROM tunnel_config WHERE id=:id") suspend fun getById(id: Long): TunnelConfig?

    @Query("SELECT * FROM tunnel_config WHERE name=:name")
    suspend fun getByName(name: String): TunnelConfig?

    @Query("SELECT * FROM tunnel_config WHERE is_Active=1") suspend fun getActive(): List<TunnelConfig>

    @Query("SELECT * FROM tunnel_config") suspend fun getAll(): List<TunnelConfig>

    /**
     * 'id' is a string literal, never null, so this counts every row.
     */
    @Query("SELECT COUNT('id') FROM tunnel_config") suspend fun count(): Long

    /**
     * Matches the name as a substring of the stored tunnel_networks text, so 'Home' also matches a
     * row holding 'Home2'; % or _ in the name act as wildcards.
     */
    @Query("SELECT * FROM tunnel_config WHERE tunnel_networks LIKE '%' || :name || '%'")
    suspend fun findByTunnelNetworkName(name: String): List<TunnelConfig>

    @Query("SELECT * FROM tunnel_config WHERE is_primary_tunnel=1")
    suspend fun findByPrimary(): List<TunnelConfig>

    @Query("SELECT * FROM tunnel_config WHERE is_mobile_data_tunnel=1")
    suspend fun findByMobileDataTunnel(): List<TunnelConfig>

    /**
     * Skips the row with that fixed name, puts a primary tunnel first and the rest by position;
     * with no primary, the lowest position wins, and an empty table gives null.
     */
    @Query(
        """
        SELECT * FROM tunnel_config
        WHERE name != '4675ab06-903a-438b-8485-6ea4187a9512'
        ORDER BY
        CASE WHEN is_primary_tunnel = 1 THEN 0 ELSE 1 END,
        position ASC
        LIMIT 1
        """
    )
    suspend fun getDefaultTunnel(): TunnelConfig?

    @Query(
        """
        SELECT * FROM tunnel_config
        WHERE name != '4675ab06-903a-438b-8485-6ea4187a9512'
        ORDER BY
        CASE WHEN is_Active = 1 THEN 0
        WHEN is_primary_tunnel = 1 THEN 1
        ELSE 2 END,
        position ASC
        LIMIT 1
        """
    )
    /**
     * Like getDefaultTunnel, but an active tunnel outranks a primary one: active at position 3
     * beats primary at position 0, which beats other rows.
     */
    suspend fun getStartTunnel(): TunnelConfig?

    @Query("SELECT * FROM tunnel_config ORDER BY position")
    fun getAllFlow(): Flow<List<TunnelConfig>>

    @Query("SELECT * FROM tunnel_config WHERE name != :globalName ORDER BY position")
    fun getAllTunnelsExceptGlobal(globalName: String): Flow<List<TunnelConfig>>

    @Query("SELECT * FROM tunnel_config WHERE name = :globalName LIMIT 1")
    fun getGlobalTunnel(globalName: String): Flow<TunnelConfig?>

    /**
     * Rewrites only rows that currently have the flag set, leaving every row at 0.
     */
    @Query("UPDATE tunnel_config SET is_Active = 0 WHERE is_Active = 1")
    suspend fun resetActiveTunnels()

    @Query("UPDATE tunnel_config SET is_primary_tunnel = 0 WHERE is_primary_tunnel =1")
    suspend fun resetPrimaryTunnel()

    @Query("UPDATE tunnel_config SET is_mobile_data_tunnel = 0 WHERE is_mobile_data_tunnel =1")
    suspend fun resetMobileDataTunnel()

    @Query("UPDATE tunnel_config SET is_ethernet_tunnel = 0 WHERE is_ethernet_tunnel =1")
    suspend fun resetEthernetTunnel()
}
