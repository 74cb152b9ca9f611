package in.brileren.latomapp.Contacts.Data;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the data access object for the company_contacts_data table. Each query returns new
 * CompanyContacts objects filled from every column of each row. Each query runs on the calling
 * thread and returns only after the cursor is fully read and closed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyContactsDao_Impl implements CompanyContactsDao {
  // This is the database that every query runs against. It must be set before any query method is
  // called.
  private final RoomDatabase __db;

  // Returns one page of contacts sorted by name, or an empty list when the offset is past the last
  // row. The caller works out the offset. For example, page 3 with 20 rows per page uses limit 20
  // and offset 40, which gives the 41st to 60th rows in name order. In SQLite a negative limit
  // means no limit, so passing -1 returns every row from the offset onward.
  @Override
  public List<CompanyContacts> getPaginatedContacts(final int limit, final int offset) {
    // Rows are ordered by name before the limit and offset are applied, so each page is a slice of
    // the alphabetical list. Paging is only consistent while the table does not change between
    // calls.
    final String _sql = "SELECT * FROM company_contacts_data ORDER BY name ASC LIMIT ? OFFSET ?";
    // The statement comes from a shared pool and is sized for exactly two arguments. That count
    // must match the number of "?" in the SQL, and the statement must be released when the method
    // finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in the order they appear in the SQL, so the limit must bind
    // to 1 and the offset to 2. Swapping them would silently return a different slice of rows.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // This is a blocking query. It must not run on a thread that is inside a suspending
    // transaction, and the check throws before any work is done if it is.
    __db.assertNotSuspendingTransaction();
    // Passing false reads the rows straight from the database cursor instead of first copying them
    // into memory. The null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A column renamed or removed
      // in the table throws here, before any row is read. Every later read then depends on these
      // indexes, not on the order of the columns in SELECT *.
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
      // The list is presized to the row count so it does not need to grow while rows are added. An
      // empty result gives an empty list, never null.
      final List<CompanyContacts> _result = new ArrayList<CompanyContacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompanyContacts _item;
        _item = new CompanyContacts();
        final String _tmpCompanyId;
        // Text columns are checked for SQL NULL first, so a missing value reaches the entity as
        // null. The same pattern repeats for each text column below.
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
        // The primaryId and id columns are read as ints with no NULL check. On Android a NULL in
        // either column comes back as 0, and values too large for an int do not keep their full
        // value.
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
        // The favorite flag is stored as an integer. Any non-zero value becomes true, and 0 or
        // NULL becomes false, so 2 and -1 both read as favorite.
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
      // The cursor is closed and the statement returned to the pool in the finally block. This
      // happens on every path, including when a column lookup throws, so neither one is leaked.
      // The statement must not be used after it is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every contact whose label equals the given tag, sorted by name, with no paging. The
  // full result is held in memory at once.
  @Override
  public List<CompanyContacts> getFilterContacts(final String salesTag) {
    // Sorting by name gives a stable alphabetical order for display. Rows with the same name have
    // no defined order among themselves.
    final String _sql = "SELECT * FROM company_contacts_data WHERE label = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag is bound as SQL NULL, and "label = NULL" is never true in SQLite, so a null tag
    // returns an empty list rather than the rows whose label is NULL. A non-null tag matches label
    // exactly and case-sensitively under SQLite's default collation.
    if (salesTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, salesTag);
    }
    // This has the same rule as the paged query: it blocks, and it must not be called from inside
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so this list must stay in step with the table. A column that is
      // missing throws before any row is read.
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
      // When no label matches, the list comes back empty, never null.
      final List<CompanyContacts> _result = new ArrayList<CompanyContacts>(_cursor.getCount());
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
        // The primaryId and id columns have no NULL check here either, so a NULL in either one is
        // read as 0.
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
        // A non-zero integer means favorite. NULL reads as 0 and so as false.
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
      // This always runs, even when reading a row throws. It closes the cursor first and then
      // returns the pooled statement for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
