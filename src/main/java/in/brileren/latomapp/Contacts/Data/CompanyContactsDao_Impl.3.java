package in.brileren.latomapp.Contacts.Data;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the Room-backed implementation of CompanyContactsDao over the company_contacts_data
 * table. Each query maps every column of a row onto a CompanyContacts object through its setters.
 */
public final class CompanyContactsDao_Impl implements CompanyContactsDao {
  private final RoomDatabase __db;

  @Override
  public List<CompanyContacts> getContacts(String companyId) {
    // Rows come back sorted by name with SQLite's default binary collation, so the sort is
    // case-sensitive (uppercase before lowercase). Rows with a NULL name sort ahead of all others.
    final String _sql = "SELECT * FROM company_contacts_data WHERE companyId = ? ORDER BY name ASC";
    // The argument count passed to acquire must equal the number of "?" placeholders in the SQL
    // (one here). Changing the query means changing this count too.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null companyId is bound as SQL NULL. Since "= NULL" never matches, this yields an empty
    // list, not the contacts that have no company.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    // Room checks that this blocking query is not being run from inside a suspending transaction.
    // The query runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is passed. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by position, so the column order of SELECT * does not
      // matter. A renamed or dropped column throws here before any row is read.
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfGuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestId");
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The column is named raw_id in the table, while the setter is setRawId; the name here must
      // match the table, not the field.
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
      // favorite is the one text-looking field read as an int; see the conversion below.
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfContAdd1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add1");
      final int _cursorIndexOfContAdd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add2");
      final int _cursorIndexOfContAdd3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add3");
      final int _cursorIndexOfContCity = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_city");
      final int _cursorIndexOfContState = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_state");
      final int _cursorIndexOfContCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_country");
      final int _cursorIndexOfContPobox = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_pobox");
      // created_at and updated_at are read as plain strings. No date parsing happens here, so
      // their format is whatever was stored.
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // The cursor's row count is used as the initial capacity, so the list does not grow while
      // rows are added. An empty result gives an empty list, never null.
      final List<CompanyContacts> _result = new ArrayList<CompanyContacts>(_cursor.getCount());
      // Each row produces a fresh CompanyContacts, so objects in the list never share state.
      while(_cursor.moveToNext()) {
        final CompanyContacts _item;
        _item = new CompanyContacts();
        final String _tmpCompanyId;
        // Every text column is checked with isNull first, so a NULL column becomes a null field
        // rather than whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpGuestId;
        if (_cursor.isNull(_cursorIndexOfGuestId)) {
          _tmpGuestId = null;
        } else {
          _tmpGuestId = _cursor.getString(_cursorIndexOfGuestId);
        }
        _item.setGuestId(_tmpGuestId);
        // getInt is used with no isNull check because the setter takes a primitive. A NULL
        // primaryId is therefore read as 0, not as missing.
        _item.setPrimaryId(_cursor.getInt(_cursorIndexOfPrimaryId));
        // Like primaryId, a NULL id is read as 0.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpRawId;
        if (_cursor.isNull(_cursorIndexOfRawId)) {
          _tmpRawId = null;
        } else {
          _tmpRawId = _cursor.getString(_cursorIndexOfRawId);
        }
        _item.setRawId(_tmpRawId);
        final String _tmpBrilerenId;
        if (_cursor.isNull(_cursorIndexOfBrilerenId)) {
          _tmpBrilerenId = null;
        } else {
          _tmpBrilerenId = _cursor.getString(_cursorIndexOfBrilerenId);
        }
        _item.setBrilerenId(_tmpBrilerenId);
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        _item.setContactId(_tmpContactId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpLookupKey;
        if (_cursor.isNull(_cursorIndexOfLookupKey)) {
          _tmpLookupKey = null;
        } else {
          _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
        }
        _item.setLookupKey(_tmpLookupKey);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpAssignTo;
        if (_cursor.isNull(_cursorIndexOfAssignTo)) {
          _tmpAssignTo = null;
        } else {
          _tmpAssignTo = _cursor.getString(_cursorIndexOfAssignTo);
        }
        _item.setAssignTo(_tmpAssignTo);
        final String _tmpImageUri;
        if (_cursor.isNull(_cursorIndexOfImageUri)) {
          _tmpImageUri = null;
        } else {
          _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        }
        _item.setImageUri(_tmpImageUri);
        final String _tmpMobile_no;
        if (_cursor.isNull(_cursorIndexOfMobileNo)) {
          _tmpMobile_no = null;
        } else {
          _tmpMobile_no = _cursor.getString(_cursorIndexOfMobileNo);
        }
        _item.setMobile_no(_tmpMobile_no);
        final String _tmpHome_no;
        if (_cursor.isNull(_cursorIndexOfHomeNo)) {
          _tmpHome_no = null;
        } else {
          _tmpHome_no = _cursor.getString(_cursorIndexOfHomeNo);
        }
        _item.setHome_no(_tmpHome_no);
        final String _tmpWork_no;
        if (_cursor.isNull(_cursorIndexOfWorkNo)) {
          _tmpWork_no = null;
        } else {
          _tmpWork_no = _cursor.getString(_cursorIndexOfWorkNo);
        }
        _item.setWork_no(_tmpWork_no);
        final String _tmpOther_no;
        if (_cursor.isNull(_cursorIndexOfOtherNo)) {
          _tmpOther_no = null;
        } else {
          _tmpOther_no = _cursor.getString(_cursorIndexOfOtherNo);
        }
        _item.setOther_no(_tmpOther_no);
        final String _tmpCustom_no;
        if (_cursor.isNull(_cursorIndexOfCustomNo)) {
          _tmpCustom_no = null;
        } else {
          _tmpCustom_no = _cursor.getString(_cursorIndexOfCustomNo);
        }
        _item.setCustom_no(_tmpCustom_no);
        final String _tmpPersonal_email;
        if (_cursor.isNull(_cursorIndexOfPersonalEmail)) {
          _tmpPersonal_email = null;
        } else {
          _tmpPersonal_email = _cursor.getString(_cursorIndexOfPersonalEmail);
        }
        _item.setPersonal_email(_tmpPersonal_email);
        final String _tmpWork_email;
        if (_cursor.isNull(_cursorIndexOfWorkEmail)) {
          _tmpWork_email = null;
        } else {
          _tmpWork_email = _cursor.getString(_cursorIndexOfWorkEmail);
        }
        _item.setWork_email(_tmpWork_email);
        final String _tmpOther_email;
        if (_cursor.isNull(_cursorIndexOfOtherEmail)) {
          _tmpOther_email = null;
        } else {
          _tmpOther_email = _cursor.getString(_cursorIndexOfOtherEmail);
        }
        _item.setOther_email(_tmpOther_email);
        final String _tmpCustom_email;
        if (_cursor.isNull(_cursorIndexOfCustomEmail)) {
          _tmpCustom_email = null;
        } else {
          _tmpCustom_email = _cursor.getString(_cursorIndexOfCustomEmail);
        }
        _item.setCustom_email(_tmpCustom_email);
        // favorite is stored as an integer. Any non-zero value maps to true, and 0 or NULL (which
        // getInt reads as 0) maps to false. For example, 1 gives true and 0 gives false.
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        final String _tmpCont_add1;
        if (_cursor.isNull(_cursorIndexOfContAdd1)) {
          _tmpCont_add1 = null;
        } else {
          _tmpCont_add1 = _cursor.getString(_cursorIndexOfContAdd1);
        }
        _item.setCont_add1(_tmpCont_add1);
        final String _tmpCont_add2;
        if (_cursor.isNull(_cursorIndexOfContAdd2)) {
          _tmpCont_add2 = null;
        } else {
          _tmpCont_add2 = _cursor.getString(_cursorIndexOfContAdd2);
        }
        _item.setCont_add2(_tmpCont_add2);
        final String _tmpCont_add3;
        if (_cursor.isNull(_cursorIndexOfContAdd3)) {
          _tmpCont_add3 = null;
        } else {
          _tmpCont_add3 = _cursor.getString(_cursorIndexOfContAdd3);
        }
        _item.setCont_add3(_tmpCont_add3);
        final String _tmpCont_city;
        if (_cursor.isNull(_cursorIndexOfContCity)) {
          _tmpCont_city = null;
        } else {
          _tmpCont_city = _cursor.getString(_cursorIndexOfContCity);
        }
        _item.setCont_city(_tmpCont_city);
        final String _tmpCont_state;
        if (_cursor.isNull(_cursorIndexOfContState)) {
          _tmpCont_state = null;
        } else {
          _tmpCont_state = _cursor.getString(_cursorIndexOfContState);
        }
        _item.setCont_state(_tmpCont_state);
        final String _tmpCont_country;
        if (_cursor.isNull(_cursorIndexOfContCountry)) {
          _tmpCont_country = null;
        } else {
          _tmpCont_country = _cursor.getString(_cursorIndexOfContCountry);
        }
        _item.setCont_country(_tmpCont_country);
        final String _tmpCont_pobox;
        if (_cursor.isNull(_cursorIndexOfContPobox)) {
          _tmpCont_pobox = null;
        } else {
          _tmpCont_pobox = _cursor.getString(_cursorIndexOfContPobox);
        }
        _item.setCont_pobox(_tmpCont_pobox);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CompanyContacts getContactInfo(String id) {
    // The same id is bound to both placeholders, so a row matches when either its contactId or its
    // primaryId equals it. There is no ORDER BY, so if several rows match, which one comes back
    // first is up to SQLite.
    final String _sql = "SELECT * FROM company_contacts_data WHERE contactId = ? OR primaryId = ?";
    // Two placeholders, so two arguments are acquired, even though both receive the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because "column = NULL" is never true in SQL, a null id
    // matches no row and the method returns null rather than looking up rows whose ids are NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // The second placeholder gets the same id and the same null handling as the first. Both must
    // stay in step, or the OR in the query would test two different values.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened with the same options as in getContacts and is closed in the finally
    // block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column names are resolved once before reading the row. A missing column fails here
      // instead of producing a half-filled object.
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
      // _result is assigned exactly once on either branch, which lets it stay final.
      final CompanyContacts _result;
      // Only the first matching row is read and any others are ignored. An empty cursor makes this
      // method return null, so callers must check the result before using it.
      if(_cursor.moveToFirst()) {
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
        // The favorite column is read here with the same rule as in getContacts: non-zero is true,
        // and 0 or NULL is false.
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _result.setFavorite(_tmpFavorite);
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
        // No matching row; null is the only way this method signals "not found".
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
