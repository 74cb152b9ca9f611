/*
 * Stores and reads estimate line items in the estimateItems table. Each row keeps an id, a parent
 * estimateID, a companyId, a nullable taxable flag, and text for number, title, description,
 * quantity, rate and total. The constructor prepares insert, delete and update adapters plus one
 * shared delete-by-estimate statement over the same RoomDatabase. Writes each run in their own
 * transaction and roll back if a statement throws. Reads bind their arguments, walk the cursor row
 * by row into new EstimateItems objects, and close and release everything in finally. Quantity,
 * rate and total stay strings, so no arithmetic happens here.
 */
package in.brileren.latomapp.Invoicing.Data;

import android.database.Cursor;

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
 * Implements EstimateItemsDao by mapping each of the ten columns to and from the EstimateItems
 * getters and setters.
 */
@SuppressWarnings("unchecked")
public final class EstimateItemsDao_Impl implements EstimateItemsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EstimateItems> __insertionAdapterOfEstimateItems;

  private final EntityDeletionOrUpdateAdapter<EstimateItems> __deletionAdapterOfEstimateItems;

  private final EntityDeletionOrUpdateAdapter<EstimateItems> __updateAdapterOfEstimateItems;

  /**
   * Compiled once and reused by deleteestItem. Every acquire must be paired with a release so the
   * next caller can take the statement again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  public EstimateItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEstimateItems = new EntityInsertionAdapter<EstimateItems>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL, so SQLite assigns a new key for an integer primary key
        // column. An item with id 7 is inserted as 7, and the insert aborts if row 7 already
        // exists.
        return "INSERT OR ABORT INTO `estimateItems` (`id`,`billItemNo`,`estimateID`,`itemTitle`,`itemDesc`,`itemQty`,`itemRate`,`itemTaxable`,`itemTotal`,`companyId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EstimateItems value) {
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as NULL when its getter returns null, since bindString
        // does not accept null.
        if (value.getBillItemNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBillItemNo());
        }
        if (value.getEstimateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEstimateId());
        }
        if (value.getItemTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemTitle());
        }
        if (value.getItemDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemDesc());
        }
        if (value.getItemQty() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemQty());
        }
        if (value.getItemRate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemRate());
        }
        // The Boolean flag is stored as 1 for true, 0 for false and NULL when unset, which keeps
        // all three states distinct.
        final Integer _tmp;
        _tmp = value.getItemTaxable() == null ? null : (value.getItemTaxable() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getItemTotal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemTotal());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyId());
        }
      }
    };
    this.__deletionAdapterOfEstimateItems = new EntityDeletionOrUpdateAdapter<EstimateItems>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `estimateItems` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EstimateItems value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEstimateItems = new EntityDeletionOrUpdateAdapter<EstimateItems>(__db) {
      @Override
      public String createQuery() {
        // The eleventh placeholder repeats the id in the WHERE clause. An item with id 12
        // therefore rewrites row 12 in place and its key stays 12.
        return "UPDATE OR ABORT `estimateItems` SET `id` = ?,`billItemNo` = ?,`estimateID` = ?,`itemTitle` = ?,`itemDesc` = ?,`itemQty` = ?,`itemRate` = ?,`itemTaxable` = ?,`itemTotal` = ?,`companyId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EstimateItems value) {
        stmt.bindLong(1, value.getId());
        if (value.getBillItemNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBillItemNo());
        }
        if (value.getEstimateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEstimateId());
        }
        if (value.getItemTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemTitle());
        }
        if (value.getItemDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemDesc());
        }
        if (value.getItemQty() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemQty());
        }
        if (value.getItemRate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemRate());
        }
        final Integer _tmp;
        _tmp = value.getItemTaxable() == null ? null : (value.getItemTaxable() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getItemTotal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemTotal());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyId());
        }
        stmt.bindLong(11, value.getId());
      }
    };
    // One DELETE that takes an estimate id and is shared across calls, so it is compiled once.
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every item of one estimate in a single statement, whatever its company.
        final String _query = "DELETE FROM estimateItems WHERE estimateID = ?";
        return _query;
      }
    };
  }

  @Override
  public void addEstItem(final EstimateItems items) {
    // Throws if the caller is inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEstimateItems.insert(items);
      // Reached only when the insert did not throw. Without it, endTransaction would roll the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEstItem(final EstimateItems items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id alone. An item whose id has no row removes nothing and does not fail.
      __deletionAdapterOfEstimateItems.handle(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEstItem(final EstimateItems items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every column is overwritten, so null fields on the passed item clear the stored values.
      __updateAdapterOfEstimateItems.handle(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteestItem(final String EstimateId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    if (EstimateId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, EstimateId);
    }
    // The statement is bound before the transaction opens and executed inside it. The release in
    // finally hands it back whether or not the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  @Override
  public List<EstimateItems> getestItem(final String Estimateid) {
    final String _sql = "SELECT * FROM estimateItems WHERE estimateID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Estimateid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Estimateid);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false reads the cursor directly instead of copying it first. Passing null runs the
    // query with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop. A missing column throws here rather
      // than reading a wrong index for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBillItemNo = CursorUtil.getColumnIndexOrThrow(_cursor, "billItemNo");
      final int _cursorIndexOfEstimateId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateID");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTitle");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDesc");
      final int _cursorIndexOfItemQty = CursorUtil.getColumnIndexOrThrow(_cursor, "itemQty");
      final int _cursorIndexOfItemRate = CursorUtil.getColumnIndexOrThrow(_cursor, "itemRate");
      final int _cursorIndexOfItemTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTaxable");
      final int _cursorIndexOfItemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTotal");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      // Sized from the row count so adding rows does not grow the list.
      final List<EstimateItems> _result = new ArrayList<EstimateItems>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and an empty
      // cursor skips it entirely.
      while(_cursor.moveToNext()) {
        final EstimateItems _item;
        _item = new EstimateItems();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBillItemNo;
        if (_cursor.isNull(_cursorIndexOfBillItemNo)) {
          _tmpBillItemNo = null;
        } else {
          _tmpBillItemNo = _cursor.getString(_cursorIndexOfBillItemNo);
        }
        _item.setBillItemNo(_tmpBillItemNo);
        final String _tmpEstimateId;
        if (_cursor.isNull(_cursorIndexOfEstimateId)) {
          _tmpEstimateId = null;
        } else {
          _tmpEstimateId = _cursor.getString(_cursorIndexOfEstimateId);
        }
        _item.setEstimateId(_tmpEstimateId);
        final String _tmpItemTitle;
        if (_cursor.isNull(_cursorIndexOfItemTitle)) {
          _tmpItemTitle = null;
        } else {
          _tmpItemTitle = _cursor.getString(_cursorIndexOfItemTitle);
        }
        _item.setItemTitle(_tmpItemTitle);
        final String _tmpItemDesc;
        if (_cursor.isNull(_cursorIndexOfItemDesc)) {
          _tmpItemDesc = null;
        } else {
          _tmpItemDesc = _cursor.getString(_cursorIndexOfItemDesc);
        }
        _item.setItemDesc(_tmpItemDesc);
        final String _tmpItemQty;
        if (_cursor.isNull(_cursorIndexOfItemQty)) {
          _tmpItemQty = null;
        } else {
          _tmpItemQty = _cursor.getString(_cursorIndexOfItemQty);
        }
        _item.setItemQty(_tmpItemQty);
        final String _tmpItemRate;
        if (_cursor.isNull(_cursorIndexOfItemRate)) {
          _tmpItemRate = null;
        } else {
          _tmpItemRate = _cursor.getString(_cursorIndexOfItemRate);
        }
        _item.setItemRate(_tmpItemRate);
        final Boolean _tmpItemTaxable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfItemTaxable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfItemTaxable);
        }
        // Any non-zero stored value reads as true, so 1 and 2 both give true. A stored 0 gives
        // false, and NULL stays null.
        _tmpItemTaxable = _tmp == null ? null : _tmp != 0;
        _item.setItemTaxable(_tmpItemTaxable);
        final String _tmpItemTotal;
        if (_cursor.isNull(_cursorIndexOfItemTotal)) {
          _tmpItemTotal = null;
        } else {
          _tmpItemTotal = _cursor.getString(_cursorIndexOfItemTotal);
        }
        _item.setItemTotal(_tmpItemTotal);
        final String _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, even if mapping a row threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EstimateItems> getCompanyEstItems(final String Estimateid, final String companyId) {
    final String _sql = "SELECT * FROM estimateItems WHERE estimateID = ? AND companyId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (Estimateid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Estimateid);
    }
    // Arguments are bound in placeholder order, with the estimate in slot 1 and the company in
    // slot 2.
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBillItemNo = CursorUtil.getColumnIndexOrThrow(_cursor, "billItemNo");
      final int _cursorIndexOfEstimateId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateID");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTitle");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDesc");
      final int _cursorIndexOfItemQty = CursorUtil.getColumnIndexOrThrow(_cursor, "itemQty");
      final int _cursorIndexOfItemRate = CursorUtil.getColumnIndexOrThrow(_cursor, "itemRate");
      final int _cursorIndexOfItemTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTaxable");
      final int _cursorIndexOfItemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTotal");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final List<EstimateItems> _result = new ArrayList<EstimateItems>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EstimateItems _item;
        _item = new EstimateItems();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBillItemNo;
        if (_cursor.isNull(_cursorIndexOfBillItemNo)) {
          _tmpBillItemNo = null;
        } else {
          _tmpBillItemNo = _cursor.getString(_cursorIndexOfBillItemNo);
        }
        _item.setBillItemNo(_tmpBillItemNo);
        final String _tmpEstimateId;
        if (_cursor.isNull(_cursorIndexOfEstimateId)) {
          _tmpEstimateId = null;
        } else {
          _tmpEstimateId = _cursor.getString(_cursorIndexOfEstimateId);
        }
        _item.setEstimateId(_tmpEstimateId);
        final String _tmpItemTitle;
        if (_cursor.isNull(_cursorIndexOfItemTitle)) {
          _tmpItemTitle = null;
        } else {
          _tmpItemTitle = _cursor.getString(_cursorIndexOfItemTitle);
        }
        _item.setItemTitle(_tmpItemTitle);
        final String _tmpItemDesc;
        if (_cursor.isNull(_cursorIndexOfItemDesc)) {
          _tmpItemDesc = null;
        } else {
          _tmpItemDesc = _cursor.getString(_cursorIndexOfItemDesc);
        }
        _item.setItemDesc(_tmpItemDesc);
        final String _tmpItemQty;
        if (_cursor.isNull(_cursorIndexOfItemQty)) {
          _tmpItemQty = null;
        } else {
          _tmpItemQty = _cursor.getString(_cursorIndexOfItemQty);
        }
        _item.setItemQty(_tmpItemQty);
        final String _tmpItemRate;
        if (_cursor.isNull(_cursorIndexOfItemRate)) {
          _tmpItemRate = null;
        } else {
          _tmpItemRate = _cursor.getString(_cursorIndexOfItemRate);
        }
        _item.setItemRate(_tmpItemRate);
        final Boolean _tmpItemTaxable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfItemTaxable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfItemTaxable);
        }
        _tmpItemTaxable = _tmp == null ? null : _tmp != 0;
        _item.setItemTaxable(_tmpItemTaxable);
        final String _tmpItemTotal;
        if (_cursor.isNull(_cursorIndexOfItemTotal)) {
          _tmpItemTotal = null;
        } else {
          _tmpItemTotal = _cursor.getString(_cursorIndexOfItemTotal);
        }
        _item.setItemTotal(_tmpItemTotal);
        final String _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int itemsExists(final Long ItemId, final String Estimateid) {
    // The SQL names estimateID first, so Estimateid goes into slot 1 and ItemId into slot 2, the
    // reverse of the parameter order.
    final String _sql = "SELECT COUNT(*) FROM estimateItems WHERE estimateID = ? and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (Estimateid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Estimateid);
    }
    _argIndex = 2;
    if (ItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields exactly one row, so the 0 branch is only a fallback for
      // an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The statement is released after the cursor closes, so it can be reused by the next query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list means no type converter is needed, since every column binds as a long, a string
   * or NULL.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
