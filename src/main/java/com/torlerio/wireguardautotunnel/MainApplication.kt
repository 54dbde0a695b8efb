package com.torlerio.wireguardautotunnel

import android.app.Application

import androidx.room.Room

import com.torlerio.wireguardautotunnel.data.AppDatabase
import com.torlerio.wireguardautotunnel.data.MIGRATION_23_24
import com.torlerio.wireguardautotunnel.data.MIGRATION_25_26
import com.torlerio.wireguardautotunnel.data.MIGRATION_28_29

/** Builds the app's one database and hands it to the service and the screens. */
class MainApplication : Application() {
    val database: AppDatabase by lazy {
        Room.databaseBuilder(this, AppDatabase::class.java, getString(R.string.db_name))
            .addMigrations(MIGRATION_23_24, MIGRATION_25_26, MIGRATION_28_29)
            .build()
    }
}
