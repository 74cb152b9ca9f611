package in.brileren.latomapp.Contacts.Data;

import android.annotation.SuppressLint;
import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's generated helpers such as DBUtil and CursorUtil are restricted library API, and this
 * annotation keeps lint from rejecting their use in this class.
 */
@SuppressLint("RestrictedApi")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyContactsDao_Impl implements CompanyContactsDao {
  // This is the database every query in this class runs against. Each method only borrows it for
  // the duration of one call.
  private final RoomDatabase __db;

  @Override
  public CompanyContacts searchByEmailAndPhone(final String email, final String mobile) {
    final String _sql = "SELECT * FROM company_contacts_data WHERE personal_email = ? AND mobile_no = ?";
    // The statement comes from a shared pool, so it must be handed back through release() in the
    // finally block. The count 2 must match the number of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // When email is null, the placeholder is bound to SQL NULL. Under SQLite rules,
    // "personal_email = NULL" is never true, so a null argument finds no row rather than rows with
    // a null email.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    _argIndex = 2;
    // A null mobile behaves the same way: "mobile_no = NULL" matches nothing, so the method
    // returns null.
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    // Blocking queries must not run inside a coroutine-held transaction on another thread, so this
    // check fails fast instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The cursor is not wrapped for cancellation and is not copied into a window first. It is read
    // row by row below, on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before any row is read. A renamed or dropped
      // column throws here, before anything is built, instead of silently reading the wrong field.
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
      // Only the first matching row is used. If several contacts share the same email and mobile,
      // which one is returned depends on SQLite's row order, because the query has no ORDER BY.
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
        final int _tmpPrimaryId;
        // primaryId and id are read without a null check. getInt returns 0 for a NULL cell, so a
        // NULL in the table comes back as 0 and cannot be told apart from a real 0.
        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
        _result.setPrimaryId(_tmpPrimaryId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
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
        final boolean _tmpFavorite;
        final int _tmp;
        // favorite is stored as an integer. Any non-zero value reads as true, for example 1 or 2
        // gives true and 0 gives false. A NULL cell reads as 0, which gives false.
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
        // No matching row gives null rather than an empty object, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns both resources even when a
      // column lookup or a getter throws partway through a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a new CompanyContacts for every row the query returns, in the order the query sorts
  // them. Each object has every column copied in, and SQL NULL becomes a Java null for the string
  // fields.
  @Override
  public List<CompanyContacts> getDisplayContacts(final String companyId, final String brilerenSales,
      final int limit) {
    final String _sql = "SELECT * FROM company_contacts_data WHERE companyId = ? AND label IS NULL OR label != ? ORDER BY name ASC limit ?";
    // The count 3 covers the companyId, label and limit placeholders, which are bound below in
    // that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    _argIndex = 2;
    if (brilerenSales == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brilerenSales);
    }
    _argIndex = 3;
    // limit is bound as a number. Under SQLite's LIMIT rules, a negative value means no limit, and
    // 0 gives an empty list.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The list is sized to the row count up front. With limit 50 and 12 matching rows, the
      // capacity is 12.
      final List<CompanyContacts> _result = new ArrayList<CompanyContacts>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once. An empty result
      // gives an empty list, never null.
      while(_cursor.moveToNext()) {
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
        final int _tmpPrimaryId;
        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
        _item.setPrimaryId(_tmpPrimaryId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        // Each item is added only after all of its fields are set. If a getter throws, a
        // half-filled contact never reaches the list, because the whole call fails instead.
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs whether or not the loop finishes, so the pooled statement is always released and
      // the cursor is not leaked.
      _cursor.close();
      _statement.release();
    }
  }
}
