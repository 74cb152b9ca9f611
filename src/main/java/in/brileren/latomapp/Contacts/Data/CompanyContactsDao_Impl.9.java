package in.brileren.latomapp.Contacts.Data;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.Collections;
import java.util.List;

public final class CompanyContactsDao_Impl implements CompanyContactsDao {
  private final RoomDatabase __db;

  @Override
  public Contacts checkIfEmailOrPhoneOrNameExists(final String searchQuery) {
    // The pattern has no '%' added, so LIKE matches the whole value unless the caller puts
    // wildcards in searchQuery; SQLite's LIKE ignores ASCII case, so "ANNA" also matches "anna".
    // The table is company_contacts_data, but each row is mapped into a Contacts, not a
    // CompanyContacts.
    final String _sql = "SELECT * FROM company_contacts_data WHERE personal_email like ? OR mobile_no like ? OR name like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same argument is bound to all three placeholders, so a row matches if any one of email,
    // mobile or name fits. A null binds NULL, and "x like NULL" is never true, so a null query
    // finds no row and the method returns null.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 2;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 3;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the table lacks any of these columns, so a schema change
      // that drops or renames one makes every call fail, not just the field that was mapped.
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_id");
      final int _cursorIndexOfBrilerenId = CursorUtil.getColumnIndexOrThrow(_cursor, "brilerenId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfAssignTo = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_to");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_no");
      final int _cursorIndexOfHomeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "home_no");
      final int _cursorIndexOfWorkNo = CursorUtil.getColumnIndexOrThrow(_cursor, "work_no");
      final int _cursorIndexOfOtherNo = CursorUtil.getColumnIndexOrThrow(_cursor, "other_no");
      final int _cursorIndexOfCustomNo = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_no");
      final int _cursorIndexOfPersonalEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_email");
      final int _cursorIndexOfWorkEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "work_email");
      final int _cursorIndexOfOtherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "other_email");
      final int _cursorIndexOfCustomEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_email");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfContAdd1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add1");
      final int _cursorIndexOfContAdd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add2");
      final int _cursorIndexOfContAdd3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add3");
      final int _cursorIndexOfContCity = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_city");
      final int _cursorIndexOfContState = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_state");
      final int _cursorIndexOfContCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_country");
      final int _cursorIndexOfContPobox = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_pobox");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final Contacts _result;
      // Only the first row is read. With several matches the row that comes back depends on
      // SQLite's scan order, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new Contacts();
        // primaryId and id are read with getInt and no null check, so a NULL in either column
        // comes back as 0.
        _result.setPrimaryId(_cursor.getInt(_cursorIndexOfPrimaryId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfRawId)) {
          _result.setRawId(null);
        } else {
          _result.setRawId(_cursor.getString(_cursorIndexOfRawId));
        }
        if (_cursor.isNull(_cursorIndexOfBrilerenId)) {
          _result.setBrilerenId(null);
        } else {
          _result.setBrilerenId(_cursor.getString(_cursorIndexOfBrilerenId));
        }
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _result.setContactId(null);
        } else {
          _result.setContactId(_cursor.getString(_cursorIndexOfContactId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfLookupKey)) {
          _result.setLookupKey(null);
        } else {
          _result.setLookupKey(_cursor.getString(_cursorIndexOfLookupKey));
        }
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _result.setLabel(null);
        } else {
          _result.setLabel(_cursor.getString(_cursorIndexOfLabel));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.setType(null);
        } else {
          _result.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _result.setCreatedBy(null);
        } else {
          _result.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        }
        if (_cursor.isNull(_cursorIndexOfAssignTo)) {
          _result.setAssignTo(null);
        } else {
          _result.setAssignTo(_cursor.getString(_cursorIndexOfAssignTo));
        }
        if (_cursor.isNull(_cursorIndexOfImageUri)) {
          _result.setImageUri(null);
        } else {
          _result.setImageUri(_cursor.getString(_cursorIndexOfImageUri));
        }
        if (_cursor.isNull(_cursorIndexOfMobileNo)) {
          _result.setMobile_no(null);
        } else {
          _result.setMobile_no(_cursor.getString(_cursorIndexOfMobileNo));
        }
        if (_cursor.isNull(_cursorIndexOfHomeNo)) {
          _result.setHome_no(null);
        } else {
          _result.setHome_no(_cursor.getString(_cursorIndexOfHomeNo));
        }
        if (_cursor.isNull(_cursorIndexOfWorkNo)) {
          _result.setWork_no(null);
        } else {
          _result.setWork_no(_cursor.getString(_cursorIndexOfWorkNo));
        }
        if (_cursor.isNull(_cursorIndexOfOtherNo)) {
          _result.setOther_no(null);
        } else {
          _result.setOther_no(_cursor.getString(_cursorIndexOfOtherNo));
        }
        if (_cursor.isNull(_cursorIndexOfCustomNo)) {
          _result.setCustom_no(null);
        } else {
          _result.setCustom_no(_cursor.getString(_cursorIndexOfCustomNo));
        }
        if (_cursor.isNull(_cursorIndexOfPersonalEmail)) {
          _result.setPersonal_email(null);
        } else {
          _result.setPersonal_email(_cursor.getString(_cursorIndexOfPersonalEmail));
        }
        if (_cursor.isNull(_cursorIndexOfWorkEmail)) {
          _result.setWork_email(null);
        } else {
          _result.setWork_email(_cursor.getString(_cursorIndexOfWorkEmail));
        }
        if (_cursor.isNull(_cursorIndexOfOtherEmail)) {
          _result.setOther_email(null);
        } else {
          _result.setOther_email(_cursor.getString(_cursorIndexOfOtherEmail));
        }
        if (_cursor.isNull(_cursorIndexOfCustomEmail)) {
          _result.setCustom_email(null);
        } else {
          _result.setCustom_email(_cursor.getString(_cursorIndexOfCustomEmail));
        }
        // favorite is stored as an integer, and any nonzero value reads as true. A NULL reads as
        // 0, so it becomes false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _result.setFavorite(_tmp != 0);
        if (_cursor.isNull(_cursorIndexOfContAdd1)) {
          _result.setCont_add1(null);
        } else {
          _result.setCont_add1(_cursor.getString(_cursorIndexOfContAdd1));
        }
        if (_cursor.isNull(_cursorIndexOfContAdd2)) {
          _result.setCont_add2(null);
        } else {
          _result.setCont_add2(_cursor.getString(_cursorIndexOfContAdd2));
        }
        if (_cursor.isNull(_cursorIndexOfContAdd3)) {
          _result.setCont_add3(null);
        } else {
          _result.setCont_add3(_cursor.getString(_cursorIndexOfContAdd3));
        }
        if (_cursor.isNull(_cursorIndexOfContCity)) {
          _result.setCont_city(null);
        } else {
          _result.setCont_city(_cursor.getString(_cursorIndexOfContCity));
        }
        if (_cursor.isNull(_cursorIndexOfContState)) {
          _result.setCont_state(null);
        } else {
          _result.setCont_state(_cursor.getString(_cursorIndexOfContState));
        }
        if (_cursor.isNull(_cursorIndexOfContCountry)) {
          _result.setCont_country(null);
        } else {
          _result.setCont_country(_cursor.getString(_cursorIndexOfContCountry));
        }
        if (_cursor.isNull(_cursorIndexOfContPobox)) {
          _result.setCont_pobox(null);
        } else {
          _result.setCont_pobox(_cursor.getString(_cursorIndexOfContPobox));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.setCreated_at(null);
        } else {
          _result.setCreated_at(_cursor.getString(_cursorIndexOfCreatedAt));
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.setUpdatedAt(null);
        } else {
          _result.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
        }
      } else {
        // When no row matches, the result is null, never an empty Contacts, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws. release() hands
      // the statement back to Room's shared pool, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int checkContactExistsByEmailOrPhone(final String emailOrPhone) {
    // Unlike checkIfEmailOrPhoneOrNameExists, this uses '=', so it matches exactly, with case and
    // no wildcards, and it does not check name. The value is compared with both personal_email and
    // mobile_no, so it counts a row if either one matches.
    final String _sql = "SELECT COUNT(*) FROM company_contacts_data WHERE personal_email = ? OR mobile_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and "= NULL" is never true in SQL, so the count is 0 for null
    // input.
    if (emailOrPhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, emailOrPhone);
    }
    _argIndex = 2;
    if (emailOrPhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, emailOrPhone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row, so the fallback to 0 is only a guard. The count
      // is the number of matching rows, not a yes/no flag: for example, two rows sharing one
      // mobile number give 2.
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

  @Override
  public CompanyContacts getSingleContactByCompContactId(final String companyId,
      final String contactId) {
    // Both keys must match. If either argument is null it binds NULL, and "= NULL" never matches,
    // so the result is null.
    final String _sql = "SELECT * FROM company_contacts_data WHERE companyId = ? AND contactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    _argIndex = 2;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This list has companyId and guestId on top of the Contacts columns, so the table must hold
      // them, or getColumnIndexOrThrow fails on every call.
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfGuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestId");
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_id");
      final int _cursorIndexOfBrilerenId = CursorUtil.getColumnIndexOrThrow(_cursor, "brilerenId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfAssignTo = CursorUtil.getColumnIndexOrThrow(_cursor, "assign_to");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_no");
      final int _cursorIndexOfHomeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "home_no");
      final int _cursorIndexOfWorkNo = CursorUtil.getColumnIndexOrThrow(_cursor, "work_no");
      final int _cursorIndexOfOtherNo = CursorUtil.getColumnIndexOrThrow(_cursor, "other_no");
      final int _cursorIndexOfCustomNo = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_no");
      final int _cursorIndexOfPersonalEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_email");
      final int _cursorIndexOfWorkEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "work_email");
      final int _cursorIndexOfOtherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "other_email");
      final int _cursorIndexOfCustomEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_email");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfContAdd1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add1");
      final int _cursorIndexOfContAdd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add2");
      final int _cursorIndexOfContAdd3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add3");
      final int _cursorIndexOfContCity = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_city");
      final int _cursorIndexOfContState = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_state");
      final int _cursorIndexOfContCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_country");
      final int _cursorIndexOfContPobox = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_pobox");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final CompanyContacts _result;
      // Only the first matching row is mapped. If the pair (companyId, contactId) is not unique in
      // the table, which row is returned is undefined without an ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new CompanyContacts();
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _result.setCompanyId(null);
        } else {
          _result.setCompanyId(_cursor.getString(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfGuestId)) {
          _result.setGuestId(null);
        } else {
          _result.setGuestId(_cursor.getString(_cursorIndexOfGuestId));
        }
        // A NULL in primaryId or id reads as 0 here too.
        _result.setPrimaryId(_cursor.getInt(_cursorIndexOfPrimaryId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfRawId)) {
          _result.setRawId(null);
        } else {
          _result.setRawId(_cursor.getString(_cursorIndexOfRawId));
        }
        if (_cursor.isNull(_cursorIndexOfBrilerenId)) {
          _result.setBrilerenId(null);
        } else {
          _result.setBrilerenId(_cursor.getString(_cursorIndexOfBrilerenId));
        }
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _result.setContactId(null);
        } else {
          _result.setContactId(_cursor.getString(_cursorIndexOfContactId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfLookupKey)) {
          _result.setLookupKey(null);
        } else {
          _result.setLookupKey(_cursor.getString(_cursorIndexOfLookupKey));
        }
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _result.setLabel(null);
        } else {
          _result.setLabel(_cursor.getString(_cursorIndexOfLabel));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.setType(null);
        } else {
          _result.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _result.setCreatedBy(null);
        } else {
          _result.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        }
        if (_cursor.isNull(_cursorIndexOfAssignTo)) {
          _result.setAssignTo(null);
        } else {
          _result.setAssignTo(_cursor.getString(_cursorIndexOfAssignTo));
        }
        if (_cursor.isNull(_cursorIndexOfImageUri)) {
          _result.setImageUri(null);
        } else {
          _result.setImageUri(_cursor.getString(_cursorIndexOfImageUri));
        }
        if (_cursor.isNull(_cursorIndexOfMobileNo)) {
          _result.setMobile_no(null);
        } else {
          _result.setMobile_no(_cursor.getString(_cursorIndexOfMobileNo));
        }
        if (_cursor.isNull(_cursorIndexOfHomeNo)) {
          _result.setHome_no(null);
        } else {
          _result.setHome_no(_cursor.getString(_cursorIndexOfHomeNo));
        }
        if (_cursor.isNull(_cursorIndexOfWorkNo)) {
          _result.setWork_no(null);
        } else {
          _result.setWork_no(_cursor.getString(_cursorIndexOfWorkNo));
        }
        if (_cursor.isNull(_cursorIndexOfOtherNo)) {
          _result.setOther_no(null);
        } else {
          _result.setOther_no(_cursor.getString(_cursorIndexOfOtherNo));
        }
        if (_cursor.isNull(_cursorIndexOfCustomNo)) {
          _result.setCustom_no(null);
        } else {
          _result.setCustom_no(_cursor.getString(_cursorIndexOfCustomNo));
        }
        if (_cursor.isNull(_cursorIndexOfPersonalEmail)) {
          _result.setPersonal_email(null);
        } else {
          _result.setPersonal_email(_cursor.getString(_cursorIndexOfPersonalEmail));
        }
        if (_cursor.isNull(_cursorIndexOfWorkEmail)) {
          _result.setWork_email(null);
        } else {
          _result.setWork_email(_cursor.getString(_cursorIndexOfWorkEmail));
        }
        if (_cursor.isNull(_cursorIndexOfOtherEmail)) {
          _result.setOther_email(null);
        } else {
          _result.setOther_email(_cursor.getString(_cursorIndexOfOtherEmail));
        }
        if (_cursor.isNull(_cursorIndexOfCustomEmail)) {
          _result.setCustom_email(null);
        } else {
          _result.setCustom_email(_cursor.getString(_cursorIndexOfCustomEmail));
        }
        // Any nonzero favorite value maps to true, and NULL maps to false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _result.setFavorite(_tmp != 0);
        if (_cursor.isNull(_cursorIndexOfContAdd1)) {
          _result.setCont_add1(null);
        } else {
          _result.setCont_add1(_cursor.getString(_cursorIndexOfContAdd1));
        }
        if (_cursor.isNull(_cursorIndexOfContAdd2)) {
          _result.setCont_add2(null);
        } else {
          _result.setCont_add2(_cursor.getString(_cursorIndexOfContAdd2));
        }
        if (_cursor.isNull(_cursorIndexOfContAdd3)) {
          _result.setCont_add3(null);
        } else {
          _result.setCont_add3(_cursor.getString(_cursorIndexOfContAdd3));
        }
        if (_cursor.isNull(_cursorIndexOfContCity)) {
          _result.setCont_city(null);
        } else {
          _result.setCont_city(_cursor.getString(_cursorIndexOfContCity));
        }
        if (_cursor.isNull(_cursorIndexOfContState)) {
          _result.setCont_state(null);
        } else {
          _result.setCont_state(_cursor.getString(_cursorIndexOfContState));
        }
        if (_cursor.isNull(_cursorIndexOfContCountry)) {
          _result.setCont_country(null);
        } else {
          _result.setCont_country(_cursor.getString(_cursorIndexOfContCountry));
        }
        if (_cursor.isNull(_cursorIndexOfContPobox)) {
          _result.setCont_pobox(null);
        } else {
          _result.setCont_pobox(_cursor.getString(_cursorIndexOfContPobox));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.setCreated_at(null);
        } else {
          _result.setCreated_at(_cursor.getString(_cursorIndexOfCreatedAt));
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.setUpdatedAt(null);
        } else {
          _result.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
        }
      } else {
        // No match gives null, not an empty CompanyContacts.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup in finally runs on the success path and when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final CompanyContacts contactsData) {
    // This forwards to the interface's DefaultImpls, passing this DAO as the receiver, so whatever
    // insert does comes from that default body and the queries it calls on this object.
    CompanyContactsDao.DefaultImpls.insert(CompanyContactsDao_Impl.this, contactsData);
  }

  @Override
  public void update(final CompanyContacts contactsData) {
    // Like insert, update forwards to the interface's DefaultImpls with this DAO as the receiver.
    CompanyContactsDao.DefaultImpls.update(CompanyContactsDao_Impl.this, contactsData);
  }

  /**
   * The list is empty because no method here uses a type converter. Every column is read with
   * getString or getInt directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
