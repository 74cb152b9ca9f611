package in.brileren.latomapp.Contacts.Data;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows of company_contacts_data into CompanyContacts objects. Both queries map every column
 * the same way, so a new or renamed column must be added to both methods.
 */
public final class CompanyContactsDao_Impl implements CompanyContactsDao {
    private final RoomDatabase __db;

    @Override
    public List<CompanyContacts> getAll() {
        // Rows come back sorted by name as text. A NULL name sorts first in ascending SQLite
        // order, and case follows the column's collation.
        final String _sql = "SELECT * FROM company_contacts_data ORDER BY name ASC";
        // The 0 is the number of bind arguments. This query has no placeholders, and the pooled
        // statement must be released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same guard as in getAllByDate: this blocking read must not run inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied into memory and the read cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The index lookups happen once, outside the loop. A renamed column fails here with
            // IllegalArgumentException rather than reading the wrong field.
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
            final int _cursorIndexOfCont_add1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add1");
            final int _cursorIndexOfCont_add2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add2");
            final int _cursorIndexOfCont_add3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add3");
            final int _cursorIndexOfCont_city = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_city");
            final int _cursorIndexOfCont_state = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_state");
            final int _cursorIndexOfCont_country = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_country");
            final int _cursorIndexOfCont_pobox = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_pobox");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // The initial capacity matches the row count, so the list does not grow while loading.
            final List<CompanyContacts> _result = new ArrayList<CompanyContacts>(_cursor.getCount());
            // moveToNext starts before the first row, so every row, including the first, goes
            // through this loop once.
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
                // A NULL primaryId or id reads as 0, because getInt is used without an isNull
                // check.
                _item.setPrimaryId(_cursor.getInt(_cursorIndexOfPrimaryId));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                // Text columns keep SQL NULL as Java null. Callers must handle null for every
                // String field of CompanyContacts.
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
                // A non-zero favorite value is true. NULL reads as 0 and becomes false.
                final boolean _tmpFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpFavorite = _tmp != 0;
                _item.setFavorite(_tmpFavorite);
                final String _tmpCont_add1;
                if (_cursor.isNull(_cursorIndexOfCont_add1)) {
                    _tmpCont_add1 = null;
                } else {
                    _tmpCont_add1 = _cursor.getString(_cursorIndexOfCont_add1);
                }
                _item.setCont_add1(_tmpCont_add1);
                final String _tmpCont_add2;
                if (_cursor.isNull(_cursorIndexOfCont_add2)) {
                    _tmpCont_add2 = null;
                } else {
                    _tmpCont_add2 = _cursor.getString(_cursorIndexOfCont_add2);
                }
                _item.setCont_add2(_tmpCont_add2);
                final String _tmpCont_add3;
                if (_cursor.isNull(_cursorIndexOfCont_add3)) {
                    _tmpCont_add3 = null;
                } else {
                    _tmpCont_add3 = _cursor.getString(_cursorIndexOfCont_add3);
                }
                _item.setCont_add3(_tmpCont_add3);
                final String _tmpCont_city;
                if (_cursor.isNull(_cursorIndexOfCont_city)) {
                    _tmpCont_city = null;
                } else {
                    _tmpCont_city = _cursor.getString(_cursorIndexOfCont_city);
                }
                _item.setCont_city(_tmpCont_city);
                final String _tmpCont_state;
                if (_cursor.isNull(_cursorIndexOfCont_state)) {
                    _tmpCont_state = null;
                } else {
                    _tmpCont_state = _cursor.getString(_cursorIndexOfCont_state);
                }
                _item.setCont_state(_tmpCont_state);
                final String _tmpCont_country;
                if (_cursor.isNull(_cursorIndexOfCont_country)) {
                    _tmpCont_country = null;
                } else {
                    _tmpCont_country = _cursor.getString(_cursorIndexOfCont_country);
                }
                _item.setCont_country(_tmpCont_country);
                final String _tmpCont_pobox;
                if (_cursor.isNull(_cursorIndexOfCont_pobox)) {
                    _tmpCont_pobox = null;
                } else {
                    _tmpCont_pobox = _cursor.getString(_cursorIndexOfCont_pobox);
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
                // Result order is the cursor order, which is name ascending.
                _result.add(_item);
            }
            // The result holds plain objects and does not depend on the cursor once it is closed.
            return _result;
        } finally {
            // The finally block runs even if a column lookup or mapping throws, so the cursor and
            // the pooled statement are never leaked.
            _cursor.close();
            // After release the statement belongs back to Room's pool and must not be touched.
            _statement.release();
        }
    }

    @Override
    public List<CompanyContacts> getAllByDate() {
        // updated_at is read back as a String, so SQLite sorts it as text unless the column holds
        // numbers. As text, "9" sorts above "10" in DESC order, so values need a fixed width, such
        // as zero-padded timestamps, for newest-first to hold.
        final String _sql = "SELECT * FROM company_contacts_data ORDER BY updated_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws here if the call runs inside a suspending (coroutine) transaction, because
        // this blocking read would hold that transaction's connection from the wrong thread.
        __db.assertNotSuspendingTransaction();
        // Passing false means Room does not copy the cursor into memory, and the null means no
        // cancellation signal, so this read cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, so SELECT * does not tie
            // the mapping to the table's column order. A missing column throws
            // IllegalArgumentException before any row is read.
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
            final int _cursorIndexOfCont_add1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add1");
            final int _cursorIndexOfCont_add2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add2");
            final int _cursorIndexOfCont_add3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_add3");
            final int _cursorIndexOfCont_city = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_city");
            final int _cursorIndexOfCont_state = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_state");
            final int _cursorIndexOfCont_country = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_country");
            final int _cursorIndexOfCont_pobox = CursorUtil.getColumnIndexOrThrow(_cursor, "cont_pobox");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // getCount() sizes the list up front. It is exact, because every row adds one item.
            final List<CompanyContacts> _result = new ArrayList<CompanyContacts>(_cursor.getCount());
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
                // primaryId and id are read with getInt and no null check, so a NULL in either
                // column becomes 0 on an SQLite cursor rather than an error.
                _item.setPrimaryId(_cursor.getInt(_cursorIndexOfPrimaryId));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                // Every nullable text column is checked with isNull first, so a stored NULL stays
                // null on the object. None of these fields gets an empty-string default.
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
                // favorite is stored as an integer. Any non-zero value maps to true, so 1, 2 and
                // -1 all read as favorite, and NULL reads as 0, which is false.
                final boolean _tmpFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpFavorite = _tmp != 0;
                _item.setFavorite(_tmpFavorite);
                final String _tmpCont_add1;
                if (_cursor.isNull(_cursorIndexOfCont_add1)) {
                    _tmpCont_add1 = null;
                } else {
                    _tmpCont_add1 = _cursor.getString(_cursorIndexOfCont_add1);
                }
                _item.setCont_add1(_tmpCont_add1);
                final String _tmpCont_add2;
                if (_cursor.isNull(_cursorIndexOfCont_add2)) {
                    _tmpCont_add2 = null;
                } else {
                    _tmpCont_add2 = _cursor.getString(_cursorIndexOfCont_add2);
                }
                _item.setCont_add2(_tmpCont_add2);
                final String _tmpCont_add3;
                if (_cursor.isNull(_cursorIndexOfCont_add3)) {
                    _tmpCont_add3 = null;
                } else {
                    _tmpCont_add3 = _cursor.getString(_cursorIndexOfCont_add3);
                }
                _item.setCont_add3(_tmpCont_add3);
                final String _tmpCont_city;
                if (_cursor.isNull(_cursorIndexOfCont_city)) {
                    _tmpCont_city = null;
                } else {
                    _tmpCont_city = _cursor.getString(_cursorIndexOfCont_city);
                }
                _item.setCont_city(_tmpCont_city);
                final String _tmpCont_state;
                if (_cursor.isNull(_cursorIndexOfCont_state)) {
                    _tmpCont_state = null;
                } else {
                    _tmpCont_state = _cursor.getString(_cursorIndexOfCont_state);
                }
                _item.setCont_state(_tmpCont_state);
                final String _tmpCont_country;
                if (_cursor.isNull(_cursorIndexOfCont_country)) {
                    _tmpCont_country = null;
                } else {
                    _tmpCont_country = _cursor.getString(_cursorIndexOfCont_country);
                }
                _item.setCont_country(_tmpCont_country);
                final String _tmpCont_pobox;
                if (_cursor.isNull(_cursorIndexOfCont_pobox)) {
                    _tmpCont_pobox = null;
                } else {
                    _tmpCont_pobox = _cursor.getString(_cursorIndexOfCont_pobox);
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
                // Items are added in cursor order, so the list keeps the ORDER BY of the query.
                _result.add(_item);
            }
            // An empty table gives an empty list, never null.
            return _result;
        } finally {
            // The cursor is closed before the statement is released. This runs on success and on
            // any exception thrown while mapping.
            _cursor.close();
            // release() returns the statement to Room's shared pool, so _statement must not be
            // used after this line.
            _statement.release();
        }
    }
}
