/*
 * Implements the Room database behind DataDB, with a single NineData table that holds a time key,
 * a name and ten path columns. createOpenHelper wires up a RoomOpenHelper delegate that creates,
 * drops, validates and opens the schema, then hands it to the configured SQLite helper factory.
 * clearAllTables empties the table, and nineData lazily supplies one shared DAO instance.
 */
package com.jalbedor.ninecut.datapro;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataDB_Impl extends DataDB {
  // volatile, so the double-checked lazy setup in nineData makes the fully built DAO visible to
  // other threads.
  private volatile NineDataDao _nineDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version. The hash written into room_master_table below must
    // equal the first hash argument, or RoomOpenHelper treats the stored schema as different.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // time is the only primary key and every column is NOT NULL, so no two rows can share a
        // time value and no column accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NineData` (`time` INTEGER NOT NULL, `name` TEXT NOT NULL, `path1` TEXT NOT NULL, `path2` TEXT NOT NULL, `path3` TEXT NOT NULL, `path4` TEXT NOT NULL, `path5` TEXT NOT NULL, `path6` TEXT NOT NULL, `path7` TEXT NOT NULL, `path8` TEXT NOT NULL, `path9` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so creating the tables again overwrites
        // the hash instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '026cc945d667978ee77693e505fe8e78')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `NineData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first, so it is already available when the tracker and the callbacks
        // get the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected columns mirror the CREATE statement: time is INTEGER at primary-key
        // position 1, the rest are TEXT at position 0 (not part of the key), and all are not null.
        final HashMap<String, TableInfo.Column> _columnsNineData = new HashMap<String, TableInfo.Column>(12);
        _columnsNineData.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path1", new TableInfo.Column("path1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path2", new TableInfo.Column("path2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path3", new TableInfo.Column("path3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path4", new TableInfo.Column("path4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path5", new TableInfo.Column("path5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path6", new TableInfo.Column("path6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path7", new TableInfo.Column("path7", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path8", new TableInfo.Column("path8", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path9", new TableInfo.Column("path9", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNineData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNineData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNineData = new TableInfo("NineData", _columnsNineData, _foreignKeysNineData, _indicesNineData);
        final TableInfo _existingNineData = TableInfo.read(_db, "NineData");
        // Any difference in columns, types, nullability or key positions fails validation, and the
        // message shows the expected and found tables side by side.
        if (! _infoNineData.equals(_existingNineData)) {
          return new RoomOpenHelper.ValidationResult(false, "NineData(com.jalbedor.ninecut.datapro.NineData).\n"
                  + " Expected:\n" + _infoNineData + "\n"
                  + " Found:\n" + _existingNineData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "026cc945d667978ee77693e505fe8e78", "7a7f633d4aeed5996fd2241ef886950b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite helper itself comes from the factory in the configuration, so the storage backend
    // is decided by whoever configures Room, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NineData");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming touch the disk, so calling this on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NineData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, even when the delete failed. VACUUM is skipped
      // while an outer transaction is still open, because SQLite refuses to run it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NineDataDao nineData() {
    // This is the fast path, without locking; the re-check inside synchronized ensures that two
    // threads arriving together still create only one NineDataDao_Impl.
    if (_nineDataDao != null) {
      return _nineDataDao;
    } else {
      synchronized(this) {
        if(_nineDataDao == null) {
          _nineDataDao = new NineDataDao_Impl(this);
        }
        return _nineDataDao;
      }
    }
  }
}
