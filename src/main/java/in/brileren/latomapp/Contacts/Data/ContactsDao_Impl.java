/*
 * Reads and writes the contactsdata table, plus one query on tomnetContact, through blocking
 * database calls. The constructor prepares three kinds of write: a full-row insert adapter, a
 * full-row update adapter keyed on primaryId, and four shared UPDATE statements that each change
 * one column. Query methods bind their arguments to a pooled RoomSQLiteQuery and run it, then
 * close the cursor and release the query in finally. List and single-row queries map each row
 * through a private converter. Each write statement runs in its own transaction, which rolls back
 * if the statement throws. A null String argument is bound as SQL NULL, which no = or LIKE
 * comparison matches.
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
 * Room DAO implementation for the personal CRM contacts in contactsdata. Queries follow the table
 * as created by AppDatabase_Impl; each row is mapped onto a Contacts object through its setters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsDao_Impl implements ContactsDao {
  // Database that runs every statement here and owns the transaction each write opens.
  private final RoomDatabase __db;

  // Full-row insert that replaces any existing row with the same primaryId.
  private final EntityInsertionAdapter<Contacts> __insertionAdapterOfContacts;

  // Full-row update that finds its row by primaryId.
  private final EntityDeletionOrUpdateAdapter<Contacts> __updateAdapterOfContacts;

  // Sets brilerenId on rows matched by contactId or id. Used only by updatelatomId.
  private final SharedSQLiteStatement __preparedStmtOfUpdatelatomId;

  // Sets label on rows matched by contactId or id. Shared by updateContact, which binds the key as
  // text, and updateNewContact, which binds it as an integer.
  private final SharedSQLiteStatement __preparedStmtOfUpdateContact;

  // Sets favorite on rows matched by contactId or id. Used by updatefav.
  private final SharedSQLiteStatement __preparedStmtOfUpdatefav;

  // Sets contactId on rows matched by id alone.
  private final SharedSQLiteStatement __preparedStmtOfUpdateContactId;

  public ContactsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContacts = new EntityInsertionAdapter<Contacts>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 31 columns are listed in a fixed order that bind must follow placeholder for
        // placeholder. nullif turns a primaryId of 0 into NULL, so the database picks a new key.
        // Any other primaryId that already exists makes OR REPLACE delete that row and insert this
        // one in its place.
        return "INSERT OR REPLACE INTO `contactsdata` (`primaryId`,`id`,`raw_id`,`brilerenId`,`contactId`,`name`,`lookupKey`,`label`,`type`,`created_by`,`assign_to`,`image_uri`,`mobile_no`,`home_no`,`work_no`,`other_no`,`custom_no`,`personal_email`,`work_email`,`other_email`,`custom_email`,`favorite`,`cont_add1`,`cont_add2`,`cont_add3`,`cont_city`,`cont_state`,`cont_country`,`cont_pobox`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Contacts value) {
        // primaryId and id are bound as plain numbers and are never NULL. Every other text column
        // binds NULL when its getter returns null.
        stmt.bindLong(1, value.getPrimaryId());
        stmt.bindLong(2, value.getId());
        if (value.getRawId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRawId());
        }
        if (value.getBrilerenId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrilerenId());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getLookupKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLookupKey());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLabel());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedBy());
        }
        if (value.getAssignTo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAssignTo());
        }
        if (value.getImageUri() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageUri());
        }
        if (value.getMobile_no() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobile_no());
        }
        if (value.getHome_no() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHome_no());
        }
        if (value.getWork_no() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWork_no());
        }
        if (value.getOther_no() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOther_no());
        }
        if (value.getCustom_no() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustom_no());
        }
        if (value.getPersonal_email() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPersonal_email());
        }
        if (value.getWork_email() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWork_email());
        }
        if (value.getOther_email() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOther_email());
        }
        if (value.getCustom_email() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCustom_email());
        }
        final int _tmp22;
        // favorite is stored as an integer: true becomes 1 and false becomes 0. The converter
        // reads any nonzero value back as true.
        _tmp22 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(22, _tmp22);
        if (value.getCont_add1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCont_add1());
        }
        if (value.getCont_add2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCont_add2());
        }
        if (value.getCont_add3() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCont_add3());
        }
        if (value.getCont_city() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCont_city());
        }
        if (value.getCont_state() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCont_state());
        }
        if (value.getCont_country() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCont_country());
        }
        if (value.getCont_pobox() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCont_pobox());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCreated_at());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUpdatedAt());
        }
      }
    };
    this.__updateAdapterOfContacts = new EntityDeletionOrUpdateAdapter<Contacts>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets every column, including primaryId to its own value, on the row whose primaryId
        // equals the 32nd placeholder. A Contacts with an unknown primaryId updates nothing, and
        // OR ABORT makes a constraint failure throw.
        return "UPDATE OR ABORT `contactsdata` SET `primaryId` = ?,`id` = ?,`raw_id` = ?,`brilerenId` = ?,`contactId` = ?,`name` = ?,`lookupKey` = ?,`label` = ?,`type` = ?,`created_by` = ?,`assign_to` = ?,`image_uri` = ?,`mobile_no` = ?,`home_no` = ?,`work_no` = ?,`other_no` = ?,`custom_no` = ?,`personal_email` = ?,`work_email` = ?,`other_email` = ?,`custom_email` = ?,`favorite` = ?,`cont_add1` = ?,`cont_add2` = ?,`cont_add3` = ?,`cont_city` = ?,`cont_state` = ?,`cont_country` = ?,`cont_pobox` = ?,`created_at` = ?,`updated_at` = ? WHERE `primaryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Contacts value) {
        // Placeholders 1 to 31 mirror the insert binding exactly. When a column is added, both
        // bind methods and both SQL strings must change together.
        stmt.bindLong(1, value.getPrimaryId());
        stmt.bindLong(2, value.getId());
        if (value.getRawId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRawId());
        }
        if (value.getBrilerenId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrilerenId());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getLookupKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLookupKey());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLabel());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedBy());
        }
        if (value.getAssignTo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAssignTo());
        }
        if (value.getImageUri() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageUri());
        }
        if (value.getMobile_no() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobile_no());
        }
        if (value.getHome_no() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHome_no());
        }
        if (value.getWork_no() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWork_no());
        }
        if (value.getOther_no() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOther_no());
        }
        if (value.getCustom_no() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustom_no());
        }
        if (value.getPersonal_email() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPersonal_email());
        }
        if (value.getWork_email() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWork_email());
        }
        if (value.getOther_email() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOther_email());
        }
        if (value.getCustom_email() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCustom_email());
        }
        final int _tmp22;
        _tmp22 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(22, _tmp22);
        if (value.getCont_add1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCont_add1());
        }
        if (value.getCont_add2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCont_add2());
        }
        if (value.getCont_add3() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCont_add3());
        }
        if (value.getCont_city() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCont_city());
        }
        if (value.getCont_state() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCont_state());
        }
        if (value.getCont_country() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCont_country());
        }
        if (value.getCont_pobox() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCont_pobox());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCreated_at());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUpdatedAt());
        }
        // WHERE key: the same primaryId bound at position 1, so the row keeps its key.
        stmt.bindLong(32, value.getPrimaryId());
      }
    };
    this.__preparedStmtOfUpdatelatomId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One string argument is compared with both contactId and id. A single call may therefore
        // update several rows, for example one whose contactId equals the argument and another
        // whose id does.
        final String _query = "UPDATE contactsdata SET brilerenId = ? WHERE contactId = ? OR id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContact = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE contactsdata SET label = ? WHERE contactId = ? OR id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatefav = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE contactsdata SET favorite = ? WHERE contactId = ? OR id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContactId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id only, unlike the other three statements, which also try contactId.
        final String _query = "UPDATE contactsdata SET contactId = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Contacts contactsData) {
    // Throws when called inside a suspending Room transaction, since this is a blocking call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE for one Contacts. A primaryId of 0 gets a new key, and an
      // existing primaryId overwrites that row.
      __insertionAdapterOfContacts.insert(contactsData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Contacts contactsData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update count is ignored, so a Contacts whose primaryId matches no row passes silently.
      __updateAdapterOfContacts.handle(contactsData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes brilerenId onto every row whose contactId or id equals id. The parameters arrive as
  // (id, brilerenId), but brilerenId is bound first because the SET placeholder comes before the
  // WHERE ones.
  @Override
  public void updatelatomId(final String id, final String brilerenId) {
    __db.assertNotSuspendingTransaction();
    // acquire lends the shared compiled statement, or a fresh one if another caller holds it.
    // release in finally hands it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatelatomId.acquire();
    int _argIndex = 1;
    if (brilerenId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, brilerenId);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    // The same id fills placeholder 3 for the id column. A null id binds NULL here and in
    // placeholder 2, so no row matches and nothing changes.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // All bindings happen before the transaction opens; only execution runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is dropped here, so callers
      // cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatelatomId.release(_stmt);
    }
  }

  // Labels every row whose contactId or id equals id. A null label clears the label, and
  // getDisplayContacts then treats the row as unlabelled.
  @Override
  public void updateContact(final String id, final String label) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContact.acquire();
    int _argIndex = 1;
    if (label == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, label);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContact.release(_stmt);
    }
  }

  // Same SQL as updateContact, but the key is bound as a number. For example, id 42 binds 42 to
  // both placeholders. A null Integer binds NULL and updates nothing.
  @Override
  public void updateNewContact(final Integer id, final String label) {
    __db.assertNotSuspendingTransaction();
    // Borrows the statement shared with updateContact. If that statement is already lent out,
    // acquire creates a separate one, so the two methods do not overwrite each other's bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContact.acquire();
    int _argIndex = 1;
    if (label == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, label);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContact.release(_stmt);
    }
  }

  // Sets favorite on rows matched by contactId or id. true is bound as 1 and false as 0, the same
  // encoding the insert and update adapters use.
  @Override
  public void updatefav(final String id, final boolean fav) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatefav.acquire();
    int _argIndex = 1;
    final int _tmpFav = fav ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmpFav);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatefav.release(_stmt);
    }
  }

  // Writes contactId onto the row or rows with the given id. A null contactId clears it, after
  // which lookups by contactId no longer find the row.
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
    // id is a primitive int, so it is always bound as a number and never as NULL.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContactId.release(_stmt);
    }
  }

  // Returns the whole table sorted by name. SQLite places NULL names before all others in
  // ascending order.
  @Override
  public List<Contacts> getContacts() {
    final String _sql = "SELECT * FROM contactsdata ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the cursor's row count up front, so adding rows in the loop never
      // resizes it.
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contacts _item;
        _item = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(*) always yields exactly one row, so the 0 fallback only covers a cursor with no rows.
  // An empty table also gives 0 through getInt.
  @Override
  public int getContactsCount() {
    final String _sql = "SELECT COUNT(*) FROM contactsdata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Same query and ordering as getContacts.
  @Override
  public List<Contacts> getAll() {
    final String _sql = "SELECT * FROM contactsdata ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contacts _item;
        _item = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // updated_at is text, so DESC sorts it character by character. This matches newest-first only
  // when every value uses the same fixed-width format with the largest unit first. Rows with NULL
  // updated_at come last.
  @Override
  public List<Contacts> getAllByDate() {
    final String _sql = "SELECT * FROM contactsdata ORDER BY updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contacts _item;
        _item = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every contact except those labelled salesTag, at most limit rows.
  @Override
  public List<Contacts> getDisplayContacts(final String salesTag, final int limit) {
    // label IS NULL is needed because label != ? is NULL for unlabelled rows, which would
    // otherwise drop them. With a null salesTag the != test is never true, so only unlabelled rows
    // come back. SQLite reads a negative limit as no limit, so -1 returns every match.
    final String _sql = "SELECT * FROM contactsdata WHERE label IS NULL OR label != ? ORDER BY name ASC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (salesTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, salesTag);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contacts _item;
        _item = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose label equals salesTag exactly, sorted by name. A null salesTag returns an
  // empty list.
  @Override
  public List<Contacts> getFilterContacts(final String salesTag) {
    final String _sql = "SELECT * FROM contactsdata WHERE label = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (salesTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, salesTag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contacts _item;
        _item = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(label) skips NULL labels, which label = ? already excludes. The result therefore equals
  // the size of getFilterContacts for the same tag, and a null tag gives 0.
  @Override
  public int getPipeCount(final String salesTag) {
    final String _sql = "SELECT COUNT(label) FROM contactsdata WHERE label = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (salesTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, salesTag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // The comparison is on text: a row qualifies when its updated_at sorts at or after date
  // character by character, so date must use the stored format. Rows with NULL updated_at never
  // qualify.
  @Override
  public List<Contacts> filterContactsByDate(final String date) {
    final String _sql = "SELECT * FROM contactsdata WHERE updated_at >= ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contacts _item;
        _item = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Compares contactId and id against the same string and returns only the first row. With several
  // matches and no ORDER BY, which row comes first is not defined. Returns null when nothing
  // matches.
  @Override
  public Contacts getSingleContact(final String id) {
    final String _sql = "SELECT * FROM contactsdata WHERE contactId = ? OR id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Contacts _result;
      // moveToFirst is false on an empty result, which yields null rather than an empty Contacts.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Exact match on contactId only. Returns the first row, or null when none matches or contactId
  // is null.
  @Override
  public Contacts getSingleContactByContactId(final String contactId) {
    final String _sql = "SELECT * FROM contactsdata WHERE contactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Contacts _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by brilerenId, running the same query as getContactByBrilerenId. Returns the first
  // match or null.
  @Override
  public Contacts getSingleContactByUserId(final String userId) {
    final String _sql = "SELECT * FROM contactsdata WHERE brilerenId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Contacts _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose brilerenId equals id, or null.
  @Override
  public Contacts getContactByBrilerenId(final String id) {
    final String _sql = "SELECT * FROM contactsdata WHERE brilerenId = ?";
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
      final Contacts _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a count of matching rows, not a flag. 0 means absent, and a value such as 2 means the
  // number matched more than one row through contactId and id together.
  @Override
  public int checkContactExists(final int id) {
    final String _sql = "SELECT COUNT(*) FROM contactsdata WHERE contactId = ? OR id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same int is bound to both placeholders, one compared against contactId and one against
    // id.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // search is a LIKE pattern (callers wrap it in %) tried on the name, numbers, emails and address.
  @Override
  public List<Contacts> getBySearch(final String search) {
    // Only these nine columns are searched. work_no, other_no, custom_no, other_email,
    // custom_email, cont_add2, cont_add3 and cont_pobox are left out. SQLite LIKE ignores case for
    // ASCII letters, so '%ab%' also matches 'AB'.
    final String _sql = "SELECT * FROM contactsdata WHERE name LIKE ? OR mobile_no LIKE ? OR home_no LIKE ? OR personal_email LIKE ? OR work_email LIKE ? OR cont_add1 LIKE ? OR cont_city LIKE ? OR cont_state LIKE ? OR cont_country LIKE ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // The same pattern fills all nine placeholders. A null search binds NULL everywhere and
    // returns an empty list.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 7;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 8;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 9;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly and not copied. Mapping happens before finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contacts _item;
        _item = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Unlike getSingleContact, this compares the argument with primaryId, the table key, rather than
  // id. Returns the first match or null.
  @Override
  public Contacts getContactInfo(final String id) {
    final String _sql = "SELECT * FROM contactsdata WHERE contactId = ? OR primaryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Contacts _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Searches the four email columns. The SQL adds no wildcards, so an argument without % matches
  // only whole addresses, case-insensitively for ASCII letters.
  @Override
  public List<Contacts> searchByEmail(final String search) {
    final String _sql = "SELECT * FROM contactsdata WHERE personal_email LIKE ? or custom_email LIKE ? OR work_email LIKE ? OR other_email LIKE ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contacts _item;
        _item = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The query wraps the argument in %, so 'ab' matches any name containing 'ab'. A % or _ inside
  // the argument still acts as a wildcard. Only the first matching row is returned, in no defined
  // order.
  @Override
  public Contacts searchByName(final String searchQuery) {
    final String _sql = "SELECT * FROM contactsdata WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Contacts _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Substring match over all five number columns. Numbers are compared as stored text, so '1234'
  // does not match a value saved as '12 34'.
  @Override
  public List<Contacts> searchByPhone(final String search) {
    final String _sql = "SELECT * FROM contactsdata WHERE mobile_no LIKE '%' || ? || '%' OR home_no LIKE '%' || ? || '%' OR work_no LIKE '%' || ? || '%' OR other_no LIKE '%' || ? || '%' OR custom_no LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contacts _item;
        _item = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose created_by contains the argument. LIMIT 1 stops after one row, and
  // null means none matched.
  @Override
  public Contacts lookUpForContact(final String searchQuery) {
    final String _sql = "SELECT * FROM contactsdata WHERE created_by LIKE '%' || ? || '%' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Contacts _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Requires exact equality on both columns, so a contact with the right email but a different
  // mobile_no is not returned. A null for either argument always yields null.
  @Override
  public Contacts searchByEmailAndPhone(final String email, final String mobile) {
    final String _sql = "SELECT * FROM contactsdata WHERE personal_email = ? AND mobile_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    _argIndex = 2;
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Contacts _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page in name order: limit 20 with offset 40 gives rows 41 to 60. Rows with equal
  // names have no set order among themselves, so they can move between pages.
  @Override
  public List<Contacts> getPaginatedContacts(final int limit, final int offset) {
    final String _sql = "SELECT * FROM contactsdata ORDER BY name ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder order follows the SQL: LIMIT is bound first, then OFFSET.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contacts _item;
        _item = __entityCursorConverter_inBrilerenLatomappContactsDataContacts(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Contacts who are also app users (tomnetContact), by a LIKE pattern on the name.
  @Override
  public List<tomnetContact> searchNames(final String search) {
    // The argument is used as the whole LIKE pattern, with no wildcards added. A null search
    // returns an empty list.
    final String _sql = "SELECT * FROM tomnetContact WHERE name LIKE ? ORDER BY name ASC";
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
        // tomnetContact rows go through their own converter, not the Contacts one.
        _item = __entityCursorConverter_inBrilerenLatomappContactsDataTomnetContact(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Forwards to the interface body, which stamps updatedAt before insertData.
  @Override
  public void insert(final Contacts contactsData) {
    ContactsDao.DefaultImpls.insert(ContactsDao_Impl.this, contactsData);
  }

  // Forwards to the interface's default update body, passing this DAO as its receiver.
  @Override
  public void update(final Contacts contactsData) {
    ContactsDao.DefaultImpls.update(ContactsDao_Impl.this, contactsData);
  }

  // Builds a Contacts from the current cursor row without moving the cursor. Each column index is
  // looked up by name. A column missing from the result (index -1) leaves that field at the value
  // a new Contacts holds, so queries returning fewer columns still map.
  private Contacts __entityCursorConverter_inBrilerenLatomappContactsDataContacts(@NonNull final Cursor cursor) {
    final Contacts _entity;
    final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndex(cursor, "primaryId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfRawId = CursorUtil.getColumnIndex(cursor, "raw_id");
    final int _cursorIndexOfBrilerenId = CursorUtil.getColumnIndex(cursor, "brilerenId");
    final int _cursorIndexOfContactId = CursorUtil.getColumnIndex(cursor, "contactId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndex(cursor, "lookupKey");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "label");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "created_by");
    final int _cursorIndexOfAssignTo = CursorUtil.getColumnIndex(cursor, "assign_to");
    final int _cursorIndexOfImageUri = CursorUtil.getColumnIndex(cursor, "image_uri");
    final int _cursorIndexOfMobile_no = CursorUtil.getColumnIndex(cursor, "mobile_no");
    final int _cursorIndexOfHome_no = CursorUtil.getColumnIndex(cursor, "home_no");
    final int _cursorIndexOfWork_no = CursorUtil.getColumnIndex(cursor, "work_no");
    final int _cursorIndexOfOther_no = CursorUtil.getColumnIndex(cursor, "other_no");
    final int _cursorIndexOfCustom_no = CursorUtil.getColumnIndex(cursor, "custom_no");
    final int _cursorIndexOfPersonal_email = CursorUtil.getColumnIndex(cursor, "personal_email");
    final int _cursorIndexOfWork_email = CursorUtil.getColumnIndex(cursor, "work_email");
    final int _cursorIndexOfOther_email = CursorUtil.getColumnIndex(cursor, "other_email");
    final int _cursorIndexOfCustom_email = CursorUtil.getColumnIndex(cursor, "custom_email");
    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(cursor, "favorite");
    final int _cursorIndexOfCont_add1 = CursorUtil.getColumnIndex(cursor, "cont_add1");
    final int _cursorIndexOfCont_add2 = CursorUtil.getColumnIndex(cursor, "cont_add2");
    final int _cursorIndexOfCont_add3 = CursorUtil.getColumnIndex(cursor, "cont_add3");
    final int _cursorIndexOfCont_city = CursorUtil.getColumnIndex(cursor, "cont_city");
    final int _cursorIndexOfCont_state = CursorUtil.getColumnIndex(cursor, "cont_state");
    final int _cursorIndexOfCont_country = CursorUtil.getColumnIndex(cursor, "cont_country");
    final int _cursorIndexOfCont_pobox = CursorUtil.getColumnIndex(cursor, "cont_pobox");
    final int _cursorIndexOfCreated_at = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    _entity = new Contacts();
    // primaryId and id are read with getInt, so they never become null.
    if (_cursorIndexOfPrimaryId != -1) {
      _entity.setPrimaryId(cursor.getInt(_cursorIndexOfPrimaryId));
    }
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfRawId != -1) {
      final String _tmpRawId;
      // isNull is checked first so that a NULL column becomes a null field instead of a string.
      if (cursor.isNull(_cursorIndexOfRawId)) {
        _tmpRawId = null;
      } else {
        _tmpRawId = cursor.getString(_cursorIndexOfRawId);
      }
      _entity.setRawId(_tmpRawId);
    }
    if (_cursorIndexOfBrilerenId != -1) {
      final String _tmpBrilerenId;
      if (cursor.isNull(_cursorIndexOfBrilerenId)) {
        _tmpBrilerenId = null;
      } else {
        _tmpBrilerenId = cursor.getString(_cursorIndexOfBrilerenId);
      }
      _entity.setBrilerenId(_tmpBrilerenId);
    }
    if (_cursorIndexOfContactId != -1) {
      final String _tmpContactId;
      if (cursor.isNull(_cursorIndexOfContactId)) {
        _tmpContactId = null;
      } else {
        _tmpContactId = cursor.getString(_cursorIndexOfContactId);
      }
      _entity.setContactId(_tmpContactId);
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
    if (_cursorIndexOfLookupKey != -1) {
      final String _tmpLookupKey;
      if (cursor.isNull(_cursorIndexOfLookupKey)) {
        _tmpLookupKey = null;
      } else {
        _tmpLookupKey = cursor.getString(_cursorIndexOfLookupKey);
      }
      _entity.setLookupKey(_tmpLookupKey);
    }
    if (_cursorIndexOfLabel != -1) {
      final String _tmpLabel;
      if (cursor.isNull(_cursorIndexOfLabel)) {
        _tmpLabel = null;
      } else {
        _tmpLabel = cursor.getString(_cursorIndexOfLabel);
      }
      _entity.setLabel(_tmpLabel);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final String _tmpCreatedBy;
      if (cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = cursor.getString(_cursorIndexOfCreatedBy);
      }
      _entity.setCreatedBy(_tmpCreatedBy);
    }
    if (_cursorIndexOfAssignTo != -1) {
      final String _tmpAssignTo;
      if (cursor.isNull(_cursorIndexOfAssignTo)) {
        _tmpAssignTo = null;
      } else {
        _tmpAssignTo = cursor.getString(_cursorIndexOfAssignTo);
      }
      _entity.setAssignTo(_tmpAssignTo);
    }
    if (_cursorIndexOfImageUri != -1) {
      final String _tmpImageUri;
      if (cursor.isNull(_cursorIndexOfImageUri)) {
        _tmpImageUri = null;
      } else {
        _tmpImageUri = cursor.getString(_cursorIndexOfImageUri);
      }
      _entity.setImageUri(_tmpImageUri);
    }
    if (_cursorIndexOfMobile_no != -1) {
      final String _tmpMobile_no;
      if (cursor.isNull(_cursorIndexOfMobile_no)) {
        _tmpMobile_no = null;
      } else {
        _tmpMobile_no = cursor.getString(_cursorIndexOfMobile_no);
      }
      _entity.setMobile_no(_tmpMobile_no);
    }
    if (_cursorIndexOfHome_no != -1) {
      final String _tmpHome_no;
      if (cursor.isNull(_cursorIndexOfHome_no)) {
        _tmpHome_no = null;
      } else {
        _tmpHome_no = cursor.getString(_cursorIndexOfHome_no);
      }
      _entity.setHome_no(_tmpHome_no);
    }
    if (_cursorIndexOfWork_no != -1) {
      final String _tmpWork_no;
      if (cursor.isNull(_cursorIndexOfWork_no)) {
        _tmpWork_no = null;
      } else {
        _tmpWork_no = cursor.getString(_cursorIndexOfWork_no);
      }
      _entity.setWork_no(_tmpWork_no);
    }
    if (_cursorIndexOfOther_no != -1) {
      final String _tmpOther_no;
      if (cursor.isNull(_cursorIndexOfOther_no)) {
        _tmpOther_no = null;
      } else {
        _tmpOther_no = cursor.getString(_cursorIndexOfOther_no);
      }
      _entity.setOther_no(_tmpOther_no);
    }
    if (_cursorIndexOfCustom_no != -1) {
      final String _tmpCustom_no;
      if (cursor.isNull(_cursorIndexOfCustom_no)) {
        _tmpCustom_no = null;
      } else {
        _tmpCustom_no = cursor.getString(_cursorIndexOfCustom_no);
      }
      _entity.setCustom_no(_tmpCustom_no);
    }
    if (_cursorIndexOfPersonal_email != -1) {
      final String _tmpPersonal_email;
      if (cursor.isNull(_cursorIndexOfPersonal_email)) {
        _tmpPersonal_email = null;
      } else {
        _tmpPersonal_email = cursor.getString(_cursorIndexOfPersonal_email);
      }
      _entity.setPersonal_email(_tmpPersonal_email);
    }
    if (_cursorIndexOfWork_email != -1) {
      final String _tmpWork_email;
      if (cursor.isNull(_cursorIndexOfWork_email)) {
        _tmpWork_email = null;
      } else {
        _tmpWork_email = cursor.getString(_cursorIndexOfWork_email);
      }
      _entity.setWork_email(_tmpWork_email);
    }
    if (_cursorIndexOfOther_email != -1) {
      final String _tmpOther_email;
      if (cursor.isNull(_cursorIndexOfOther_email)) {
        _tmpOther_email = null;
      } else {
        _tmpOther_email = cursor.getString(_cursorIndexOfOther_email);
      }
      _entity.setOther_email(_tmpOther_email);
    }
    if (_cursorIndexOfCustom_email != -1) {
      final String _tmpCustom_email;
      if (cursor.isNull(_cursorIndexOfCustom_email)) {
        _tmpCustom_email = null;
      } else {
        _tmpCustom_email = cursor.getString(_cursorIndexOfCustom_email);
      }
      _entity.setCustom_email(_tmpCustom_email);
    }
    if (_cursorIndexOfFavorite != -1) {
      final boolean _tmpFavorite;
      final int _tmp_tmpFavorite;
      _tmp_tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
      // Any nonzero stored value reads back as true. The insert and update paths only ever store 1
      // or 0.
      _tmpFavorite = _tmp_tmpFavorite != 0;
      _entity.setFavorite(_tmpFavorite);
    }
    if (_cursorIndexOfCont_add1 != -1) {
      final String _tmpCont_add1;
      if (cursor.isNull(_cursorIndexOfCont_add1)) {
        _tmpCont_add1 = null;
      } else {
        _tmpCont_add1 = cursor.getString(_cursorIndexOfCont_add1);
      }
      _entity.setCont_add1(_tmpCont_add1);
    }
    if (_cursorIndexOfCont_add2 != -1) {
      final String _tmpCont_add2;
      if (cursor.isNull(_cursorIndexOfCont_add2)) {
        _tmpCont_add2 = null;
      } else {
        _tmpCont_add2 = cursor.getString(_cursorIndexOfCont_add2);
      }
      _entity.setCont_add2(_tmpCont_add2);
    }
    if (_cursorIndexOfCont_add3 != -1) {
      final String _tmpCont_add3;
      if (cursor.isNull(_cursorIndexOfCont_add3)) {
        _tmpCont_add3 = null;
      } else {
        _tmpCont_add3 = cursor.getString(_cursorIndexOfCont_add3);
      }
      _entity.setCont_add3(_tmpCont_add3);
    }
    if (_cursorIndexOfCont_city != -1) {
      final String _tmpCont_city;
      if (cursor.isNull(_cursorIndexOfCont_city)) {
        _tmpCont_city = null;
      } else {
        _tmpCont_city = cursor.getString(_cursorIndexOfCont_city);
      }
      _entity.setCont_city(_tmpCont_city);
    }
    if (_cursorIndexOfCont_state != -1) {
      final String _tmpCont_state;
      if (cursor.isNull(_cursorIndexOfCont_state)) {
        _tmpCont_state = null;
      } else {
        _tmpCont_state = cursor.getString(_cursorIndexOfCont_state);
      }
      _entity.setCont_state(_tmpCont_state);
    }
    if (_cursorIndexOfCont_country != -1) {
      final String _tmpCont_country;
      if (cursor.isNull(_cursorIndexOfCont_country)) {
        _tmpCont_country = null;
      } else {
        _tmpCont_country = cursor.getString(_cursorIndexOfCont_country);
      }
      _entity.setCont_country(_tmpCont_country);
    }
    if (_cursorIndexOfCont_pobox != -1) {
      final String _tmpCont_pobox;
      if (cursor.isNull(_cursorIndexOfCont_pobox)) {
        _tmpCont_pobox = null;
      } else {
        _tmpCont_pobox = cursor.getString(_cursorIndexOfCont_pobox);
      }
      _entity.setCont_pobox(_tmpCont_pobox);
    }
    if (_cursorIndexOfCreated_at != -1) {
      final String _tmpCreated_at;
      if (cursor.isNull(_cursorIndexOfCreated_at)) {
        _tmpCreated_at = null;
      } else {
        _tmpCreated_at = cursor.getString(_cursorIndexOfCreated_at);
      }
      _entity.setCreated_at(_tmpCreated_at);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmpUpdatedAt;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    return _entity;
  }

  // Maps one tomnetContact row the same way. Each of the six columns is looked up by name, missing
  // ones are skipped, and NULL text stays null.
  private tomnetContact __entityCursorConverter_inBrilerenLatomappContactsDataTomnetContact(@NonNull final Cursor cursor) {
    final tomnetContact _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTomnetContact_id = CursorUtil.getColumnIndex(cursor, "tomnetContact_id");
    final int _cursorIndexOfFirebase_id = CursorUtil.getColumnIndex(cursor, "firebase_id");
    final int _cursorIndexOfCompany_id = CursorUtil.getColumnIndex(cursor, "company_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfProfileLink = CursorUtil.getColumnIndex(cursor, "profileLink");
    _entity = new tomnetContact();
    if (_cursorIndexOfId != -1) {
      // id is read with getInt and so is never null.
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
    // No type converters are registered. Every field binds as a plain number or string, and the
    // boolean favorite is converted inline to 1 or 0.
    return Collections.emptyList();
  }
}
