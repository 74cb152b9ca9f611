/*
 * Stores TasksList records in the tasksList table of a Room database and reads them back as fully
 * populated objects. The constructor builds three entity adapters (insert-or-replace, delete by
 * id, update by id) and two reusable statements (delete one id, delete every row). The write
 * methods run these inside a transaction on the shared RoomDatabase. The list and single-row reads
 * acquire a pooled query, bind their arguments, walk the cursor and copy each column into a new
 * TasksList through its setters, then release the cursor and the query in a finally block. Rows
 * whose tlStatus is NULL or 0 form the active set and rows whose tlStatus is 1 form the archive
 * set, while the searches, the count and the distinct-id read ignore that split.
 */
package in.brileren.latomapp.Tasks.Data;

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
 * Implements TasksListsDao against one RoomDatabase. Every adapter and shared statement is built
 * once in the constructor and reused by later calls, so creating a fresh instance for each call
 * would rebuild all of them each time. Each method runs synchronously and returns only after its
 * database work has finished.
 */
public final class TasksListsDao_Impl implements TasksListsDao {
  /**
   * The database every adapter, shared statement and query in this class runs against; it also
   * owns the transactions that the write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Writes one TasksList as a full sixteen-column row, using the INSERT OR REPLACE text below;
   * insert() is its only caller in this class.
   */
  private final EntityInsertionAdapter<TasksList> __insertionAdapterOfTasksList;

  /**
   * Removes a row by matching the entity's taskListId; delete() is its only caller here.
   */
  private final EntityDeletionOrUpdateAdapter<TasksList> __deletionAdapterOfTasksList;

  /**
   * Rewrites all sixteen columns of the row whose taskListId matches the entity; update() uses it
   * for each element of its varargs array.
   */
  private final EntityDeletionOrUpdateAdapter<TasksList> __updateAdapterOfTasksList;

  /**
   * Single-parameter DELETE keyed by a plain id string, so a caller can remove a list without
   * first building a TasksList; it backs delTskList().
   */
  private final SharedSQLiteStatement __preparedStmtOfDelTskList;

  /**
   * Parameterless DELETE that empties the table; it backs deleteAll().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Wires every adapter and shared statement to the same database. Their SQL is fixed here, so any
   * column rename must be made both in these strings and in the getColumnIndexOrThrow names used
   * by the read methods.
   */
  public TasksListsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTasksList = new EntityInsertionAdapter<TasksList>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with the table's primary key or any unique constraint, SQLite deletes the
        // clashing row and then inserts this one, so saving a list whose id is already present
        // overwrites it instead of failing. The sixteen placeholders are numbered in column order
        // and must match the bind indexes below one for one.
        return "INSERT OR REPLACE INTO `tasksList` (`taskListId`,`projectType`,`taskListTitle`,`taskListUpdated`,`taskListSelflink`,`taskListeTag`,`tlClientId`,`tlCreatedDt`,`tlLastSyncTimeStampdDt`,`tlClientName`,`userId`,`teamMember`,`taskListDescription`,`is_deleted`,`tlCompanyId`,`tlStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TasksList value) {
        // taskListId is read as a public field, not through a getter. A null id is bound as SQL
        // NULL rather than throwing, and whether such a row is accepted depends on the table's
        // constraints.
        if (value.taskListId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskListId);
        }
        if (value.getProjectType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectType());
        }
        if (value.getTaskListTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskListTitle());
        }
        if (value.getTaskListUpdated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskListUpdated());
        }
        if (value.getTaskListSelflink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskListSelflink());
        }
        if (value.getTaskListeTag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskListeTag());
        }
        // The client id is held as an untyped Object on the entity, so it goes through the
        // converter's tlClientAnyToString before binding. A null result from the converter becomes
        // SQL NULL in column 7.
        final String _tmp = TasksList.TLClientIdConverter.INSTANCE.tlClientAnyToString(value.getTlClientId());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // The null check must come before bindLong, because bindLong takes a primitive long and
        // unboxing a null Long would throw NullPointerException.
        if (value.getTlCreatedDt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTlCreatedDt());
        }
        // The getter is named TlLastSyncTimeStamp, but the column it fills is
        // tlLastSyncTimeStampdDt, as listed in the INSERT text; both spellings must stay as they
        // are for the mapping to hold.
        if (value.getTlLastSyncTimeStamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTlLastSyncTimeStamp());
        }
        if (value.getTlClientName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTlClientName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
        if (value.getTeamMember() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTeamMember());
        }
        // ProjDesc on the entity is stored in the column taskListDescription, the thirteenth
        // placeholder.
        if (value.getProjDesc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProjDesc());
        }
        // is_deleted is written from a primitive-style boolean with no null branch, so the column
        // always receives 1 for true or 0 for false.
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getTlCompanyId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTlCompanyId());
        }
        // tlStatus is three-valued: null stays SQL NULL, false becomes 0 and true becomes 1. The
        // read queries depend on this split, since NULL or 0 counts as active and 1 counts as
        // archived.
        final Integer _tmp_2;
        if (value.getTlStatus() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getTlStatus() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfTasksList = new EntityDeletionOrUpdateAdapter<TasksList>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to find the row; the other fields of the passed entity play no part
        // in the match.
        return "DELETE FROM `tasksList` WHERE `taskListId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TasksList value) {
        // Because SQL's equals never matches NULL, an entity whose taskListId is null deletes no
        // rows.
        if (value.taskListId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskListId);
        }
      }
    };
    this.__updateAdapterOfTasksList = new EntityDeletionOrUpdateAdapter<TasksList>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw. Inside update()'s
        // transaction that rolls back every row already changed in the same call. Placeholders 1
        // to 16 are the new values and placeholder 17 is the WHERE key.
        return "UPDATE OR ABORT `tasksList` SET `taskListId` = ?,`projectType` = ?,`taskListTitle` = ?,`taskListUpdated` = ?,`taskListSelflink` = ?,`taskListeTag` = ?,`tlClientId` = ?,`tlCreatedDt` = ?,`tlLastSyncTimeStampdDt` = ?,`tlClientName` = ?,`userId` = ?,`teamMember` = ?,`taskListDescription` = ?,`is_deleted` = ?,`tlCompanyId` = ?,`tlStatus` = ? WHERE `taskListId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TasksList value) {
        // Position 1 writes the id column, and position 17 below binds the same field as the match
        // key.
        if (value.taskListId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskListId);
        }
        if (value.getProjectType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectType());
        }
        if (value.getTaskListTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskListTitle());
        }
        if (value.getTaskListUpdated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskListUpdated());
        }
        if (value.getTaskListSelflink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskListSelflink());
        }
        if (value.getTaskListeTag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskListeTag());
        }
        // Reads go through the converter's tlClientToString, so the text written here must be
        // something that method can turn back into the same client value.
        final String _tmp = TasksList.TLClientIdConverter.INSTANCE.tlClientAnyToString(value.getTlClientId());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getTlCreatedDt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTlCreatedDt());
        }
        if (value.getTlLastSyncTimeStamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTlLastSyncTimeStamp());
        }
        if (value.getTlClientName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTlClientName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
        if (value.getTeamMember() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTeamMember());
        }
        if (value.getProjDesc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProjDesc());
        }
        // As in the insert binding, is_deleted always receives 1 or 0 and never NULL.
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getTlCompanyId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTlCompanyId());
        }
        // The same null/false/true to NULL/0/1 mapping as the insert path. An update can therefore
        // move a list between the active and archive sets by changing only tlStatus.
        final Integer _tmp_2;
        if (value.getTlStatus() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getTlStatus() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        // The row is found by the entity's current taskListId, and that same value is written into
        // the id column. An update therefore cannot change a row's id: a different id targets a
        // different row or none at all.
        if (value.taskListId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.taskListId);
        }
      }
    };
    // Acquired and released around each delTskList call, which lets the compiled statement be
    // reused between calls.
    this.__preparedStmtOfDelTskList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same row-matching condition as the deletion adapter, but the id is bound straight
        // from a string argument.
        final String _query = "DELETE FROM tasksList WHERE taskListId = ?";
        return _query;
      }
    };
    // Backs deleteAll(); it has no placeholders, so nothing is bound before running it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row goes, archived and active alike.
        final String _query = "DELETE FROM tasksList";
        return _query;
      }
    };
  }

  /**
   * Saves one list, replacing any row it conflicts with, as a single transaction.
   */
  @Override
  public void insert(final TasksList tasklist) {
    // Room check that the call is not made from inside a suspending (coroutine) transaction on
    // this database, where a blocking transaction here could not join it.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction before the write, so the insert either commits whole or is rolled
    // back.
    __db.beginTransaction();
    try {
      // Binds the sixteen columns through the insertion adapter's bind method and runs INSERT OR
      // REPLACE. The returned row id is discarded.
      __insertionAdapterOfTasksList.insert(tasklist);
      // Marks success only once the insert has returned without throwing; a thrown exception skips
      // this line.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction always ends: it commits if it was marked successful and
      // rolls back otherwise, and any exception still reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose taskListId equals the entity's id, inside its own transaction. A missing
   * row is not an error, and the method simply changes nothing.
   */
  @Override
  public void delete(final TasksList tasklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the id and runs the DELETE. The count of affected rows it returns is not
      // used, so callers cannot tell whether a row was removed.
      __deletionAdapterOfTasksList.handle(tasklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies a full-row update for each entity passed, all inside one transaction. An empty array
   * runs no statements and commits an empty transaction.
   */
  @Override
  public void update(final TasksList... tasklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per element in array order. If any element violates a constraint, OR
      // ABORT throws, setTransactionSuccessful is skipped, and every earlier update in this call
      // is rolled back.
      __updateAdapterOfTasksList.handleMultiple(tasklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the given id without needing a TasksList object; a null id deletes
   * nothing.
   */
  @Override
  public void delTskList(final String taskListId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must be handed back through release in the finally
    // below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelTskList.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and taskListId = NULL is never true, so the call then runs but
    // removes no rows.
    if (taskListId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskListId);
    }
    // The transaction is opened after binding, so binding itself happens outside it; only the
    // execution is covered.
    __db.beginTransaction();
    try {
      // Runs the DELETE; the number of rows removed is returned by the call but ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement goes back for reuse whether the
      // delete committed or threw.
      __preparedStmtOfDelTskList.release(_stmt);
    }
  }

  /**
   * Empties the whole table in one transaction, with the same acquire, execute and release order
   * as delTskList.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row regardless of tlStatus or is_deleted; the affected-row count is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every active list, meaning tlStatus NULL or 0, across all companies, newest
   * taskListUpdated first. An empty table gives an empty list, never null.
   */
  @Override
  public List<TasksList> getTList() {
    // A row with tlStatus 1 is left out here and appears in getTListArchive. A row holding any
    // other value, such as 2, falls in neither set.
    final String _sql = "SELECT * FROM tasksList WHERE tlStatus IS NULL OR tlStatus = 0  ORDER BY taskListUpdated DESC";
    // Takes a pooled query object sized for zero bind arguments; it is returned to the pool in the
    // finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns a cursor over the result. No cancellation
    // signal is passed, so the call cannot be interrupted once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table no longer has a column under that name.
      final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfTaskListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListTitle");
      final int _cursorIndexOfTaskListUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListUpdated");
      final int _cursorIndexOfTaskListSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListSelflink");
      final int _cursorIndexOfTaskListeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListeTag");
      final int _cursorIndexOfTlClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientId");
      final int _cursorIndexOfTlCreatedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCreatedDt");
      // The field named TlLastSyncTimeStamp is read from the column tlLastSyncTimeStampdDt,
      // matching the spelling the adapters write to.
      final int _cursorIndexOfTlLastSyncTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "tlLastSyncTimeStampdDt");
      final int _cursorIndexOfTlClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTeamMember = CursorUtil.getColumnIndexOrThrow(_cursor, "teamMember");
      final int _cursorIndexOfProjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListDescription");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfTlCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCompanyId");
      final int _cursorIndexOfTlStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tlStatus");
      // Sizes the list to the cursor's row count up front, so adding the rows does not make the
      // list grow again.
      final List<TasksList> _result = new ArrayList<TasksList>(_cursor.getCount());
      // Each step of moveToNext copies one row; it returns false after the last row, and at once
      // when there are none.
      while (_cursor.moveToNext()) {
        final TasksList _item;
        // Builds the object with the no-argument constructor and then fills it field by field, so
        // each setter runs once per row in column order.
        _item = new TasksList();
        if (_cursor.isNull(_cursorIndexOfTaskListId)) {
          _item.taskListId = null;
        } else {
          _item.taskListId = _cursor.getString(_cursorIndexOfTaskListId);
        }
        final String _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getString(_cursorIndexOfProjectType);
        }
        _item.setProjectType(_tmpProjectType);
        final String _tmpTaskListTitle;
        if (_cursor.isNull(_cursorIndexOfTaskListTitle)) {
          _tmpTaskListTitle = null;
        } else {
          _tmpTaskListTitle = _cursor.getString(_cursorIndexOfTaskListTitle);
        }
        _item.setTaskListTitle(_tmpTaskListTitle);
        final String _tmpTaskListUpdated;
        if (_cursor.isNull(_cursorIndexOfTaskListUpdated)) {
          _tmpTaskListUpdated = null;
        } else {
          _tmpTaskListUpdated = _cursor.getString(_cursorIndexOfTaskListUpdated);
        }
        _item.setTaskListUpdated(_tmpTaskListUpdated);
        final String _tmpTaskListSelflink;
        if (_cursor.isNull(_cursorIndexOfTaskListSelflink)) {
          _tmpTaskListSelflink = null;
        } else {
          _tmpTaskListSelflink = _cursor.getString(_cursorIndexOfTaskListSelflink);
        }
        _item.setTaskListSelflink(_tmpTaskListSelflink);
        final String _tmpTaskListeTag;
        if (_cursor.isNull(_cursorIndexOfTaskListeTag)) {
          _tmpTaskListeTag = null;
        } else {
          _tmpTaskListeTag = _cursor.getString(_cursorIndexOfTaskListeTag);
        }
        _item.setTaskListeTag(_tmpTaskListeTag);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTlClientId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTlClientId);
        }
        // The stored text goes back through tlClientToString to rebuild the client value; a NULL
        // column reaches the converter as null.
        final Object _tmpTlClientId = TasksList.TLClientIdConverter.INSTANCE.tlClientToString(_tmp);
        _item.setTlClientId(_tmpTlClientId);
        final Long _tmpTlCreatedDt;
        // isNull is checked first so that a NULL date stays null rather than becoming 0, which
        // getLong would otherwise give.
        if (_cursor.isNull(_cursorIndexOfTlCreatedDt)) {
          _tmpTlCreatedDt = null;
        } else {
          _tmpTlCreatedDt = _cursor.getLong(_cursorIndexOfTlCreatedDt);
        }
        _item.setTlCreatedDt(_tmpTlCreatedDt);
        final Long _tmpTlLastSyncTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTlLastSyncTimeStamp)) {
          _tmpTlLastSyncTimeStamp = null;
        } else {
          _tmpTlLastSyncTimeStamp = _cursor.getLong(_cursorIndexOfTlLastSyncTimeStamp);
        }
        _item.setTlLastSyncTimeStamp(_tmpTlLastSyncTimeStamp);
        final String _tmpTlClientName;
        if (_cursor.isNull(_cursorIndexOfTlClientName)) {
          _tmpTlClientName = null;
        } else {
          _tmpTlClientName = _cursor.getString(_cursorIndexOfTlClientName);
        }
        _item.setTlClientName(_tmpTlClientName);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpTeamMember;
        if (_cursor.isNull(_cursorIndexOfTeamMember)) {
          _tmpTeamMember = null;
        } else {
          _tmpTeamMember = _cursor.getString(_cursorIndexOfTeamMember);
        }
        _item.setTeamMember(_tmpTeamMember);
        final String _tmpProjDesc;
        if (_cursor.isNull(_cursorIndexOfProjDesc)) {
          _tmpProjDesc = null;
        } else {
          _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
        }
        _item.setProjDesc(_tmpProjDesc);
        final boolean _tmpDeleted;
        final int _tmp_1;
        // Unlike tlStatus, is_deleted is read with no null check, so any nonzero value gives true;
        // for example 2 reads as true and 0 as false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpTlCompanyId;
        if (_cursor.isNull(_cursorIndexOfTlCompanyId)) {
          _tmpTlCompanyId = null;
        } else {
          _tmpTlCompanyId = _cursor.getString(_cursorIndexOfTlCompanyId);
        }
        _item.setTlCompanyId(_tmpTlCompanyId);
        final Boolean _tmpTlStatus;
        final Integer _tmp_2;
        // tlStatus goes through a nullable Integer to keep three states: NULL gives null, 0 gives
        // false, and 1 gives true. Since this query already excludes 1, only null or false appear
        // here.
        if (_cursor.isNull(_cursorIndexOfTlStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTlStatus);
        }
        if (_tmp_2 == null) {
          _tmpTlStatus = null;
        } else {
          _tmpTlStatus = _tmp_2 != 0;
        }
        _item.setTlStatus(_tmpTlStatus);
        _result.add(_item);
      }
      // Returns after the loop, while the finally block still closes the cursor and releases the
      // query.
      return _result;
    } finally {
      // Closing the cursor frees its result window; it happens even if a getColumnIndexOrThrow or
      // a setter throws partway through.
      _cursor.close();
      // Returns the query object to the pool after the cursor is closed, keeping the pooled
      // acquire and release in pairs.
      _statement.release();
    }
  }

  /**
   * Like getTList, but limited to one company: only active lists (tlStatus NULL or 0) whose
   * tlCompanyId matches, newest taskListUpdated first.
   */
  @Override
  public List<TasksList> getTListComp(final String companyId) {
    // The parentheses matter: without them AND would bind tighter than OR, and every row with
    // tlStatus NULL from any company would be returned.
    final String _sql = "SELECT * FROM tasksList WHERE tlCompanyId = ? AND (tlStatus IS NULL OR tlStatus = 0) ORDER BY taskListUpdated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null companyId binds SQL NULL, and tlCompanyId = NULL is never true, so the result is an
    // empty list rather than lists with no company.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    // The argument is bound before the suspending-transaction check runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfTaskListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListTitle");
      final int _cursorIndexOfTaskListUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListUpdated");
      final int _cursorIndexOfTaskListSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListSelflink");
      final int _cursorIndexOfTaskListeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListeTag");
      final int _cursorIndexOfTlClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientId");
      final int _cursorIndexOfTlCreatedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCreatedDt");
      final int _cursorIndexOfTlLastSyncTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "tlLastSyncTimeStampdDt");
      final int _cursorIndexOfTlClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTeamMember = CursorUtil.getColumnIndexOrThrow(_cursor, "teamMember");
      final int _cursorIndexOfProjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListDescription");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfTlCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCompanyId");
      final int _cursorIndexOfTlStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tlStatus");
      // Row mapping from here on is the same as in getTList, so the returned objects carry every
      // column, including tlCompanyId.
      final List<TasksList> _result = new ArrayList<TasksList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TasksList _item;
        _item = new TasksList();
        if (_cursor.isNull(_cursorIndexOfTaskListId)) {
          _item.taskListId = null;
        } else {
          _item.taskListId = _cursor.getString(_cursorIndexOfTaskListId);
        }
        final String _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getString(_cursorIndexOfProjectType);
        }
        _item.setProjectType(_tmpProjectType);
        final String _tmpTaskListTitle;
        if (_cursor.isNull(_cursorIndexOfTaskListTitle)) {
          _tmpTaskListTitle = null;
        } else {
          _tmpTaskListTitle = _cursor.getString(_cursorIndexOfTaskListTitle);
        }
        _item.setTaskListTitle(_tmpTaskListTitle);
        final String _tmpTaskListUpdated;
        if (_cursor.isNull(_cursorIndexOfTaskListUpdated)) {
          _tmpTaskListUpdated = null;
        } else {
          _tmpTaskListUpdated = _cursor.getString(_cursorIndexOfTaskListUpdated);
        }
        _item.setTaskListUpdated(_tmpTaskListUpdated);
        final String _tmpTaskListSelflink;
        if (_cursor.isNull(_cursorIndexOfTaskListSelflink)) {
          _tmpTaskListSelflink = null;
        } else {
          _tmpTaskListSelflink = _cursor.getString(_cursorIndexOfTaskListSelflink);
        }
        _item.setTaskListSelflink(_tmpTaskListSelflink);
        final String _tmpTaskListeTag;
        if (_cursor.isNull(_cursorIndexOfTaskListeTag)) {
          _tmpTaskListeTag = null;
        } else {
          _tmpTaskListeTag = _cursor.getString(_cursorIndexOfTaskListeTag);
        }
        _item.setTaskListeTag(_tmpTaskListeTag);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTlClientId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTlClientId);
        }
        // As in every read method, the client id text is turned back into its Object form through
        // tlClientToString.
        final Object _tmpTlClientId = TasksList.TLClientIdConverter.INSTANCE.tlClientToString(_tmp);
        _item.setTlClientId(_tmpTlClientId);
        final Long _tmpTlCreatedDt;
        if (_cursor.isNull(_cursorIndexOfTlCreatedDt)) {
          _tmpTlCreatedDt = null;
        } else {
          _tmpTlCreatedDt = _cursor.getLong(_cursorIndexOfTlCreatedDt);
        }
        _item.setTlCreatedDt(_tmpTlCreatedDt);
        final Long _tmpTlLastSyncTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTlLastSyncTimeStamp)) {
          _tmpTlLastSyncTimeStamp = null;
        } else {
          _tmpTlLastSyncTimeStamp = _cursor.getLong(_cursorIndexOfTlLastSyncTimeStamp);
        }
        _item.setTlLastSyncTimeStamp(_tmpTlLastSyncTimeStamp);
        final String _tmpTlClientName;
        if (_cursor.isNull(_cursorIndexOfTlClientName)) {
          _tmpTlClientName = null;
        } else {
          _tmpTlClientName = _cursor.getString(_cursorIndexOfTlClientName);
        }
        _item.setTlClientName(_tmpTlClientName);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpTeamMember;
        if (_cursor.isNull(_cursorIndexOfTeamMember)) {
          _tmpTeamMember = null;
        } else {
          _tmpTeamMember = _cursor.getString(_cursorIndexOfTeamMember);
        }
        _item.setTeamMember(_tmpTeamMember);
        final String _tmpProjDesc;
        if (_cursor.isNull(_cursorIndexOfProjDesc)) {
          _tmpProjDesc = null;
        } else {
          _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
        }
        _item.setProjDesc(_tmpProjDesc);
        final boolean _tmpDeleted;
        final int _tmp_1;
        // is_deleted is copied onto the object but not filtered on, so lists flagged as deleted
        // can still appear in this result.
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpTlCompanyId;
        if (_cursor.isNull(_cursorIndexOfTlCompanyId)) {
          _tmpTlCompanyId = null;
        } else {
          _tmpTlCompanyId = _cursor.getString(_cursorIndexOfTlCompanyId);
        }
        _item.setTlCompanyId(_tmpTlCompanyId);
        final Boolean _tmpTlStatus;
        final Integer _tmp_2;
        // For rows that pass this query's filter, tlStatus is either NULL, giving null, or 0,
        // giving false.
        if (_cursor.isNull(_cursorIndexOfTlStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTlStatus);
        }
        if (_tmp_2 == null) {
          _tmpTlStatus = null;
        } else {
          _tmpTlStatus = _tmp_2 != 0;
        }
        _item.setTlStatus(_tmpTlStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every archived list (tlStatus = 1) across all companies, newest taskListUpdated first.
   */
  @Override
  public List<TasksList> getTListArchive() {
    // Only the exact value 1 counts as archived. Rows with NULL, 0 or any other value are
    // excluded, and those with NULL or 0 appear in getTList instead.
    final String _sql = "SELECT * FROM tasksList WHERE tlStatus = 1 ORDER BY taskListUpdated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfTaskListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListTitle");
      final int _cursorIndexOfTaskListUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListUpdated");
      final int _cursorIndexOfTaskListSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListSelflink");
      final int _cursorIndexOfTaskListeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListeTag");
      final int _cursorIndexOfTlClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientId");
      final int _cursorIndexOfTlCreatedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCreatedDt");
      final int _cursorIndexOfTlLastSyncTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "tlLastSyncTimeStampdDt");
      final int _cursorIndexOfTlClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTeamMember = CursorUtil.getColumnIndexOrThrow(_cursor, "teamMember");
      final int _cursorIndexOfProjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListDescription");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfTlCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCompanyId");
      final int _cursorIndexOfTlStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tlStatus");
      final List<TasksList> _result = new ArrayList<TasksList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TasksList _item;
        _item = new TasksList();
        if (_cursor.isNull(_cursorIndexOfTaskListId)) {
          _item.taskListId = null;
        } else {
          _item.taskListId = _cursor.getString(_cursorIndexOfTaskListId);
        }
        final String _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getString(_cursorIndexOfProjectType);
        }
        _item.setProjectType(_tmpProjectType);
        final String _tmpTaskListTitle;
        if (_cursor.isNull(_cursorIndexOfTaskListTitle)) {
          _tmpTaskListTitle = null;
        } else {
          _tmpTaskListTitle = _cursor.getString(_cursorIndexOfTaskListTitle);
        }
        _item.setTaskListTitle(_tmpTaskListTitle);
        final String _tmpTaskListUpdated;
        if (_cursor.isNull(_cursorIndexOfTaskListUpdated)) {
          _tmpTaskListUpdated = null;
        } else {
          _tmpTaskListUpdated = _cursor.getString(_cursorIndexOfTaskListUpdated);
        }
        _item.setTaskListUpdated(_tmpTaskListUpdated);
        final String _tmpTaskListSelflink;
        if (_cursor.isNull(_cursorIndexOfTaskListSelflink)) {
          _tmpTaskListSelflink = null;
        } else {
          _tmpTaskListSelflink = _cursor.getString(_cursorIndexOfTaskListSelflink);
        }
        _item.setTaskListSelflink(_tmpTaskListSelflink);
        final String _tmpTaskListeTag;
        if (_cursor.isNull(_cursorIndexOfTaskListeTag)) {
          _tmpTaskListeTag = null;
        } else {
          _tmpTaskListeTag = _cursor.getString(_cursorIndexOfTaskListeTag);
        }
        _item.setTaskListeTag(_tmpTaskListeTag);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTlClientId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTlClientId);
        }
        // The mapping is identical to getTList's, so a list read here and one read there hold the
        // same fields for the same row.
        final Object _tmpTlClientId = TasksList.TLClientIdConverter.INSTANCE.tlClientToString(_tmp);
        _item.setTlClientId(_tmpTlClientId);
        final Long _tmpTlCreatedDt;
        if (_cursor.isNull(_cursorIndexOfTlCreatedDt)) {
          _tmpTlCreatedDt = null;
        } else {
          _tmpTlCreatedDt = _cursor.getLong(_cursorIndexOfTlCreatedDt);
        }
        _item.setTlCreatedDt(_tmpTlCreatedDt);
        final Long _tmpTlLastSyncTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTlLastSyncTimeStamp)) {
          _tmpTlLastSyncTimeStamp = null;
        } else {
          _tmpTlLastSyncTimeStamp = _cursor.getLong(_cursorIndexOfTlLastSyncTimeStamp);
        }
        _item.setTlLastSyncTimeStamp(_tmpTlLastSyncTimeStamp);
        final String _tmpTlClientName;
        if (_cursor.isNull(_cursorIndexOfTlClientName)) {
          _tmpTlClientName = null;
        } else {
          _tmpTlClientName = _cursor.getString(_cursorIndexOfTlClientName);
        }
        _item.setTlClientName(_tmpTlClientName);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpTeamMember;
        if (_cursor.isNull(_cursorIndexOfTeamMember)) {
          _tmpTeamMember = null;
        } else {
          _tmpTeamMember = _cursor.getString(_cursorIndexOfTeamMember);
        }
        _item.setTeamMember(_tmpTeamMember);
        final String _tmpProjDesc;
        if (_cursor.isNull(_cursorIndexOfProjDesc)) {
          _tmpProjDesc = null;
        } else {
          _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
        }
        _item.setProjDesc(_tmpProjDesc);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpTlCompanyId;
        if (_cursor.isNull(_cursorIndexOfTlCompanyId)) {
          _tmpTlCompanyId = null;
        } else {
          _tmpTlCompanyId = _cursor.getString(_cursorIndexOfTlCompanyId);
        }
        _item.setTlCompanyId(_tmpTlCompanyId);
        final Boolean _tmpTlStatus;
        final Integer _tmp_2;
        // Every row returned here has tlStatus 1, so the value read comes out as Boolean true.
        if (_cursor.isNull(_cursorIndexOfTlStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTlStatus);
        }
        if (_tmp_2 == null) {
          _tmpTlStatus = null;
        } else {
          _tmpTlStatus = _tmp_2 != 0;
        }
        _item.setTlStatus(_tmpTlStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Archived lists (tlStatus = 1) for one company, newest taskListUpdated first; the per-company
   * counterpart of getTListArchive.
   */
  @Override
  public List<TasksList> getTListCompArchive(final String companyId) {
    // No parentheses are needed here, because both conditions are joined by AND.
    final String _sql = "SELECT * FROM tasksList WHERE tlCompanyId = ? AND tlStatus = 1 ORDER BY taskListUpdated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getTListComp, a null companyId matches no rows and yields an empty list.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfTaskListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListTitle");
      final int _cursorIndexOfTaskListUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListUpdated");
      final int _cursorIndexOfTaskListSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListSelflink");
      final int _cursorIndexOfTaskListeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListeTag");
      final int _cursorIndexOfTlClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientId");
      final int _cursorIndexOfTlCreatedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCreatedDt");
      final int _cursorIndexOfTlLastSyncTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "tlLastSyncTimeStampdDt");
      final int _cursorIndexOfTlClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTeamMember = CursorUtil.getColumnIndexOrThrow(_cursor, "teamMember");
      final int _cursorIndexOfProjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListDescription");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfTlCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCompanyId");
      final int _cursorIndexOfTlStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tlStatus");
      final List<TasksList> _result = new ArrayList<TasksList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TasksList _item;
        _item = new TasksList();
        if (_cursor.isNull(_cursorIndexOfTaskListId)) {
          _item.taskListId = null;
        } else {
          _item.taskListId = _cursor.getString(_cursorIndexOfTaskListId);
        }
        final String _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getString(_cursorIndexOfProjectType);
        }
        _item.setProjectType(_tmpProjectType);
        final String _tmpTaskListTitle;
        if (_cursor.isNull(_cursorIndexOfTaskListTitle)) {
          _tmpTaskListTitle = null;
        } else {
          _tmpTaskListTitle = _cursor.getString(_cursorIndexOfTaskListTitle);
        }
        _item.setTaskListTitle(_tmpTaskListTitle);
        final String _tmpTaskListUpdated;
        if (_cursor.isNull(_cursorIndexOfTaskListUpdated)) {
          _tmpTaskListUpdated = null;
        } else {
          _tmpTaskListUpdated = _cursor.getString(_cursorIndexOfTaskListUpdated);
        }
        _item.setTaskListUpdated(_tmpTaskListUpdated);
        final String _tmpTaskListSelflink;
        if (_cursor.isNull(_cursorIndexOfTaskListSelflink)) {
          _tmpTaskListSelflink = null;
        } else {
          _tmpTaskListSelflink = _cursor.getString(_cursorIndexOfTaskListSelflink);
        }
        _item.setTaskListSelflink(_tmpTaskListSelflink);
        final String _tmpTaskListeTag;
        if (_cursor.isNull(_cursorIndexOfTaskListeTag)) {
          _tmpTaskListeTag = null;
        } else {
          _tmpTaskListeTag = _cursor.getString(_cursorIndexOfTaskListeTag);
        }
        _item.setTaskListeTag(_tmpTaskListeTag);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTlClientId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTlClientId);
        }
        final Object _tmpTlClientId = TasksList.TLClientIdConverter.INSTANCE.tlClientToString(_tmp);
        _item.setTlClientId(_tmpTlClientId);
        final Long _tmpTlCreatedDt;
        if (_cursor.isNull(_cursorIndexOfTlCreatedDt)) {
          _tmpTlCreatedDt = null;
        } else {
          _tmpTlCreatedDt = _cursor.getLong(_cursorIndexOfTlCreatedDt);
        }
        _item.setTlCreatedDt(_tmpTlCreatedDt);
        final Long _tmpTlLastSyncTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTlLastSyncTimeStamp)) {
          _tmpTlLastSyncTimeStamp = null;
        } else {
          _tmpTlLastSyncTimeStamp = _cursor.getLong(_cursorIndexOfTlLastSyncTimeStamp);
        }
        _item.setTlLastSyncTimeStamp(_tmpTlLastSyncTimeStamp);
        final String _tmpTlClientName;
        if (_cursor.isNull(_cursorIndexOfTlClientName)) {
          _tmpTlClientName = null;
        } else {
          _tmpTlClientName = _cursor.getString(_cursorIndexOfTlClientName);
        }
        _item.setTlClientName(_tmpTlClientName);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpTeamMember;
        if (_cursor.isNull(_cursorIndexOfTeamMember)) {
          _tmpTeamMember = null;
        } else {
          _tmpTeamMember = _cursor.getString(_cursorIndexOfTeamMember);
        }
        _item.setTeamMember(_tmpTeamMember);
        final String _tmpProjDesc;
        if (_cursor.isNull(_cursorIndexOfProjDesc)) {
          _tmpProjDesc = null;
        } else {
          _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
        }
        _item.setProjDesc(_tmpProjDesc);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpTlCompanyId;
        if (_cursor.isNull(_cursorIndexOfTlCompanyId)) {
          _tmpTlCompanyId = null;
        } else {
          _tmpTlCompanyId = _cursor.getString(_cursorIndexOfTlCompanyId);
        }
        _item.setTlCompanyId(_tmpTlCompanyId);
        final Boolean _tmpTlStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTlStatus);
        }
        if (_tmp_2 == null) {
          _tmpTlStatus = null;
        } else {
          _tmpTlStatus = _tmp_2 != 0;
        }
        _item.setTlStatus(_tmpTlStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every row in the table, active, archived and flagged as deleted alike, so it can be
   * larger than getTList().size().
   */
  @Override
  public int getTListCount() {
    // count(*) counts rows, not non-null values, so rows with a NULL id are included.
    final String _sql = "SELECT count(*) FROM tasksList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count is in column 0 of the single result row. The fallback of 0 covers a cursor that
      // has no row.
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

  /**
   * Returns each distinct taskListId in the table, in no order the query guarantees, ignoring
   * tlStatus and is_deleted.
   */
  @Override
  public List<String> getDistinctTaskList() {
    // DISTINCT collapses repeated ids into one entry, and rows with a NULL id contribute at most
    // one entry.
    final String _sql = "SELECT DISTINCT taskListId FROM tasksList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only column selected. A NULL id is kept in the list as a null entry, not
        // skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports whether at least one row has this id, whatever its tlStatus or is_deleted values.
   */
  @Override
  public boolean tskListExist(final String id) {
    // It selects whole rows even though only their presence is checked.
    final String _sql = "SELECT * FROM tasksList WHERE taskListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which matches no row, so the method returns false.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A row with this id exists; its first column is the text id, not a flag
      final boolean _result = _cursor.moveToFirst();
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Title search across all companies and both the active and archived sets, newest
   * taskListUpdated first.
   */
  @Override
  public List<TasksList> getBySearch(final String searchString) {
    // The argument is used as the LIKE pattern as given, so the caller must add any wildcards. For
    // example, "%plan%" matches a title "Q1 Planning" because SQLite's LIKE ignores ASCII case,
    // while plain "plan" matches only a title that is exactly "plan" in some letter case.
    final String _sql = "SELECT * FROM tasksList WHERE taskListTitle LIKE ? ORDER BY taskListUpdated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds SQL NULL, and LIKE NULL is never true, so the result is empty.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfTaskListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListTitle");
      final int _cursorIndexOfTaskListUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListUpdated");
      final int _cursorIndexOfTaskListSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListSelflink");
      final int _cursorIndexOfTaskListeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListeTag");
      final int _cursorIndexOfTlClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientId");
      final int _cursorIndexOfTlCreatedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCreatedDt");
      final int _cursorIndexOfTlLastSyncTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "tlLastSyncTimeStampdDt");
      final int _cursorIndexOfTlClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTeamMember = CursorUtil.getColumnIndexOrThrow(_cursor, "teamMember");
      final int _cursorIndexOfProjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListDescription");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfTlCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCompanyId");
      final int _cursorIndexOfTlStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tlStatus");
      // Rows matched by the title pattern are mapped exactly as in getTList and gathered in sort
      // order.
      final List<TasksList> _result = new ArrayList<TasksList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TasksList _item;
        _item = new TasksList();
        if (_cursor.isNull(_cursorIndexOfTaskListId)) {
          _item.taskListId = null;
        } else {
          _item.taskListId = _cursor.getString(_cursorIndexOfTaskListId);
        }
        final String _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getString(_cursorIndexOfProjectType);
        }
        _item.setProjectType(_tmpProjectType);
        final String _tmpTaskListTitle;
        if (_cursor.isNull(_cursorIndexOfTaskListTitle)) {
          _tmpTaskListTitle = null;
        } else {
          _tmpTaskListTitle = _cursor.getString(_cursorIndexOfTaskListTitle);
        }
        _item.setTaskListTitle(_tmpTaskListTitle);
        final String _tmpTaskListUpdated;
        if (_cursor.isNull(_cursorIndexOfTaskListUpdated)) {
          _tmpTaskListUpdated = null;
        } else {
          _tmpTaskListUpdated = _cursor.getString(_cursorIndexOfTaskListUpdated);
        }
        _item.setTaskListUpdated(_tmpTaskListUpdated);
        final String _tmpTaskListSelflink;
        if (_cursor.isNull(_cursorIndexOfTaskListSelflink)) {
          _tmpTaskListSelflink = null;
        } else {
          _tmpTaskListSelflink = _cursor.getString(_cursorIndexOfTaskListSelflink);
        }
        _item.setTaskListSelflink(_tmpTaskListSelflink);
        final String _tmpTaskListeTag;
        if (_cursor.isNull(_cursorIndexOfTaskListeTag)) {
          _tmpTaskListeTag = null;
        } else {
          _tmpTaskListeTag = _cursor.getString(_cursorIndexOfTaskListeTag);
        }
        _item.setTaskListeTag(_tmpTaskListeTag);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTlClientId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTlClientId);
        }
        final Object _tmpTlClientId = TasksList.TLClientIdConverter.INSTANCE.tlClientToString(_tmp);
        _item.setTlClientId(_tmpTlClientId);
        final Long _tmpTlCreatedDt;
        if (_cursor.isNull(_cursorIndexOfTlCreatedDt)) {
          _tmpTlCreatedDt = null;
        } else {
          _tmpTlCreatedDt = _cursor.getLong(_cursorIndexOfTlCreatedDt);
        }
        _item.setTlCreatedDt(_tmpTlCreatedDt);
        final Long _tmpTlLastSyncTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTlLastSyncTimeStamp)) {
          _tmpTlLastSyncTimeStamp = null;
        } else {
          _tmpTlLastSyncTimeStamp = _cursor.getLong(_cursorIndexOfTlLastSyncTimeStamp);
        }
        _item.setTlLastSyncTimeStamp(_tmpTlLastSyncTimeStamp);
        final String _tmpTlClientName;
        if (_cursor.isNull(_cursorIndexOfTlClientName)) {
          _tmpTlClientName = null;
        } else {
          _tmpTlClientName = _cursor.getString(_cursorIndexOfTlClientName);
        }
        _item.setTlClientName(_tmpTlClientName);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpTeamMember;
        if (_cursor.isNull(_cursorIndexOfTeamMember)) {
          _tmpTeamMember = null;
        } else {
          _tmpTeamMember = _cursor.getString(_cursorIndexOfTeamMember);
        }
        _item.setTeamMember(_tmpTeamMember);
        final String _tmpProjDesc;
        if (_cursor.isNull(_cursorIndexOfProjDesc)) {
          _tmpProjDesc = null;
        } else {
          _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
        }
        _item.setProjDesc(_tmpProjDesc);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpTlCompanyId;
        if (_cursor.isNull(_cursorIndexOfTlCompanyId)) {
          _tmpTlCompanyId = null;
        } else {
          _tmpTlCompanyId = _cursor.getString(_cursorIndexOfTlCompanyId);
        }
        _item.setTlCompanyId(_tmpTlCompanyId);
        final Boolean _tmpTlStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTlStatus);
        }
        if (_tmp_2 == null) {
          _tmpTlStatus = null;
        } else {
          _tmpTlStatus = _tmp_2 != 0;
        }
        _item.setTlStatus(_tmpTlStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Title search limited to one company, including both active and archived lists, newest
   * taskListUpdated first.
   */
  @Override
  public List<TasksList> getBySearchComp(final String searchString, final String companyId) {
    // The company placeholder comes first in this text, even though searchString is the method's
    // first parameter.
    final String _sql = "SELECT * FROM tasksList WHERE tlCompanyId = ? AND taskListTitle LIKE ? ORDER BY taskListUpdated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // companyId is bound at index 1 to match the order of the placeholders in the SQL, not the
    // order of the parameters.
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    // The pattern goes to index 2; swapping these two bindings would compare the title against the
    // company id.
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfTaskListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListTitle");
      final int _cursorIndexOfTaskListUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListUpdated");
      final int _cursorIndexOfTaskListSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListSelflink");
      final int _cursorIndexOfTaskListeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListeTag");
      final int _cursorIndexOfTlClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientId");
      final int _cursorIndexOfTlCreatedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCreatedDt");
      final int _cursorIndexOfTlLastSyncTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "tlLastSyncTimeStampdDt");
      final int _cursorIndexOfTlClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTeamMember = CursorUtil.getColumnIndexOrThrow(_cursor, "teamMember");
      final int _cursorIndexOfProjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListDescription");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfTlCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCompanyId");
      // The mapped rows carry tlStatus as null, false or true, so a caller can tell archived
      // matches from active ones.
      final int _cursorIndexOfTlStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tlStatus");
      final List<TasksList> _result = new ArrayList<TasksList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TasksList _item;
        _item = new TasksList();
        if (_cursor.isNull(_cursorIndexOfTaskListId)) {
          _item.taskListId = null;
        } else {
          _item.taskListId = _cursor.getString(_cursorIndexOfTaskListId);
        }
        final String _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getString(_cursorIndexOfProjectType);
        }
        _item.setProjectType(_tmpProjectType);
        final String _tmpTaskListTitle;
        if (_cursor.isNull(_cursorIndexOfTaskListTitle)) {
          _tmpTaskListTitle = null;
        } else {
          _tmpTaskListTitle = _cursor.getString(_cursorIndexOfTaskListTitle);
        }
        _item.setTaskListTitle(_tmpTaskListTitle);
        final String _tmpTaskListUpdated;
        if (_cursor.isNull(_cursorIndexOfTaskListUpdated)) {
          _tmpTaskListUpdated = null;
        } else {
          _tmpTaskListUpdated = _cursor.getString(_cursorIndexOfTaskListUpdated);
        }
        _item.setTaskListUpdated(_tmpTaskListUpdated);
        final String _tmpTaskListSelflink;
        if (_cursor.isNull(_cursorIndexOfTaskListSelflink)) {
          _tmpTaskListSelflink = null;
        } else {
          _tmpTaskListSelflink = _cursor.getString(_cursorIndexOfTaskListSelflink);
        }
        _item.setTaskListSelflink(_tmpTaskListSelflink);
        final String _tmpTaskListeTag;
        if (_cursor.isNull(_cursorIndexOfTaskListeTag)) {
          _tmpTaskListeTag = null;
        } else {
          _tmpTaskListeTag = _cursor.getString(_cursorIndexOfTaskListeTag);
        }
        _item.setTaskListeTag(_tmpTaskListeTag);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTlClientId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTlClientId);
        }
        final Object _tmpTlClientId = TasksList.TLClientIdConverter.INSTANCE.tlClientToString(_tmp);
        _item.setTlClientId(_tmpTlClientId);
        final Long _tmpTlCreatedDt;
        if (_cursor.isNull(_cursorIndexOfTlCreatedDt)) {
          _tmpTlCreatedDt = null;
        } else {
          _tmpTlCreatedDt = _cursor.getLong(_cursorIndexOfTlCreatedDt);
        }
        _item.setTlCreatedDt(_tmpTlCreatedDt);
        final Long _tmpTlLastSyncTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTlLastSyncTimeStamp)) {
          _tmpTlLastSyncTimeStamp = null;
        } else {
          _tmpTlLastSyncTimeStamp = _cursor.getLong(_cursorIndexOfTlLastSyncTimeStamp);
        }
        _item.setTlLastSyncTimeStamp(_tmpTlLastSyncTimeStamp);
        final String _tmpTlClientName;
        if (_cursor.isNull(_cursorIndexOfTlClientName)) {
          _tmpTlClientName = null;
        } else {
          _tmpTlClientName = _cursor.getString(_cursorIndexOfTlClientName);
        }
        _item.setTlClientName(_tmpTlClientName);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpTeamMember;
        if (_cursor.isNull(_cursorIndexOfTeamMember)) {
          _tmpTeamMember = null;
        } else {
          _tmpTeamMember = _cursor.getString(_cursorIndexOfTeamMember);
        }
        _item.setTeamMember(_tmpTeamMember);
        final String _tmpProjDesc;
        if (_cursor.isNull(_cursorIndexOfProjDesc)) {
          _tmpProjDesc = null;
        } else {
          _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
        }
        _item.setProjDesc(_tmpProjDesc);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpTlCompanyId;
        if (_cursor.isNull(_cursorIndexOfTlCompanyId)) {
          _tmpTlCompanyId = null;
        } else {
          _tmpTlCompanyId = _cursor.getString(_cursorIndexOfTlCompanyId);
        }
        _item.setTlCompanyId(_tmpTlCompanyId);
        final Boolean _tmpTlStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTlStatus);
        }
        if (_tmp_2 == null) {
          _tmpTlStatus = null;
        } else {
          _tmpTlStatus = _tmp_2 != 0;
        }
        _item.setTlStatus(_tmpTlStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with this id as a TasksList, or null when there is none, including when the id
   * itself is null.
   */
  @Override
  public TasksList getTskListById(final String taskListId) {
    // If more than one row had this id, only the first one the cursor returns would be used, and
    // which one that is is not fixed by this query.
    final String _sql = "SELECT * FROM tasksList WHERE taskListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskListId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfTaskListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListTitle");
      final int _cursorIndexOfTaskListUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListUpdated");
      final int _cursorIndexOfTaskListSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListSelflink");
      final int _cursorIndexOfTaskListeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListeTag");
      final int _cursorIndexOfTlClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientId");
      final int _cursorIndexOfTlCreatedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCreatedDt");
      final int _cursorIndexOfTlLastSyncTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "tlLastSyncTimeStampdDt");
      final int _cursorIndexOfTlClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTeamMember = CursorUtil.getColumnIndexOrThrow(_cursor, "teamMember");
      final int _cursorIndexOfProjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListDescription");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfTlCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCompanyId");
      final int _cursorIndexOfTlStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tlStatus");
      final TasksList _result;
      // moveToFirst is false for an empty result, which sends control to the else branch that
      // returns null.
      if (_cursor.moveToFirst()) {
        _result = new TasksList();
        if (_cursor.isNull(_cursorIndexOfTaskListId)) {
          _result.taskListId = null;
        } else {
          _result.taskListId = _cursor.getString(_cursorIndexOfTaskListId);
        }
        final String _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getString(_cursorIndexOfProjectType);
        }
        _result.setProjectType(_tmpProjectType);
        final String _tmpTaskListTitle;
        if (_cursor.isNull(_cursorIndexOfTaskListTitle)) {
          _tmpTaskListTitle = null;
        } else {
          _tmpTaskListTitle = _cursor.getString(_cursorIndexOfTaskListTitle);
        }
        _result.setTaskListTitle(_tmpTaskListTitle);
        final String _tmpTaskListUpdated;
        if (_cursor.isNull(_cursorIndexOfTaskListUpdated)) {
          _tmpTaskListUpdated = null;
        } else {
          _tmpTaskListUpdated = _cursor.getString(_cursorIndexOfTaskListUpdated);
        }
        _result.setTaskListUpdated(_tmpTaskListUpdated);
        final String _tmpTaskListSelflink;
        if (_cursor.isNull(_cursorIndexOfTaskListSelflink)) {
          _tmpTaskListSelflink = null;
        } else {
          _tmpTaskListSelflink = _cursor.getString(_cursorIndexOfTaskListSelflink);
        }
        _result.setTaskListSelflink(_tmpTaskListSelflink);
        final String _tmpTaskListeTag;
        if (_cursor.isNull(_cursorIndexOfTaskListeTag)) {
          _tmpTaskListeTag = null;
        } else {
          _tmpTaskListeTag = _cursor.getString(_cursorIndexOfTaskListeTag);
        }
        _result.setTaskListeTag(_tmpTaskListeTag);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTlClientId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTlClientId);
        }
        final Object _tmpTlClientId = TasksList.TLClientIdConverter.INSTANCE.tlClientToString(_tmp);
        _result.setTlClientId(_tmpTlClientId);
        final Long _tmpTlCreatedDt;
        if (_cursor.isNull(_cursorIndexOfTlCreatedDt)) {
          _tmpTlCreatedDt = null;
        } else {
          _tmpTlCreatedDt = _cursor.getLong(_cursorIndexOfTlCreatedDt);
        }
        _result.setTlCreatedDt(_tmpTlCreatedDt);
        final Long _tmpTlLastSyncTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTlLastSyncTimeStamp)) {
          _tmpTlLastSyncTimeStamp = null;
        } else {
          _tmpTlLastSyncTimeStamp = _cursor.getLong(_cursorIndexOfTlLastSyncTimeStamp);
        }
        _result.setTlLastSyncTimeStamp(_tmpTlLastSyncTimeStamp);
        final String _tmpTlClientName;
        if (_cursor.isNull(_cursorIndexOfTlClientName)) {
          _tmpTlClientName = null;
        } else {
          _tmpTlClientName = _cursor.getString(_cursorIndexOfTlClientName);
        }
        _result.setTlClientName(_tmpTlClientName);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpTeamMember;
        if (_cursor.isNull(_cursorIndexOfTeamMember)) {
          _tmpTeamMember = null;
        } else {
          _tmpTeamMember = _cursor.getString(_cursorIndexOfTeamMember);
        }
        _result.setTeamMember(_tmpTeamMember);
        final String _tmpProjDesc;
        if (_cursor.isNull(_cursorIndexOfProjDesc)) {
          _tmpProjDesc = null;
        } else {
          _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
        }
        _result.setProjDesc(_tmpProjDesc);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpDeleted);
        final String _tmpTlCompanyId;
        if (_cursor.isNull(_cursorIndexOfTlCompanyId)) {
          _tmpTlCompanyId = null;
        } else {
          _tmpTlCompanyId = _cursor.getString(_cursorIndexOfTlCompanyId);
        }
        _result.setTlCompanyId(_tmpTlCompanyId);
        final Boolean _tmpTlStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTlStatus);
        }
        if (_tmp_2 == null) {
          _tmpTlStatus = null;
        } else {
          _tmpTlStatus = _tmp_2 != 0;
        }
        _result.setTlStatus(_tmpTlStatus);
      } else {
        // Callers must handle null, since no exception is thrown for a missing id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query and mapping as getTskListById and returns the whole TasksList, not only
   * its title; it returns null when no row matches.
   */
  @Override
  public TasksList getTskListName(final String taskListId) {
    // The SQL text is the same as getTskListById's, so both methods return the same row for the
    // same id.
    final String _sql = "SELECT * FROM tasksList WHERE taskListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskListId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfTaskListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListTitle");
      final int _cursorIndexOfTaskListUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListUpdated");
      final int _cursorIndexOfTaskListSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListSelflink");
      final int _cursorIndexOfTaskListeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListeTag");
      final int _cursorIndexOfTlClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientId");
      final int _cursorIndexOfTlCreatedDt = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCreatedDt");
      final int _cursorIndexOfTlLastSyncTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "tlLastSyncTimeStampdDt");
      final int _cursorIndexOfTlClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "tlClientName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTeamMember = CursorUtil.getColumnIndexOrThrow(_cursor, "teamMember");
      final int _cursorIndexOfProjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListDescription");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfTlCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "tlCompanyId");
      final int _cursorIndexOfTlStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tlStatus");
      final TasksList _result;
      // Only the first row is mapped; any further rows the cursor holds are ignored.
      if (_cursor.moveToFirst()) {
        _result = new TasksList();
        if (_cursor.isNull(_cursorIndexOfTaskListId)) {
          _result.taskListId = null;
        } else {
          _result.taskListId = _cursor.getString(_cursorIndexOfTaskListId);
        }
        final String _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getString(_cursorIndexOfProjectType);
        }
        _result.setProjectType(_tmpProjectType);
        final String _tmpTaskListTitle;
        if (_cursor.isNull(_cursorIndexOfTaskListTitle)) {
          _tmpTaskListTitle = null;
        } else {
          _tmpTaskListTitle = _cursor.getString(_cursorIndexOfTaskListTitle);
        }
        _result.setTaskListTitle(_tmpTaskListTitle);
        final String _tmpTaskListUpdated;
        if (_cursor.isNull(_cursorIndexOfTaskListUpdated)) {
          _tmpTaskListUpdated = null;
        } else {
          _tmpTaskListUpdated = _cursor.getString(_cursorIndexOfTaskListUpdated);
        }
        _result.setTaskListUpdated(_tmpTaskListUpdated);
        final String _tmpTaskListSelflink;
        if (_cursor.isNull(_cursorIndexOfTaskListSelflink)) {
          _tmpTaskListSelflink = null;
        } else {
          _tmpTaskListSelflink = _cursor.getString(_cursorIndexOfTaskListSelflink);
        }
        _result.setTaskListSelflink(_tmpTaskListSelflink);
        final String _tmpTaskListeTag;
        if (_cursor.isNull(_cursorIndexOfTaskListeTag)) {
          _tmpTaskListeTag = null;
        } else {
          _tmpTaskListeTag = _cursor.getString(_cursorIndexOfTaskListeTag);
        }
        _result.setTaskListeTag(_tmpTaskListeTag);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTlClientId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTlClientId);
        }
        final Object _tmpTlClientId = TasksList.TLClientIdConverter.INSTANCE.tlClientToString(_tmp);
        _result.setTlClientId(_tmpTlClientId);
        final Long _tmpTlCreatedDt;
        if (_cursor.isNull(_cursorIndexOfTlCreatedDt)) {
          _tmpTlCreatedDt = null;
        } else {
          _tmpTlCreatedDt = _cursor.getLong(_cursorIndexOfTlCreatedDt);
        }
        _result.setTlCreatedDt(_tmpTlCreatedDt);
        final Long _tmpTlLastSyncTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTlLastSyncTimeStamp)) {
          _tmpTlLastSyncTimeStamp = null;
        } else {
          _tmpTlLastSyncTimeStamp = _cursor.getLong(_cursorIndexOfTlLastSyncTimeStamp);
        }
        _result.setTlLastSyncTimeStamp(_tmpTlLastSyncTimeStamp);
        final String _tmpTlClientName;
        if (_cursor.isNull(_cursorIndexOfTlClientName)) {
          _tmpTlClientName = null;
        } else {
          _tmpTlClientName = _cursor.getString(_cursorIndexOfTlClientName);
        }
        _result.setTlClientName(_tmpTlClientName);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpTeamMember;
        if (_cursor.isNull(_cursorIndexOfTeamMember)) {
          _tmpTeamMember = null;
        } else {
          _tmpTeamMember = _cursor.getString(_cursorIndexOfTeamMember);
        }
        _result.setTeamMember(_tmpTeamMember);
        final String _tmpProjDesc;
        if (_cursor.isNull(_cursorIndexOfProjDesc)) {
          _tmpProjDesc = null;
        } else {
          _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
        }
        _result.setProjDesc(_tmpProjDesc);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpDeleted);
        final String _tmpTlCompanyId;
        if (_cursor.isNull(_cursorIndexOfTlCompanyId)) {
          _tmpTlCompanyId = null;
        } else {
          _tmpTlCompanyId = _cursor.getString(_cursorIndexOfTlCompanyId);
        }
        _result.setTlCompanyId(_tmpTlCompanyId);
        final Boolean _tmpTlStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTlStatus);
        }
        if (_tmp_2 == null) {
          _tmpTlStatus = null;
        } else {
          _tmpTlStatus = _tmp_2 != 0;
        }
        _result.setTlStatus(_tmpTlStatus);
      } else {
        // An id with no row, or a null id, produces a null result here too.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type-converter classes; the client-id conversion is reached by calling
   * TLClientIdConverter.INSTANCE directly in the binding and reading code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the interface's default body for addTskList, passing this instance so that body can call
   * back into the methods above.
   */
  @Override
  public void addTskList(final TasksList tasklist) {
    // DefaultImpls holds the interface's default method bodies as static methods taking the
    // receiver as their first argument; this call supplies this class as that receiver.
    TasksListsDao.DefaultImpls.addTskList(TasksListsDao_Impl.this, tasklist);
  }

  /**
   * Like addTskList, forwards to the interface's default updTSklist body with this instance as the
   * receiver, so whatever that body does runs through the insert, update and query methods defined
   * here.
   */
  @Override
  public void updTSklist(final TasksList tasklist) {
    TasksListsDao.DefaultImpls.updTSklist(TasksListsDao_Impl.this, tasklist);
  }
}
