/*
 * Stores and reads TeamMember rows in the `team_members` table through Room's SQLite layer. The
 * constructor builds three reusable statement adapters: one inserts a row, one deletes by `rowId`,
 * and one rewrites a whole row keyed by `rowId`. All three share the single database handle. The
 * insert, delete and update methods each wrap one adapter call in its own transaction, while the
 * three queries bind one string argument and map the cursor rows back into objects. Strings keep
 * null as SQL NULL; the three boolean flags are written as 1 or 0 and read back as "nonzero means
 * true".
 */
package in.brileren.latomapp.Tasks.Data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TeamMembersDao on top of the database handle it is given. The adapters are built once
 * in the constructor and reused by every call, so the class holds no other state.
 */
public final class TeamMembersDao_Impl implements TeamMembersDao {
  /**
   * Shared by the adapters, transactions and queries; every read and write goes through this
   * handle.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR ABORT, so a constraint conflict aborts the statement with an exception instead
   * of replacing the existing row.
   */
  private final EntityInsertionAdapter<TeamMember> __insertionAdapterOfTeamMember;

  /**
   * Binds only `rowId`, so the other fields of the object passed in play no part in which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<TeamMember> __deletionAdapterOfTeamMember;

  /**
   * Rewrites all ten columns of the row whose `rowId` matches the object's own `rowId`.
   */
  private final EntityDeletionOrUpdateAdapter<TeamMember> __updateAdapterOfTeamMember;

  public TeamMembersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamMember = new EntityInsertionAdapter<TeamMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `team_members` (`rowId`,`taskListId`,`memberName`,`memberId`,`role`,`addedAt`,`memberImg`,`exists`,`isPending`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamMember value) {
        if (value.rowId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.rowId);
        }
        if (value.taskListId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskListId);
        }
        if (value.memberName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.memberName);
        }
        if (value.memberId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.memberId);
        }
        if (value.role == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.role);
        }
        if (value.addedAt == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.addedAt);
        }
        if (value.memberImg == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.memberImg);
        }
        final int _tmp;
        // SQLite has no boolean type, so the flags are stored as integers: an existing,
        // non-pending, non-deleted member writes 1, 0, 0 into positions 8, 9 and 10.
        _tmp = value.getExists() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPending() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
    this.__deletionAdapterOfTeamMember = new EntityDeletionOrUpdateAdapter<TeamMember>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `team_members` WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamMember value) {
        // A null `rowId` binds NULL, and `rowId = NULL` is never true in SQL, so nothing is
        // deleted.
        if (value.rowId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.rowId);
        }
      }
    };
    this.__updateAdapterOfTeamMember = new EntityDeletionOrUpdateAdapter<TeamMember>(__db) {
      @Override
      public String createQuery() {
        // `rowId` is both set and matched, and both come from the same field. The key therefore
        // stays unchanged, and an object whose `rowId` matches no stored row updates nothing.
        return "UPDATE OR ABORT `team_members` SET `rowId` = ?,`taskListId` = ?,`memberName` = ?,`memberId` = ?,`role` = ?,`addedAt` = ?,`memberImg` = ?,`exists` = ?,`isPending` = ?,`is_deleted` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamMember value) {
        if (value.rowId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.rowId);
        }
        if (value.taskListId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskListId);
        }
        if (value.memberName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.memberName);
        }
        if (value.memberId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.memberId);
        }
        if (value.role == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.role);
        }
        if (value.addedAt == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.addedAt);
        }
        if (value.memberImg == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.memberImg);
        }
        final int _tmp;
        _tmp = value.getExists() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPending() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // Placeholder 11 is the WHERE key; it repeats the value bound at position 1.
        if (value.rowId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.rowId);
        }
      }
    };
  }

  @Override
  public void insert(final TeamMember teamMember) {
    // Fails fast when called from inside a suspending Room transaction, because these blocking
    // calls must not run there.
    __db.assertNotSuspendingTransaction();
    // The object is written inside its own transaction. If the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeamMember.insert(teamMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TeamMember teamMember) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of affected rows, but it is discarded here, so deleting a row
      // that is not stored fails silently.
      __deletionAdapterOfTeamMember.handle(teamMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TeamMember teamMember) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an update that matches no row is not reported to the caller.
      __updateAdapterOfTeamMember.handle(teamMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TeamMember> searchTeamMembers(final String name) {
    // The name is bound as-is, so callers must add `%` wildcards for a partial match. For example,
    // "Ann" matches only a name equal to "Ann", while "%Ann%" also matches "Joanna". A null name
    // matches no rows.
    final String _sql = "SELECT * FROM team_members WHERE memberName like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than on every row.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
      final int _cursorIndexOfMemberImg = CursorUtil.getColumnIndexOrThrow(_cursor, "memberImg");
      final int _cursorIndexOfExists = CursorUtil.getColumnIndexOrThrow(_cursor, "exists");
      final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      // Pre-sized to the cursor's row count, so no matches gives an empty list, never null.
      final List<TeamMember> _result = new ArrayList<TeamMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeamMember _item;
        _item = new TeamMember();
        // A NULL column is mapped to a null field explicitly, keeping it distinct from an empty
        // string.
        if (_cursor.isNull(_cursorIndexOfRowId)) {
          _item.rowId = null;
        } else {
          _item.rowId = _cursor.getString(_cursorIndexOfRowId);
        }
        if (_cursor.isNull(_cursorIndexOfTaskListId)) {
          _item.taskListId = null;
        } else {
          _item.taskListId = _cursor.getString(_cursorIndexOfTaskListId);
        }
        if (_cursor.isNull(_cursorIndexOfMemberName)) {
          _item.memberName = null;
        } else {
          _item.memberName = _cursor.getString(_cursorIndexOfMemberName);
        }
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _item.memberId = null;
        } else {
          _item.memberId = _cursor.getString(_cursorIndexOfMemberId);
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _item.role = null;
        } else {
          _item.role = _cursor.getString(_cursorIndexOfRole);
        }
        if (_cursor.isNull(_cursorIndexOfAddedAt)) {
          _item.addedAt = null;
        } else {
          _item.addedAt = _cursor.getString(_cursorIndexOfAddedAt);
        }
        if (_cursor.isNull(_cursorIndexOfMemberImg)) {
          _item.memberImg = null;
        } else {
          _item.memberImg = _cursor.getString(_cursorIndexOfMemberImg);
        }
        final boolean _tmpExists;
        final int _tmp;
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfExists);
        _tmpExists = _tmp != 0;
        _item.setExists(_tmpExists);
        final boolean _tmpIsPending;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
        _tmpIsPending = _tmp_1 != 0;
        _item.setPending(_tmpIsPending);
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item.setDeleted(_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws: the cursor is closed and the query object goes back to
      // Room's pool. Neither may be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountOfMemberById(final String id) {
    // COUNT(*) yields exactly one row even when nothing matches, so the result is the number of
    // rows with this `memberId`, for example 0 or 2. A null id binds NULL and counts 0.
    final String _sql = "SELECT COUNT(*) FROM team_members WHERE memberId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The 0 fallback covers a cursor with no first row; with COUNT(*) the first row normally
      // holds the count.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TeamMember> getTaskListMembers(final String taskListId) {
    // Exact match on `taskListId`. A list with no members returns an empty list, and a null id
    // matches nothing.
    final String _sql = "SELECT * FROM team_members WHERE taskListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskListId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
      final int _cursorIndexOfMemberImg = CursorUtil.getColumnIndexOrThrow(_cursor, "memberImg");
      final int _cursorIndexOfExists = CursorUtil.getColumnIndexOrThrow(_cursor, "exists");
      final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      // Same row-to-object mapping as in searchTeamMembers; any change to the table's columns must
      // be made in both places.
      final List<TeamMember> _result = new ArrayList<TeamMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeamMember _item;
        _item = new TeamMember();
        if (_cursor.isNull(_cursorIndexOfRowId)) {
          _item.rowId = null;
        } else {
          _item.rowId = _cursor.getString(_cursorIndexOfRowId);
        }
        if (_cursor.isNull(_cursorIndexOfTaskListId)) {
          _item.taskListId = null;
        } else {
          _item.taskListId = _cursor.getString(_cursorIndexOfTaskListId);
        }
        if (_cursor.isNull(_cursorIndexOfMemberName)) {
          _item.memberName = null;
        } else {
          _item.memberName = _cursor.getString(_cursorIndexOfMemberName);
        }
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _item.memberId = null;
        } else {
          _item.memberId = _cursor.getString(_cursorIndexOfMemberId);
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _item.role = null;
        } else {
          _item.role = _cursor.getString(_cursorIndexOfRole);
        }
        if (_cursor.isNull(_cursorIndexOfAddedAt)) {
          _item.addedAt = null;
        } else {
          _item.addedAt = _cursor.getString(_cursorIndexOfAddedAt);
        }
        if (_cursor.isNull(_cursorIndexOfMemberImg)) {
          _item.memberImg = null;
        } else {
          _item.memberImg = _cursor.getString(_cursorIndexOfMemberImg);
        }
        final boolean _tmpExists;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExists);
        _tmpExists = _tmp != 0;
        _item.setExists(_tmpExists);
        final boolean _tmpIsPending;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
        _tmpIsPending = _tmp_1 != 0;
        _item.setPending(_tmpIsPending);
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item.setDeleted(_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps directly to a String or a boolean, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
