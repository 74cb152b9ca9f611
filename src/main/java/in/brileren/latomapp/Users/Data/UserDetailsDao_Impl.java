/*
 * Stores, updates and reads user profile rows in the SQLite table userDet through Room, with each
 * row keyed by its userFId column. The constructor builds an insert adapter, a delete adapter, an
 * update adapter and five reusable SQL statements, all tied to the single RoomDatabase in __db.
 * Every write method follows the same order: it asserts it is not inside a suspending transaction,
 * opens a transaction, runs one statement, marks the transaction successful, and ends it in a
 * finally block, so an exception rolls the change back. Reusable statements are acquired before
 * binding and released after the transaction ends. The two reads acquire a RoomSQLiteQuery, run it
 * with DBUtil.query, map the first row, and then close the cursor and release the query.
 */
package in.brileren.latomapp.Users.Data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDetailsDao_Impl implements UserDetailsDao {
  // Database that every adapter and statement below is bound to; it also supplies the transaction
  // calls each method makes.
  private final RoomDatabase __db;

  // Writes a whole User with INSERT OR REPLACE, so a row that collides on a unique constraint is
  // replaced rather than raising an error.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Deletes by userFId only; no other User field takes part in the match.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Rewrites every column of the row whose userFId matches the given User.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Each SharedSQLiteStatement compiles its query once and hands out the compiled statement
  // through acquire/release, so the methods below must release what they acquire.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInvNo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEstNo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUpdatetdAt;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  private final SharedSQLiteStatement __preparedStmtOfStoreImgUri;

  public UserDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The 22 placeholders line up one to one with bind indexes 1 to 22 below; adding, removing
        // or reordering a column needs the same change in both the list and bind(), or values land
        // in the wrong columns.
        return "INSERT OR REPLACE INTO `userDet` (`userFId`,`logoUrl`,`fname`,`sname`,`company`,`bphoneno`,`bemail`,`addLine1`,`addLine2`,`addLine3`,`city`,`pobox`,`state`,`country`,`gstNo`,`currValue`,`taxRate`,`invOtherDet`,`invNo`,`estNo`,`finYrEnd`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Nullable string getters are checked first so that null is written with bindNull rather
        // than passed to bindString.
        if (value.getUserFId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserFId());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogoUrl());
        }
        if (value.getFname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFname());
        }
        if (value.getSname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSname());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompany());
        }
        if (value.getBphoneno() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBphoneno());
        }
        if (value.getBemail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBemail());
        }
        if (value.getAddLine1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddLine1());
        }
        if (value.getAddLine2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddLine2());
        }
        if (value.getAddLine3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddLine3());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getPobox() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPobox());
        }
        if (value.getState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCountry());
        }
        if (value.getGstNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGstNo());
        }
        if (value.getCurrValue() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrValue());
        }
        if (value.getTaxRate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTaxRate());
        }
        if (value.getInvOtherDet() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInvOtherDet());
        }
        // invNo and estNo are bound with bindLong and no null check, so this insert never writes
        // NULL into these two columns.
        stmt.bindLong(19, value.getInvNo());
        stmt.bindLong(20, value.getEstNo());
        // finYrEnd is a nullable Long; it is stored as an integer, or as NULL when absent.
        if (value.getFinYrEnd() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getFinYrEnd());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUpdatedAt());
        }
      }
    };
    // Only the key is bound here, so a User's other fields don't affect which row is deleted.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `userDet` WHERE `userFId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // A null userFId binds NULL, and in SQL `userFId = NULL` is never true, so deleting a User
        // whose id is null removes no rows.
        if (value.getUserFId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserFId());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // 23 placeholders: positions 1 to 22 are the new column values and position 23 is the
        // userFId in the WHERE clause. UPDATE OR ABORT stops the statement if a constraint is
        // violated.
        return "UPDATE OR ABORT `userDet` SET `userFId` = ?,`logoUrl` = ?,`fname` = ?,`sname` = ?,`company` = ?,`bphoneno` = ?,`bemail` = ?,`addLine1` = ?,`addLine2` = ?,`addLine3` = ?,`city` = ?,`pobox` = ?,`state` = ?,`country` = ?,`gstNo` = ?,`currValue` = ?,`taxRate` = ?,`invOtherDet` = ?,`invNo` = ?,`estNo` = ?,`finYrEnd` = ?,`updatedAt` = ? WHERE `userFId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getUserFId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserFId());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogoUrl());
        }
        if (value.getFname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFname());
        }
        if (value.getSname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSname());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompany());
        }
        if (value.getBphoneno() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBphoneno());
        }
        if (value.getBemail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBemail());
        }
        if (value.getAddLine1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddLine1());
        }
        if (value.getAddLine2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddLine2());
        }
        if (value.getAddLine3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddLine3());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getPobox() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPobox());
        }
        if (value.getState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCountry());
        }
        if (value.getGstNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGstNo());
        }
        if (value.getCurrValue() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrValue());
        }
        if (value.getTaxRate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTaxRate());
        }
        if (value.getInvOtherDet() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInvOtherDet());
        }
        // Same as the insert: both counters are bound as numbers without a null branch.
        stmt.bindLong(19, value.getInvNo());
        stmt.bindLong(20, value.getEstNo());
        if (value.getFinYrEnd() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getFinYrEnd());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUpdatedAt());
        }
        // Position 23 binds the same userFId that position 1 writes into the SET list, so an
        // update keeps the key unchanged. It can't move a row to a new id, and a User whose id
        // isn't stored matches no row.
        if (value.getUserFId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserFId());
        }
      }
    };
    // Sets only the invoice counter of one user; placeholder 1 is the number and placeholder 2 the
    // userFId.
    this.__preparedStmtOfUpdateInvNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE userDet SET invNo = ? WHERE userFId = ?";
        return _query;
      }
    };
    // Same shape as the invoice statement, but for the estimate counter.
    this.__preparedStmtOfUpdateEstNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE userDet SET estNo = ? WHERE userFId = ?";
        return _query;
      }
    };
    // Replaces only the updatedAt text of one user; a null value clears it to NULL.
    this.__preparedStmtOfUpdateUpdatetdAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE userDet SET updatedAt = ? WHERE userFId = ?";
        return _query;
      }
    };
    // No WHERE clause, so running it empties the whole table.
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userDet";
        return _query;
      }
    };
    // Sets only logoUrl; the SQL order is value first, then key.
    this.__preparedStmtOfStoreImgUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE userDet SET logoUrl = ? WHERE userFId = ?";
        return _query;
      }
    };
  }

  @Override
  public void addUser(final User user) {
    // Room checks that this blocking call is not running inside a suspending transaction before
    // opening its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
      // block rolls the insert back.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is dropped here, so a User with
      // no stored row passes without any signal.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is ignored; an update that matches nothing
      // completes quietly.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInvNo(final int invoiceNo, final String userFid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and handed back in the finally block; skipping
    // release would keep it checked out, so later calls could not reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInvNo.acquire();
    int _argIndex = 1;
    // Binding follows the placeholder order of the SQL: the number at 1, the key at 2. For
    // example, updateInvNo(42, "u1") runs `SET invNo = 42 WHERE userFId = 'u1'`.
    _stmt.bindLong(_argIndex, invoiceNo);
    _argIndex = 2;
    if (userFid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userFid);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows changed, and that count is ignored. An unknown
      // or null userFid changes zero rows and throws nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement stays checked out for the whole
      // transaction.
      __preparedStmtOfUpdateInvNo.release(_stmt);
    }
  }

  @Override
  public void updateEstNo(final int estimateNo, final String userFid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEstNo.acquire();
    int _argIndex = 1;
    // Estimate number goes to placeholder 1, key to placeholder 2, as in updateInvNo.
    _stmt.bindLong(_argIndex, estimateNo);
    _argIndex = 2;
    if (userFid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userFid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEstNo.release(_stmt);
    }
  }

  @Override
  public void updateUpdatetdAt(final String updatedAt, final String userFid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpdatetdAt.acquire();
    int _argIndex = 1;
    // A null updatedAt is written as NULL, which clears the stored timestamp text.
    if (updatedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedAt);
    }
    _argIndex = 2;
    if (userFid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userFid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUpdatetdAt.release(_stmt);
    }
  }

  @Override
  public void deleteAllUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
    __db.beginTransaction();
    try {
      // Clears every row in one transaction; on an empty table it changes nothing and still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUsers.release(_stmt);
    }
  }

  // The parameters arrive as (userFId, uri), but the SQL wants the uri first, so the bind order
  // below is the reverse of the argument order.
  @Override
  public void storeImgUri(final String userFId, final String uri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfStoreImgUri.acquire();
    int _argIndex = 1;
    // The uri fills placeholder 1 (logoUrl); a null uri writes NULL into logoUrl.
    if (uri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uri);
    }
    _argIndex = 2;
    // The key fills placeholder 2; a null key matches no row, so nothing is stored.
    if (userFId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userFId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfStoreImgUri.release(_stmt);
    }
  }

  @Override
  public User getUser(final String userFid) {
    // Returns the User whose userFId equals the argument, or null when no row matches. A null
    // argument always returns null, because `= NULL` matches no row.
    final String _sql = "SELECT * FROM userDet WHERE userFId = ?";
    // The query object is taken from a pool sized for one bound argument and is released in the
    // finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userFid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userFid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading, so SELECT * works whatever
      // the table's column order is. A missing column throws here, not during mapping.
      final int _cursorIndexOfUserFId = CursorUtil.getColumnIndexOrThrow(_cursor, "userFId");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
      final int _cursorIndexOfSname = CursorUtil.getColumnIndexOrThrow(_cursor, "sname");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfBphoneno = CursorUtil.getColumnIndexOrThrow(_cursor, "bphoneno");
      final int _cursorIndexOfBemail = CursorUtil.getColumnIndexOrThrow(_cursor, "bemail");
      final int _cursorIndexOfAddLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addLine1");
      final int _cursorIndexOfAddLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addLine2");
      final int _cursorIndexOfAddLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "addLine3");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPobox = CursorUtil.getColumnIndexOrThrow(_cursor, "pobox");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfGstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "gstNo");
      final int _cursorIndexOfCurrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "currValue");
      final int _cursorIndexOfTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRate");
      final int _cursorIndexOfInvOtherDet = CursorUtil.getColumnIndexOrThrow(_cursor, "invOtherDet");
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfEstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "estNo");
      final int _cursorIndexOfFinYrEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "finYrEnd");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final User _result;
      // Only the first row is mapped and any later rows are ignored; an empty cursor leads to the
      // null result further down.
      if(_cursor.moveToFirst()) {
        final String _tmpUserFId;
        // Every string column goes through isNull first, so a stored NULL becomes a Java null
        // rather than a value read from an empty field.
        if (_cursor.isNull(_cursorIndexOfUserFId)) {
          _tmpUserFId = null;
        } else {
          _tmpUserFId = _cursor.getString(_cursorIndexOfUserFId);
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final String _tmpFname;
        if (_cursor.isNull(_cursorIndexOfFname)) {
          _tmpFname = null;
        } else {
          _tmpFname = _cursor.getString(_cursorIndexOfFname);
        }
        final String _tmpSname;
        if (_cursor.isNull(_cursorIndexOfSname)) {
          _tmpSname = null;
        } else {
          _tmpSname = _cursor.getString(_cursorIndexOfSname);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpBphoneno;
        if (_cursor.isNull(_cursorIndexOfBphoneno)) {
          _tmpBphoneno = null;
        } else {
          _tmpBphoneno = _cursor.getString(_cursorIndexOfBphoneno);
        }
        final String _tmpBemail;
        if (_cursor.isNull(_cursorIndexOfBemail)) {
          _tmpBemail = null;
        } else {
          _tmpBemail = _cursor.getString(_cursorIndexOfBemail);
        }
        final String _tmpAddLine1;
        if (_cursor.isNull(_cursorIndexOfAddLine1)) {
          _tmpAddLine1 = null;
        } else {
          _tmpAddLine1 = _cursor.getString(_cursorIndexOfAddLine1);
        }
        final String _tmpAddLine2;
        if (_cursor.isNull(_cursorIndexOfAddLine2)) {
          _tmpAddLine2 = null;
        } else {
          _tmpAddLine2 = _cursor.getString(_cursorIndexOfAddLine2);
        }
        final String _tmpAddLine3;
        if (_cursor.isNull(_cursorIndexOfAddLine3)) {
          _tmpAddLine3 = null;
        } else {
          _tmpAddLine3 = _cursor.getString(_cursorIndexOfAddLine3);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpPobox;
        if (_cursor.isNull(_cursorIndexOfPobox)) {
          _tmpPobox = null;
        } else {
          _tmpPobox = _cursor.getString(_cursorIndexOfPobox);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpGstNo;
        if (_cursor.isNull(_cursorIndexOfGstNo)) {
          _tmpGstNo = null;
        } else {
          _tmpGstNo = _cursor.getString(_cursorIndexOfGstNo);
        }
        final String _tmpCurrValue;
        if (_cursor.isNull(_cursorIndexOfCurrValue)) {
          _tmpCurrValue = null;
        } else {
          _tmpCurrValue = _cursor.getString(_cursorIndexOfCurrValue);
        }
        final String _tmpTaxRate;
        if (_cursor.isNull(_cursorIndexOfTaxRate)) {
          _tmpTaxRate = null;
        } else {
          _tmpTaxRate = _cursor.getString(_cursorIndexOfTaxRate);
        }
        final String _tmpInvOtherDet;
        if (_cursor.isNull(_cursorIndexOfInvOtherDet)) {
          _tmpInvOtherDet = null;
        } else {
          _tmpInvOtherDet = _cursor.getString(_cursorIndexOfInvOtherDet);
        }
        // invNo and estNo are read with getInt and no isNull check, matching how they are always
        // bound as numbers on write.
        final int _tmpInvNo;
        _tmpInvNo = _cursor.getInt(_cursorIndexOfInvNo);
        final int _tmpEstNo;
        _tmpEstNo = _cursor.getInt(_cursorIndexOfEstNo);
        // finYrEnd keeps its nullability on the way back: NULL becomes a null Long, anything else
        // a boxed long.
        final Long _tmpFinYrEnd;
        if (_cursor.isNull(_cursorIndexOfFinYrEnd)) {
          _tmpFinYrEnd = null;
        } else {
          _tmpFinYrEnd = _cursor.getLong(_cursorIndexOfFinYrEnd);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // Arguments are passed by position, so their order must match the User constructor
        // exactly. That order is the same as the INSERT column order above.
        _result = new User(_tmpUserFId,_tmpLogoUrl,_tmpFname,_tmpSname,_tmpCompany,_tmpBphoneno,_tmpBemail,_tmpAddLine1,_tmpAddLine2,_tmpAddLine3,_tmpCity,_tmpPobox,_tmpState,_tmpCountry,_tmpGstNo,_tmpCurrValue,_tmpTaxRate,_tmpInvOtherDet,_tmpInvNo,_tmpEstNo,_tmpFinYrEnd,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen on every path,
      // including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean userExists(final String userFid) {
    // EXISTS always yields exactly one row whose single column is 1 when a matching row is found
    // and 0 otherwise. This is cheaper than loading the full row as getUser does.
    final String _sql = "SELECT EXISTS(SELECT * FROM userDet WHERE userFId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; since `userFId = NULL` is never true, userExists(null) returns false.
    if (userFid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userFid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the EXISTS value. For example, a stored "u1" gives 1 and so true, and an
        // unknown id gives 0 and so false.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Fallback when the cursor is empty; with EXISTS this path is not normally reached, but it
        // still returns false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a string or an integer, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
