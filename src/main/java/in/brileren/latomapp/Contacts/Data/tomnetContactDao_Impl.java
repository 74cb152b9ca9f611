/*
 * Stores and reads tomnetContact rows through one DAO object built around a single RoomDatabase.
 * The constructor prepares three entity adapters (insert, update and delete, the last two matched
 * on id) and two reusable statements. Each write method runs its statement inside a transaction
 * that commits only if the statement returns without throwing. Each read method binds its argument
 * into a pooled query, maps rows with the shared cursor converter, and closes the cursor and
 * releases the query in a finally block. Lookups by firebase_id give null, 0 or false when nothing
 * matches.
 */
package in.brileren.latomapp.Contacts.Data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for tomnetContact, the contacts who are also users of the app.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class tomnetContactDao_Impl implements tomnetContactDao {
  // Database that every adapter, statement and query below runs against; it also supplies the
  // transactions each write method opens.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<tomnetContact> __insertionAdapterOftomnetContact;

  private final EntityDeletionOrUpdateAdapter<tomnetContact> __updateAdapterOftomnetContact;

  private final EntityDeletionOrUpdateAdapter<tomnetContact> __deletionAdapterOftomnetContact;

  // A single compiled statement reused across calls; every acquire must be paired with a release,
  // or later callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateContactId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public tomnetContactDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOftomnetContact = new EntityInsertionAdapter<tomnetContact>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example, id 0
        // inserts a new row, while id 5 replaces any existing row 5 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `tomnetContact` (`id`,`tomnetContact_id`,`firebase_id`,`company_id`,`name`,`profileLink`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final tomnetContact value) {
        // Parameters 2 to 6 follow the column order in the query above, and a null Kotlin property
        // is bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTomnetContact_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTomnetContact_id());
        }
        if (value.getFirebase_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirebase_id());
        }
        if (value.getCompany_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompany_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getProfileLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProfileLink());
        }
      }
    };
    this.__updateAdapterOftomnetContact = new EntityDeletionOrUpdateAdapter<tomnetContact>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every column is rewritten, so the caller must pass a fully populated object; null
        // properties clear the stored values.
        return "UPDATE OR ABORT `tomnetContact` SET `id` = ?,`tomnetContact_id` = ?,`firebase_id` = ?,`company_id` = ?,`name` = ?,`profileLink` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final tomnetContact value) {
        // The same id is bound twice, as the new value and as the WHERE key, so an update never
        // moves a row to a different id.
        stmt.bindLong(1, value.getId());
        if (value.getTomnetContact_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTomnetContact_id());
        }
        if (value.getFirebase_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirebase_id());
        }
        if (value.getCompany_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompany_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getProfileLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProfileLink());
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOftomnetContact = new EntityDeletionOrUpdateAdapter<tomnetContact>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is bound, so the other fields of the object passed to delete have no effect
        // on which row is removed.
        return "DELETE FROM `tomnetContact` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final tomnetContact value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateContactId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Despite the method name, this statement writes firebase_id and leaves tomnetContact_id
        // unchanged.
        final String _query = "UPDATE tomnetContact SET firebase_id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tomnetContact";
        return _query;
      }
    };
  }

  @Override
  public void insert(final tomnetContact tomnetContact) {
    // Must run outside a suspending transaction. endTransaction in the finally block rolls back if
    // the insert throws before setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOftomnetContact.insert(tomnetContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final tomnetContact tomnetContact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle matches on id alone. If no row has that id, nothing changes and no error is raised.
      __updateAdapterOftomnetContact.handle(tomnetContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final tomnetContact tomnetContact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOftomnetContact.handle(tomnetContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateContactId(final String contactId, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactId.acquire();
    int _argIndex = 1;
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement returns to
      // the pool.
      __preparedStmtOfUpdateContactId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public List<tomnetContact> getGettomnetContacts() {
    // SQLite sorts NULL before any text in ascending order, so contacts without a name come first.
    final String _sql = "SELECT * FROM tomnetContact ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor count sizes the list up front; an empty table gives an empty list, never null.
      final List<tomnetContact> _result = new ArrayList<tomnetContact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final tomnetContact _item;
        _item = __entityCursorConverter_inBrilerenLatomappContactsDataTomnetContact(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public tomnetContact gettomnetContact(final String id) {
    final String _sql = "SELECT * FROM tomnetContact WHERE firebase_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // NULL never satisfies "= ?" in SQL, so a null id always leads to a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final tomnetContact _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappContactsDataTomnetContact(_cursor);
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
  public int gettomnetContactbyId(final String firebase_id) {
    final String _sql = "SELECT id FROM tomnetContact WHERE firebase_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (firebase_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firebase_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // 0 means no match. insert never stores id 0, because nullif turns 0 into NULL and a new
        // id is assigned.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public tomnetContact gettomnetDetailsbyId(final String firebaseId) {
    final String _sql = "SELECT * FROM tomnetContact WHERE firebase_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (firebaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firebaseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final tomnetContact _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappContactsDataTomnetContact(_cursor);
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
  public boolean gettomnetContactExist(final String firebase_id) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM tomnetContact WHERE firebase_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (firebase_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firebase_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // A value of 1 gives true; a null firebase_id compares as unknown, so EXISTS yields 0 and
        // the method returns false.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<tomnetContact> getBySearch(final String search) {
    // The search text is bound, not spliced into the SQL, but any % or _ it contains still acts as
    // a LIKE wildcard. An empty string matches every non-null name, and null makes the pattern
    // NULL, which gives an empty list.
    final String _sql = "SELECT * FROM tomnetContact WHERE name LIKE '%' || ? || '%' ORDER BY name ASC";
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
      final List<tomnetContact> _result = new ArrayList<tomnetContact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final tomnetContact _item;
        _item = __entityCursorConverter_inBrilerenLatomappContactsDataTomnetContact(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the cursor's current row to a new tomnetContact, finding each column by name so that it
  // also works for queries selecting fewer columns.
  private tomnetContact __entityCursorConverter_inBrilerenLatomappContactsDataTomnetContact(@NonNull final Cursor cursor) {
    final tomnetContact _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTomnetContact_id = CursorUtil.getColumnIndex(cursor, "tomnetContact_id");
    final int _cursorIndexOfFirebase_id = CursorUtil.getColumnIndex(cursor, "firebase_id");
    final int _cursorIndexOfCompany_id = CursorUtil.getColumnIndex(cursor, "company_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfProfileLink = CursorUtil.getColumnIndex(cursor, "profileLink");
    _entity = new tomnetContact();
    // An index of -1 means the column is absent, and the field keeps its default: 0 for id, null
    // for the strings.
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfTomnetContact_id != -1) {
      final String _tmpTomnetContact_id;
      if (cursor.isNull(_cursorIndexOfTomnetContact_id)) {
        _tmpTomnetContact_id = null;
      } else {
        _tmpTomnetContact_id = cursor.getString(_cursorIndexOfTomnetContact_id);
      }
      _entity.setTomnetContact_id(_tmpTomnetContact_id);
    }
    if (_cursorIndexOfFirebase_id != -1) {
      final String _tmpFirebase_id;
      if (cursor.isNull(_cursorIndexOfFirebase_id)) {
        _tmpFirebase_id = null;
      } else {
        _tmpFirebase_id = cursor.getString(_cursorIndexOfFirebase_id);
      }
      _entity.setFirebase_id(_tmpFirebase_id);
    }
    if (_cursorIndexOfCompany_id != -1) {
      final String _tmpCompany_id;
      if (cursor.isNull(_cursorIndexOfCompany_id)) {
        _tmpCompany_id = null;
      } else {
        _tmpCompany_id = cursor.getString(_cursorIndexOfCompany_id);
      }
      _entity.setCompany_id(_tmpCompany_id);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfProfileLink != -1) {
      final String _tmpProfileLink;
      if (cursor.isNull(_cursorIndexOfProfileLink)) {
        _tmpProfileLink = null;
      } else {
        _tmpProfileLink = cursor.getString(_cursorIndexOfProfileLink);
      }
      _entity.setProfileLink(_tmpProfileLink);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
