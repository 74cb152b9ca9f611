/*
 * Stores, reads, changes and removes invoice line-item rows in the SQLite table invoiceItems
 * through Room. The constructor builds five reusable statement holders on one RoomDatabase: an
 * insert adapter, a delete and an update adapter keyed by id, and two shared statements keyed by
 * invoice. Write methods run their statement inside a transaction on that database, while reads
 * bind arguments to a pooled RoomSQLiteQuery, walk a Cursor and close or release both in finally.
 * Items carry string fields, a nullable taxable flag kept as an integer 1 or 0, and a long id, and
 * rows are found either by that id or by the pair invoiceID and billItemNo.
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
 * Implements InvoiceItemsDao by mapping each of its methods to one fixed SQL statement against
 * invoiceItems, with no caching of rows between calls.
 */
public final class InvoiceItemsDao_Impl implements InvoiceItemsDao {
  /**
   * Database that every adapter, shared statement, query and transaction in this class goes
   * through.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a full item row; built once and reused for every addInvItem call.
   */
  private final EntityInsertionAdapter<InvoiceItems> __insertionAdapterOfInvoiceItems;

  /**
   * Deletes one row chosen only by the item's id; the other fields of the passed item are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<InvoiceItems> __deletionAdapterOfInvoiceItems;

  /**
   * Rewrites all ten columns of the row whose id equals the item's id.
   */
  private final EntityDeletionOrUpdateAdapter<InvoiceItems> __updateAdapterOfInvoiceItems;

  /**
   * Reusable statement that deletes every item of one invoice at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteinvItem;

  /**
   * Reusable statement that changes the descriptive and money columns of rows matched by invoice
   * and bill item number, leaving id untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateInvoice_Item;

  public InvoiceItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceItems = new EntityInsertionAdapter<InvoiceItems>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved item with the default id 0 is
        // inserted without a fixed key and the table assigns one; OR ABORT makes a constraint
        // conflict fail the statement with an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `invoiceItems` (`id`,`billItemNo`,`invoiceID`,`itemTitle`,`itemDesc`,`itemQty`,`itemRate`,`itemTaxable`,`itemTotal`,`companyId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceItems value) {
        // Bind indexes 1 to 10 follow the column order in the INSERT text, so adding or reordering
        // a column means changing both together; id is a primitive long and is therefore never
        // bound as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getBillItemNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBillItemNo());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInvoiceId());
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
        // The Boolean taxable flag is stored as an integer: true becomes 1, false becomes 0, and
        // null stays NULL, so three states survive the round trip.
        final Integer _tmp;
        if (value.getItemTaxable() == null) {
          _tmp = null;
        } else {
          _tmp = value.getItemTaxable() ? 1 : 0;
        }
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
    this.__deletionAdapterOfInvoiceItems = new EntityDeletionOrUpdateAdapter<InvoiceItems>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder exists, so two items with the same id delete the same row
        // whatever their other fields hold.
        return "DELETE FROM `invoiceItems` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceItems value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfInvoiceItems = new EntityDeletionOrUpdateAdapter<InvoiceItems>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id back to itself and the eleventh placeholder selects the row, so
        // an item whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `invoiceItems` SET `id` = ?,`billItemNo` = ?,`invoiceID` = ?,`itemTitle` = ?,`itemDesc` = ?,`itemQty` = ?,`itemRate` = ?,`itemTaxable` = ?,`itemTotal` = ?,`companyId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceItems value) {
        stmt.bindLong(1, value.getId());
        if (value.getBillItemNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBillItemNo());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInvoiceId());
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
        if (value.getItemTaxable() == null) {
          _tmp = null;
        } else {
          _tmp = value.getItemTaxable() ? 1 : 0;
        }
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
        // Index 11 binds the same id again for the WHERE clause; using a different value here
        // would move the row to a new id.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteinvItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An invId bound as NULL deletes nothing, because `invoiceID = NULL` is never true in SQL.
        final String _query = "DELETE FROM invoiceItems WHERE invoiceID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInvoice_Item = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is found by invoice and item number, the same key itemExist counts on.
        final String _query = "UPDATE invoiceItems SET itemTitle = ?, itemDesc = ?, itemQty = ?, itemRate = ?, itemTaxable = ?, itemTotal = ?, companyId = ? WHERE invoiceID = ? AND billItemNo = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a String, long or Boolean that the bind and
   * read code converts inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addInvItem(final InvoiceItems invoiceItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInvoiceItems.insert(invoiceItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteInvItem(final InvoiceItems invoiceItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInvoiceItems.handle(invoiceItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInvItem(final InvoiceItems invoiceItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInvoiceItems.handle(invoiceItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteinvItem(final String invId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteinvItem.acquire();
    int _argIndex = 1;
    if (invId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteinvItem.release(_stmt);
    }
  }

  @Override
  public List<InvoiceItems> getinvItem(final String invId) {
    // Returns all items of one invoice in the order SQLite yields them, as a new list; no matching
    // rows, or a null invId, gives an empty list rather than null.
    final String _sql = "SELECT * FROM invoiceItems WHERE invoiceID = ?";
    // The query object comes from a pool sized for one argument and must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so SELECT * column order does
      // not matter; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBillItemNo = CursorUtil.getColumnIndexOrThrow(_cursor, "billItemNo");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceID");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTitle");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDesc");
      final int _cursorIndexOfItemQty = CursorUtil.getColumnIndexOrThrow(_cursor, "itemQty");
      final int _cursorIndexOfItemRate = CursorUtil.getColumnIndexOrThrow(_cursor, "itemRate");
      final int _cursorIndexOfItemTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTaxable");
      final int _cursorIndexOfItemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTotal");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      // Capacity is preset to the cursor's row count so the list does not need to grow while rows
      // are added.
      final List<InvoiceItems> _result = new ArrayList<InvoiceItems>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InvoiceItems _item;
        _item = new InvoiceItems();
        final long _tmpId;
        // id is read without a NULL check because the field is a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBillItemNo;
        // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java null
        // instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfBillItemNo)) {
          _tmpBillItemNo = null;
        } else {
          _tmpBillItemNo = _cursor.getString(_cursorIndexOfBillItemNo);
        }
        _item.setBillItemNo(_tmpBillItemNo);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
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
        // Taxable goes back through an Integer: NULL gives null, 0 gives false and any other value
        // gives true, so a stored 2 also reads as taxable.
        final Boolean _tmpItemTaxable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfItemTaxable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfItemTaxable);
        }
        if (_tmp == null) {
          _tmpItemTaxable = null;
        } else {
          _tmpItemTaxable = _tmp != 0;
        }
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
      // Closing the cursor before releasing the statement frees the database resources and returns
      // the query to its pool on every path, including exceptions in the mapping loop.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InvoiceItems> getCompanyInvItem(final String invId, final String companyId) {
    final String _sql = "SELECT * FROM invoiceItems WHERE invoiceID = ? and companyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (invId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invId);
    }
    // The argument index is reset explicitly because the second placeholder in the SQL is
    // companyId.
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
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceID");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTitle");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDesc");
      final int _cursorIndexOfItemQty = CursorUtil.getColumnIndexOrThrow(_cursor, "itemQty");
      final int _cursorIndexOfItemRate = CursorUtil.getColumnIndexOrThrow(_cursor, "itemRate");
      final int _cursorIndexOfItemTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTaxable");
      final int _cursorIndexOfItemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTotal");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final List<InvoiceItems> _result = new ArrayList<InvoiceItems>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InvoiceItems _item;
        _item = new InvoiceItems();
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
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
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
        if (_tmp == null) {
          _tmpItemTaxable = null;
        } else {
          _tmpItemTaxable = _tmp != 0;
        }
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
  public int itemsExists(final Long itemId, final String invId) {
    final String _sql = "SELECT COUNT(*) FROM invoiceItems WHERE invoiceID = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (invId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invId);
    }
    _argIndex = 2;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // itemId is a boxed Long, so a null is bound as NULL and the count comes back as 0.
      _statement.bindLong(_argIndex, itemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only guards a cursor with no rows.
      if(_cursor.moveToFirst()) {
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
  public int itemExist(final String invId, final String itemId) {
    // Compares itemId against billItemNo, a string column, not against the numeric id, so this is
    // the lookup that matches rows the way updateInvoice_Item does.
    final String _sql = "SELECT COUNT(*) FROM invoiceItems WHERE invoiceID = ? AND billItemNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (invId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invId);
    }
    _argIndex = 2;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The result is a count rather than a flag, so duplicate bill item numbers in one invoice
      // give values above 1.
      if(_cursor.moveToFirst()) {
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
  public void updateInvoice_Item(final InvoiceItems invoiceItems) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInvoice_Item.acquire();
    int _argIndex = 1;
    if (invoiceItems.getItemTitle() == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoiceItems.getItemTitle());
    }
    _argIndex = 2;
    if (invoiceItems.getItemDesc() == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoiceItems.getItemDesc());
    }
    _argIndex = 3;
    if (invoiceItems.getItemQty() == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoiceItems.getItemQty());
    }
    _argIndex = 4;
    if (invoiceItems.getItemRate() == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoiceItems.getItemRate());
    }
    _argIndex = 5;
    // Same three-way Boolean to 1, 0 or NULL conversion as the insert adapter, here for
    // placeholder 5.
    final Integer _tmp = invoiceItems.getItemTaxable() == null ? null : (invoiceItems.getItemTaxable() ? 1 : 0);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 6;
    if (invoiceItems.getItemTotal() == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoiceItems.getItemTotal());
    }
    _argIndex = 7;
    if (invoiceItems.getCompanyId() == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoiceItems.getCompanyId());
    }
    // Placeholders 8 and 9 belong to the WHERE clause, so invoiceId and billItemNo choose the rows
    // rather than being written.
    _argIndex = 8;
    if (invoiceItems.getInvoiceId() == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoiceItems.getInvoiceId());
    }
    _argIndex = 9;
    if (invoiceItems.getBillItemNo() == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoiceItems.getBillItemNo());
    }
    // Binding happens before the transaction begins; the update and its success mark run inside
    // it, and the shared statement is released in finally after the transaction ends.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInvoice_Item.release(_stmt);
    }
  }
}
