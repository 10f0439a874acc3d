/*
 * Implements the ticket DAO on a RoomDatabase by binding and reading each of the 35 ticket columns
 * by hand. All writes go through one insertion adapter whose statement is INSERT OR REPLACE, so a
 * row that conflicts with a stored one replaces it. Metadata passes through
 * TicketWalletEventDataTypeConverter on the way in and out. insert, insertAll and deleteAll each
 * run in their own transaction. replaceAll wraps the abstract class's delete-then-insert in an
 * outer transaction, so both take effect together or not at all. getAll reads the rows back,
 * ordered by eventStart then id, into new ticket objects.
 */
package com.cysanix.ticketing.data.model;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** Kept by hand in the form Room 2.2's compiler gives a DAO (see TicketWalletTicketDatabase_Impl). */
public final class TicketWalletSingleTicketDao_Impl extends TicketWalletSingleTicketDao {
  /**
   * The database on which every statement and transaction here runs.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor. It holds the insert text and the column binding, and both
   * insert and insertAll use it.
   */
  private final EntityInsertionAdapter<TicketWalletSingleTicketData> __insertionAdapterOfTicketWalletSingleTicketData;

  /**
   * Turns metadata into a column string on write and back on read. One instance serves every call.
   */
  private final TicketWalletEventDataTypeConverter __ticketWalletEventDataTypeConverter = new TicketWalletEventDataTypeConverter();

  /**
   * Holds the DELETE statement so deleteAll can acquire and release it rather than compile it on
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters; no statement is compiled until its first use.
   */
  public TicketWalletSingleTicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies just the statement text and the binding; execution and
    // statement reuse come from EntityInsertionAdapter.
    this.__insertionAdapterOfTicketWalletSingleTicketData = new EntityInsertionAdapter<TicketWalletSingleTicketData>(__db) {
      @Override
      public String createQuery() {
        // The 35 placeholders are numbered from 1 in this column order, and bind below must use
        // the same numbers. Adding or moving a column means changing this text, bind and getAll
        // together.
        return "INSERT OR REPLACE INTO `ticket_wallet_ticket_table` (`id`,`eventName`,`entered`,`updated`,`sourceSystemId`,`sourceSystem`,`ownerId`,`currentOwnerId`,`attended`,`cancelled`,`deleted`,`cancellationDate`,`eventStart`,`eventEnd`,`seatNumber`,`seatRow`,`blockReference`,`areaName`,`priceBand`,`priceClass`,`price`,`seatReference`,`transactionDate`,`sourceSystemCustomerId`,`sourceSystemEventId`,`sourceSystemVenueId`,`sourceSystemVenueName`,`barcode`,`linearBarcodeType`,`matrixBarcodeType`,`metadata`,`status`,`transferable`,`pendingTransfers`,`barcodeVisibilityWindow`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketWalletSingleTicketData value) {
        // Each nullable string binds SQL NULL when absent, because bindString rejects null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        if (value.getEntered() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntered());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdated());
        }
        if (value.getSourceSystemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSourceSystemId());
        }
        if (value.getSourceSystem() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSourceSystem());
        }
        // ownerId and currentOwnerId have no null case here, and getAll reads them back with
        // getInt.
        stmt.bindLong(7, value.getOwnerId());
        stmt.bindLong(8, value.getCurrentOwnerId());
        // Nullable Booleans become 1, 0 or NULL: true binds 1, false binds 0 and null binds NULL.
        // getAll reverses this with isNull and != 0.
        final Integer _tmpAttended = value.getAttended() == null ? null : (value.getAttended() ? 1 : 0);
        if (_tmpAttended == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmpAttended);
        }
        final Integer _tmpCancelled = value.getCancelled() == null ? null : (value.getCancelled() ? 1 : 0);
        if (_tmpCancelled == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmpCancelled);
        }
        final Integer _tmpDeleted = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmpDeleted == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmpDeleted);
        }
        if (value.getCancellationDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCancellationDate());
        }
        if (value.getEventStart() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventStart());
        }
        if (value.getEventEnd() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEventEnd());
        }
        if (value.getSeatNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSeatNumber());
        }
        if (value.getSeatRow() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSeatRow());
        }
        if (value.getBlockReference() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBlockReference());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAreaName());
        }
        if (value.getPriceBand() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPriceBand());
        }
        if (value.getPriceClass() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPriceClass());
        }
        // price binds as a double with no null case, and getAll reads it back with getDouble.
        stmt.bindDouble(21, value.getPrice());
        if (value.getSeatReference() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSeatReference());
        }
        if (value.getTransactionDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTransactionDate());
        }
        if (value.getSourceSystemCustomerId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSourceSystemCustomerId());
        }
        if (value.getSourceSystemEventId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSourceSystemEventId());
        }
        if (value.getSourceSystemVenueId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSourceSystemVenueId());
        }
        if (value.getSourceSystemVenueName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSourceSystemVenueName());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBarcode());
        }
        if (value.getLinearBarcodeType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLinearBarcodeType());
        }
        if (value.getMatrixBarcodeType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMatrixBarcodeType());
        }
        // Metadata is stored as the converter's string; when the converter gives null, the column
        // is NULL.
        final String _tmpMetadata = __ticketWalletEventDataTypeConverter.fromMetadata(value.getMetadata());
        if (_tmpMetadata == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmpMetadata);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getStatus());
        }
        final Integer _tmpTransferable = value.getTransferable() == null ? null : (value.getTransferable() ? 1 : 0);
        if (_tmpTransferable == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmpTransferable);
        }
        final Integer _tmpPendingTransfers = value.getPendingTransfers() == null ? null : (value.getPendingTransfers() ? 1 : 0);
        if (_tmpPendingTransfers == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmpPendingTransfers);
        }
        // The last placeholder, number 35, is barcodeVisibilityWindow, bound as a long with no
        // null case.
        stmt.bindLong(35, value.getBarcodeVisibilityWindow());
      }
    };
    // Only the statement text is given; acquiring, executing and reusing it come from
    // SharedSQLiteStatement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ticket_wallet_ticket_table";
      }
    };
  }

  /**
   * Writes one ticket, replacing any stored row it conflicts with.
   */
  @Override
  public void insert(final TicketWalletSingleTicketData ticket) {
    // Throws when this blocking call is made while a suspending transaction holds the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under REPLACE, a duplicate replaces the stored row instead of making the insert throw.
      __insertionAdapterOfTicketWalletSingleTicketData.insert(ticket);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed even when the insert throws; it then commits
      // or rolls back depending on the mark.
      __db.endTransaction();
    }
  }

  /**
   * Writes a whole list of tickets through the same adapter as insert.
   */
  @Override
  public void insertAll(final List<TicketWalletSingleTicketData> tickets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list goes in one transaction, so a failure part way leaves none of it stored. An empty
      // list commits with no rows written.
      __insertionAdapterOfTicketWalletSingleTicketData.insert(tickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the delete and the insert so the table never keeps the delete without the new rows.
   */
  @Override
  public void replaceAll(final List<TicketWalletSingleTicketData> tickets) {
    // Opened without the suspending-transaction check that the other methods make. The
    // transactions opened by deleteAll and insertAll nest inside this one, so a failed insert also
    // undoes the delete.
    __db.beginTransaction();
    try {
      // Calls the abstract class's replaceAll, which in turn calls this class's deleteAll and
      // insertAll overrides.
      super.replaceAll(tickets);
      __db.setTransactionSuccessful();
    } finally {
      // If anything above threw, the mark was never set and both steps are rolled back here.
      __db.endTransaction();
    }
  }

  /**
   * Removes every stored ticket with the shared DELETE statement.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the statement goes back for
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; the count of deleted rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every stored ticket, ordered by eventStart and then id.
   */
  @Override
  public List<TicketWalletSingleTicketData> getAll() {
    final String _sql = "SELECT * FROM ticket_wallet_ticket_table ORDER BY eventStart, id";
    // The 0 is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false asks DBUtil not to copy the cursor into memory, and the null passes no
    // cancellation signal. No transaction is opened for the read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up by name once, before the loop. A column missing from the
      // table throws IllegalArgumentException here rather than part way through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "entered");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfSourceSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSystemId");
      final int _cursorIndexOfSourceSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSystem");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfCurrentOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOwnerId");
      final int _cursorIndexOfAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "attended");
      final int _cursorIndexOfCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
      final int _cursorIndexOfEventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStart");
      final int _cursorIndexOfEventEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEnd");
      final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
      final int _cursorIndexOfSeatRow = CursorUtil.getColumnIndexOrThrow(_cursor, "seatRow");
      final int _cursorIndexOfBlockReference = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReference");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
      final int _cursorIndexOfPriceBand = CursorUtil.getColumnIndexOrThrow(_cursor, "priceBand");
      final int _cursorIndexOfPriceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "priceClass");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSeatReference = CursorUtil.getColumnIndexOrThrow(_cursor, "seatReference");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
      final int _cursorIndexOfSourceSystemCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSystemCustomerId");
      final int _cursorIndexOfSourceSystemEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSystemEventId");
      final int _cursorIndexOfSourceSystemVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSystemVenueId");
      final int _cursorIndexOfSourceSystemVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSystemVenueName");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfLinearBarcodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "linearBarcodeType");
      final int _cursorIndexOfMatrixBarcodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "matrixBarcodeType");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTransferable = CursorUtil.getColumnIndexOrThrow(_cursor, "transferable");
      final int _cursorIndexOfPendingTransfers = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingTransfers");
      final int _cursorIndexOfBarcodeVisibilityWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeVisibilityWindow");
      // Sized to the row count up front. An empty table gives an empty list, not null.
      final List<TicketWalletSingleTicketData> _result = new ArrayList<TicketWalletSingleTicketData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // getString returns null for a NULL column, so nullable strings need no isNull check.
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        final String _tmpEntered = _cursor.getString(_cursorIndexOfEntered);
        final String _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        final String _tmpSourceSystemId = _cursor.getString(_cursorIndexOfSourceSystemId);
        final String _tmpSourceSystem = _cursor.getString(_cursorIndexOfSourceSystem);
        // getInt has no null result, so a NULL in these int columns reads as 0.
        final int _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        final int _tmpCurrentOwnerId = _cursor.getInt(_cursorIndexOfCurrentOwnerId);
        // The isNull check keeps a stored NULL as null. Otherwise any non-zero value reads as
        // true, so 1 gives true and 0 gives false.
        final Boolean _tmpAttended = _cursor.isNull(_cursorIndexOfAttended) ? null : _cursor.getInt(_cursorIndexOfAttended) != 0;
        final Boolean _tmpCancelled = _cursor.isNull(_cursorIndexOfCancelled) ? null : _cursor.getInt(_cursorIndexOfCancelled) != 0;
        final Boolean _tmpDeleted = _cursor.isNull(_cursorIndexOfDeleted) ? null : _cursor.getInt(_cursorIndexOfDeleted) != 0;
        final String _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
        final String _tmpEventStart = _cursor.getString(_cursorIndexOfEventStart);
        final String _tmpEventEnd = _cursor.getString(_cursorIndexOfEventEnd);
        final String _tmpSeatNumber = _cursor.getString(_cursorIndexOfSeatNumber);
        final String _tmpSeatRow = _cursor.getString(_cursorIndexOfSeatRow);
        final String _tmpBlockReference = _cursor.getString(_cursorIndexOfBlockReference);
        final String _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        final String _tmpPriceBand = _cursor.getString(_cursorIndexOfPriceBand);
        final String _tmpPriceClass = _cursor.getString(_cursorIndexOfPriceClass);
        // A NULL price would read as 0.0, since getDouble has no null result.
        final double _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final String _tmpSeatReference = _cursor.getString(_cursorIndexOfSeatReference);
        final String _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        final String _tmpSourceSystemCustomerId = _cursor.getString(_cursorIndexOfSourceSystemCustomerId);
        final String _tmpSourceSystemEventId = _cursor.getString(_cursorIndexOfSourceSystemEventId);
        final String _tmpSourceSystemVenueId = _cursor.getString(_cursorIndexOfSourceSystemVenueId);
        final String _tmpSourceSystemVenueName = _cursor.getString(_cursorIndexOfSourceSystemVenueName);
        final String _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        final String _tmpLinearBarcodeType = _cursor.getString(_cursorIndexOfLinearBarcodeType);
        final String _tmpMatrixBarcodeType = _cursor.getString(_cursorIndexOfMatrixBarcodeType);
        // Metadata is converted back only when the column is not NULL, so the converter is not
        // given null here.
        final TicketWalletEventMetaData _tmpMetadata = _cursor.isNull(_cursorIndexOfMetadata) ? null : __ticketWalletEventDataTypeConverter.toMetadata(_cursor.getString(_cursorIndexOfMetadata));
        final String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Boolean _tmpTransferable = _cursor.isNull(_cursorIndexOfTransferable) ? null : _cursor.getInt(_cursorIndexOfTransferable) != 0;
        final Boolean _tmpPendingTransfers = _cursor.isNull(_cursorIndexOfPendingTransfers) ? null : _cursor.getInt(_cursorIndexOfPendingTransfers) != 0;
        final int _tmpBarcodeVisibilityWindow = _cursor.getInt(_cursorIndexOfBarcodeVisibilityWindow);
        // The arguments follow the constructor's order, which here is the same as the insert's
        // column order.
        _result.add(new TicketWalletSingleTicketData(_tmpId,_tmpEventName,_tmpEntered,_tmpUpdated,_tmpSourceSystemId,_tmpSourceSystem,_tmpOwnerId,_tmpCurrentOwnerId,_tmpAttended,_tmpCancelled,_tmpDeleted,_tmpCancellationDate,_tmpEventStart,_tmpEventEnd,_tmpSeatNumber,_tmpSeatRow,_tmpBlockReference,_tmpAreaName,_tmpPriceBand,_tmpPriceClass,_tmpPrice,_tmpSeatReference,_tmpTransactionDate,_tmpSourceSystemCustomerId,_tmpSourceSystemEventId,_tmpSourceSystemVenueId,_tmpSourceSystemVenueName,_tmpBarcode,_tmpLinearBarcodeType,_tmpMatrixBarcodeType,_tmpMetadata,_tmpStatus,_tmpTransferable,_tmpPendingTransfers,_tmpBarcodeVisibilityWindow));
      }
      // The list is fully built before the finally block closes the cursor, so it stays usable
      // after return.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen even if a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
