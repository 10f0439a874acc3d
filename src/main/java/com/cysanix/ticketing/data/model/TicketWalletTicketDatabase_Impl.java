/*
 * Keeps ticket records in a single SQLite table through Room and hands out one shared DAO for it.
 * createOpenHelper wraps a schema delegate in a RoomOpenHelper for version 4. The delegate creates
 * the ticket table and the master row on first creation and drops the ticket table on a
 * destructive reset. After a migration it checks that the live table still has the expected 35
 * columns. On open it stores the database and starts invalidation tracking before running
 * registered callbacks. The invalidation tracker watches that same table, clearAllTables empties
 * it, and ticketWalletTicketDao lazily builds one DAO bound to this instance.
 */
package com.cysanix.ticketing.data.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Ties the abstract TicketWalletTicketDatabase to its concrete schema, open helper and DAO, so any
 * change to the ticket table's columns must be mirrored in both createAllTables and
 * validateMigration.
 */
public final class TicketWalletTicketDatabase_Impl extends TicketWalletTicketDatabase {
  /**
   * Stays null until the first ticketWalletTicketDao call, then holds the one shared DAO; volatile
   * so the unlocked null check sees an instance fully built by another thread.
   */
  private volatile TicketWalletSingleTicketDao _ticketWalletSingleTicketDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version; the first hash string passed after the delegate must equal the
    // one written into room_master_table, or Room rejects the opened file as a different schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The NOT NULL columns here (id, ownerId, currentOwnerId, price, status,
        // barcodeVisibilityWindow) must match the true flags in validateMigration, otherwise a
        // freshly created table would fail its own check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_wallet_ticket_table` (`id` TEXT NOT NULL, `eventName` TEXT, `entered` TEXT, `updated` TEXT, `sourceSystemId` TEXT, `sourceSystem` TEXT, `ownerId` INTEGER NOT NULL, `currentOwnerId` INTEGER NOT NULL, `attended` INTEGER, `cancelled` INTEGER, `deleted` INTEGER, `cancellationDate` TEXT, `eventStart` TEXT, `eventEnd` TEXT, `seatNumber` TEXT, `seatRow` TEXT, `blockReference` TEXT, `areaName` TEXT, `priceBand` TEXT, `priceClass` TEXT, `price` REAL NOT NULL, `seatReference` TEXT, `transactionDate` TEXT, `sourceSystemCustomerId` TEXT, `sourceSystemEventId` TEXT, `sourceSystemVenueId` TEXT, `sourceSystemVenueName` TEXT, `barcode` TEXT, `linearBarcodeType` TEXT, `matrixBarcodeType` TEXT, `metadata` TEXT, `status` TEXT NOT NULL, `transferable` INTEGER, `pendingTransfers` INTEGER, `barcodeVisibilityWindow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one master row under key 42, so rerunning creation
        // overwrites rather than duplicates the stored hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"10eb1161e25ec94878c7363a09ff33eb\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the ticket table is dropped; room_master_table is left for createAllTables to
        // overwrite.
        _db.execSQL("DROP TABLE IF EXISTS `ticket_wallet_ticket_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so the null check avoids a
        // NullPointerException; callbacks run in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and invalidation tracker are set up before user callbacks run, so a
        // callback that queries or observes data finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Initial capacity 35 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsTicketWalletTicketTable = new HashMap<String, TableInfo.Column>(35);
        // Arguments are name, declared type, not-null flag and primary-key position; id is the
        // only key column, at position 1, and every other column has 0.
        _columnsTicketWalletTicketTable.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTicketWalletTicketTable.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("entered", new TableInfo.Column("entered", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("updated", new TableInfo.Column("updated", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("sourceSystemId", new TableInfo.Column("sourceSystemId", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("sourceSystem", new TableInfo.Column("sourceSystem", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0));
        _columnsTicketWalletTicketTable.put("currentOwnerId", new TableInfo.Column("currentOwnerId", "INTEGER", true, 0));
        _columnsTicketWalletTicketTable.put("attended", new TableInfo.Column("attended", "INTEGER", false, 0));
        _columnsTicketWalletTicketTable.put("cancelled", new TableInfo.Column("cancelled", "INTEGER", false, 0));
        _columnsTicketWalletTicketTable.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0));
        _columnsTicketWalletTicketTable.put("cancellationDate", new TableInfo.Column("cancellationDate", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("eventStart", new TableInfo.Column("eventStart", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("eventEnd", new TableInfo.Column("eventEnd", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("seatNumber", new TableInfo.Column("seatNumber", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("seatRow", new TableInfo.Column("seatRow", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("blockReference", new TableInfo.Column("blockReference", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("priceBand", new TableInfo.Column("priceBand", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("priceClass", new TableInfo.Column("priceClass", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsTicketWalletTicketTable.put("seatReference", new TableInfo.Column("seatReference", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("transactionDate", new TableInfo.Column("transactionDate", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("sourceSystemCustomerId", new TableInfo.Column("sourceSystemCustomerId", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("sourceSystemEventId", new TableInfo.Column("sourceSystemEventId", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("sourceSystemVenueId", new TableInfo.Column("sourceSystemVenueId", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("sourceSystemVenueName", new TableInfo.Column("sourceSystemVenueName", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("linearBarcodeType", new TableInfo.Column("linearBarcodeType", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("matrixBarcodeType", new TableInfo.Column("matrixBarcodeType", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0));
        _columnsTicketWalletTicketTable.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsTicketWalletTicketTable.put("transferable", new TableInfo.Column("transferable", "INTEGER", false, 0));
        _columnsTicketWalletTicketTable.put("pendingTransfers", new TableInfo.Column("pendingTransfers", "INTEGER", false, 0));
        _columnsTicketWalletTicketTable.put("barcodeVisibilityWindow", new TableInfo.Column("barcodeVisibilityWindow", "INTEGER", true, 0));
        // No foreign keys or indices are declared, so both sets stay empty to match the table
        // built by createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketWalletTicketTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketWalletTicketTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketWalletTicketTable = new TableInfo("ticket_wallet_ticket_table", _columnsTicketWalletTicketTable, _foreignKeysTicketWalletTicketTable, _indicesTicketWalletTicketTable);
        // Reads the live table's schema; any difference in a column's type, nullability or key
        // position makes equals fail.
        final TableInfo _existingTicketWalletTicketTable = TableInfo.read(_db, "ticket_wallet_ticket_table");
        if (! _infoTicketWalletTicketTable.equals(_existingTicketWalletTicketTable)) {
          // Both the expected and found schemas go into the message so the mismatching column can
          // be spotted.
          throw new IllegalStateException("Migration didn't properly handle ticket_wallet_ticket_table(com.cysanix.ticketing.data.model.TicketWalletSingleTicketData).\n"
                  + " Expected:\n" + _infoTicketWalletTicketTable + "\n"
                  + " Found:\n" + _existingTicketWalletTicketTable);
        }
      }
    }, "10eb1161e25ec94878c7363a09ff33eb", "4a429e9fe3b62f6d3e5ac7e9af244359");
    // The helper opens the file named in the configuration and routes create, upgrade and open
    // events through _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified only for this table name, so it must match the name used in queries
    // and DDL.
    return new InvalidationTracker(this, "ticket_wallet_ticket_table");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the delete, checkpoint and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE is committed only if setTransactionSuccessful is reached; an exception skips it
      // and endTransaction rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ticket_wallet_ticket_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure; a full WAL checkpoint pushes logged pages into the main file,
      // and the cursor is closed at once because its rows are unused.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TicketWalletSingleTicketDao ticketWalletTicketDao() {
    // Fast path without locking once the DAO exists.
    if (_ticketWalletSingleTicketDao != null) {
      return _ticketWalletSingleTicketDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the monitor.
        if(_ticketWalletSingleTicketDao == null) {
          _ticketWalletSingleTicketDao = new TicketWalletSingleTicketDao_Impl(this);
        }
        return _ticketWalletSingleTicketDao;
      }
    }
  }
}
