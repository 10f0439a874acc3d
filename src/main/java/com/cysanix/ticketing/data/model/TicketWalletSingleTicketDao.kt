package com.cysanix.ticketing.data.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * The stored tickets. Calls block, so they run off the main thread.
 */
@Dao
abstract class TicketWalletSingleTicketDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(ticket: TicketWalletSingleTicketData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(tickets: List<TicketWalletSingleTicketData>)

    @Query("SELECT * FROM ticket_wallet_ticket_table ORDER BY eventStart, id")
    abstract fun getAll(): List<TicketWalletSingleTicketData>

    @Query("DELETE FROM ticket_wallet_ticket_table")
    abstract fun deleteAll()

    /** Keeps exactly the tickets the server listed last. */
    @Transaction
    open fun replaceAll(tickets: List<TicketWalletSingleTicketData>) {
        deleteAll()
        insertAll(tickets)
    }
}
