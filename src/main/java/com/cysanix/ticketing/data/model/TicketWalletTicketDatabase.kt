/*
 * Room database with one ticket table and the metadata converter registered. The companion lazily
 * builds a single shared instance with double-checked locking. Version 1 with destructive fallback
 * means a schema change drops stored tickets instead of migrating them.
 */
package com.cysanix.ticketing.data.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [TicketWalletSingleTicketData::class], version = 1, exportSchema = false)
@TypeConverters( TicketWalletEventDataTypeConverter::class)
abstract class TicketWalletTicketDatabase: RoomDatabase() {

    abstract fun ticketWalletTicketDao(): TicketWalletSingleTicketDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads doing the
         * unlocked first check.
         */
        @Volatile
        private var INSTANCE: TicketWalletTicketDatabase? = null

        fun getInstance(context: Context): TicketWalletTicketDatabase? {
            if (INSTANCE == null) {
                synchronized(TicketWalletTicketDatabase::class) {
                    if (INSTANCE == null) {
                        // The builder gets the application context, so the caller's context is not
                        // retained.
                        INSTANCE = Room.databaseBuilder(context.applicationContext, TicketWalletTicketDatabase::class.java, "ticketDatabase.db")
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return INSTANCE
        }

        /**
         * Only drops the reference without closing the database; the next getInstance builds a new
         * one.
         */
        fun destroyInstance() {
            INSTANCE = null
        }
    }
}
