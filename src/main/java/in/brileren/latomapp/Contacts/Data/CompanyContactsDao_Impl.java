package in.brileren.latomapp.Contacts.Data;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class CompanyContactsDao_Impl implements CompanyContactsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompanyContacts> __insertionAdapterOfCompanyContacts;

  private final EntityDeletionOrUpdateAdapter<CompanyContacts> __updateAdapterOfCompanyContacts;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContactId;

  private final SharedSQLiteStatement __preparedStmtOfUpdatefav;

  private final SharedSQLiteStatement __preparedStmtOfUpdatelatomId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContact;

  public CompanyContactsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyContacts = new EntityInsertionAdapter<CompanyContacts>(__db) {

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull CompanyContacts value) {
        if (value.getCompanyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyId());
        }
        if (value.getGuestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuestId());
        }
        // primaryId and id are primitive longs, so they are never bound as NULL. For primaryId, a
        // value of 0 becomes NULL only through the nullif in the query.
        stmt.bindLong(3, value.getPrimaryId());
        stmt.bindLong(4, value.getId());
        if (value.getRawId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRawId());
        }
        if (value.getBrilerenId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrilerenId());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContactId());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getLookupKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLookupKey());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLabel());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedBy());
        }
        if (value.getAssignTo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAssignTo());
        }
        if (value.getImageUri() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageUri());
        }
        if (value.getMobile_no() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMobile_no());
        }
        if (value.getHome_no() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHome_no());
        }
        if (value.getWork_no() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWork_no());
        }
        if (value.getOther_no() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOther_no());
        }
        if (value.getCustom_no() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCustom_no());
        }
        if (value.getPersonal_email() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPersonal_email());
        }
        if (value.getWork_email() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWork_email());
        }
        if (value.getOther_email() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOther_email());
        }
        if (value.getCustom_email() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCustom_email());
        }
        final int _tmp;
        // Room stores the boolean as an integer, 1 for true and 0 for false. Reads of the favorite
        // column must use the same mapping.
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        if (value.getCont_add1() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCont_add1());
        }
        if (value.getCont_add2() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCont_add2());
        }
        if (value.getCont_add3() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCont_add3());
        }
        if (value.getCont_city() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCont_city());
        }
        if (value.getCont_state() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCont_state());
        }
        if (value.getCont_country() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCont_country());
        }
        if (value.getCont_pobox() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCont_pobox());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCreated_at());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUpdatedAt());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // The insert binds primaryId through nullif(?, 0), so a primaryId of 0 is stored as NULL
        // and SQLite assigns a new rowid instead of replacing row 0. Any nonzero primaryId
        // replaces the existing row with that key, because the conflict strategy is OR REPLACE.
        return "INSERT OR REPLACE INTO `company_contacts_data` (`companyId`,`guestId`,`primaryId`,`id`,`raw_id`,`brilerenId`,`contactId`,`name`,`lookupKey`,`label`,`type`,`created_by`,`assign_to`,`image_uri`,`mobile_no`,`home_no`,`work_no`,`other_no`,`custom_no`,`personal_email`,`work_email`,`other_email`,`custom_email`,`favorite`,`cont_add1`,`cont_add2`,`cont_add3`,`cont_city`,`cont_state`,`cont_country`,`cont_pobox`,`created_at`,`updated_at`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfCompanyContacts = new EntityDeletionOrUpdateAdapter<CompanyContacts>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull CompanyContacts value) {
        if (value.getCompanyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyId());
        }
        if (value.getGuestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuestId());
        }
        stmt.bindLong(3, value.getPrimaryId());
        stmt.bindLong(4, value.getId());
        if (value.getRawId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRawId());
        }
        if (value.getBrilerenId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrilerenId());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContactId());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getLookupKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLookupKey());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLabel());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedBy());
        }
        if (value.getAssignTo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAssignTo());
        }
        if (value.getImageUri() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageUri());
        }
        if (value.getMobile_no() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMobile_no());
        }
        if (value.getHome_no() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHome_no());
        }
        if (value.getWork_no() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWork_no());
        }
        if (value.getOther_no() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOther_no());
        }
        if (value.getCustom_no() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCustom_no());
        }
        if (value.getPersonal_email() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPersonal_email());
        }
        if (value.getWork_email() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWork_email());
        }
        if (value.getOther_email() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOther_email());
        }
        if (value.getCustom_email() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCustom_email());
        }
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        if (value.getCont_add1() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCont_add1());
        }
        if (value.getCont_add2() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCont_add2());
        }
        if (value.getCont_add3() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCont_add3());
        }
        if (value.getCont_city() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCont_city());
        }
        if (value.getCont_state() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCont_state());
        }
        if (value.getCont_country() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCont_country());
        }
        if (value.getCont_pobox() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCont_pobox());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCreated_at());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUpdatedAt());
        }
        // Parameter 34 is the WHERE key and must stay equal to parameter 3. An update therefore
        // cannot move a row to a new primaryId; it only rewrites the row that already has that
        // key, and it changes nothing if no row matches.
        stmt.bindLong(34, value.getPrimaryId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and roll back this statement. Because the
        // work runs inside beginTransaction and setTransactionSuccessful is skipped, the whole
        // transaction is rolled back.
        return "UPDATE OR ABORT `company_contacts_data` SET `companyId` = ?,`guestId` = ?,`primaryId` = ?,`id` = ?,`raw_id` = ?,`brilerenId` = ?,`contactId` = ?,`name` = ?,`lookupKey` = ?,`label` = ?,`type` = ?,`created_by` = ?,`assign_to` = ?,`image_uri` = ?,`mobile_no` = ?,`home_no` = ?,`work_no` = ?,`other_no` = ?,`custom_no` = ?,`personal_email` = ?,`work_email` = ?,`other_email` = ?,`custom_email` = ?,`favorite` = ?,`cont_add1` = ?,`cont_add2` = ?,`cont_add3` = ?,`cont_city` = ?,`cont_state` = ?,`cont_country` = ?,`cont_pobox` = ?,`created_at` = ?,`updated_at` = ? WHERE `primaryId` = ?";
      }
    };
    this.__preparedStmtOfUpdateContactId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the three statements below, this one matches on id only, not on contactId.
        final String _query = "UPDATE company_contacts_data SET contactId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatefav = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The same value is bound to both placeholders, so a single key matches rows whose
        // contactId equals it or whose id equals it. One call can update more than one row.
        final String _query = "UPDATE company_contacts_data SET favorite = ? WHERE contactId = ? OR id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatelatomId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE company_contacts_data SET brilerenId = ? WHERE contactId = ? OR id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContact = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE company_contacts_data SET label = ? WHERE contactId = ? OR id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final CompanyContacts contactsData) {
    // assertNotSuspendingTransaction fails fast when a blocking DAO call is made from inside a
    // coroutine-suspending transaction, which could otherwise deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyContacts.insert(contactsData);
      // setTransactionSuccessful must run before endTransaction; if it is skipped, for example
      // because the insert throws, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final CompanyContacts contactsData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCompanyContacts.handle(contactsData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateContactId(final String contactId, final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls. It must be released in the finally block even
    // when execution throws; otherwise later acquire calls allocate a fresh statement instead of
    // reusing this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactId.acquire();
    int _argIndex = 1;
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    // Parameter 2 binds the integer id for the WHERE id = ? clause. Only rows whose id matches are
    // changed, and an id with no match leaves the table untouched.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // The statement is bound before the transaction begins. Only executeUpdateDelete needs to run
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContactId.release(_stmt);
    }
  }

  @Override
  public void updatefav(final String id, final boolean fav) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatefav.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = fav ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Parameters 2 and 3 must receive the same key. With a null id, both comparisons evaluate to
    // NULL in SQL, so no row is updated.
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

  @Override
  public void updatelatomId(final Integer id, final String brilerenId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatelatomId.acquire();
    int _argIndex = 1;
    if (brilerenId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, brilerenId);
    }
    _argIndex = 2;
    // Parameters 2 and 3 both take the Integer id. It is compared with contactId as well as with
    // id, so a contact whose contactId text matches the number is also updated through SQLite type
    // affinity. A null id updates nothing.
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
      __preparedStmtOfUpdatelatomId.release(_stmt);
    }
  }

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
    // Parameters 2 and 3 are both bound to id. Matching then uses contactId OR id, and a null id
    // updates no rows.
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

  @Override
  public void updateNewContact(final Integer id, final String label) {
    __db.assertNotSuspendingTransaction();
    // This reuses the same shared statement as updateContact, so both methods compete for one
    // compiled statement. The SQL compares contactId and id against a bound integer here rather
    // than a string.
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
}
