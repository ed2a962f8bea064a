/*
 * Stores and reads NineData rows in the NineData table of a RoomDatabase: a time column converted
 * from a Date to a long, a name, nine numbered path strings and one further path. Three statement
 * adapters are built once in the constructor and turn an object into bound SQL parameters for
 * insert, delete and update. Each write method wraps its adapter call in a transaction on the
 * shared database. The three read methods bind their parameters into a pooled query, rebuild
 * NineData objects column by column with the same converter in reverse, and always close the
 * cursor and release the query. The stored time value is the only match key for delete, update and
 * single lookup.
 */
package com.jalbedor.ninecut.datapro;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbedor.module.base.converter.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the NineData access interface against one RoomDatabase; every method runs on the
 * calling thread and blocks until its SQLite work is done.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NineDataDao_Impl implements NineDataDao {
  // Shared by all adapters and queries, and the source of the transaction calls that the write
  // methods wrap around their statements.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NineData> __insertionAdapterOfNineData;

  private final EntityDeletionOrUpdateAdapter<NineData> __deletionAdapterOfNineData;

  private final EntityDeletionOrUpdateAdapter<NineData> __updateAdapterOfNineData;

  // One converter is used in both directions: converterDate turns a Date into the long stored in
  // the time column, and revertDate turns that long back. This initializer runs before the
  // constructor body, so the adapter classes created there already see it set.
  private final DateConverter __dateConverter = new DateConverter();

  public NineDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNineData = new EntityInsertionAdapter<NineData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if the row breaks a table constraint, SQLite aborts this statement and the
        // insert call throws. The transaction in insert() is then never marked successful, so it
        // rolls back.
        return "INSERT OR ABORT INTO `NineData` (`time`,`name`,`path1`,`path2`,`path3`,`path4`,`path5`,`path6`,`path7`,`path8`,`path9`,`path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NineData value) {
        // Placeholders are 1-based and follow the column list above: 1 time, 2 name, 3 to 11 path1
        // to path9, 12 path. Time has no null branch; whatever converterDate returns is bound as a
        // long.
        stmt.bindLong(1, __dateConverter.converterDate(value.getTime()));
        // Each nullable string goes through bindNull instead of bindString, so a null field is
        // stored as SQL NULL and comes back as null on read.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPath1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath1());
        }
        if (value.getPath2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath2());
        }
        if (value.getPath3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath3());
        }
        if (value.getPath4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPath4());
        }
        if (value.getPath5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath5());
        }
        if (value.getPath6() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPath6());
        }
        if (value.getPath7() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPath7());
        }
        if (value.getPath8() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPath8());
        }
        if (value.getPath9() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPath9());
        }
        if (value.getPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPath());
        }
      }
    };
    this.__deletionAdapterOfNineData = new EntityDeletionOrUpdateAdapter<NineData>(__db) {
      @Override
      public String createQuery() {
        // Matches on time alone, so the other fields of the passed object play no part, and every
        // row sharing that stored time value is deleted.
        return "DELETE FROM `NineData` WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NineData value) {
        stmt.bindLong(1, __dateConverter.converterDate(value.getTime()));
      }
    };
    this.__updateAdapterOfNineData = new EntityDeletionOrUpdateAdapter<NineData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT again: a constraint conflict from the new values throws and rolls back the
        // transaction in change().
        return "UPDATE OR ABORT `NineData` SET `time` = ?,`name` = ?,`path1` = ?,`path2` = ?,`path3` = ?,`path4` = ?,`path5` = ?,`path6` = ?,`path7` = ?,`path8` = ?,`path9` = ?,`path` = ? WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NineData value) {
        // Parameter 1 sets time and parameter 13 selects the row, and both come from the same
        // object's time. An update can therefore never move a row to a new time. For example, an
        // object whose time converts to 500 rewrites the row or rows stored with 500, and writes
        // 500 back as their time.
        stmt.bindLong(1, __dateConverter.converterDate(value.getTime()));
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPath1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath1());
        }
        if (value.getPath2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath2());
        }
        if (value.getPath3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath3());
        }
        if (value.getPath4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPath4());
        }
        if (value.getPath5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath5());
        }
        if (value.getPath6() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPath6());
        }
        if (value.getPath7() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPath7());
        }
        if (value.getPath8() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPath8());
        }
        if (value.getPath9() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPath9());
        }
        if (value.getPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPath());
        }
        // The WHERE key is bound last because it is the 13th placeholder, after the twelve SET
        // values.
        stmt.bindLong(13, __dateConverter.converterDate(value.getTime()));
      }
    };
  }

  @Override
  public void insert(NineData nineData) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The order matters: setTransactionSuccessful runs only if insert returned. On an exception,
    // endTransaction in finally rolls the insert back. endTransaction is reached on every path, so
    // no transaction is left open.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNineData.insert(nineData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(NineData nineData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is ignored here, so an object whose time
      // matches no row is a silent no-op.
      __deletionAdapterOfNineData.handle(nineData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void change(NineData nineData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert. A time that matches no stored row updates nothing and
      // raises no error.
      __updateAdapterOfNineData.handle(nineData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NineData> all() {
    // Rows with the largest stored time value come first. The table written as Ninedata resolves
    // to NineData because SQLite table names are case-insensitive.
    final String _sql = "SELECT `NineData`.`time` AS `time`, `NineData`.`name` AS `name`, `NineData`.`path1` AS `path1`, `NineData`.`path2` AS `path2`, `NineData`.`path3` AS `path3`, `NineData`.`path4` AS `path4`, `NineData`.`path5` AS `path5`, `NineData`.`path6` AS `path6`, `NineData`.`path7` AS `path7`, `NineData`.`path8` AS `path8`, `NineData`.`path9` AS `path9`, `NineData`.`path` AS `path` FROM Ninedata ORDER BY time DESC";
    // Pooled query with zero bind arguments; it is handed back by release() in the finally block
    // and must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy, and null passes no cancellation signal, so the query runs to
    // completion on this thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once, before the loop. getColumnIndexOrThrow throws if the result
      // lacks a column, so a renamed column fails here instead of filling the wrong fields.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "path1");
      final int _cursorIndexOfPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "path2");
      final int _cursorIndexOfPath3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path3");
      final int _cursorIndexOfPath4 = CursorUtil.getColumnIndexOrThrow(_cursor, "path4");
      final int _cursorIndexOfPath5 = CursorUtil.getColumnIndexOrThrow(_cursor, "path5");
      final int _cursorIndexOfPath6 = CursorUtil.getColumnIndexOrThrow(_cursor, "path6");
      final int _cursorIndexOfPath7 = CursorUtil.getColumnIndexOrThrow(_cursor, "path7");
      final int _cursorIndexOfPath8 = CursorUtil.getColumnIndexOrThrow(_cursor, "path8");
      final int _cursorIndexOfPath9 = CursorUtil.getColumnIndexOrThrow(_cursor, "path9");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<NineData> _result = new ArrayList<NineData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NineData _item;
        final long _tmp;
        // Read as a long and turned back into a Date by revertDate, the reverse of the
        // converterDate call used on write.
        _tmp = _cursor.getLong(_cursorIndexOfTime);
        final Date _tmpTime = __dateConverter.revertDate(_tmp);
        final String _tmpName;
        // getString returns null for SQL NULL, so fields stored as null come back null in the
        // object.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPath1;
        _tmpPath1 = _cursor.getString(_cursorIndexOfPath1);
        final String _tmpPath2;
        _tmpPath2 = _cursor.getString(_cursorIndexOfPath2);
        final String _tmpPath3;
        _tmpPath3 = _cursor.getString(_cursorIndexOfPath3);
        final String _tmpPath4;
        _tmpPath4 = _cursor.getString(_cursorIndexOfPath4);
        final String _tmpPath5;
        _tmpPath5 = _cursor.getString(_cursorIndexOfPath5);
        final String _tmpPath6;
        _tmpPath6 = _cursor.getString(_cursorIndexOfPath6);
        final String _tmpPath7;
        _tmpPath7 = _cursor.getString(_cursorIndexOfPath7);
        final String _tmpPath8;
        _tmpPath8 = _cursor.getString(_cursorIndexOfPath8);
        final String _tmpPath9;
        _tmpPath9 = _cursor.getString(_cursorIndexOfPath9);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        // Argument order must match the NineData constructor: time, name, path1 to path9, then
        // path.
        _item = new NineData(_tmpTime,_tmpName,_tmpPath1,_tmpPath2,_tmpPath3,_tmpPath4,_tmpPath5,_tmpPath6,_tmpPath7,_tmpPath8,_tmpPath9,_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading throws. The cursor is closed first, then the statement is released
      // back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NineData> getListByName(String name) {
    // In SQL, name = NULL is never true, so getListByName(null) returns an empty list rather than
    // the rows that have no name.
    final String _sql = "SELECT `NineData`.`time` AS `time`, `NineData`.`name` AS `name`, `NineData`.`path1` AS `path1`, `NineData`.`path2` AS `path2`, `NineData`.`path3` AS `path3`, `NineData`.`path4` AS `path4`, `NineData`.`path5` AS `path5`, `NineData`.`path6` AS `path6`, `NineData`.`path7` AS `path7`, `NineData`.`path8` AS `path8`, `NineData`.`path9` AS `path9`, `NineData`.`path` AS `path` FROM Ninedata WHERE name = ? ORDER BY time DESC";
    // One bind argument, filled just below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as all(); only the WHERE clause and its single parameter differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "path1");
      final int _cursorIndexOfPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "path2");
      final int _cursorIndexOfPath3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path3");
      final int _cursorIndexOfPath4 = CursorUtil.getColumnIndexOrThrow(_cursor, "path4");
      final int _cursorIndexOfPath5 = CursorUtil.getColumnIndexOrThrow(_cursor, "path5");
      final int _cursorIndexOfPath6 = CursorUtil.getColumnIndexOrThrow(_cursor, "path6");
      final int _cursorIndexOfPath7 = CursorUtil.getColumnIndexOrThrow(_cursor, "path7");
      final int _cursorIndexOfPath8 = CursorUtil.getColumnIndexOrThrow(_cursor, "path8");
      final int _cursorIndexOfPath9 = CursorUtil.getColumnIndexOrThrow(_cursor, "path9");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // Empty when no row has that name; the list itself is never null.
      final List<NineData> _result = new ArrayList<NineData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NineData _item;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfTime);
        final Date _tmpTime = __dateConverter.revertDate(_tmp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPath1;
        _tmpPath1 = _cursor.getString(_cursorIndexOfPath1);
        final String _tmpPath2;
        _tmpPath2 = _cursor.getString(_cursorIndexOfPath2);
        final String _tmpPath3;
        _tmpPath3 = _cursor.getString(_cursorIndexOfPath3);
        final String _tmpPath4;
        _tmpPath4 = _cursor.getString(_cursorIndexOfPath4);
        final String _tmpPath5;
        _tmpPath5 = _cursor.getString(_cursorIndexOfPath5);
        final String _tmpPath6;
        _tmpPath6 = _cursor.getString(_cursorIndexOfPath6);
        final String _tmpPath7;
        _tmpPath7 = _cursor.getString(_cursorIndexOfPath7);
        final String _tmpPath8;
        _tmpPath8 = _cursor.getString(_cursorIndexOfPath8);
        final String _tmpPath9;
        _tmpPath9 = _cursor.getString(_cursorIndexOfPath9);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item = new NineData(_tmpTime,_tmpName,_tmpPath1,_tmpPath2,_tmpPath3,_tmpPath4,_tmpPath5,_tmpPath6,_tmpPath7,_tmpPath8,_tmpPath9,_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NineData get(Date paramTime) {
    // No ORDER BY: if several rows share one time value, this query does not fix which one comes
    // first.
    final String _sql = "SELECT `NineData`.`time` AS `time`, `NineData`.`name` AS `name`, `NineData`.`path1` AS `path1`, `NineData`.`path2` AS `path2`, `NineData`.`path3` AS `path3`, `NineData`.`path4` AS `path4`, `NineData`.`path5` AS `path5`, `NineData`.`path6` AS `path6`, `NineData`.`path7` AS `path7`, `NineData`.`path8` AS `path8`, `NineData`.`path9` AS `path9`, `NineData`.`path` AS `path` FROM Ninedata WHERE time = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The Date is converted exactly as on write, so only rows whose stored long equals
    // converterDate of this Date match.
    _statement.bindLong(1, __dateConverter.converterDate(paramTime));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "path1");
      final int _cursorIndexOfPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "path2");
      final int _cursorIndexOfPath3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path3");
      final int _cursorIndexOfPath4 = CursorUtil.getColumnIndexOrThrow(_cursor, "path4");
      final int _cursorIndexOfPath5 = CursorUtil.getColumnIndexOrThrow(_cursor, "path5");
      final int _cursorIndexOfPath6 = CursorUtil.getColumnIndexOrThrow(_cursor, "path6");
      final int _cursorIndexOfPath7 = CursorUtil.getColumnIndexOrThrow(_cursor, "path7");
      final int _cursorIndexOfPath8 = CursorUtil.getColumnIndexOrThrow(_cursor, "path8");
      final int _cursorIndexOfPath9 = CursorUtil.getColumnIndexOrThrow(_cursor, "path9");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final NineData _result;
      // Only the first row is read. An empty cursor gives null, so callers must handle a missing
      // row.
      if(_cursor.moveToFirst()) {
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfTime);
        final Date _tmpTime = __dateConverter.revertDate(_tmp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPath1;
        _tmpPath1 = _cursor.getString(_cursorIndexOfPath1);
        final String _tmpPath2;
        _tmpPath2 = _cursor.getString(_cursorIndexOfPath2);
        final String _tmpPath3;
        _tmpPath3 = _cursor.getString(_cursorIndexOfPath3);
        final String _tmpPath4;
        _tmpPath4 = _cursor.getString(_cursorIndexOfPath4);
        final String _tmpPath5;
        _tmpPath5 = _cursor.getString(_cursorIndexOfPath5);
        final String _tmpPath6;
        _tmpPath6 = _cursor.getString(_cursorIndexOfPath6);
        final String _tmpPath7;
        _tmpPath7 = _cursor.getString(_cursorIndexOfPath7);
        final String _tmpPath8;
        _tmpPath8 = _cursor.getString(_cursorIndexOfPath8);
        final String _tmpPath9;
        _tmpPath9 = _cursor.getString(_cursorIndexOfPath9);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result = new NineData(_tmpTime,_tmpName,_tmpPath1,_tmpPath2,_tmpPath3,_tmpPath4,_tmpPath5,_tmpPath6,_tmpPath7,_tmpPath8,_tmpPath9,_tmpPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Released even when no row was found or reading threw, the same as in the list queries.
      _cursor.close();
      _statement.release();
    }
  }
}
