package in.brileren.latomapp.Contacts.Data;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for company contacts. The query methods bind their search
 * arguments and map each cursor row onto a CompanyContacts object.
 */
public final class CompanyContactsDao_Impl implements CompanyContactsDao {
  private final RoomDatabase __db;

  @Override
  public List<CompanyContacts> getBySearch(String search, String companyId) {
    // Both arguments are bound exactly as passed, so any % or _ wildcards must already be in
    // search; plain text matches only the whole name. SQLite's LIKE ignores case for ASCII letters
    // only. A null search makes "name LIKE NULL" unknown for every row, and a null companyId makes
    // "companyId = NULL" never true, so either null yields an empty list rather than all rows.
    final String _sql = "SELECT * FROM company_contacts_data WHERE name LIKE ? AND companyId = ? ORDER BY name ASC";
    // The statement comes from Room's shared pool, so it must be handed back with release() once
    // the cursor is done, which the finally block does. The argument count of 2 must match the
    // number of ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    // This is a blocking query. The check stops it from running on a thread that holds a
    // suspending transaction, where it could wait on the connection that transaction already owns.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion once started. The false
    // flag reads rows straight from the database cursor rather than from an in-memory copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because the query uses SELECT *, which makes column
      // positions depend on the table definition. If a listed column is missing from the table,
      // this throws before any row is read instead of mapping wrong data.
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
      // The list is sized from the row count up front. When nothing matches, the method returns an
      // empty list, never null.
      final List<CompanyContacts> _result = new ArrayList<CompanyContacts>(_cursor.getCount());
      // Rows arrive sorted by name in ascending order. SQLite places NULL names before all others
      // in ascending order.
      while (_cursor.moveToNext()) {
        final CompanyContacts _item;
        // A new object is built for every row, so entries in the returned list never share state
        // with one another.
        _item = new CompanyContacts();
        final String _tmpCompanyId;
        // Each text column is checked for NULL first, so a missing value stays null on the object
        // rather than becoming an empty string. Every string field below follows the same pattern.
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
        // primaryId and id are read without a null check, so a NULL in either column comes back as
        // 0 and cannot be told apart from a stored zero.
        _item.setPrimaryId(_cursor.getInt(_cursorIndexOfPrimaryId));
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
        final boolean _tmpFavorite;
        final int _tmp;
        // favorite is stored as an integer: any nonzero value maps to true. A NULL value reads as
        // 0 and therefore maps to false.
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
        // updated_at is mapped last, but the order of these setters has no effect, since each
        // column is read through its own index.
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, so callers always receive fully built
      // objects and never an open cursor.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both normal return and
      // exception. Releasing first could let another query reuse the pooled statement while rows
      // are still being read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CompanyContacts> searchByEmail(String search) {
    // The one search value is bound to all four placeholders, so a row matches if any one of the
    // four email columns matches the pattern. The pattern must carry its own wildcards. A null
    // search matches no row, because LIKE NULL is never true, and the result is an empty list.
    // Rows whose matching email is NULL are skipped for that column only.
    final String _sql = "SELECT * FROM company_contacts_data WHERE personal_email LIKE ? or custom_email LIKE ? OR work_email LIKE ? OR other_email LIKE ? ORDER BY name ASC";
    // The argument count of 4 must equal the number of ? marks in the SQL. If a placeholder is
    // added or removed without updating it and the binds below, binding fails or a placeholder is
    // left unbound.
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
      // Column indexes are looked up by name once per query, so the order of columns in the table
      // does not matter here. A renamed or dropped column makes this throw before any row is read.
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
      // The result is sized from the row count. A query with no matches returns an empty list, not
      // null.
      final List<CompanyContacts> _result = new ArrayList<CompanyContacts>(_cursor.getCount());
      // Results are ordered by name. A contact with a NULL name sorts first, even when it was
      // matched through an email column.
      while (_cursor.moveToNext()) {
        final CompanyContacts _item;
        _item = new CompanyContacts();
        final String _tmpCompanyId;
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
        // As in getBySearch, a NULL primaryId or id reads as 0 here.
        _item.setPrimaryId(_cursor.getInt(_cursorIndexOfPrimaryId));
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
        final boolean _tmpFavorite;
        final int _tmp;
        // Any nonzero favorite value maps to true. NULL reads as 0 and maps to false.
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
      // The cursor is closed and the statement returned to the pool even if a mapping step throws,
      // in the same order as in getBySearch.
      _cursor.close();
      _statement.release();
    }
  }
}
