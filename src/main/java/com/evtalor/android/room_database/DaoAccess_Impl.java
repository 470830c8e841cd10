/*
 * Carries out each DaoAccess method against the RoomDatabase passed in. The writes bind
 * VaccineEntity fields to prepared statements in a fixed column order, and the reads map cursor
 * columns back into new entities by column name. The insert, update and delete statement holders
 * are built once in the constructor and reused. Each write runs in its own transaction, which
 * commits only if the statement finishes without throwing. Each read borrows a pooled query and
 * closes its cursor and releases the query in finally. Every method first asserts that it is not
 * inside a suspending transaction.
 */
package com.evtalor.android.room_database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class DaoAccess_Impl implements DaoAccess {
  private final RoomDatabase __db;

  /**
   * Binds one entity into the INSERT OR ABORT statement; the ABORT policy makes a clashing key
   * throw instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<VaccineEntity> __insertionAdapterOfVaccineEntity;

  /**
   * Binds one entity into the UPDATE statement keyed on id; the same holder is reused for every
   * updateVaccineTable call.
   */
  private final EntityDeletionOrUpdateAdapter<VaccineEntity> __updateAdapterOfVaccineEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVaccineEntity = new EntityInsertionAdapter<VaccineEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when id is 0, so SQLite picks the key itself, while any other
        // id is written as given. For example, an entity with id 0 gets the next free key, and one
        // with id 7 asks for 7 and aborts if 7 exists.
        return "INSERT OR ABORT INTO `VaccineTable` (`not_applicable`,`id`,`_id`,`name`,`displayName`,`dueDate`,`actualDate`,`title`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VaccineEntity value) {
        final int _tmp;
        // SQLite has no boolean type, so notApplicable is stored as 1 or 0; the readers turn any
        // nonzero value back into true.
        _tmp = value.notApplicable ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // Placeholder indices must follow the column order in createQuery exactly; reordering one
        // side without the other writes values into the wrong columns.
        stmt.bindLong(2, value.id);
        if (value._id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value._id);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.displayName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.displayName);
        }
        stmt.bindLong(6, value.dueDate);
        if (value.actualDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.actualDate);
        }
        if (value.title == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.title);
        }
      }
    };
    this.__updateAdapterOfVaccineEntity = new EntityDeletionOrUpdateAdapter<VaccineEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, id included, on the row whose id equals the entity's id.
        // Placeholder 9 repeats that id for the WHERE clause. If no row has that id, nothing
        // changes and no error is raised.
        return "UPDATE OR ABORT `VaccineTable` SET `not_applicable` = ?,`id` = ?,`_id` = ?,`name` = ?,`displayName` = ?,`dueDate` = ?,`actualDate` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VaccineEntity value) {
        final int _tmp;
        _tmp = value.notApplicable ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.id);
        if (value._id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value._id);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.displayName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.displayName);
        }
        stmt.bindLong(6, value.dueDate);
        if (value.actualDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.actualDate);
        }
        if (value.title == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.title);
        }
        // Binds the WHERE key from the entity's id, so an entity read back from the table updates
        // its own row.
        stmt.bindLong(9, value.id);
      }
    };
    // One delete statement shared across deleteAll calls; acquire lends out the compiled statement
    // and release hands it back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from VaccineTable";
        return _query;
      }
    };
  }

  @Override
  public Long insertTask(VaccineEntity task) {
    // The transaction makes the insert all or nothing. setTransactionSuccessful is reached only if
    // insertAndReturnId did not throw, so an ABORT on a clashing key rolls back and the exception
    // propagates after endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row's rowid, boxed into the Long that the method returns.
      long _result = __insertionAdapterOfVaccineEntity.insertAndReturnId(task);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVaccineTable(VaccineEntity vaccineEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; the affected-row count it returns is dropped
      // here.
      __updateAdapterOfVaccineEntity.handle(vaccineEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared holder whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<VaccineEntity> getAllData() {
    final String _sql = "Select * from VaccineTable";
    // The query takes no bind arguments; it comes from a shared pool and must be released, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false and no cancellation signal is given, so the cursor from the database is
    // used directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop, so a missing column throws at
      // once.
      final int _cursorIndexOfNotApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "not_applicable");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfActualDate = CursorUtil.getColumnIndexOrThrow(_cursor, "actualDate");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // Capacity is sized to the row count, so the list never has to grow; an empty table gives an
      // empty list, never null.
      final List<VaccineEntity> _result = new ArrayList<VaccineEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VaccineEntity _item;
        final boolean _tmpNotApplicable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotApplicable);
        _tmpNotApplicable = _tmp != 0;
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOf_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final int _tmpDueDate;
        // dueDate is read as a 32-bit int, matching the int that getVacineNotiList binds.
        _tmpDueDate = _cursor.getInt(_cursorIndexOfDueDate);
        final String _tmpActualDate;
        _tmpActualDate = _cursor.getString(_cursorIndexOfActualDate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        // The constructor takes every column except id, so id is set on the field after
        // construction.
        _item = new VaccineEntity(_tmp_id,_tmpNotApplicable,_tmpName,_tmpDisplayName,_tmpDueDate,_tmpActualDate,_tmpTitle);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VaccineEntity> getVacineNotiList(int dueDate) {
    final String _sql = "Select * from VaccineTable where dueDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int dueDate is widened to long for binding, and rows match only on exact equality.
    _statement.bindLong(_argIndex, dueDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "not_applicable");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfActualDate = CursorUtil.getColumnIndexOrThrow(_cursor, "actualDate");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // Sized like getAllData's list; when no row has this dueDate the method returns an empty
      // list.
      final List<VaccineEntity> _result = new ArrayList<VaccineEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VaccineEntity _item;
        final boolean _tmpNotApplicable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotApplicable);
        _tmpNotApplicable = _tmp != 0;
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOf_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final int _tmpDueDate;
        _tmpDueDate = _cursor.getInt(_cursorIndexOfDueDate);
        final String _tmpActualDate;
        _tmpActualDate = _cursor.getString(_cursorIndexOfActualDate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item = new VaccineEntity(_tmp_id,_tmpNotApplicable,_tmpName,_tmpDisplayName,_tmpDueDate,_tmpActualDate,_tmpTitle);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VaccineEntity getVaccineEntityWithId(String id) {
    final String _sql = "Select * from VaccineTable where _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and since NULL = NULL is not true in SQL, the query then matches
    // no row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "not_applicable");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfActualDate = CursorUtil.getColumnIndexOrThrow(_cursor, "actualDate");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final VaccineEntity _result;
      // Only the first matching row is read. If several rows share the same _id the rest are
      // ignored, and if none matches the result is null.
      if(_cursor.moveToFirst()) {
        final boolean _tmpNotApplicable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotApplicable);
        _tmpNotApplicable = _tmp != 0;
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOf_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final int _tmpDueDate;
        _tmpDueDate = _cursor.getInt(_cursorIndexOfDueDate);
        final String _tmpActualDate;
        _tmpActualDate = _cursor.getString(_cursorIndexOfActualDate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result = new VaccineEntity(_tmp_id,_tmpNotApplicable,_tmpName,_tmpDisplayName,_tmpDueDate,_tmpActualDate,_tmpTitle);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
