/*
 * Checks that a database the app creates fresh reaches version 29 with its seven tables. It then
 * checks that Room's schema validation, reached through AppDatabase_Impl, accepts the file the app
 * wrote.
 */
package com.torlerio.wireguardautotunnel.data

import androidx.room.RoomOpenDelegate
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.test.core.app.ApplicationProvider

import com.torlerio.wireguardautotunnel.MainApplication
import com.torlerio.wireguardautotunnel.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    @Test
    fun freshDatabaseHoldsTheSevenTablesAndValidates() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val database = app.database.openHelper.writableDatabase
        // 29 must match the version that MigrationTest expects after migrating.
        assertEquals(29, database.version)
        val tables = mutableSetOf<String>()
        database.query("SELECT name FROM sqlite_master WHERE type = ?", arrayOf("table")).use {
            while (it.moveToNext()) tables += it.getString(0)
        }
        // containsAll is used rather than equality because the file also holds other tables, such
        // as sqlite_sequence and Room's own bookkeeping table.
        assertTrue(
            tables.containsAll(
                listOf(
                    "tunnel_config",
                    "proxy_settings",
                    "general_settings",
                    "auto_tunnel_settings",
                    "monitoring_settings",
                    "dns_settings",
                    "lockdown_settings",
                )
            )
        )
        // Closed so that the separate driver connection below is the only one open on the file.
        app.database.close()

        // createOpenDelegate is reached through reflection, with access enabled, on a new
        // AppDatabase_Impl.
        val delegate =
            AppDatabase_Impl::class.java.getDeclaredMethod("createOpenDelegate").let {
                it.isAccessible = true
                it.invoke(AppDatabase_Impl()) as RoomOpenDelegate
            }
        val path = app.getDatabasePath(app.getString(R.string.db_name)).path
        AndroidSQLiteDriver().open(path).use { connection ->
            val result = delegate.onValidateSchema(connection)
            // On failure, the message shows the expected and the found schema.
            assertTrue(result.expectedFoundMsg, result.isValid)
        }
    }
}
