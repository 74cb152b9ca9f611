package in.brileren.latomapp.Contacts.Data;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

// Each single-row lookup builds a query, runs it, and maps the first matching row onto a CompanyContacts object.
public final class CompanyContactsDao_Impl implements CompanyContactsDao {
  private final RoomDatabase __db;

  @Override
  public CompanyContacts getSingleContactByUserId(final String id) {
    // The same id is tested against both brilerenId and guestId, so one value finds a row by either
    // identifier. There is no ORDER BY, so if several rows match, which one comes back is up to
    // SQLite.
    final String _sql = "SELECT * FROM company_contacts_data WHERE brilerenId = ? OR guestId = ?";
    // The argument count of 2 must match the two placeholders in the SQL above. The statement
    // comes from a shared pool and must be released once the query is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. "column = NULL" is never true in SQL, so a null id matches
    // no row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // SQLite placeholders are numbered from 1, so the second "?" (guestId) is index 2. It gets the
    // same value and the same null rule as index 1.
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room checks here that the caller is not inside a suspending transaction. This blocking query
    // must not run inside one.
    __db.assertNotSuspendingTransaction();
    // The false flag returns the live cursor instead of a copied one, and null means the query
    // cannot be cancelled. Because the cursor is live, it must stay open until mapping ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything that reads the cursor sits inside this try, so the cursor and pooled statement
    // are freed on every path, including a throw from a missing column.
    try {
      // Column indexes are looked up by name, so a column left out of the table fails here with an
      // exception, before any row is read. Renaming a column in the entity without updating these
      // names breaks every lookup.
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
      // Only the first row is mapped and any further matches are ignored. An empty result skips
      // straight to returning null.
      if (_cursor.moveToFirst()) {
        _result = new CompanyContacts();
        final String _tmpCompanyId;
        // Each text column is checked for NULL before reading, so a database NULL stays a Java
        // null on the object instead of being read as text.
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpGuestId;
        if (_cursor.isNull(_cursorIndexOfGuestId)) {
          _tmpGuestId = null;
        } else {
          _tmpGuestId = _cursor.getString(_cursorIndexOfGuestId);
        }
        _result.setGuestId(_tmpGuestId);
        // primaryId and id are read with getInt and no null check, so a NULL in either column
        // comes back as 0.
        _result.setPrimaryId(_cursor.getInt(_cursorIndexOfPrimaryId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpRawId;
        if (_cursor.isNull(_cursorIndexOfRawId)) {
          _tmpRawId = null;
        } else {
          _tmpRawId = _cursor.getString(_cursorIndexOfRawId);
        }
        _result.setRawId(_tmpRawId);
        final String _tmpBrilerenId;
        if (_cursor.isNull(_cursorIndexOfBrilerenId)) {
          _tmpBrilerenId = null;
        } else {
          _tmpBrilerenId = _cursor.getString(_cursorIndexOfBrilerenId);
        }
        _result.setBrilerenId(_tmpBrilerenId);
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        _result.setContactId(_tmpContactId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpLookupKey;
        if (_cursor.isNull(_cursorIndexOfLookupKey)) {
          _tmpLookupKey = null;
        } else {
          _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
        }
        _result.setLookupKey(_tmpLookupKey);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmpLabel);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpAssignTo;
        if (_cursor.isNull(_cursorIndexOfAssignTo)) {
          _tmpAssignTo = null;
        } else {
          _tmpAssignTo = _cursor.getString(_cursorIndexOfAssignTo);
        }
        _result.setAssignTo(_tmpAssignTo);
        final String _tmpImageUri;
        if (_cursor.isNull(_cursorIndexOfImageUri)) {
          _tmpImageUri = null;
        } else {
          _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        }
        _result.setImageUri(_tmpImageUri);
        final String _tmpMobile_no;
        if (_cursor.isNull(_cursorIndexOfMobileNo)) {
          _tmpMobile_no = null;
        } else {
          _tmpMobile_no = _cursor.getString(_cursorIndexOfMobileNo);
        }
        _result.setMobile_no(_tmpMobile_no);
        final String _tmpHome_no;
        if (_cursor.isNull(_cursorIndexOfHomeNo)) {
          _tmpHome_no = null;
        } else {
          _tmpHome_no = _cursor.getString(_cursorIndexOfHomeNo);
        }
        _result.setHome_no(_tmpHome_no);
        final String _tmpWork_no;
        if (_cursor.isNull(_cursorIndexOfWorkNo)) {
          _tmpWork_no = null;
        } else {
          _tmpWork_no = _cursor.getString(_cursorIndexOfWorkNo);
        }
        _result.setWork_no(_tmpWork_no);
        final String _tmpOther_no;
        if (_cursor.isNull(_cursorIndexOfOtherNo)) {
          _tmpOther_no = null;
        } else {
          _tmpOther_no = _cursor.getString(_cursorIndexOfOtherNo);
        }
        _result.setOther_no(_tmpOther_no);
        final String _tmpCustom_no;
        if (_cursor.isNull(_cursorIndexOfCustomNo)) {
          _tmpCustom_no = null;
        } else {
          _tmpCustom_no = _cursor.getString(_cursorIndexOfCustomNo);
        }
        _result.setCustom_no(_tmpCustom_no);
        final String _tmpPersonal_email;
        if (_cursor.isNull(_cursorIndexOfPersonalEmail)) {
          _tmpPersonal_email = null;
        } else {
          _tmpPersonal_email = _cursor.getString(_cursorIndexOfPersonalEmail);
        }
        _result.setPersonal_email(_tmpPersonal_email);
        final String _tmpWork_email;
        if (_cursor.isNull(_cursorIndexOfWorkEmail)) {
          _tmpWork_email = null;
        } else {
          _tmpWork_email = _cursor.getString(_cursorIndexOfWorkEmail);
        }
        _result.setWork_email(_tmpWork_email);
        final String _tmpOther_email;
        if (_cursor.isNull(_cursorIndexOfOtherEmail)) {
          _tmpOther_email = null;
        } else {
          _tmpOther_email = _cursor.getString(_cursorIndexOfOtherEmail);
        }
        _result.setOther_email(_tmpOther_email);
        final String _tmpCustom_email;
        if (_cursor.isNull(_cursorIndexOfCustomEmail)) {
          _tmpCustom_email = null;
        } else {
          _tmpCustom_email = _cursor.getString(_cursorIndexOfCustomEmail);
        }
        _result.setCustom_email(_tmpCustom_email);
        // favorite is stored as an integer: any non-zero value maps to true and 0 maps to false. A
        // NULL is read as 0, so it also gives false.
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _result.setFavorite(_tmpFavorite != 0);
        final String _tmpCont_add1;
        if (_cursor.isNull(_cursorIndexOfContAdd1)) {
          _tmpCont_add1 = null;
        } else {
          _tmpCont_add1 = _cursor.getString(_cursorIndexOfContAdd1);
        }
        _result.setCont_add1(_tmpCont_add1);
        final String _tmpCont_add2;
        if (_cursor.isNull(_cursorIndexOfContAdd2)) {
          _tmpCont_add2 = null;
        } else {
          _tmpCont_add2 = _cursor.getString(_cursorIndexOfContAdd2);
        }
        _result.setCont_add2(_tmpCont_add2);
        final String _tmpCont_add3;
        if (_cursor.isNull(_cursorIndexOfContAdd3)) {
          _tmpCont_add3 = null;
        } else {
          _tmpCont_add3 = _cursor.getString(_cursorIndexOfContAdd3);
        }
        _result.setCont_add3(_tmpCont_add3);
        final String _tmpCont_city;
        if (_cursor.isNull(_cursorIndexOfContCity)) {
          _tmpCont_city = null;
        } else {
          _tmpCont_city = _cursor.getString(_cursorIndexOfContCity);
        }
        _result.setCont_city(_tmpCont_city);
        final String _tmpCont_state;
        if (_cursor.isNull(_cursorIndexOfContState)) {
          _tmpCont_state = null;
        } else {
          _tmpCont_state = _cursor.getString(_cursorIndexOfContState);
        }
        _result.setCont_state(_tmpCont_state);
        final String _tmpCont_country;
        if (_cursor.isNull(_cursorIndexOfContCountry)) {
          _tmpCont_country = null;
        } else {
          _tmpCont_country = _cursor.getString(_cursorIndexOfContCountry);
        }
        _result.setCont_country(_tmpCont_country);
        final String _tmpCont_pobox;
        if (_cursor.isNull(_cursorIndexOfContPobox)) {
          _tmpCont_pobox = null;
        } else {
          _tmpCont_pobox = _cursor.getString(_cursorIndexOfContPobox);
        }
        _result.setCont_pobox(_tmpCont_pobox);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
      } else {
        // A null return means no row matched, or the id was null. Callers must handle null rather
        // than expect an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. The statement must not be used
      // after release because the pool may hand it to another query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CompanyContacts getSingleContactByContactId(final String contactId) {
    // This matches on contactId alone. With no ORDER BY, duplicate contactId values make the
    // returned row arbitrary.
    final String _sql = "SELECT * FROM company_contacts_data WHERE contactId = ?";
    // One placeholder, one argument. The statement is pooled and released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contactId binds SQL NULL, which never equals anything, so it always returns null
    // instead of finding rows whose contactId is NULL.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    // This is the same check as in the lookup by user id: this blocking query must not run inside
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // This opens a live cursor with no cancellation signal. It is closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A column missing from the table throws here. These names must stay in step with the entity
      // and with the lookup by user id above.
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
      // Only the first matching row becomes the result. With no row, the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new CompanyContacts();
        final String _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpGuestId;
        if (_cursor.isNull(_cursorIndexOfGuestId)) {
          _tmpGuestId = null;
        } else {
          _tmpGuestId = _cursor.getString(_cursorIndexOfGuestId);
        }
        _result.setGuestId(_tmpGuestId);
        // A NULL in primaryId or id reads as 0, since getInt has no null check.
        _result.setPrimaryId(_cursor.getInt(_cursorIndexOfPrimaryId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpRawId;
        if (_cursor.isNull(_cursorIndexOfRawId)) {
          _tmpRawId = null;
        } else {
          _tmpRawId = _cursor.getString(_cursorIndexOfRawId);
        }
        _result.setRawId(_tmpRawId);
        final String _tmpBrilerenId;
        if (_cursor.isNull(_cursorIndexOfBrilerenId)) {
          _tmpBrilerenId = null;
        } else {
          _tmpBrilerenId = _cursor.getString(_cursorIndexOfBrilerenId);
        }
        _result.setBrilerenId(_tmpBrilerenId);
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        _result.setContactId(_tmpContactId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpLookupKey;
        if (_cursor.isNull(_cursorIndexOfLookupKey)) {
          _tmpLookupKey = null;
        } else {
          _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
        }
        _result.setLookupKey(_tmpLookupKey);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmpLabel);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpAssignTo;
        if (_cursor.isNull(_cursorIndexOfAssignTo)) {
          _tmpAssignTo = null;
        } else {
          _tmpAssignTo = _cursor.getString(_cursorIndexOfAssignTo);
        }
        _result.setAssignTo(_tmpAssignTo);
        final String _tmpImageUri;
        if (_cursor.isNull(_cursorIndexOfImageUri)) {
          _tmpImageUri = null;
        } else {
          _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        }
        _result.setImageUri(_tmpImageUri);
        final String _tmpMobile_no;
        if (_cursor.isNull(_cursorIndexOfMobileNo)) {
          _tmpMobile_no = null;
        } else {
          _tmpMobile_no = _cursor.getString(_cursorIndexOfMobileNo);
        }
        _result.setMobile_no(_tmpMobile_no);
        final String _tmpHome_no;
        if (_cursor.isNull(_cursorIndexOfHomeNo)) {
          _tmpHome_no = null;
        } else {
          _tmpHome_no = _cursor.getString(_cursorIndexOfHomeNo);
        }
        _result.setHome_no(_tmpHome_no);
        final String _tmpWork_no;
        if (_cursor.isNull(_cursorIndexOfWorkNo)) {
          _tmpWork_no = null;
        } else {
          _tmpWork_no = _cursor.getString(_cursorIndexOfWorkNo);
        }
        _result.setWork_no(_tmpWork_no);
        final String _tmpOther_no;
        if (_cursor.isNull(_cursorIndexOfOtherNo)) {
          _tmpOther_no = null;
        } else {
          _tmpOther_no = _cursor.getString(_cursorIndexOfOtherNo);
        }
        _result.setOther_no(_tmpOther_no);
        final String _tmpCustom_no;
        if (_cursor.isNull(_cursorIndexOfCustomNo)) {
          _tmpCustom_no = null;
        } else {
          _tmpCustom_no = _cursor.getString(_cursorIndexOfCustomNo);
        }
        _result.setCustom_no(_tmpCustom_no);
        final String _tmpPersonal_email;
        if (_cursor.isNull(_cursorIndexOfPersonalEmail)) {
          _tmpPersonal_email = null;
        } else {
          _tmpPersonal_email = _cursor.getString(_cursorIndexOfPersonalEmail);
        }
        _result.setPersonal_email(_tmpPersonal_email);
        final String _tmpWork_email;
        if (_cursor.isNull(_cursorIndexOfWorkEmail)) {
          _tmpWork_email = null;
        } else {
          _tmpWork_email = _cursor.getString(_cursorIndexOfWorkEmail);
        }
        _result.setWork_email(_tmpWork_email);
        final String _tmpOther_email;
        if (_cursor.isNull(_cursorIndexOfOtherEmail)) {
          _tmpOther_email = null;
        } else {
          _tmpOther_email = _cursor.getString(_cursorIndexOfOtherEmail);
        }
        _result.setOther_email(_tmpOther_email);
        final String _tmpCustom_email;
        if (_cursor.isNull(_cursorIndexOfCustomEmail)) {
          _tmpCustom_email = null;
        } else {
          _tmpCustom_email = _cursor.getString(_cursorIndexOfCustomEmail);
        }
        _result.setCustom_email(_tmpCustom_email);
        // A non-zero favorite gives true; 0 or NULL gives false.
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _result.setFavorite(_tmpFavorite != 0);
        final String _tmpCont_add1;
        if (_cursor.isNull(_cursorIndexOfContAdd1)) {
          _tmpCont_add1 = null;
        } else {
          _tmpCont_add1 = _cursor.getString(_cursorIndexOfContAdd1);
        }
        _result.setCont_add1(_tmpCont_add1);
        final String _tmpCont_add2;
        if (_cursor.isNull(_cursorIndexOfContAdd2)) {
          _tmpCont_add2 = null;
        } else {
          _tmpCont_add2 = _cursor.getString(_cursorIndexOfContAdd2);
        }
        _result.setCont_add2(_tmpCont_add2);
        final String _tmpCont_add3;
        if (_cursor.isNull(_cursorIndexOfContAdd3)) {
          _tmpCont_add3 = null;
        } else {
          _tmpCont_add3 = _cursor.getString(_cursorIndexOfContAdd3);
        }
        _result.setCont_add3(_tmpCont_add3);
        final String _tmpCont_city;
        if (_cursor.isNull(_cursorIndexOfContCity)) {
          _tmpCont_city = null;
        } else {
          _tmpCont_city = _cursor.getString(_cursorIndexOfContCity);
        }
        _result.setCont_city(_tmpCont_city);
        final String _tmpCont_state;
        if (_cursor.isNull(_cursorIndexOfContState)) {
          _tmpCont_state = null;
        } else {
          _tmpCont_state = _cursor.getString(_cursorIndexOfContState);
        }
        _result.setCont_state(_tmpCont_state);
        final String _tmpCont_country;
        if (_cursor.isNull(_cursorIndexOfContCountry)) {
          _tmpCont_country = null;
        } else {
          _tmpCont_country = _cursor.getString(_cursorIndexOfContCountry);
        }
        _result.setCont_country(_tmpCont_country);
        final String _tmpCont_pobox;
        if (_cursor.isNull(_cursorIndexOfContPobox)) {
          _tmpCont_pobox = null;
        } else {
          _tmpCont_pobox = _cursor.getString(_cursorIndexOfContPobox);
        }
        _result.setCont_pobox(_tmpCont_pobox);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
      } else {
        // Callers get null when nothing matched, and never an empty CompanyContacts.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled statement released second, on both the normal
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
