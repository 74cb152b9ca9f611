/*
 * Implements FavsDirectoryDao over one RoomDatabase handle. The constructor builds three statement
 * adapters, for insert, delete and update, and each binds FavsDirectory fields to its SQL by
 * position. Each write method runs one adapter call inside a transaction. Each read method
 * acquires a pooled query, binds one string argument or none, runs it and turns rows into entities
 * through the shared cursor converter, closing the cursor and releasing the statement in a finally
 * block. Each DAO method first asserts that it is not inside a suspending transaction, because all
 * of them block the calling thread.
 */
package in.brileren.latomapp.favsDirectory.Data;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
 * Room DAO implementation for FavsDirectory, the saved favourite companies and staff.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavsDirectoryDao_Impl implements FavsDirectoryDao {
  // The single database handle shared by the three adapters and by every query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavsDirectory> __insertionAdapterOfFavsDirectory;

  private final EntityDeletionOrUpdateAdapter<FavsDirectory> __deletionAdapterOfFavsDirectory;

  private final EntityDeletionOrUpdateAdapter<FavsDirectory> __updateAdapterOfFavsDirectory;

  public FavsDirectoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavsDirectory = new EntityInsertionAdapter<FavsDirectory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id. Inserting id
        // 0 creates a new row. Id 7 is stored as 7, and if row 7 already exists, OR ABORT fails
        // the statement and it throws.
        return "INSERT OR ABORT INTO `FavsDirectory` (`id`,`userid`,`favId`,`companyId`,`staffId`,`name`,`profileLink`,`createdAt`,`profileTitle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FavsDirectory value) {
        // Column 1 is the id, bound as a number; positions 2 to 9 follow the INSERT column list in
        // order.
        stmt.bindLong(1, value.getId());
        // Each nullable field binds NULL when absent, so a missing value is stored as NULL rather
        // than skipped.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getFavId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFavId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyId());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStaffId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getProfileLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProfileLink());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          // createdAt is a Long and is stored as an integer value.
          stmt.bindLong(8, value.getCreatedAt());
        }
        if (value.getProfileTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProfileTitle());
        }
      }
    };
    this.__deletionAdapterOfFavsDirectory = new EntityDeletionOrUpdateAdapter<FavsDirectory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id identifies the row, so the entity's other fields are ignored; an id with no
        // matching row deletes nothing.
        return "DELETE FROM `FavsDirectory` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FavsDirectory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFavsDirectory = new EntityDeletionOrUpdateAdapter<FavsDirectory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every column is rewritten from the entity, and the row is found by its id; if no row has
        // that id, nothing changes.
        return "UPDATE OR ABORT `FavsDirectory` SET `id` = ?,`userid` = ?,`favId` = ?,`companyId` = ?,`staffId` = ?,`name` = ?,`profileLink` = ?,`createdAt` = ?,`profileTitle` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FavsDirectory value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getFavId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFavId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyId());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStaffId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getProfileLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProfileLink());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreatedAt());
        }
        if (value.getProfileTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProfileTitle());
        }
        // The WHERE id gets the same value as column 1, so the row keeps its key and only the
        // other columns change.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  @Override
  public void insert(final FavsDirectory favsDirectory) {
    // Throws if the calling thread is inside a suspending transaction, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only when the insert does not throw; endTransaction in
      // finally then commits or rolls back.
      __insertionAdapterOfFavsDirectory.insert(favsDirectory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavsDirectory favsDirectory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here.
      __deletionAdapterOfFavsDirectory.handle(favsDirectory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavsDirectory... favsDirectory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated in one transaction, so a failure on any of them rolls back the
      // rest; an empty array updates nothing.
      __updateAdapterOfFavsDirectory.handleMultiple(favsDirectory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavsDirectory> getfavs() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them; an empty table
    // gives an empty list.
    final String _sql = "SELECT * FROM FavsDirectory";
    // The statement comes from a shared pool, here with zero arguments, and must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count so it need not grow while it fills.
      final List<FavsDirectory> _result = new ArrayList<FavsDirectory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FavsDirectory _item;
        _item = __entityCursorConverter_inBrilerenLatomappFavsDirectoryDataFavsDirectory(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavsDirectory getcompany(final String id) {
    // Returns the first matching row, or null when there is none; if several rows share a
    // companyId, the query does not fix which one comes first.
    final String _sql = "SELECT * FROM FavsDirectory WHERE companyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and companyId = NULL is never true in SQL, so the result is then null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FavsDirectory _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappFavsDirectoryDataFavsDirectory(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavsDirectory getuser(final String id) {
    // The same single-row lookup as getcompany, matched on favId instead.
    final String _sql = "SELECT * FROM FavsDirectory WHERE favId = ?";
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
      final FavsDirectory _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappFavsDirectoryDataFavsDirectory(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavsDirectory> getBySearch(final String search) {
    // The caller supplies any wildcards. With "%an%", every name containing "an" matches. With no
    // % or _, only the whole name matches, ignoring ASCII case as SQLite's LIKE does by default. A
    // null search matches nothing and gives an empty list.
    final String _sql = "SELECT * FROM FavsDirectory WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FavsDirectory> _result = new ArrayList<FavsDirectory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FavsDirectory _item;
        _item = __entityCursorConverter_inBrilerenLatomappFavsDirectoryDataFavsDirectory(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are looked up by name, so one converter serves every SELECT * query here. A missing
  // column gives 0 for the id and null for the other fields.
  private FavsDirectory __entityCursorConverter_inBrilerenLatomappFavsDirectoryDataFavsDirectory(@NonNull final Cursor cursor) {
    final FavsDirectory _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userid");
    final int _cursorIndexOfFavId = CursorUtil.getColumnIndex(cursor, "favId");
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(cursor, "companyId");
    final int _cursorIndexOfStaffId = CursorUtil.getColumnIndex(cursor, "staffId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfProfileLink = CursorUtil.getColumnIndex(cursor, "profileLink");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfProfileTitle = CursorUtil.getColumnIndex(cursor, "profileTitle");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      // The id is read as an int, matching the value the adapters bind for column 1.
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
    }
    final String _tmpFavId;
    if (_cursorIndexOfFavId == -1) {
      _tmpFavId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFavId)) {
        _tmpFavId = null;
      } else {
        _tmpFavId = cursor.getString(_cursorIndexOfFavId);
      }
    }
    final String _tmpCompanyId;
    if (_cursorIndexOfCompanyId == -1) {
      _tmpCompanyId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCompanyId)) {
        _tmpCompanyId = null;
      } else {
        _tmpCompanyId = cursor.getString(_cursorIndexOfCompanyId);
      }
    }
    final String _tmpStaffId;
    if (_cursorIndexOfStaffId == -1) {
      _tmpStaffId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStaffId)) {
        _tmpStaffId = null;
      } else {
        _tmpStaffId = cursor.getString(_cursorIndexOfStaffId);
      }
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpProfileLink;
    if (_cursorIndexOfProfileLink == -1) {
      _tmpProfileLink = null;
    } else {
      if (cursor.isNull(_cursorIndexOfProfileLink)) {
        _tmpProfileLink = null;
      } else {
        _tmpProfileLink = cursor.getString(_cursorIndexOfProfileLink);
      }
    }
    // createdAt is boxed, so a NULL column stays null instead of becoming 0.
    final Long _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
      }
    }
    final String _tmpProfileTitle;
    if (_cursorIndexOfProfileTitle == -1) {
      _tmpProfileTitle = null;
    } else {
      if (cursor.isNull(_cursorIndexOfProfileTitle)) {
        _tmpProfileTitle = null;
      } else {
        _tmpProfileTitle = cursor.getString(_cursorIndexOfProfileTitle);
      }
    }
    // The arguments follow the table's column order, matching the FavsDirectory constructor's
    // parameters.
    _entity = new FavsDirectory(_tmpId,_tmpUserId,_tmpFavId,_tmpCompanyId,_tmpStaffId,_tmpName,_tmpProfileLink,_tmpCreatedAt,_tmpProfileTitle);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
