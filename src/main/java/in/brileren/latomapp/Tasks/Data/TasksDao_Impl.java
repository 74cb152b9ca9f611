/*
 * Stores and reads task rows in an SQLite table named tasks through Room, and pairs each task it
 * reads with its matching row from a taskData table. The constructor prepares three entity
 * adapters (insert, delete, update) and three shared statements (status change and two deletes).
 * Each write method opens a transaction, runs one of them, marks success and ends the transaction
 * in a finally block. The count methods run one aggregate query outside any transaction and return
 * 0 when no row comes back. The list and single-task readers run a join inside a transaction. They
 * collect the distinct taskId values, load the taskData rows for those ids through one private
 * batch lookup, then rewind the cursor and build a TaskDetails for each row.
 */
package in.brileren.latomapp.Tasks.Data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The unchecked suppression covers the Map casts in the relation helper's putAll calls. Every
 * method runs synchronously on the calling thread, using only __db and the helper objects set up
 * once in the constructor; the class holds no other state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TasksDao_Impl implements TasksDao {
  // The single database handle that every method and every adapter below runs against. All
  // transactions in this class begin and end on it.
  private final RoomDatabase __db;

  // Builds and binds the 18-column INSERT OR REPLACE statement used by insert.
  private final EntityInsertionAdapter<Tasks> __insertionAdapterOfTasks;

  // Binds only taskId for the key-based DELETE used by delete.
  private final EntityDeletionOrUpdateAdapter<Tasks> __deletionAdapterOfTasks;

  // Binds all 18 columns plus the key for the UPDATE OR ABORT statement used by update.
  private final EntityDeletionOrUpdateAdapter<Tasks> __updateAdapterOfTasks;

  // Reusable single-statement helper for status changes. Each use must call acquire and then
  // release.
  private final SharedSQLiteStatement __preparedStmtOfUpdatetaskStatus;

  // Reusable statement that deletes all tasks belonging to one list id.
  private final SharedSQLiteStatement __preparedStmtOfDeltskListTsk;

  // Reusable statement that deletes one task by its id, without needing a Tasks object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskById;

  // Only builds the six helper objects; no SQL runs here. Each helper compiles its createQuery
  // string the first time it is acquired or used.
  public TasksDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTasks = new EntityInsertionAdapter<Tasks>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and placeholder order fix the bind indices used in bind below: index 1
        // is taskId and index 18 is taskCompanyId. Adding a column means changing the string and
        // every index after it. OR REPLACE means a row that clashes on a unique key is removed and
        // the new row is written in its place. Inserting a task whose key already exists therefore
        // overwrites every column instead of failing.
        return "INSERT OR REPLACE INTO `tasks` (`taskId`,`taskTitle`,`taskUpdated`,`taskSelflink`,`taskParent`,`taskPosition`,`taskNotes`,`taskStatus`,`taskDue`,`taskCompleted`,`taskOwnerId`,`taskListId`,`taskAssigConfirmed`,`taskAssignedToId`,`taskPriority`,`taskReminderDt`,`is_deleted`,`taskCompanyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Tasks value) {
        // taskId is read straight from the field, while the other columns go through getters. A
        // null id is bound as SQL NULL rather than skipped, so the statement always receives all
        // 18 values.
        if (value.taskId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskId);
        }
        if (value.getTaskTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskTitle());
        }
        if (value.getTaskUpdated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskUpdated());
        }
        if (value.getTaskSelflink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskSelflink());
        }
        if (value.getTaskParentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskParentId());
        }
        if (value.getTaskPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskPosition());
        }
        if (value.getTaskNotes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskNotes());
        }
        if (value.getTaskStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaskStatus());
        }
        // taskDue and taskCompleted are Long objects. The null check must come first, because
        // bindLong takes a primitive and unboxing a null would throw a NullPointerException.
        if (value.getTaskDue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTaskDue());
        }
        if (value.getTaskCompleted() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTaskCompleted());
        }
        if (value.getTaskOwnerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTaskOwnerId());
        }
        if (value.getTaskListId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTaskListId());
        }
        // taskAssigConfirmed is a three-state Boolean: null stays NULL, true becomes 1 and false
        // becomes 0. Readers can therefore tell an unset value apart from false.
        final Integer _tmp;
        if (value.getTaskAssigConfirmed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTaskAssigConfirmed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.getTaskAssignedToId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTaskAssignedToId());
        }
        if (value.getTaskPriority() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTaskPriority());
        }
        if (value.getTaskReminderDt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTaskReminderDt());
        }
        // is_deleted comes from a primitive boolean, so it is always written as 1 or 0 and never
        // as NULL.
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getTaskCompanyId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTaskCompanyId());
        }
      }
    };
    this.__deletionAdapterOfTasks = new EntityDeletionOrUpdateAdapter<Tasks>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched only by taskId; the other fields of the passed Tasks are ignored. A
        // null taskId matches nothing, because NULL never compares equal in SQL.
        return "DELETE FROM `tasks` WHERE `taskId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Tasks value) {
        if (value.taskId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskId);
        }
      }
    };
    this.__updateAdapterOfTasks = new EntityDeletionOrUpdateAdapter<Tasks>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Nineteen placeholders: the first 18 follow the insert column order and the 19th is the
        // WHERE key. OR ABORT makes a constraint violation throw. That skips
        // setTransactionSuccessful in update, so the whole batch rolls back.
        return "UPDATE OR ABORT `tasks` SET `taskId` = ?,`taskTitle` = ?,`taskUpdated` = ?,`taskSelflink` = ?,`taskParent` = ?,`taskPosition` = ?,`taskNotes` = ?,`taskStatus` = ?,`taskDue` = ?,`taskCompleted` = ?,`taskOwnerId` = ?,`taskListId` = ?,`taskAssigConfirmed` = ?,`taskAssignedToId` = ?,`taskPriority` = ?,`taskReminderDt` = ?,`is_deleted` = ?,`taskCompanyId` = ? WHERE `taskId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Tasks value) {
        if (value.taskId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.taskId);
        }
        if (value.getTaskTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskTitle());
        }
        if (value.getTaskUpdated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskUpdated());
        }
        if (value.getTaskSelflink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskSelflink());
        }
        if (value.getTaskParentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskParentId());
        }
        if (value.getTaskPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskPosition());
        }
        if (value.getTaskNotes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskNotes());
        }
        if (value.getTaskStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaskStatus());
        }
        if (value.getTaskDue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTaskDue());
        }
        if (value.getTaskCompleted() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTaskCompleted());
        }
        if (value.getTaskOwnerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTaskOwnerId());
        }
        if (value.getTaskListId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTaskListId());
        }
        final Integer _tmp;
        if (value.getTaskAssigConfirmed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTaskAssigConfirmed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.getTaskAssignedToId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTaskAssignedToId());
        }
        if (value.getTaskPriority() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTaskPriority());
        }
        if (value.getTaskReminderDt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTaskReminderDt());
        }
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getTaskCompanyId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTaskCompanyId());
        }
        // Index 19 repeats the taskId bound at index 1, so the SET clause writes the key back to
        // itself. Through this adapter a row can be found by its id but never renamed. If no row
        // has that taskId, nothing changes and no error is raised.
        if (value.taskId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.taskId);
        }
      }
    };
    this.__preparedStmtOfUpdatetaskStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new status and placeholder 2 is the taskId. updatetaskStatus binds
        // them in that order, even though its parameters come the other way round.
        final String _query = "UPDATE tasks SET taskStatus = ? WHERE taskId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeltskListTsk = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row whose taskListId equals the bound value, in one statement. A NULL
        // argument matches no row.
        final String _query = "DELETE FROM tasks WHERE taskListId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTaskById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Uses the same condition as the delete adapter, but takes a bare id string.
        final String _query = "DELETE FROM tasks WHERE taskId = ?";
        return _query;
      }
    };
  }

  // Writes one task in its own transaction. Because the adapter uses INSERT OR REPLACE, calling
  // this again with the same taskId replaces the stored row.
  @Override
  public void insert(final Tasks task) {
    // A Room check that this blocking call is not made while a suspending coroutine transaction is
    // open on the database. In that case it throws instead of running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTasks.insert(task);
      // Reached only when the write did not throw. Without this call, endTransaction would roll
      // the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. It commits if the transaction was marked successful and
      // otherwise rolls back, while any exception keeps propagating to the caller.
      __db.endTransaction();
    }
  }

  // Deletes the row whose taskId equals task.taskId. The count of removed rows from handle is
  // dropped, so a task that was never stored is deleted silently.
  @Override
  public void delete(final Tasks task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTasks.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates any number of tasks in one transaction: either all rows change or, if one update
  // aborts, none do. An empty array runs no statement and commits an empty transaction.
  @Override
  public void update(final Tasks... task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per element, in array order. The summed row
      // count it produces is not returned.
      __updateAdapterOfTasks.handleMultiple(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets only taskStatus on the task with id tskid and leaves every other column as it is.
  @Override
  public void updatetaskStatus(final String tskid, final String status) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be given back through release in
    // the finally block so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatetaskStatus.acquire();
    // A null status writes SQL NULL. gettltasksPendingCount and gettltasksOverdueCount still count
    // such a task as open; getTasksCount does not.
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    // A null tskid makes the WHERE clause compare against NULL, so no row changes.
    if (tskid == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, tskid);
    }
    // Values are bound before the transaction begins. The affected-row count from
    // executeUpdateDelete is discarded, so callers cannot tell whether the id existed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement even when the update throws, so the next call can reuse it.
      __preparedStmtOfUpdatetaskStatus.release(_stmt);
    }
  }

  // Deletes all tasks of list tlId in one transaction and does not report how many were removed.
  @Override
  public void deltskListTsk(final String tlId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeltskListTsk.acquire();
    if (tlId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, tlId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeltskListTsk.release(_stmt);
    }
  }

  // Deletes the single task with id tsksId. An id that matches nothing leaves the table unchanged
  // without any error.
  @Override
  public void deleteTaskById(final String tsksId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskById.acquire();
    if (tsksId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, tsksId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskById.release(_stmt);
    }
  }

  // Counts tasks with status exactly 'needsAction' whose due value lies in the closed range from
  // timeinmillis to timeinmillis + 86400000. One aggregate statement is enough, so no transaction
  // is opened.
  @Override
  public int getTasksCount(final long timeinmillis) {
    // Both placeholders get the same value, and SQL adds the offset to the second one. For
    // timeinmillis = 1000, a due of 1000 or 86401000 counts and 86401001 does not. Rows with a
    // NULL status or NULL taskDue drop out, because comparisons with NULL are never true.
    final String _sql = "SELECT COUNT(taskDue) FROM tasks WHERE tasks.taskDue >= ? AND tasks.taskDue <= ? + 86400000 AND taskStatus == 'needsAction'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeinmillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeinmillis);
    __db.assertNotSuspendingTransaction();
    // Counts run this direct query without a transaction, since one SELECT already reads a single
    // consistent state.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields exactly one row, so the else branch is only a guard; no match gives 0
      // from the row itself.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether reading succeeded or threw.
      // release hands the RoomSQLiteQuery back to Room's pool, so it must not be touched
      // afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts tasks in list tlId whose status is anything other than 'needsAction'.
  @Override
  public int gettaskIncCount(final String tlId) {
    // != against a NULL status gives NULL, not true, so tasks with no status are left out here but
    // included by gettltasksPendingCount. For one list the two results add up to
    // gettltasksTotalCount. Example: statuses 'completed', 'needsAction' and NULL give 1 here, 2
    // pending and 3 in total.
    final String _sql = "SELECT COUNT(taskListId) FROM tasks WHERE taskListId = ? AND taskStatus != 'needsAction'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tlId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tlId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Uses the same SQL as gettltasksTotalCount, so both return the same number for the same tlId.
  @Override
  public int gettotaltskCount(final String tlId) {
    final String _sql = "SELECT COUNT(taskListId) FROM tasks WHERE taskListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tlId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tlId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Returns how many rows carry this taskId, used as an existence test. The result is a count of 0
  // or more, not a boolean.
  @Override
  public int chkTskExist(final String tskId) {
    // COUNT(taskListId) counts only rows whose taskListId is non-null. A task stored without a
    // list id therefore yields 0 here, even though its row exists.
    final String _sql = "SELECT COUNT(taskListId) FROM tasks WHERE taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Returns every task with status 'needsAction' that has a matching taskData row, each wrapped
  // with its TaskData, latest due first.
  @Override
  public List<TaskDetails> getTasks() {
    // The WHERE join is an inner join, so tasks with no taskData row whose taskDetId equals their
    // taskId are left out. DESC puts NULL taskDue values last, because SQLite sorts NULL below
    // every other value.
    final String _sql = "SELECT * FROM tasks, taskData WHERE tasks.taskId == taskData.taskDetId AND tasks.taskStatus == 'needsAction' ORDER BY tasks.taskDue DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The join read and the separate taskData lookup in the relation helper run in one
    // transaction, so both see the same database state. setTransactionSuccessful is called even
    // though nothing is written, so endTransaction commits instead of rolling back.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column indices are resolved by name once, before the loops. getColumnIndexOrThrow throws
        // if a column is missing, and the finally blocks below still close the cursor and end the
        // transaction.
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
        final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
        final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUpdated");
        final int _cursorIndexOfTaskSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSelflink");
        final int _cursorIndexOfTaskParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskParent");
        final int _cursorIndexOfTaskPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPosition");
        final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
        final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
        final int _cursorIndexOfTaskDue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDue");
        final int _cursorIndexOfTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompleted");
        final int _cursorIndexOfTaskOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOwnerId");
        final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
        final int _cursorIndexOfTaskAssigConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssigConfirmed");
        final int _cursorIndexOfTaskAssignedToId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssignedToId");
        final int _cursorIndexOfTaskPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPriority");
        final int _cursorIndexOfTaskReminderDt = CursorUtil.getColumnIndexOrThrow(_cursor, "taskReminderDt");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
        // First pass: each distinct non-null taskId becomes a key with a null value, which the
        // helper later fills with its TaskData. ArrayMap keeps keys at fixed positions, which the
        // helper's chunking reads through keyAt.
        final androidx.collection.ArrayMap<String, TaskData> _collectionTaskData = new androidx.collection.ArrayMap<String, TaskData>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTaskId);
            // If one task appears on several join rows, for example when taskData holds two rows
            // for it, this check keeps its id from being added twice.
            if (!_collectionTaskData.containsKey(_tmpKey)) {
              _collectionTaskData.put(_tmpKey, null);
            }
          }
        }
        // Rewinds to before the first row. Without this, the second moveToNext loop would start
        // past the end and return an empty list.
        _cursor.moveToPosition(-1);
        // Loads the TaskData rows for all collected keys in one IN query, or in several when there
        // are more keys than the bind limit. Keys with no taskData row stay mapped to null.
        __fetchRelationshiptaskDataAsinBrilerenLatomappTasksDataTaskData(_collectionTaskData);
        // getCount is used only as the list's starting capacity.
        final List<TaskDetails> _result = new ArrayList<TaskDetails>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskDetails _item;
          final Tasks _tmpTasks;
          // A Tasks object is built unless every tasks column is NULL. The join requires taskId to
          // equal taskDetId, and NULL never compares equal, so each returned row has a taskId. In
          // practice, then, every TaskDetails here gets a non-null Tasks.
          if (! (_cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfTaskTitle) && _cursor.isNull(_cursorIndexOfTaskUpdated) && _cursor.isNull(_cursorIndexOfTaskSelflink) && _cursor.isNull(_cursorIndexOfTaskParentId) && _cursor.isNull(_cursorIndexOfTaskPosition) && _cursor.isNull(_cursorIndexOfTaskNotes) && _cursor.isNull(_cursorIndexOfTaskStatus) && _cursor.isNull(_cursorIndexOfTaskDue) && _cursor.isNull(_cursorIndexOfTaskCompleted) && _cursor.isNull(_cursorIndexOfTaskOwnerId) && _cursor.isNull(_cursorIndexOfTaskListId) && _cursor.isNull(_cursorIndexOfTaskAssigConfirmed) && _cursor.isNull(_cursorIndexOfTaskAssignedToId) && _cursor.isNull(_cursorIndexOfTaskPriority) && _cursor.isNull(_cursorIndexOfTaskReminderDt) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTaskCompanyId)) ) {
            _tmpTasks = new Tasks();
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              // taskId is assigned on the public field; the other columns go through setters.
              _tmpTasks.taskId = null;
            } else {
              _tmpTasks.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            _tmpTasks.setTaskTitle(_tmpTaskTitle);
            final String _tmpTaskUpdated;
            if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
              _tmpTaskUpdated = null;
            } else {
              _tmpTaskUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
            }
            _tmpTasks.setTaskUpdated(_tmpTaskUpdated);
            final String _tmpTaskSelflink;
            if (_cursor.isNull(_cursorIndexOfTaskSelflink)) {
              _tmpTaskSelflink = null;
            } else {
              _tmpTaskSelflink = _cursor.getString(_cursorIndexOfTaskSelflink);
            }
            _tmpTasks.setTaskSelflink(_tmpTaskSelflink);
            final String _tmpTaskParentId;
            if (_cursor.isNull(_cursorIndexOfTaskParentId)) {
              _tmpTaskParentId = null;
            } else {
              _tmpTaskParentId = _cursor.getString(_cursorIndexOfTaskParentId);
            }
            _tmpTasks.setTaskParentId(_tmpTaskParentId);
            final String _tmpTaskPosition;
            if (_cursor.isNull(_cursorIndexOfTaskPosition)) {
              _tmpTaskPosition = null;
            } else {
              _tmpTaskPosition = _cursor.getString(_cursorIndexOfTaskPosition);
            }
            _tmpTasks.setTaskPosition(_tmpTaskPosition);
            final String _tmpTaskNotes;
            if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
              _tmpTaskNotes = null;
            } else {
              _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
            }
            _tmpTasks.setTaskNotes(_tmpTaskNotes);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            _tmpTasks.setTaskStatus(_tmpTaskStatus);
            // taskDue is stored as an integer and read as a Long. The isNull check keeps a missing
            // due value as null.
            final Long _tmpTaskDue;
            if (_cursor.isNull(_cursorIndexOfTaskDue)) {
              _tmpTaskDue = null;
            } else {
              _tmpTaskDue = _cursor.getLong(_cursorIndexOfTaskDue);
            }
            _tmpTasks.setTaskDue(_tmpTaskDue);
            final Long _tmpTaskCompleted;
            if (_cursor.isNull(_cursorIndexOfTaskCompleted)) {
              _tmpTaskCompleted = null;
            } else {
              _tmpTaskCompleted = _cursor.getLong(_cursorIndexOfTaskCompleted);
            }
            _tmpTasks.setTaskCompleted(_tmpTaskCompleted);
            final String _tmpTaskOwnerId;
            if (_cursor.isNull(_cursorIndexOfTaskOwnerId)) {
              _tmpTaskOwnerId = null;
            } else {
              _tmpTaskOwnerId = _cursor.getString(_cursorIndexOfTaskOwnerId);
            }
            _tmpTasks.setTaskOwnerId(_tmpTaskOwnerId);
            final String _tmpTaskListId;
            if (_cursor.isNull(_cursorIndexOfTaskListId)) {
              _tmpTaskListId = null;
            } else {
              _tmpTaskListId = _cursor.getString(_cursorIndexOfTaskListId);
            }
            _tmpTasks.setTaskListId(_tmpTaskListId);
            final Boolean _tmpTaskAssigConfirmed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskAssigConfirmed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTaskAssigConfirmed);
            }
            // Reverses the write-side mapping: NULL stays null, 0 becomes false, and any other
            // integer, not only 1, becomes true.
            _tmpTaskAssigConfirmed = _tmp == null ? null : _tmp != 0;
            _tmpTasks.setTaskAssigConfirmed(_tmpTaskAssigConfirmed);
            final String _tmpTaskAssignedToId;
            if (_cursor.isNull(_cursorIndexOfTaskAssignedToId)) {
              _tmpTaskAssignedToId = null;
            } else {
              _tmpTaskAssignedToId = _cursor.getString(_cursorIndexOfTaskAssignedToId);
            }
            _tmpTasks.setTaskAssignedToId(_tmpTaskAssignedToId);
            final String _tmpTaskPriority;
            if (_cursor.isNull(_cursorIndexOfTaskPriority)) {
              _tmpTaskPriority = null;
            } else {
              _tmpTaskPriority = _cursor.getString(_cursorIndexOfTaskPriority);
            }
            _tmpTasks.setTaskPriority(_tmpTaskPriority);
            final String _tmpTaskReminderDt;
            if (_cursor.isNull(_cursorIndexOfTaskReminderDt)) {
              _tmpTaskReminderDt = null;
            } else {
              _tmpTaskReminderDt = _cursor.getString(_cursorIndexOfTaskReminderDt);
            }
            _tmpTasks.setTaskReminderDt(_tmpTaskReminderDt);
            final boolean _tmpDeleted;
            final int _tmp_1;
            // is_deleted is read without a null check and mapped with != 0, so the field always
            // gets a plain boolean.
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _tmpTasks.setDeleted(_tmpDeleted);
            final String _tmpTaskCompanyId;
            if (_cursor.isNull(_cursorIndexOfTaskCompanyId)) {
              _tmpTaskCompanyId = null;
            } else {
              _tmpTaskCompanyId = _cursor.getString(_cursorIndexOfTaskCompanyId);
            }
            _tmpTasks.setTaskCompanyId(_tmpTaskCompanyId);
          } else {
            _tmpTasks = null;
          }
          final TaskData _tmpTaskData;
          // TaskData is looked up by the same taskId used as a key in the first pass. The value is
          // null if taskData had no matching row or the helper returned early.
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            _tmpTaskData = _collectionTaskData.get(_cursor.getString(_cursorIndexOfTaskId));
          } else {
            _tmpTaskData = null;
          }
          // Each join row yields one TaskDetails. Duplicate join rows for one task therefore give
          // duplicate entries that share the same TaskData object.
          _item = new TaskDetails(_tmpTasks,_tmpTaskData);
          _result.add(_item);
        }
        // Reached only after the whole list is built. Any exception while mapping skips it, and
        // the outer finally then rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor is closed first, then the pooled query goes back to Room's pool, on every
        // path out of the inner try.
        _statement.release();
      }
    } finally {
      // The outer finally ends the transaction after the cursor is closed, on both the normal and
      // the exceptional path.
      __db.endTransaction();
    }
  }

  // Returns the joined tasks whose title matches a LIKE pattern, with their TaskData. The order is
  // not defined, since the query has no ORDER BY.
  @Override
  public List<TaskDetails> getBySearch(final String key) {
    // key is used as the pattern as given, so callers must add % or _ wildcards themselves.
    // SQLite's LIKE ignores case for ASCII letters by default. Example: 'rep%' matches 'Report'
    // but not 'Draft report'.
    final String _sql = "SELECT * FROM taskData, tasks WHERE tasks.taskId == taskData.taskDetId AND tasks.taskTitle LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key makes the test LIKE NULL, which is never true, so the result is an empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Indices are looked up by name, so the lookup order here, which differs from getTasks,
        // does not change which values are read.
        final int _cursorIndexOfTaskPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPriority");
        final int _cursorIndexOfTaskReminderDt = CursorUtil.getColumnIndexOrThrow(_cursor, "taskReminderDt");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
        final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
        final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUpdated");
        final int _cursorIndexOfTaskSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSelflink");
        final int _cursorIndexOfTaskParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskParent");
        final int _cursorIndexOfTaskPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPosition");
        final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
        final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
        final int _cursorIndexOfTaskDue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDue");
        final int _cursorIndexOfTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompleted");
        final int _cursorIndexOfTaskOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOwnerId");
        final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
        final int _cursorIndexOfTaskAssigConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssigConfirmed");
        final int _cursorIndexOfTaskAssignedToId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssignedToId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
        // Uses the same two-pass scheme as getTasks: collect ids, fill TaskData in bulk, rewind,
        // then map each row.
        final androidx.collection.ArrayMap<String, TaskData> _collectionTaskData = new androidx.collection.ArrayMap<String, TaskData>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTaskId);
            if (!_collectionTaskData.containsKey(_tmpKey)) {
              _collectionTaskData.put(_tmpKey, null);
            }
          }
        }
        // Rewinds so the mapping loop below sees the rows the key loop has just consumed.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptaskDataAsinBrilerenLatomappTasksDataTaskData(_collectionTaskData);
        final List<TaskDetails> _result = new ArrayList<TaskDetails>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskDetails _item;
          final Tasks _tmpTasks;
          // Same all-NULL test as in getTasks, written in this method's lookup order; the result
          // does not depend on that order.
          if (! (_cursor.isNull(_cursorIndexOfTaskPriority) && _cursor.isNull(_cursorIndexOfTaskReminderDt) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfTaskTitle) && _cursor.isNull(_cursorIndexOfTaskUpdated) && _cursor.isNull(_cursorIndexOfTaskSelflink) && _cursor.isNull(_cursorIndexOfTaskParentId) && _cursor.isNull(_cursorIndexOfTaskPosition) && _cursor.isNull(_cursorIndexOfTaskNotes) && _cursor.isNull(_cursorIndexOfTaskStatus) && _cursor.isNull(_cursorIndexOfTaskDue) && _cursor.isNull(_cursorIndexOfTaskCompleted) && _cursor.isNull(_cursorIndexOfTaskOwnerId) && _cursor.isNull(_cursorIndexOfTaskListId) && _cursor.isNull(_cursorIndexOfTaskAssigConfirmed) && _cursor.isNull(_cursorIndexOfTaskAssignedToId) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTaskCompanyId)) ) {
            _tmpTasks = new Tasks();
            final String _tmpTaskPriority;
            if (_cursor.isNull(_cursorIndexOfTaskPriority)) {
              _tmpTaskPriority = null;
            } else {
              _tmpTaskPriority = _cursor.getString(_cursorIndexOfTaskPriority);
            }
            _tmpTasks.setTaskPriority(_tmpTaskPriority);
            final String _tmpTaskReminderDt;
            if (_cursor.isNull(_cursorIndexOfTaskReminderDt)) {
              _tmpTaskReminderDt = null;
            } else {
              _tmpTaskReminderDt = _cursor.getString(_cursorIndexOfTaskReminderDt);
            }
            _tmpTasks.setTaskReminderDt(_tmpTaskReminderDt);
            // taskId is set on the field, between the setter calls. Each value comes from its own
            // column index, so the order of these assignments does not matter.
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTasks.taskId = null;
            } else {
              _tmpTasks.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            _tmpTasks.setTaskTitle(_tmpTaskTitle);
            final String _tmpTaskUpdated;
            if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
              _tmpTaskUpdated = null;
            } else {
              _tmpTaskUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
            }
            _tmpTasks.setTaskUpdated(_tmpTaskUpdated);
            final String _tmpTaskSelflink;
            if (_cursor.isNull(_cursorIndexOfTaskSelflink)) {
              _tmpTaskSelflink = null;
            } else {
              _tmpTaskSelflink = _cursor.getString(_cursorIndexOfTaskSelflink);
            }
            _tmpTasks.setTaskSelflink(_tmpTaskSelflink);
            final String _tmpTaskParentId;
            if (_cursor.isNull(_cursorIndexOfTaskParentId)) {
              _tmpTaskParentId = null;
            } else {
              _tmpTaskParentId = _cursor.getString(_cursorIndexOfTaskParentId);
            }
            _tmpTasks.setTaskParentId(_tmpTaskParentId);
            final String _tmpTaskPosition;
            if (_cursor.isNull(_cursorIndexOfTaskPosition)) {
              _tmpTaskPosition = null;
            } else {
              _tmpTaskPosition = _cursor.getString(_cursorIndexOfTaskPosition);
            }
            _tmpTasks.setTaskPosition(_tmpTaskPosition);
            final String _tmpTaskNotes;
            if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
              _tmpTaskNotes = null;
            } else {
              _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
            }
            _tmpTasks.setTaskNotes(_tmpTaskNotes);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            _tmpTasks.setTaskStatus(_tmpTaskStatus);
            final Long _tmpTaskDue;
            if (_cursor.isNull(_cursorIndexOfTaskDue)) {
              _tmpTaskDue = null;
            } else {
              _tmpTaskDue = _cursor.getLong(_cursorIndexOfTaskDue);
            }
            _tmpTasks.setTaskDue(_tmpTaskDue);
            final Long _tmpTaskCompleted;
            if (_cursor.isNull(_cursorIndexOfTaskCompleted)) {
              _tmpTaskCompleted = null;
            } else {
              _tmpTaskCompleted = _cursor.getLong(_cursorIndexOfTaskCompleted);
            }
            _tmpTasks.setTaskCompleted(_tmpTaskCompleted);
            final String _tmpTaskOwnerId;
            if (_cursor.isNull(_cursorIndexOfTaskOwnerId)) {
              _tmpTaskOwnerId = null;
            } else {
              _tmpTaskOwnerId = _cursor.getString(_cursorIndexOfTaskOwnerId);
            }
            _tmpTasks.setTaskOwnerId(_tmpTaskOwnerId);
            final String _tmpTaskListId;
            if (_cursor.isNull(_cursorIndexOfTaskListId)) {
              _tmpTaskListId = null;
            } else {
              _tmpTaskListId = _cursor.getString(_cursorIndexOfTaskListId);
            }
            _tmpTasks.setTaskListId(_tmpTaskListId);
            final Boolean _tmpTaskAssigConfirmed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskAssigConfirmed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTaskAssigConfirmed);
            }
            // Null, 0 and non-zero map to null, false and true, the same as in getTasks.
            _tmpTaskAssigConfirmed = _tmp == null ? null : _tmp != 0;
            _tmpTasks.setTaskAssigConfirmed(_tmpTaskAssigConfirmed);
            final String _tmpTaskAssignedToId;
            if (_cursor.isNull(_cursorIndexOfTaskAssignedToId)) {
              _tmpTaskAssignedToId = null;
            } else {
              _tmpTaskAssignedToId = _cursor.getString(_cursorIndexOfTaskAssignedToId);
            }
            _tmpTasks.setTaskAssignedToId(_tmpTaskAssignedToId);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _tmpTasks.setDeleted(_tmpDeleted);
            final String _tmpTaskCompanyId;
            if (_cursor.isNull(_cursorIndexOfTaskCompanyId)) {
              _tmpTaskCompanyId = null;
            } else {
              _tmpTaskCompanyId = _cursor.getString(_cursorIndexOfTaskCompanyId);
            }
            _tmpTasks.setTaskCompanyId(_tmpTaskCompanyId);
          } else {
            _tmpTasks = null;
          }
          final TaskData _tmpTaskData;
          // A row with a null taskId would get no TaskData. Under this query's join condition such
          // rows cannot occur.
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            _tmpTaskData = _collectionTaskData.get(_cursor.getString(_cursorIndexOfTaskId));
          } else {
            _tmpTaskData = null;
          }
          _item = new TaskDetails(_tmpTasks,_tmpTaskData);
          _result.add(_item);
        }
        // Marks the read-only transaction as successful so it ends with a commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Works like getBySearch, but keeps only tasks whose taskCompanyId equals compId.
  @Override
  public List<TaskDetails> getBySearchComp(final String key, final String compId) {
    // Placeholder 1 is compId and placeholder 2 is the title pattern, the reverse of the parameter
    // order. A null compId or a null key gives an empty list.
    final String _sql = "SELECT * FROM taskData, tasks WHERE taskCompanyId = ? AND tasks.taskId == taskData.taskDetId AND tasks.taskTitle LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // compId is bound first to match that placeholder order.
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compId);
    }
    // The pattern goes to index 2. Swapping the two indices would test the company column against
    // the title pattern.
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Both the join and the TaskData batch lookup run inside the transaction opened just above.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTaskPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPriority");
        final int _cursorIndexOfTaskReminderDt = CursorUtil.getColumnIndexOrThrow(_cursor, "taskReminderDt");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
        final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
        final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUpdated");
        final int _cursorIndexOfTaskSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSelflink");
        final int _cursorIndexOfTaskParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskParent");
        final int _cursorIndexOfTaskPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPosition");
        final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
        final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
        final int _cursorIndexOfTaskDue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDue");
        final int _cursorIndexOfTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompleted");
        final int _cursorIndexOfTaskOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOwnerId");
        final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
        final int _cursorIndexOfTaskAssigConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssigConfirmed");
        final int _cursorIndexOfTaskAssignedToId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssignedToId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
        // Each distinct taskId is collected once as a key waiting for its TaskData.
        final androidx.collection.ArrayMap<String, TaskData> _collectionTaskData = new androidx.collection.ArrayMap<String, TaskData>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTaskId);
            if (!_collectionTaskData.containsKey(_tmpKey)) {
              _collectionTaskData.put(_tmpKey, null);
            }
          }
        }
        // Rewinding is required before the mapping pass because the key pass left the cursor after
        // the last row.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptaskDataAsinBrilerenLatomappTasksDataTaskData(_collectionTaskData);
        final List<TaskDetails> _result = new ArrayList<TaskDetails>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskDetails _item;
          final Tasks _tmpTasks;
          // Tasks is left null only when all its columns are NULL; the join condition keeps taskId
          // non-null, so that does not happen here.
          if (! (_cursor.isNull(_cursorIndexOfTaskPriority) && _cursor.isNull(_cursorIndexOfTaskReminderDt) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfTaskTitle) && _cursor.isNull(_cursorIndexOfTaskUpdated) && _cursor.isNull(_cursorIndexOfTaskSelflink) && _cursor.isNull(_cursorIndexOfTaskParentId) && _cursor.isNull(_cursorIndexOfTaskPosition) && _cursor.isNull(_cursorIndexOfTaskNotes) && _cursor.isNull(_cursorIndexOfTaskStatus) && _cursor.isNull(_cursorIndexOfTaskDue) && _cursor.isNull(_cursorIndexOfTaskCompleted) && _cursor.isNull(_cursorIndexOfTaskOwnerId) && _cursor.isNull(_cursorIndexOfTaskListId) && _cursor.isNull(_cursorIndexOfTaskAssigConfirmed) && _cursor.isNull(_cursorIndexOfTaskAssignedToId) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTaskCompanyId)) ) {
            _tmpTasks = new Tasks();
            final String _tmpTaskPriority;
            if (_cursor.isNull(_cursorIndexOfTaskPriority)) {
              _tmpTaskPriority = null;
            } else {
              _tmpTaskPriority = _cursor.getString(_cursorIndexOfTaskPriority);
            }
            _tmpTasks.setTaskPriority(_tmpTaskPriority);
            final String _tmpTaskReminderDt;
            if (_cursor.isNull(_cursorIndexOfTaskReminderDt)) {
              _tmpTaskReminderDt = null;
            } else {
              _tmpTaskReminderDt = _cursor.getString(_cursorIndexOfTaskReminderDt);
            }
            _tmpTasks.setTaskReminderDt(_tmpTaskReminderDt);
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTasks.taskId = null;
            } else {
              _tmpTasks.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            _tmpTasks.setTaskTitle(_tmpTaskTitle);
            final String _tmpTaskUpdated;
            if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
              _tmpTaskUpdated = null;
            } else {
              _tmpTaskUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
            }
            _tmpTasks.setTaskUpdated(_tmpTaskUpdated);
            final String _tmpTaskSelflink;
            if (_cursor.isNull(_cursorIndexOfTaskSelflink)) {
              _tmpTaskSelflink = null;
            } else {
              _tmpTaskSelflink = _cursor.getString(_cursorIndexOfTaskSelflink);
            }
            _tmpTasks.setTaskSelflink(_tmpTaskSelflink);
            final String _tmpTaskParentId;
            if (_cursor.isNull(_cursorIndexOfTaskParentId)) {
              _tmpTaskParentId = null;
            } else {
              _tmpTaskParentId = _cursor.getString(_cursorIndexOfTaskParentId);
            }
            _tmpTasks.setTaskParentId(_tmpTaskParentId);
            final String _tmpTaskPosition;
            if (_cursor.isNull(_cursorIndexOfTaskPosition)) {
              _tmpTaskPosition = null;
            } else {
              _tmpTaskPosition = _cursor.getString(_cursorIndexOfTaskPosition);
            }
            _tmpTasks.setTaskPosition(_tmpTaskPosition);
            final String _tmpTaskNotes;
            if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
              _tmpTaskNotes = null;
            } else {
              _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
            }
            _tmpTasks.setTaskNotes(_tmpTaskNotes);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            _tmpTasks.setTaskStatus(_tmpTaskStatus);
            final Long _tmpTaskDue;
            if (_cursor.isNull(_cursorIndexOfTaskDue)) {
              _tmpTaskDue = null;
            } else {
              _tmpTaskDue = _cursor.getLong(_cursorIndexOfTaskDue);
            }
            _tmpTasks.setTaskDue(_tmpTaskDue);
            final Long _tmpTaskCompleted;
            if (_cursor.isNull(_cursorIndexOfTaskCompleted)) {
              _tmpTaskCompleted = null;
            } else {
              _tmpTaskCompleted = _cursor.getLong(_cursorIndexOfTaskCompleted);
            }
            _tmpTasks.setTaskCompleted(_tmpTaskCompleted);
            final String _tmpTaskOwnerId;
            if (_cursor.isNull(_cursorIndexOfTaskOwnerId)) {
              _tmpTaskOwnerId = null;
            } else {
              _tmpTaskOwnerId = _cursor.getString(_cursorIndexOfTaskOwnerId);
            }
            _tmpTasks.setTaskOwnerId(_tmpTaskOwnerId);
            final String _tmpTaskListId;
            if (_cursor.isNull(_cursorIndexOfTaskListId)) {
              _tmpTaskListId = null;
            } else {
              _tmpTaskListId = _cursor.getString(_cursorIndexOfTaskListId);
            }
            _tmpTasks.setTaskListId(_tmpTaskListId);
            final Boolean _tmpTaskAssigConfirmed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskAssigConfirmed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTaskAssigConfirmed);
            }
            // A stored 1 or any other non-zero value becomes true, and 0 becomes false.
            _tmpTaskAssigConfirmed = _tmp == null ? null : _tmp != 0;
            _tmpTasks.setTaskAssigConfirmed(_tmpTaskAssigConfirmed);
            final String _tmpTaskAssignedToId;
            if (_cursor.isNull(_cursorIndexOfTaskAssignedToId)) {
              _tmpTaskAssignedToId = null;
            } else {
              _tmpTaskAssignedToId = _cursor.getString(_cursorIndexOfTaskAssignedToId);
            }
            _tmpTasks.setTaskAssignedToId(_tmpTaskAssignedToId);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _tmpTasks.setDeleted(_tmpDeleted);
            final String _tmpTaskCompanyId;
            if (_cursor.isNull(_cursorIndexOfTaskCompanyId)) {
              _tmpTaskCompanyId = null;
            } else {
              _tmpTaskCompanyId = _cursor.getString(_cursorIndexOfTaskCompanyId);
            }
            _tmpTasks.setTaskCompanyId(_tmpTaskCompanyId);
          } else {
            _tmpTasks = null;
          }
          final TaskData _tmpTaskData;
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            // Shares the TaskData object stored under this taskId. If the same task appears twice,
            // both entries hold the same object.
            _tmpTaskData = _collectionTaskData.get(_cursor.getString(_cursorIndexOfTaskId));
          } else {
            _tmpTaskData = null;
          }
          _item = new TaskDetails(_tmpTasks,_tmpTaskData);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction last, after the cursor and statement have been released.
      __db.endTransaction();
    }
  }

  // A title search confined to one task list: returns TaskDetails for tasks in list tlId whose
  // title matches key.
  @Override
  public List<TaskDetails> getBytlSearch(final String key, final String tlId) {
    // Placeholder 1 takes tlId and placeholder 2 takes the pattern. Without ORDER BY, rows come
    // back in whatever order SQLite produces.
    final String _sql = "SELECT * FROM taskData, tasks WHERE tasks.taskId == taskData.taskDetId AND tasks.taskListId = ? AND tasks.taskTitle LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null tlId compares against NULL, so no task qualifies and the list is empty.
    if (tlId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tlId);
    }
    // The pattern is bound second and follows the same wildcard and case rules as in getBySearch.
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTaskPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPriority");
        final int _cursorIndexOfTaskReminderDt = CursorUtil.getColumnIndexOrThrow(_cursor, "taskReminderDt");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
        final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
        final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUpdated");
        final int _cursorIndexOfTaskSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSelflink");
        final int _cursorIndexOfTaskParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskParent");
        final int _cursorIndexOfTaskPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPosition");
        final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
        final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
        final int _cursorIndexOfTaskDue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDue");
        final int _cursorIndexOfTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompleted");
        final int _cursorIndexOfTaskOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOwnerId");
        final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
        final int _cursorIndexOfTaskAssigConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssigConfirmed");
        final int _cursorIndexOfTaskAssignedToId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssignedToId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
        final androidx.collection.ArrayMap<String, TaskData> _collectionTaskData = new androidx.collection.ArrayMap<String, TaskData>();
        // Collects the ids of the matching tasks for the batch TaskData lookup.
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTaskId);
            if (!_collectionTaskData.containsKey(_tmpKey)) {
              _collectionTaskData.put(_tmpKey, null);
            }
          }
        }
        // Moves back to before the first row so that moveToNext in the mapping loop starts from
        // row one.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptaskDataAsinBrilerenLatomappTasksDataTaskData(_collectionTaskData);
        final List<TaskDetails> _result = new ArrayList<TaskDetails>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskDetails _item;
          final Tasks _tmpTasks;
          // The Tasks part of a row becomes null only if every one of its columns is NULL.
          if (! (_cursor.isNull(_cursorIndexOfTaskPriority) && _cursor.isNull(_cursorIndexOfTaskReminderDt) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfTaskTitle) && _cursor.isNull(_cursorIndexOfTaskUpdated) && _cursor.isNull(_cursorIndexOfTaskSelflink) && _cursor.isNull(_cursorIndexOfTaskParentId) && _cursor.isNull(_cursorIndexOfTaskPosition) && _cursor.isNull(_cursorIndexOfTaskNotes) && _cursor.isNull(_cursorIndexOfTaskStatus) && _cursor.isNull(_cursorIndexOfTaskDue) && _cursor.isNull(_cursorIndexOfTaskCompleted) && _cursor.isNull(_cursorIndexOfTaskOwnerId) && _cursor.isNull(_cursorIndexOfTaskListId) && _cursor.isNull(_cursorIndexOfTaskAssigConfirmed) && _cursor.isNull(_cursorIndexOfTaskAssignedToId) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTaskCompanyId)) ) {
            _tmpTasks = new Tasks();
            final String _tmpTaskPriority;
            if (_cursor.isNull(_cursorIndexOfTaskPriority)) {
              _tmpTaskPriority = null;
            } else {
              _tmpTaskPriority = _cursor.getString(_cursorIndexOfTaskPriority);
            }
            _tmpTasks.setTaskPriority(_tmpTaskPriority);
            final String _tmpTaskReminderDt;
            if (_cursor.isNull(_cursorIndexOfTaskReminderDt)) {
              _tmpTaskReminderDt = null;
            } else {
              _tmpTaskReminderDt = _cursor.getString(_cursorIndexOfTaskReminderDt);
            }
            _tmpTasks.setTaskReminderDt(_tmpTaskReminderDt);
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTasks.taskId = null;
            } else {
              _tmpTasks.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            _tmpTasks.setTaskTitle(_tmpTaskTitle);
            final String _tmpTaskUpdated;
            if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
              _tmpTaskUpdated = null;
            } else {
              _tmpTaskUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
            }
            _tmpTasks.setTaskUpdated(_tmpTaskUpdated);
            final String _tmpTaskSelflink;
            if (_cursor.isNull(_cursorIndexOfTaskSelflink)) {
              _tmpTaskSelflink = null;
            } else {
              _tmpTaskSelflink = _cursor.getString(_cursorIndexOfTaskSelflink);
            }
            _tmpTasks.setTaskSelflink(_tmpTaskSelflink);
            final String _tmpTaskParentId;
            if (_cursor.isNull(_cursorIndexOfTaskParentId)) {
              _tmpTaskParentId = null;
            } else {
              _tmpTaskParentId = _cursor.getString(_cursorIndexOfTaskParentId);
            }
            _tmpTasks.setTaskParentId(_tmpTaskParentId);
            final String _tmpTaskPosition;
            if (_cursor.isNull(_cursorIndexOfTaskPosition)) {
              _tmpTaskPosition = null;
            } else {
              _tmpTaskPosition = _cursor.getString(_cursorIndexOfTaskPosition);
            }
            _tmpTasks.setTaskPosition(_tmpTaskPosition);
            final String _tmpTaskNotes;
            if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
              _tmpTaskNotes = null;
            } else {
              _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
            }
            _tmpTasks.setTaskNotes(_tmpTaskNotes);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            _tmpTasks.setTaskStatus(_tmpTaskStatus);
            final Long _tmpTaskDue;
            if (_cursor.isNull(_cursorIndexOfTaskDue)) {
              _tmpTaskDue = null;
            } else {
              _tmpTaskDue = _cursor.getLong(_cursorIndexOfTaskDue);
            }
            _tmpTasks.setTaskDue(_tmpTaskDue);
            final Long _tmpTaskCompleted;
            if (_cursor.isNull(_cursorIndexOfTaskCompleted)) {
              _tmpTaskCompleted = null;
            } else {
              _tmpTaskCompleted = _cursor.getLong(_cursorIndexOfTaskCompleted);
            }
            _tmpTasks.setTaskCompleted(_tmpTaskCompleted);
            final String _tmpTaskOwnerId;
            if (_cursor.isNull(_cursorIndexOfTaskOwnerId)) {
              _tmpTaskOwnerId = null;
            } else {
              _tmpTaskOwnerId = _cursor.getString(_cursorIndexOfTaskOwnerId);
            }
            _tmpTasks.setTaskOwnerId(_tmpTaskOwnerId);
            final String _tmpTaskListId;
            if (_cursor.isNull(_cursorIndexOfTaskListId)) {
              _tmpTaskListId = null;
            } else {
              _tmpTaskListId = _cursor.getString(_cursorIndexOfTaskListId);
            }
            _tmpTasks.setTaskListId(_tmpTaskListId);
            final Boolean _tmpTaskAssigConfirmed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskAssigConfirmed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTaskAssigConfirmed);
            }
            _tmpTaskAssigConfirmed = _tmp == null ? null : _tmp != 0;
            _tmpTasks.setTaskAssigConfirmed(_tmpTaskAssigConfirmed);
            final String _tmpTaskAssignedToId;
            if (_cursor.isNull(_cursorIndexOfTaskAssignedToId)) {
              _tmpTaskAssignedToId = null;
            } else {
              _tmpTaskAssignedToId = _cursor.getString(_cursorIndexOfTaskAssignedToId);
            }
            _tmpTasks.setTaskAssignedToId(_tmpTaskAssignedToId);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _tmpTasks.setDeleted(_tmpDeleted);
            final String _tmpTaskCompanyId;
            if (_cursor.isNull(_cursorIndexOfTaskCompanyId)) {
              _tmpTaskCompanyId = null;
            } else {
              _tmpTaskCompanyId = _cursor.getString(_cursorIndexOfTaskCompanyId);
            }
            _tmpTasks.setTaskCompanyId(_tmpTaskCompanyId);
          } else {
            _tmpTasks = null;
          }
          final TaskData _tmpTaskData;
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            // Uses the filled map; a null value means the helper found no taskData row for this
            // id.
            _tmpTaskData = _collectionTaskData.get(_cursor.getString(_cursorIndexOfTaskId));
          } else {
            _tmpTaskData = null;
          }
          _item = new TaskDetails(_tmpTasks,_tmpTaskData);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns tasks with the given status that are due at or before date, earliest due first.
  @Override
  public List<TaskDetails> getFilterTasks(final String tsksTatus, final long date) {
    // taskDue <= date is inclusive: for date = 5000, a task due at 5000 is included and one due at
    // 5001 is not. Rows with NULL taskDue never pass this comparison, so the ascending order never
    // puts NULLs first here.
    final String _sql = "SELECT * FROM taskData, tasks WHERE tasks.taskId == taskData.taskDetId AND tasks.taskStatus = ? AND tasks.taskDue <= ? ORDER BY tasks.taskDue ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Status is matched with =, so a null tsksTatus matches nothing. It does not select tasks that
    // have no status.
    if (tsksTatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tsksTatus);
    }
    _argIndex = 2;
    // date is a primitive long, so placeholder 2 is always bound to a number and never to NULL.
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTaskPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPriority");
        final int _cursorIndexOfTaskReminderDt = CursorUtil.getColumnIndexOrThrow(_cursor, "taskReminderDt");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
        final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
        final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUpdated");
        final int _cursorIndexOfTaskSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSelflink");
        final int _cursorIndexOfTaskParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskParent");
        final int _cursorIndexOfTaskPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPosition");
        final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
        final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
        final int _cursorIndexOfTaskDue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDue");
        final int _cursorIndexOfTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompleted");
        final int _cursorIndexOfTaskOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOwnerId");
        final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
        final int _cursorIndexOfTaskAssigConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssigConfirmed");
        final int _cursorIndexOfTaskAssignedToId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssignedToId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
        final androidx.collection.ArrayMap<String, TaskData> _collectionTaskData = new androidx.collection.ArrayMap<String, TaskData>();
        // Builds the key set of task ids for the TaskData lookup.
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTaskId);
            if (!_collectionTaskData.containsKey(_tmpKey)) {
              _collectionTaskData.put(_tmpKey, null);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // Fills TaskData values for the collected ids before the cursor is read a second time.
        __fetchRelationshiptaskDataAsinBrilerenLatomappTasksDataTaskData(_collectionTaskData);
        final List<TaskDetails> _result = new ArrayList<TaskDetails>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskDetails _item;
          final Tasks _tmpTasks;
          // The all-NULL test decides between a populated Tasks and null. Under this join it
          // always yields a populated one.
          if (! (_cursor.isNull(_cursorIndexOfTaskPriority) && _cursor.isNull(_cursorIndexOfTaskReminderDt) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfTaskTitle) && _cursor.isNull(_cursorIndexOfTaskUpdated) && _cursor.isNull(_cursorIndexOfTaskSelflink) && _cursor.isNull(_cursorIndexOfTaskParentId) && _cursor.isNull(_cursorIndexOfTaskPosition) && _cursor.isNull(_cursorIndexOfTaskNotes) && _cursor.isNull(_cursorIndexOfTaskStatus) && _cursor.isNull(_cursorIndexOfTaskDue) && _cursor.isNull(_cursorIndexOfTaskCompleted) && _cursor.isNull(_cursorIndexOfTaskOwnerId) && _cursor.isNull(_cursorIndexOfTaskListId) && _cursor.isNull(_cursorIndexOfTaskAssigConfirmed) && _cursor.isNull(_cursorIndexOfTaskAssignedToId) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTaskCompanyId)) ) {
            _tmpTasks = new Tasks();
            final String _tmpTaskPriority;
            if (_cursor.isNull(_cursorIndexOfTaskPriority)) {
              _tmpTaskPriority = null;
            } else {
              _tmpTaskPriority = _cursor.getString(_cursorIndexOfTaskPriority);
            }
            _tmpTasks.setTaskPriority(_tmpTaskPriority);
            final String _tmpTaskReminderDt;
            if (_cursor.isNull(_cursorIndexOfTaskReminderDt)) {
              _tmpTaskReminderDt = null;
            } else {
              _tmpTaskReminderDt = _cursor.getString(_cursorIndexOfTaskReminderDt);
            }
            _tmpTasks.setTaskReminderDt(_tmpTaskReminderDt);
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTasks.taskId = null;
            } else {
              _tmpTasks.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            _tmpTasks.setTaskTitle(_tmpTaskTitle);
            final String _tmpTaskUpdated;
            if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
              _tmpTaskUpdated = null;
            } else {
              _tmpTaskUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
            }
            _tmpTasks.setTaskUpdated(_tmpTaskUpdated);
            final String _tmpTaskSelflink;
            if (_cursor.isNull(_cursorIndexOfTaskSelflink)) {
              _tmpTaskSelflink = null;
            } else {
              _tmpTaskSelflink = _cursor.getString(_cursorIndexOfTaskSelflink);
            }
            _tmpTasks.setTaskSelflink(_tmpTaskSelflink);
            final String _tmpTaskParentId;
            if (_cursor.isNull(_cursorIndexOfTaskParentId)) {
              _tmpTaskParentId = null;
            } else {
              _tmpTaskParentId = _cursor.getString(_cursorIndexOfTaskParentId);
            }
            _tmpTasks.setTaskParentId(_tmpTaskParentId);
            final String _tmpTaskPosition;
            if (_cursor.isNull(_cursorIndexOfTaskPosition)) {
              _tmpTaskPosition = null;
            } else {
              _tmpTaskPosition = _cursor.getString(_cursorIndexOfTaskPosition);
            }
            _tmpTasks.setTaskPosition(_tmpTaskPosition);
            final String _tmpTaskNotes;
            if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
              _tmpTaskNotes = null;
            } else {
              _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
            }
            _tmpTasks.setTaskNotes(_tmpTaskNotes);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            _tmpTasks.setTaskStatus(_tmpTaskStatus);
            final Long _tmpTaskDue;
            if (_cursor.isNull(_cursorIndexOfTaskDue)) {
              _tmpTaskDue = null;
            } else {
              _tmpTaskDue = _cursor.getLong(_cursorIndexOfTaskDue);
            }
            _tmpTasks.setTaskDue(_tmpTaskDue);
            final Long _tmpTaskCompleted;
            if (_cursor.isNull(_cursorIndexOfTaskCompleted)) {
              _tmpTaskCompleted = null;
            } else {
              _tmpTaskCompleted = _cursor.getLong(_cursorIndexOfTaskCompleted);
            }
            _tmpTasks.setTaskCompleted(_tmpTaskCompleted);
            final String _tmpTaskOwnerId;
            if (_cursor.isNull(_cursorIndexOfTaskOwnerId)) {
              _tmpTaskOwnerId = null;
            } else {
              _tmpTaskOwnerId = _cursor.getString(_cursorIndexOfTaskOwnerId);
            }
            _tmpTasks.setTaskOwnerId(_tmpTaskOwnerId);
            final String _tmpTaskListId;
            if (_cursor.isNull(_cursorIndexOfTaskListId)) {
              _tmpTaskListId = null;
            } else {
              _tmpTaskListId = _cursor.getString(_cursorIndexOfTaskListId);
            }
            _tmpTasks.setTaskListId(_tmpTaskListId);
            final Boolean _tmpTaskAssigConfirmed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskAssigConfirmed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTaskAssigConfirmed);
            }
            // Keeps the three-state meaning of taskAssigConfirmed on the way back from the
            // database.
            _tmpTaskAssigConfirmed = _tmp == null ? null : _tmp != 0;
            _tmpTasks.setTaskAssigConfirmed(_tmpTaskAssigConfirmed);
            final String _tmpTaskAssignedToId;
            if (_cursor.isNull(_cursorIndexOfTaskAssignedToId)) {
              _tmpTaskAssignedToId = null;
            } else {
              _tmpTaskAssignedToId = _cursor.getString(_cursorIndexOfTaskAssignedToId);
            }
            _tmpTasks.setTaskAssignedToId(_tmpTaskAssignedToId);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _tmpTasks.setDeleted(_tmpDeleted);
            final String _tmpTaskCompanyId;
            if (_cursor.isNull(_cursorIndexOfTaskCompanyId)) {
              _tmpTaskCompanyId = null;
            } else {
              _tmpTaskCompanyId = _cursor.getString(_cursorIndexOfTaskCompanyId);
            }
            _tmpTasks.setTaskCompanyId(_tmpTaskCompanyId);
          } else {
            _tmpTasks = null;
          }
          final TaskData _tmpTaskData;
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            // Takes the TaskData for this row's taskId from the map the helper filled.
            _tmpTaskData = _collectionTaskData.get(_cursor.getString(_cursorIndexOfTaskId));
          } else {
            _tmpTaskData = null;
          }
          _item = new TaskDetails(_tmpTasks,_tmpTaskData);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Like getFilterTasks, but keeps only tasks whose taskCompanyId equals compId.
  @Override
  public List<TaskDetails> getFilterTasksByCompany(final String tsksTatus, final long date,
      final String compId) {
    // Three placeholders in the order compId, status, date, which differs from the parameter
    // order. The bind indices below follow the SQL, not the signature. Any null string argument
    // makes the result empty.
    final String _sql = "SELECT * FROM taskData, tasks WHERE taskCompanyId = ? AND  tasks.taskId == taskData.taskDetId AND tasks.taskStatus = ? AND tasks.taskDue <= ? ORDER BY tasks.taskDue ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compId);
    }
    _argIndex = 2;
    if (tsksTatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tsksTatus);
    }
    _argIndex = 3;
    // The date bound is inclusive and sits at index 3, after the company and status values.
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the join inside the open transaction so the relation lookup sees the same rows.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTaskPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPriority");
        final int _cursorIndexOfTaskReminderDt = CursorUtil.getColumnIndexOrThrow(_cursor, "taskReminderDt");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
        final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
        final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUpdated");
        final int _cursorIndexOfTaskSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSelflink");
        final int _cursorIndexOfTaskParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskParent");
        final int _cursorIndexOfTaskPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPosition");
        final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
        final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
        final int _cursorIndexOfTaskDue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDue");
        final int _cursorIndexOfTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompleted");
        final int _cursorIndexOfTaskOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOwnerId");
        final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
        final int _cursorIndexOfTaskAssigConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssigConfirmed");
        final int _cursorIndexOfTaskAssignedToId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssignedToId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
        // Collects the ids of the returned tasks for the batch TaskData lookup.
        final androidx.collection.ArrayMap<String, TaskData> _collectionTaskData = new androidx.collection.ArrayMap<String, TaskData>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTaskId);
            if (!_collectionTaskData.containsKey(_tmpKey)) {
              _collectionTaskData.put(_tmpKey, null);
            }
          }
        }
        // Without this rewind, the list below would come back empty.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptaskDataAsinBrilerenLatomappTasksDataTaskData(_collectionTaskData);
        final List<TaskDetails> _result = new ArrayList<TaskDetails>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskDetails _item;
          final Tasks _tmpTasks;
          // A populated Tasks is built for each row here, because the join guarantees a non-null
          // taskId.
          if (! (_cursor.isNull(_cursorIndexOfTaskPriority) && _cursor.isNull(_cursorIndexOfTaskReminderDt) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfTaskTitle) && _cursor.isNull(_cursorIndexOfTaskUpdated) && _cursor.isNull(_cursorIndexOfTaskSelflink) && _cursor.isNull(_cursorIndexOfTaskParentId) && _cursor.isNull(_cursorIndexOfTaskPosition) && _cursor.isNull(_cursorIndexOfTaskNotes) && _cursor.isNull(_cursorIndexOfTaskStatus) && _cursor.isNull(_cursorIndexOfTaskDue) && _cursor.isNull(_cursorIndexOfTaskCompleted) && _cursor.isNull(_cursorIndexOfTaskOwnerId) && _cursor.isNull(_cursorIndexOfTaskListId) && _cursor.isNull(_cursorIndexOfTaskAssigConfirmed) && _cursor.isNull(_cursorIndexOfTaskAssignedToId) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTaskCompanyId)) ) {
            _tmpTasks = new Tasks();
            final String _tmpTaskPriority;
            if (_cursor.isNull(_cursorIndexOfTaskPriority)) {
              _tmpTaskPriority = null;
            } else {
              _tmpTaskPriority = _cursor.getString(_cursorIndexOfTaskPriority);
            }
            _tmpTasks.setTaskPriority(_tmpTaskPriority);
            final String _tmpTaskReminderDt;
            if (_cursor.isNull(_cursorIndexOfTaskReminderDt)) {
              _tmpTaskReminderDt = null;
            } else {
              _tmpTaskReminderDt = _cursor.getString(_cursorIndexOfTaskReminderDt);
            }
            _tmpTasks.setTaskReminderDt(_tmpTaskReminderDt);
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTasks.taskId = null;
            } else {
              _tmpTasks.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            _tmpTasks.setTaskTitle(_tmpTaskTitle);
            final String _tmpTaskUpdated;
            if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
              _tmpTaskUpdated = null;
            } else {
              _tmpTaskUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
            }
            _tmpTasks.setTaskUpdated(_tmpTaskUpdated);
            final String _tmpTaskSelflink;
            if (_cursor.isNull(_cursorIndexOfTaskSelflink)) {
              _tmpTaskSelflink = null;
            } else {
              _tmpTaskSelflink = _cursor.getString(_cursorIndexOfTaskSelflink);
            }
            _tmpTasks.setTaskSelflink(_tmpTaskSelflink);
            final String _tmpTaskParentId;
            if (_cursor.isNull(_cursorIndexOfTaskParentId)) {
              _tmpTaskParentId = null;
            } else {
              _tmpTaskParentId = _cursor.getString(_cursorIndexOfTaskParentId);
            }
            _tmpTasks.setTaskParentId(_tmpTaskParentId);
            final String _tmpTaskPosition;
            if (_cursor.isNull(_cursorIndexOfTaskPosition)) {
              _tmpTaskPosition = null;
            } else {
              _tmpTaskPosition = _cursor.getString(_cursorIndexOfTaskPosition);
            }
            _tmpTasks.setTaskPosition(_tmpTaskPosition);
            final String _tmpTaskNotes;
            if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
              _tmpTaskNotes = null;
            } else {
              _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
            }
            _tmpTasks.setTaskNotes(_tmpTaskNotes);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            _tmpTasks.setTaskStatus(_tmpTaskStatus);
            final Long _tmpTaskDue;
            if (_cursor.isNull(_cursorIndexOfTaskDue)) {
              _tmpTaskDue = null;
            } else {
              _tmpTaskDue = _cursor.getLong(_cursorIndexOfTaskDue);
            }
            _tmpTasks.setTaskDue(_tmpTaskDue);
            final Long _tmpTaskCompleted;
            if (_cursor.isNull(_cursorIndexOfTaskCompleted)) {
              _tmpTaskCompleted = null;
            } else {
              _tmpTaskCompleted = _cursor.getLong(_cursorIndexOfTaskCompleted);
            }
            _tmpTasks.setTaskCompleted(_tmpTaskCompleted);
            final String _tmpTaskOwnerId;
            if (_cursor.isNull(_cursorIndexOfTaskOwnerId)) {
              _tmpTaskOwnerId = null;
            } else {
              _tmpTaskOwnerId = _cursor.getString(_cursorIndexOfTaskOwnerId);
            }
            _tmpTasks.setTaskOwnerId(_tmpTaskOwnerId);
            final String _tmpTaskListId;
            if (_cursor.isNull(_cursorIndexOfTaskListId)) {
              _tmpTaskListId = null;
            } else {
              _tmpTaskListId = _cursor.getString(_cursorIndexOfTaskListId);
            }
            _tmpTasks.setTaskListId(_tmpTaskListId);
            final Boolean _tmpTaskAssigConfirmed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskAssigConfirmed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTaskAssigConfirmed);
            }
            _tmpTaskAssigConfirmed = _tmp == null ? null : _tmp != 0;
            _tmpTasks.setTaskAssigConfirmed(_tmpTaskAssigConfirmed);
            final String _tmpTaskAssignedToId;
            if (_cursor.isNull(_cursorIndexOfTaskAssignedToId)) {
              _tmpTaskAssignedToId = null;
            } else {
              _tmpTaskAssignedToId = _cursor.getString(_cursorIndexOfTaskAssignedToId);
            }
            _tmpTasks.setTaskAssignedToId(_tmpTaskAssignedToId);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _tmpTasks.setDeleted(_tmpDeleted);
            final String _tmpTaskCompanyId;
            if (_cursor.isNull(_cursorIndexOfTaskCompanyId)) {
              _tmpTaskCompanyId = null;
            } else {
              _tmpTaskCompanyId = _cursor.getString(_cursorIndexOfTaskCompanyId);
            }
            _tmpTasks.setTaskCompanyId(_tmpTaskCompanyId);
          } else {
            _tmpTasks = null;
          }
          final TaskData _tmpTaskData;
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            // Looks up the TaskData filled in for this id, or gets null if taskData has no row for
            // it.
            _tmpTaskData = _collectionTaskData.get(_cursor.getString(_cursorIndexOfTaskId));
          } else {
            _tmpTaskData = null;
          }
          _item = new TaskDetails(_tmpTasks,_tmpTaskData);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns tasks of one list with a given status, earliest due first, with no date limit.
  @Override
  public List<TaskDetails> getFilterTasksById(final String tsksTatus, final String tflId) {
    // Unlike getFilterTasks, there is no taskDue filter. NULL due values are kept and, since
    // SQLite sorts NULL as smallest, they come first in ascending order.
    final String _sql = "SELECT * FROM taskData, tasks WHERE tasks.taskId == taskData.taskDetId AND tasks.taskStatus = ? AND tasks.taskListId = ? ORDER BY tasks.taskDue ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tsksTatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tsksTatus);
    }
    _argIndex = 2;
    // A null tflId makes taskListId = NULL, which is never true, so the list is empty.
    if (tflId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tflId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The relation lookup that follows runs in the same transaction as this query.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTaskPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPriority");
        final int _cursorIndexOfTaskReminderDt = CursorUtil.getColumnIndexOrThrow(_cursor, "taskReminderDt");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
        final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
        final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUpdated");
        final int _cursorIndexOfTaskSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSelflink");
        final int _cursorIndexOfTaskParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskParent");
        final int _cursorIndexOfTaskPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPosition");
        final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
        final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
        final int _cursorIndexOfTaskDue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDue");
        final int _cursorIndexOfTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompleted");
        final int _cursorIndexOfTaskOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOwnerId");
        final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
        final int _cursorIndexOfTaskAssigConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssigConfirmed");
        final int _cursorIndexOfTaskAssignedToId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssignedToId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
        // Keys are the taskId values of the returned rows, each stored once.
        final androidx.collection.ArrayMap<String, TaskData> _collectionTaskData = new androidx.collection.ArrayMap<String, TaskData>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTaskId);
            if (!_collectionTaskData.containsKey(_tmpKey)) {
              _collectionTaskData.put(_tmpKey, null);
            }
          }
        }
        // Resets the cursor so both passes see every row.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptaskDataAsinBrilerenLatomappTasksDataTaskData(_collectionTaskData);
        final List<TaskDetails> _result = new ArrayList<TaskDetails>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskDetails _item;
          final Tasks _tmpTasks;
          // Rows only reach here through the join, so taskId, and with it Tasks, is non-null.
          if (! (_cursor.isNull(_cursorIndexOfTaskPriority) && _cursor.isNull(_cursorIndexOfTaskReminderDt) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfTaskTitle) && _cursor.isNull(_cursorIndexOfTaskUpdated) && _cursor.isNull(_cursorIndexOfTaskSelflink) && _cursor.isNull(_cursorIndexOfTaskParentId) && _cursor.isNull(_cursorIndexOfTaskPosition) && _cursor.isNull(_cursorIndexOfTaskNotes) && _cursor.isNull(_cursorIndexOfTaskStatus) && _cursor.isNull(_cursorIndexOfTaskDue) && _cursor.isNull(_cursorIndexOfTaskCompleted) && _cursor.isNull(_cursorIndexOfTaskOwnerId) && _cursor.isNull(_cursorIndexOfTaskListId) && _cursor.isNull(_cursorIndexOfTaskAssigConfirmed) && _cursor.isNull(_cursorIndexOfTaskAssignedToId) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTaskCompanyId)) ) {
            _tmpTasks = new Tasks();
            final String _tmpTaskPriority;
            if (_cursor.isNull(_cursorIndexOfTaskPriority)) {
              _tmpTaskPriority = null;
            } else {
              _tmpTaskPriority = _cursor.getString(_cursorIndexOfTaskPriority);
            }
            _tmpTasks.setTaskPriority(_tmpTaskPriority);
            final String _tmpTaskReminderDt;
            if (_cursor.isNull(_cursorIndexOfTaskReminderDt)) {
              _tmpTaskReminderDt = null;
            } else {
              _tmpTaskReminderDt = _cursor.getString(_cursorIndexOfTaskReminderDt);
            }
            _tmpTasks.setTaskReminderDt(_tmpTaskReminderDt);
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTasks.taskId = null;
            } else {
              _tmpTasks.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            _tmpTasks.setTaskTitle(_tmpTaskTitle);
            final String _tmpTaskUpdated;
            if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
              _tmpTaskUpdated = null;
            } else {
              _tmpTaskUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
            }
            _tmpTasks.setTaskUpdated(_tmpTaskUpdated);
            final String _tmpTaskSelflink;
            if (_cursor.isNull(_cursorIndexOfTaskSelflink)) {
              _tmpTaskSelflink = null;
            } else {
              _tmpTaskSelflink = _cursor.getString(_cursorIndexOfTaskSelflink);
            }
            _tmpTasks.setTaskSelflink(_tmpTaskSelflink);
            final String _tmpTaskParentId;
            if (_cursor.isNull(_cursorIndexOfTaskParentId)) {
              _tmpTaskParentId = null;
            } else {
              _tmpTaskParentId = _cursor.getString(_cursorIndexOfTaskParentId);
            }
            _tmpTasks.setTaskParentId(_tmpTaskParentId);
            final String _tmpTaskPosition;
            if (_cursor.isNull(_cursorIndexOfTaskPosition)) {
              _tmpTaskPosition = null;
            } else {
              _tmpTaskPosition = _cursor.getString(_cursorIndexOfTaskPosition);
            }
            _tmpTasks.setTaskPosition(_tmpTaskPosition);
            final String _tmpTaskNotes;
            if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
              _tmpTaskNotes = null;
            } else {
              _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
            }
            _tmpTasks.setTaskNotes(_tmpTaskNotes);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            _tmpTasks.setTaskStatus(_tmpTaskStatus);
            final Long _tmpTaskDue;
            if (_cursor.isNull(_cursorIndexOfTaskDue)) {
              _tmpTaskDue = null;
            } else {
              _tmpTaskDue = _cursor.getLong(_cursorIndexOfTaskDue);
            }
            _tmpTasks.setTaskDue(_tmpTaskDue);
            final Long _tmpTaskCompleted;
            if (_cursor.isNull(_cursorIndexOfTaskCompleted)) {
              _tmpTaskCompleted = null;
            } else {
              _tmpTaskCompleted = _cursor.getLong(_cursorIndexOfTaskCompleted);
            }
            _tmpTasks.setTaskCompleted(_tmpTaskCompleted);
            final String _tmpTaskOwnerId;
            if (_cursor.isNull(_cursorIndexOfTaskOwnerId)) {
              _tmpTaskOwnerId = null;
            } else {
              _tmpTaskOwnerId = _cursor.getString(_cursorIndexOfTaskOwnerId);
            }
            _tmpTasks.setTaskOwnerId(_tmpTaskOwnerId);
            final String _tmpTaskListId;
            if (_cursor.isNull(_cursorIndexOfTaskListId)) {
              _tmpTaskListId = null;
            } else {
              _tmpTaskListId = _cursor.getString(_cursorIndexOfTaskListId);
            }
            _tmpTasks.setTaskListId(_tmpTaskListId);
            final Boolean _tmpTaskAssigConfirmed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskAssigConfirmed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTaskAssigConfirmed);
            }
            // Any non-zero stored value reads back as true.
            _tmpTaskAssigConfirmed = _tmp == null ? null : _tmp != 0;
            _tmpTasks.setTaskAssigConfirmed(_tmpTaskAssigConfirmed);
            final String _tmpTaskAssignedToId;
            if (_cursor.isNull(_cursorIndexOfTaskAssignedToId)) {
              _tmpTaskAssignedToId = null;
            } else {
              _tmpTaskAssignedToId = _cursor.getString(_cursorIndexOfTaskAssignedToId);
            }
            _tmpTasks.setTaskAssignedToId(_tmpTaskAssignedToId);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _tmpTasks.setDeleted(_tmpDeleted);
            final String _tmpTaskCompanyId;
            if (_cursor.isNull(_cursorIndexOfTaskCompanyId)) {
              _tmpTaskCompanyId = null;
            } else {
              _tmpTaskCompanyId = _cursor.getString(_cursorIndexOfTaskCompanyId);
            }
            _tmpTasks.setTaskCompanyId(_tmpTaskCompanyId);
          } else {
            _tmpTasks = null;
          }
          final TaskData _tmpTaskData;
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            // A TaskData is attached when taskData has a row whose taskDetId equals this id;
            // otherwise the value is null.
            _tmpTaskData = _collectionTaskData.get(_cursor.getString(_cursorIndexOfTaskId));
          } else {
            _tmpTaskData = null;
          }
          _item = new TaskDetails(_tmpTasks,_tmpTaskData);
          _result.add(_item);
        }
        // Commits the read-only transaction after the whole list is built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every task of list tlId, whatever its status, ordered by due value ascending with NULL
  // due values first.
  @Override
  public List<TaskDetails> getTasksbytlId(final String tlId) {
    // This is an inner join again: a task of the list with no taskData row is not returned, even
    // though gettltasksTotalCount, which reads the tasks table alone, still counts it.
    final String _sql = "SELECT * FROM taskData, tasks WHERE tasks.taskId == taskData.taskDetId AND tasks.taskListId = ? ORDER BY tasks.taskDue ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL for a null tlId leads to an empty result rather than an error.
    if (tlId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tlId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTaskPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPriority");
        final int _cursorIndexOfTaskReminderDt = CursorUtil.getColumnIndexOrThrow(_cursor, "taskReminderDt");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
        final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
        final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUpdated");
        final int _cursorIndexOfTaskSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSelflink");
        final int _cursorIndexOfTaskParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskParent");
        final int _cursorIndexOfTaskPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPosition");
        final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
        final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
        final int _cursorIndexOfTaskDue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDue");
        final int _cursorIndexOfTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompleted");
        final int _cursorIndexOfTaskOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOwnerId");
        final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
        final int _cursorIndexOfTaskAssigConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssigConfirmed");
        final int _cursorIndexOfTaskAssignedToId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssignedToId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
        final androidx.collection.ArrayMap<String, TaskData> _collectionTaskData = new androidx.collection.ArrayMap<String, TaskData>();
        // Gathers the distinct task ids of this list for the TaskData batch.
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTaskId);
            if (!_collectionTaskData.containsKey(_tmpKey)) {
              _collectionTaskData.put(_tmpKey, null);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // A list with more tasks than the bind limit is loaded in chunks by the helper.
        __fetchRelationshiptaskDataAsinBrilerenLatomappTasksDataTaskData(_collectionTaskData);
        final List<TaskDetails> _result = new ArrayList<TaskDetails>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskDetails _item;
          final Tasks _tmpTasks;
          // Tasks is built from the row unless all of its columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfTaskPriority) && _cursor.isNull(_cursorIndexOfTaskReminderDt) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfTaskTitle) && _cursor.isNull(_cursorIndexOfTaskUpdated) && _cursor.isNull(_cursorIndexOfTaskSelflink) && _cursor.isNull(_cursorIndexOfTaskParentId) && _cursor.isNull(_cursorIndexOfTaskPosition) && _cursor.isNull(_cursorIndexOfTaskNotes) && _cursor.isNull(_cursorIndexOfTaskStatus) && _cursor.isNull(_cursorIndexOfTaskDue) && _cursor.isNull(_cursorIndexOfTaskCompleted) && _cursor.isNull(_cursorIndexOfTaskOwnerId) && _cursor.isNull(_cursorIndexOfTaskListId) && _cursor.isNull(_cursorIndexOfTaskAssigConfirmed) && _cursor.isNull(_cursorIndexOfTaskAssignedToId) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTaskCompanyId)) ) {
            _tmpTasks = new Tasks();
            final String _tmpTaskPriority;
            if (_cursor.isNull(_cursorIndexOfTaskPriority)) {
              _tmpTaskPriority = null;
            } else {
              _tmpTaskPriority = _cursor.getString(_cursorIndexOfTaskPriority);
            }
            _tmpTasks.setTaskPriority(_tmpTaskPriority);
            final String _tmpTaskReminderDt;
            if (_cursor.isNull(_cursorIndexOfTaskReminderDt)) {
              _tmpTaskReminderDt = null;
            } else {
              _tmpTaskReminderDt = _cursor.getString(_cursorIndexOfTaskReminderDt);
            }
            _tmpTasks.setTaskReminderDt(_tmpTaskReminderDt);
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTasks.taskId = null;
            } else {
              _tmpTasks.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            _tmpTasks.setTaskTitle(_tmpTaskTitle);
            final String _tmpTaskUpdated;
            if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
              _tmpTaskUpdated = null;
            } else {
              _tmpTaskUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
            }
            _tmpTasks.setTaskUpdated(_tmpTaskUpdated);
            final String _tmpTaskSelflink;
            if (_cursor.isNull(_cursorIndexOfTaskSelflink)) {
              _tmpTaskSelflink = null;
            } else {
              _tmpTaskSelflink = _cursor.getString(_cursorIndexOfTaskSelflink);
            }
            _tmpTasks.setTaskSelflink(_tmpTaskSelflink);
            final String _tmpTaskParentId;
            if (_cursor.isNull(_cursorIndexOfTaskParentId)) {
              _tmpTaskParentId = null;
            } else {
              _tmpTaskParentId = _cursor.getString(_cursorIndexOfTaskParentId);
            }
            _tmpTasks.setTaskParentId(_tmpTaskParentId);
            final String _tmpTaskPosition;
            if (_cursor.isNull(_cursorIndexOfTaskPosition)) {
              _tmpTaskPosition = null;
            } else {
              _tmpTaskPosition = _cursor.getString(_cursorIndexOfTaskPosition);
            }
            _tmpTasks.setTaskPosition(_tmpTaskPosition);
            final String _tmpTaskNotes;
            if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
              _tmpTaskNotes = null;
            } else {
              _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
            }
            _tmpTasks.setTaskNotes(_tmpTaskNotes);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            _tmpTasks.setTaskStatus(_tmpTaskStatus);
            final Long _tmpTaskDue;
            if (_cursor.isNull(_cursorIndexOfTaskDue)) {
              _tmpTaskDue = null;
            } else {
              _tmpTaskDue = _cursor.getLong(_cursorIndexOfTaskDue);
            }
            _tmpTasks.setTaskDue(_tmpTaskDue);
            final Long _tmpTaskCompleted;
            if (_cursor.isNull(_cursorIndexOfTaskCompleted)) {
              _tmpTaskCompleted = null;
            } else {
              _tmpTaskCompleted = _cursor.getLong(_cursorIndexOfTaskCompleted);
            }
            _tmpTasks.setTaskCompleted(_tmpTaskCompleted);
            final String _tmpTaskOwnerId;
            if (_cursor.isNull(_cursorIndexOfTaskOwnerId)) {
              _tmpTaskOwnerId = null;
            } else {
              _tmpTaskOwnerId = _cursor.getString(_cursorIndexOfTaskOwnerId);
            }
            _tmpTasks.setTaskOwnerId(_tmpTaskOwnerId);
            final String _tmpTaskListId;
            if (_cursor.isNull(_cursorIndexOfTaskListId)) {
              _tmpTaskListId = null;
            } else {
              _tmpTaskListId = _cursor.getString(_cursorIndexOfTaskListId);
            }
            _tmpTasks.setTaskListId(_tmpTaskListId);
            final Boolean _tmpTaskAssigConfirmed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskAssigConfirmed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTaskAssigConfirmed);
            }
            _tmpTaskAssigConfirmed = _tmp == null ? null : _tmp != 0;
            _tmpTasks.setTaskAssigConfirmed(_tmpTaskAssigConfirmed);
            final String _tmpTaskAssignedToId;
            if (_cursor.isNull(_cursorIndexOfTaskAssignedToId)) {
              _tmpTaskAssignedToId = null;
            } else {
              _tmpTaskAssignedToId = _cursor.getString(_cursorIndexOfTaskAssignedToId);
            }
            _tmpTasks.setTaskAssignedToId(_tmpTaskAssignedToId);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _tmpTasks.setDeleted(_tmpDeleted);
            final String _tmpTaskCompanyId;
            if (_cursor.isNull(_cursorIndexOfTaskCompanyId)) {
              _tmpTaskCompanyId = null;
            } else {
              _tmpTaskCompanyId = _cursor.getString(_cursorIndexOfTaskCompanyId);
            }
            _tmpTasks.setTaskCompanyId(_tmpTaskCompanyId);
          } else {
            _tmpTasks = null;
          }
          final TaskData _tmpTaskData;
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            // Attaches the TaskData for this task, or null if the helper found none.
            _tmpTaskData = _collectionTaskData.get(_cursor.getString(_cursorIndexOfTaskId));
          } else {
            _tmpTaskData = null;
          }
          _item = new TaskDetails(_tmpTasks,_tmpTaskData);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts open tasks of list tlId due before date. 'needsAction' or NULL counts as open, the same
  // rule as gettltasksPendingCount, and this query only adds more conditions. Its result is
  // therefore never larger than that count for the same list.
  @Override
  public int gettltasksOverdueCount(final String tlId, final long date) {
    // The strict "<" means a task due exactly at date is not overdue. Tasks with a NULL taskDue,
    // or 0 (no due date), never match.
    final String _sql = "SELECT COUNT(taskListId) FROM tasks WHERE tasks.taskListId = ? AND (tasks.taskStatus = 'needsAction' OR tasks.taskStatus IS NULL) AND tasks.taskDue != 0 AND tasks.taskDue < ?";
    // Two arguments: the list id and the date bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tlId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tlId);
    }
    _argIndex = 2;
    // date fills placeholder 2, the upper bound of the due comparison.
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    // A single aggregate read, so it runs without a transaction like the other counts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Counts tasks of list tlId that are still open, treating a NULL taskStatus the same as
  // 'needsAction'.
  @Override
  public int gettltasksPendingCount(final String tlId) {
    // The parentheses limit the OR to the status test. Without them, a NULL-status task from any
    // list would also be counted.
    final String _sql = "SELECT COUNT(taskListId) FROM tasks WHERE tasks.taskListId = ? AND (tasks.taskStatus = 'needsAction' OR tasks.taskStatus IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tlId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tlId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The aggregate row always exists, so this reads the count directly; 0 means no open task
        // in the list.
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

  // Counts every task of list tlId regardless of status or due value. It reads the tasks table
  // alone, so tasks without a taskData row are included.
  @Override
  public int gettltasksTotalCount(final String tlId) {
    final String _sql = "SELECT COUNT(taskListId) FROM tasks WHERE tasks.taskListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tlId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tlId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Returns the task with taskId key together with its TaskData, or null when no joined row
  // exists.
  @Override
  public TaskDetails getTasksById(final String key) {
    // Null is also returned when the task exists but has no taskData row, because the join drops
    // it.
    final String _sql = "SELECT * FROM tasks, taskData WHERE tasks.taskId == taskData.taskDetId AND tasks.taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
        final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
        final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUpdated");
        final int _cursorIndexOfTaskSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSelflink");
        final int _cursorIndexOfTaskParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskParent");
        final int _cursorIndexOfTaskPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPosition");
        final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
        final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
        final int _cursorIndexOfTaskDue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDue");
        final int _cursorIndexOfTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompleted");
        final int _cursorIndexOfTaskOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOwnerId");
        final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
        final int _cursorIndexOfTaskAssigConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssigConfirmed");
        final int _cursorIndexOfTaskAssignedToId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssignedToId");
        final int _cursorIndexOfTaskPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPriority");
        final int _cursorIndexOfTaskReminderDt = CursorUtil.getColumnIndexOrThrow(_cursor, "taskReminderDt");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
        final androidx.collection.ArrayMap<String, TaskData> _collectionTaskData = new androidx.collection.ArrayMap<String, TaskData>();
        // All join rows are scanned for keys, even though only the first row is mapped below. If
        // several taskData rows share the id, the join returns several rows for the same task.
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTaskId);
            if (!_collectionTaskData.containsKey(_tmpKey)) {
              _collectionTaskData.put(_tmpKey, null);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // Loads the TaskData for the single id collected above.
        __fetchRelationshiptaskDataAsinBrilerenLatomappTasksDataTaskData(_collectionTaskData);
        final TaskDetails _result;
        // moveToFirst both positions the cursor on row one and reports whether any row exists. It
        // works regardless of the earlier rewind.
        if(_cursor.moveToFirst()) {
          final Tasks _tmpTasks;
          // Only the first row is turned into Tasks; any further rows for the same id are ignored.
          if (! (_cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfTaskTitle) && _cursor.isNull(_cursorIndexOfTaskUpdated) && _cursor.isNull(_cursorIndexOfTaskSelflink) && _cursor.isNull(_cursorIndexOfTaskParentId) && _cursor.isNull(_cursorIndexOfTaskPosition) && _cursor.isNull(_cursorIndexOfTaskNotes) && _cursor.isNull(_cursorIndexOfTaskStatus) && _cursor.isNull(_cursorIndexOfTaskDue) && _cursor.isNull(_cursorIndexOfTaskCompleted) && _cursor.isNull(_cursorIndexOfTaskOwnerId) && _cursor.isNull(_cursorIndexOfTaskListId) && _cursor.isNull(_cursorIndexOfTaskAssigConfirmed) && _cursor.isNull(_cursorIndexOfTaskAssignedToId) && _cursor.isNull(_cursorIndexOfTaskPriority) && _cursor.isNull(_cursorIndexOfTaskReminderDt) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTaskCompanyId)) ) {
            _tmpTasks = new Tasks();
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTasks.taskId = null;
            } else {
              _tmpTasks.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            _tmpTasks.setTaskTitle(_tmpTaskTitle);
            final String _tmpTaskUpdated;
            if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
              _tmpTaskUpdated = null;
            } else {
              _tmpTaskUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
            }
            _tmpTasks.setTaskUpdated(_tmpTaskUpdated);
            final String _tmpTaskSelflink;
            if (_cursor.isNull(_cursorIndexOfTaskSelflink)) {
              _tmpTaskSelflink = null;
            } else {
              _tmpTaskSelflink = _cursor.getString(_cursorIndexOfTaskSelflink);
            }
            _tmpTasks.setTaskSelflink(_tmpTaskSelflink);
            final String _tmpTaskParentId;
            if (_cursor.isNull(_cursorIndexOfTaskParentId)) {
              _tmpTaskParentId = null;
            } else {
              _tmpTaskParentId = _cursor.getString(_cursorIndexOfTaskParentId);
            }
            _tmpTasks.setTaskParentId(_tmpTaskParentId);
            final String _tmpTaskPosition;
            if (_cursor.isNull(_cursorIndexOfTaskPosition)) {
              _tmpTaskPosition = null;
            } else {
              _tmpTaskPosition = _cursor.getString(_cursorIndexOfTaskPosition);
            }
            _tmpTasks.setTaskPosition(_tmpTaskPosition);
            final String _tmpTaskNotes;
            if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
              _tmpTaskNotes = null;
            } else {
              _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
            }
            _tmpTasks.setTaskNotes(_tmpTaskNotes);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            _tmpTasks.setTaskStatus(_tmpTaskStatus);
            final Long _tmpTaskDue;
            if (_cursor.isNull(_cursorIndexOfTaskDue)) {
              _tmpTaskDue = null;
            } else {
              _tmpTaskDue = _cursor.getLong(_cursorIndexOfTaskDue);
            }
            _tmpTasks.setTaskDue(_tmpTaskDue);
            final Long _tmpTaskCompleted;
            if (_cursor.isNull(_cursorIndexOfTaskCompleted)) {
              _tmpTaskCompleted = null;
            } else {
              _tmpTaskCompleted = _cursor.getLong(_cursorIndexOfTaskCompleted);
            }
            _tmpTasks.setTaskCompleted(_tmpTaskCompleted);
            final String _tmpTaskOwnerId;
            if (_cursor.isNull(_cursorIndexOfTaskOwnerId)) {
              _tmpTaskOwnerId = null;
            } else {
              _tmpTaskOwnerId = _cursor.getString(_cursorIndexOfTaskOwnerId);
            }
            _tmpTasks.setTaskOwnerId(_tmpTaskOwnerId);
            final String _tmpTaskListId;
            if (_cursor.isNull(_cursorIndexOfTaskListId)) {
              _tmpTaskListId = null;
            } else {
              _tmpTaskListId = _cursor.getString(_cursorIndexOfTaskListId);
            }
            _tmpTasks.setTaskListId(_tmpTaskListId);
            final Boolean _tmpTaskAssigConfirmed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskAssigConfirmed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTaskAssigConfirmed);
            }
            _tmpTaskAssigConfirmed = _tmp == null ? null : _tmp != 0;
            _tmpTasks.setTaskAssigConfirmed(_tmpTaskAssigConfirmed);
            final String _tmpTaskAssignedToId;
            if (_cursor.isNull(_cursorIndexOfTaskAssignedToId)) {
              _tmpTaskAssignedToId = null;
            } else {
              _tmpTaskAssignedToId = _cursor.getString(_cursorIndexOfTaskAssignedToId);
            }
            _tmpTasks.setTaskAssignedToId(_tmpTaskAssignedToId);
            final String _tmpTaskPriority;
            if (_cursor.isNull(_cursorIndexOfTaskPriority)) {
              _tmpTaskPriority = null;
            } else {
              _tmpTaskPriority = _cursor.getString(_cursorIndexOfTaskPriority);
            }
            _tmpTasks.setTaskPriority(_tmpTaskPriority);
            final String _tmpTaskReminderDt;
            if (_cursor.isNull(_cursorIndexOfTaskReminderDt)) {
              _tmpTaskReminderDt = null;
            } else {
              _tmpTaskReminderDt = _cursor.getString(_cursorIndexOfTaskReminderDt);
            }
            _tmpTasks.setTaskReminderDt(_tmpTaskReminderDt);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _tmpTasks.setDeleted(_tmpDeleted);
            final String _tmpTaskCompanyId;
            if (_cursor.isNull(_cursorIndexOfTaskCompanyId)) {
              _tmpTaskCompanyId = null;
            } else {
              _tmpTaskCompanyId = _cursor.getString(_cursorIndexOfTaskCompanyId);
            }
            _tmpTasks.setTaskCompanyId(_tmpTaskCompanyId);
          } else {
            _tmpTasks = null;
          }
          final TaskData _tmpTaskData;
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            // The TaskData kept for this id is the last one the helper read, if there were
            // several.
            _tmpTaskData = _collectionTaskData.get(_cursor.getString(_cursorIndexOfTaskId));
          } else {
            _tmpTaskData = null;
          }
          _result = new TaskDetails(_tmpTasks,_tmpTaskData);
        } else {
          // No joined row for this id, so the caller receives null rather than an empty
          // TaskDetails.
          _result = null;
        }
        // Committed as successful even when the result is null, since nothing went wrong.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns tasks of any status due inside the closed range from date to date + 86400000, earliest
  // first. getTasksCount uses the same range but counts only 'needsAction' tasks.
  @Override
  public List<TaskDetails> getTasksbyDate(final long date) {
    // The same value is bound to both placeholders. For date = 0, dues 0 and 86400000 are both
    // included. A task due exactly at the upper edge therefore also appears in the range that
    // starts at that value.
    final String _sql = "SELECT * FROM tasks, taskData WHERE tasks.taskId == taskData.taskDetId AND tasks.taskDue >= ? AND tasks.taskDue <= ? + 86400000 ORDER BY tasks.taskDue ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    // The second bind carries the same date; SQL adds the offset itself.
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction so that the relation helper reads the same state.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
        final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
        final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUpdated");
        final int _cursorIndexOfTaskSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSelflink");
        final int _cursorIndexOfTaskParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskParent");
        final int _cursorIndexOfTaskPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPosition");
        final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
        final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
        final int _cursorIndexOfTaskDue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDue");
        final int _cursorIndexOfTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompleted");
        final int _cursorIndexOfTaskOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOwnerId");
        final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
        final int _cursorIndexOfTaskAssigConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssigConfirmed");
        final int _cursorIndexOfTaskAssignedToId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssignedToId");
        final int _cursorIndexOfTaskPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPriority");
        final int _cursorIndexOfTaskReminderDt = CursorUtil.getColumnIndexOrThrow(_cursor, "taskReminderDt");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
        // Each task id in the range is stored once as a key for the lookup.
        final androidx.collection.ArrayMap<String, TaskData> _collectionTaskData = new androidx.collection.ArrayMap<String, TaskData>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTaskId);
            if (!_collectionTaskData.containsKey(_tmpKey)) {
              _collectionTaskData.put(_tmpKey, null);
            }
          }
        }
        // Rewinds the cursor so the mapping pass can reread every row.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptaskDataAsinBrilerenLatomappTasksDataTaskData(_collectionTaskData);
        final List<TaskDetails> _result = new ArrayList<TaskDetails>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskDetails _item;
          final Tasks _tmpTasks;
          // A Tasks is created for each row, since the join never returns a NULL taskId.
          if (! (_cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfTaskTitle) && _cursor.isNull(_cursorIndexOfTaskUpdated) && _cursor.isNull(_cursorIndexOfTaskSelflink) && _cursor.isNull(_cursorIndexOfTaskParentId) && _cursor.isNull(_cursorIndexOfTaskPosition) && _cursor.isNull(_cursorIndexOfTaskNotes) && _cursor.isNull(_cursorIndexOfTaskStatus) && _cursor.isNull(_cursorIndexOfTaskDue) && _cursor.isNull(_cursorIndexOfTaskCompleted) && _cursor.isNull(_cursorIndexOfTaskOwnerId) && _cursor.isNull(_cursorIndexOfTaskListId) && _cursor.isNull(_cursorIndexOfTaskAssigConfirmed) && _cursor.isNull(_cursorIndexOfTaskAssignedToId) && _cursor.isNull(_cursorIndexOfTaskPriority) && _cursor.isNull(_cursorIndexOfTaskReminderDt) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTaskCompanyId)) ) {
            _tmpTasks = new Tasks();
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTasks.taskId = null;
            } else {
              _tmpTasks.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            _tmpTasks.setTaskTitle(_tmpTaskTitle);
            final String _tmpTaskUpdated;
            if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
              _tmpTaskUpdated = null;
            } else {
              _tmpTaskUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
            }
            _tmpTasks.setTaskUpdated(_tmpTaskUpdated);
            final String _tmpTaskSelflink;
            if (_cursor.isNull(_cursorIndexOfTaskSelflink)) {
              _tmpTaskSelflink = null;
            } else {
              _tmpTaskSelflink = _cursor.getString(_cursorIndexOfTaskSelflink);
            }
            _tmpTasks.setTaskSelflink(_tmpTaskSelflink);
            final String _tmpTaskParentId;
            if (_cursor.isNull(_cursorIndexOfTaskParentId)) {
              _tmpTaskParentId = null;
            } else {
              _tmpTaskParentId = _cursor.getString(_cursorIndexOfTaskParentId);
            }
            _tmpTasks.setTaskParentId(_tmpTaskParentId);
            final String _tmpTaskPosition;
            if (_cursor.isNull(_cursorIndexOfTaskPosition)) {
              _tmpTaskPosition = null;
            } else {
              _tmpTaskPosition = _cursor.getString(_cursorIndexOfTaskPosition);
            }
            _tmpTasks.setTaskPosition(_tmpTaskPosition);
            final String _tmpTaskNotes;
            if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
              _tmpTaskNotes = null;
            } else {
              _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
            }
            _tmpTasks.setTaskNotes(_tmpTaskNotes);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            _tmpTasks.setTaskStatus(_tmpTaskStatus);
            final Long _tmpTaskDue;
            if (_cursor.isNull(_cursorIndexOfTaskDue)) {
              _tmpTaskDue = null;
            } else {
              _tmpTaskDue = _cursor.getLong(_cursorIndexOfTaskDue);
            }
            _tmpTasks.setTaskDue(_tmpTaskDue);
            final Long _tmpTaskCompleted;
            if (_cursor.isNull(_cursorIndexOfTaskCompleted)) {
              _tmpTaskCompleted = null;
            } else {
              _tmpTaskCompleted = _cursor.getLong(_cursorIndexOfTaskCompleted);
            }
            _tmpTasks.setTaskCompleted(_tmpTaskCompleted);
            final String _tmpTaskOwnerId;
            if (_cursor.isNull(_cursorIndexOfTaskOwnerId)) {
              _tmpTaskOwnerId = null;
            } else {
              _tmpTaskOwnerId = _cursor.getString(_cursorIndexOfTaskOwnerId);
            }
            _tmpTasks.setTaskOwnerId(_tmpTaskOwnerId);
            final String _tmpTaskListId;
            if (_cursor.isNull(_cursorIndexOfTaskListId)) {
              _tmpTaskListId = null;
            } else {
              _tmpTaskListId = _cursor.getString(_cursorIndexOfTaskListId);
            }
            _tmpTasks.setTaskListId(_tmpTaskListId);
            final Boolean _tmpTaskAssigConfirmed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskAssigConfirmed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTaskAssigConfirmed);
            }
            _tmpTaskAssigConfirmed = _tmp == null ? null : _tmp != 0;
            _tmpTasks.setTaskAssigConfirmed(_tmpTaskAssigConfirmed);
            final String _tmpTaskAssignedToId;
            if (_cursor.isNull(_cursorIndexOfTaskAssignedToId)) {
              _tmpTaskAssignedToId = null;
            } else {
              _tmpTaskAssignedToId = _cursor.getString(_cursorIndexOfTaskAssignedToId);
            }
            _tmpTasks.setTaskAssignedToId(_tmpTaskAssignedToId);
            final String _tmpTaskPriority;
            if (_cursor.isNull(_cursorIndexOfTaskPriority)) {
              _tmpTaskPriority = null;
            } else {
              _tmpTaskPriority = _cursor.getString(_cursorIndexOfTaskPriority);
            }
            _tmpTasks.setTaskPriority(_tmpTaskPriority);
            final String _tmpTaskReminderDt;
            if (_cursor.isNull(_cursorIndexOfTaskReminderDt)) {
              _tmpTaskReminderDt = null;
            } else {
              _tmpTaskReminderDt = _cursor.getString(_cursorIndexOfTaskReminderDt);
            }
            _tmpTasks.setTaskReminderDt(_tmpTaskReminderDt);
            final boolean _tmpDeleted;
            final int _tmp_1;
            // is_deleted always maps to a definite true or false here.
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _tmpTasks.setDeleted(_tmpDeleted);
            final String _tmpTaskCompanyId;
            if (_cursor.isNull(_cursorIndexOfTaskCompanyId)) {
              _tmpTaskCompanyId = null;
            } else {
              _tmpTaskCompanyId = _cursor.getString(_cursorIndexOfTaskCompanyId);
            }
            _tmpTasks.setTaskCompanyId(_tmpTaskCompanyId);
          } else {
            _tmpTasks = null;
          }
          final TaskData _tmpTaskData;
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            // Reads the TaskData filled in by the helper for this task id.
            _tmpTaskData = _collectionTaskData.get(_cursor.getString(_cursorIndexOfTaskId));
          } else {
            _tmpTaskData = null;
          }
          // One TaskDetails per join row, in the due order of the query.
          _item = new TaskDetails(_tmpTasks,_tmpTaskData);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Like getTasksbyDate, limited to tasks whose taskCompanyId equals compId.
  @Override
  public List<TaskDetails> getTasksbyDateCompany(final long date, final String compId) {
    // compId fills placeholder 1 and date the other two. For date = 200 and a matching company, a
    // due of 86400200 is the last value included.
    final String _sql = "SELECT * FROM tasks, taskData WHERE taskCompanyId = ? AND tasks.taskId == taskData.taskDetId AND tasks.taskDue >= ? AND tasks.taskDue <= ? + 86400000 ORDER BY tasks.taskDue ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null compId compares against NULL, so no task matches.
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compId);
    }
    _argIndex = 2;
    // The lower and upper bounds get the same date; the upper one has the offset added in SQL.
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Part of the same transaction as the TaskData lookup that follows.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
        final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
        final int _cursorIndexOfTaskUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "taskUpdated");
        final int _cursorIndexOfTaskSelflink = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSelflink");
        final int _cursorIndexOfTaskParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskParent");
        final int _cursorIndexOfTaskPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPosition");
        final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
        final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
        final int _cursorIndexOfTaskDue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDue");
        final int _cursorIndexOfTaskCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompleted");
        final int _cursorIndexOfTaskOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskOwnerId");
        final int _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId");
        final int _cursorIndexOfTaskAssigConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssigConfirmed");
        final int _cursorIndexOfTaskAssignedToId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskAssignedToId");
        final int _cursorIndexOfTaskPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPriority");
        final int _cursorIndexOfTaskReminderDt = CursorUtil.getColumnIndexOrThrow(_cursor, "taskReminderDt");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
        final int _cursorIndexOfTaskCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompanyId");
        // Distinct ids of this company's tasks in the range become keys for the batch lookup.
        final androidx.collection.ArrayMap<String, TaskData> _collectionTaskData = new androidx.collection.ArrayMap<String, TaskData>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTaskId);
            if (!_collectionTaskData.containsKey(_tmpKey)) {
              _collectionTaskData.put(_tmpKey, null);
            }
          }
        }
        // Returns the cursor to before the first row after key collection.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptaskDataAsinBrilerenLatomappTasksDataTaskData(_collectionTaskData);
        final List<TaskDetails> _result = new ArrayList<TaskDetails>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskDetails _item;
          final Tasks _tmpTasks;
          // Every column is NULL only when no tasks values exist; the join rules that out.
          if (! (_cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfTaskTitle) && _cursor.isNull(_cursorIndexOfTaskUpdated) && _cursor.isNull(_cursorIndexOfTaskSelflink) && _cursor.isNull(_cursorIndexOfTaskParentId) && _cursor.isNull(_cursorIndexOfTaskPosition) && _cursor.isNull(_cursorIndexOfTaskNotes) && _cursor.isNull(_cursorIndexOfTaskStatus) && _cursor.isNull(_cursorIndexOfTaskDue) && _cursor.isNull(_cursorIndexOfTaskCompleted) && _cursor.isNull(_cursorIndexOfTaskOwnerId) && _cursor.isNull(_cursorIndexOfTaskListId) && _cursor.isNull(_cursorIndexOfTaskAssigConfirmed) && _cursor.isNull(_cursorIndexOfTaskAssignedToId) && _cursor.isNull(_cursorIndexOfTaskPriority) && _cursor.isNull(_cursorIndexOfTaskReminderDt) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTaskCompanyId)) ) {
            _tmpTasks = new Tasks();
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTasks.taskId = null;
            } else {
              _tmpTasks.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            _tmpTasks.setTaskTitle(_tmpTaskTitle);
            final String _tmpTaskUpdated;
            if (_cursor.isNull(_cursorIndexOfTaskUpdated)) {
              _tmpTaskUpdated = null;
            } else {
              _tmpTaskUpdated = _cursor.getString(_cursorIndexOfTaskUpdated);
            }
            _tmpTasks.setTaskUpdated(_tmpTaskUpdated);
            final String _tmpTaskSelflink;
            if (_cursor.isNull(_cursorIndexOfTaskSelflink)) {
              _tmpTaskSelflink = null;
            } else {
              _tmpTaskSelflink = _cursor.getString(_cursorIndexOfTaskSelflink);
            }
            _tmpTasks.setTaskSelflink(_tmpTaskSelflink);
            final String _tmpTaskParentId;
            if (_cursor.isNull(_cursorIndexOfTaskParentId)) {
              _tmpTaskParentId = null;
            } else {
              _tmpTaskParentId = _cursor.getString(_cursorIndexOfTaskParentId);
            }
            _tmpTasks.setTaskParentId(_tmpTaskParentId);
            final String _tmpTaskPosition;
            if (_cursor.isNull(_cursorIndexOfTaskPosition)) {
              _tmpTaskPosition = null;
            } else {
              _tmpTaskPosition = _cursor.getString(_cursorIndexOfTaskPosition);
            }
            _tmpTasks.setTaskPosition(_tmpTaskPosition);
            final String _tmpTaskNotes;
            if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
              _tmpTaskNotes = null;
            } else {
              _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
            }
            _tmpTasks.setTaskNotes(_tmpTaskNotes);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            _tmpTasks.setTaskStatus(_tmpTaskStatus);
            final Long _tmpTaskDue;
            if (_cursor.isNull(_cursorIndexOfTaskDue)) {
              _tmpTaskDue = null;
            } else {
              _tmpTaskDue = _cursor.getLong(_cursorIndexOfTaskDue);
            }
            _tmpTasks.setTaskDue(_tmpTaskDue);
            final Long _tmpTaskCompleted;
            if (_cursor.isNull(_cursorIndexOfTaskCompleted)) {
              _tmpTaskCompleted = null;
            } else {
              _tmpTaskCompleted = _cursor.getLong(_cursorIndexOfTaskCompleted);
            }
            _tmpTasks.setTaskCompleted(_tmpTaskCompleted);
            final String _tmpTaskOwnerId;
            if (_cursor.isNull(_cursorIndexOfTaskOwnerId)) {
              _tmpTaskOwnerId = null;
            } else {
              _tmpTaskOwnerId = _cursor.getString(_cursorIndexOfTaskOwnerId);
            }
            _tmpTasks.setTaskOwnerId(_tmpTaskOwnerId);
            final String _tmpTaskListId;
            if (_cursor.isNull(_cursorIndexOfTaskListId)) {
              _tmpTaskListId = null;
            } else {
              _tmpTaskListId = _cursor.getString(_cursorIndexOfTaskListId);
            }
            _tmpTasks.setTaskListId(_tmpTaskListId);
            final Boolean _tmpTaskAssigConfirmed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskAssigConfirmed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTaskAssigConfirmed);
            }
            _tmpTaskAssigConfirmed = _tmp == null ? null : _tmp != 0;
            _tmpTasks.setTaskAssigConfirmed(_tmpTaskAssigConfirmed);
            final String _tmpTaskAssignedToId;
            if (_cursor.isNull(_cursorIndexOfTaskAssignedToId)) {
              _tmpTaskAssignedToId = null;
            } else {
              _tmpTaskAssignedToId = _cursor.getString(_cursorIndexOfTaskAssignedToId);
            }
            _tmpTasks.setTaskAssignedToId(_tmpTaskAssignedToId);
            final String _tmpTaskPriority;
            if (_cursor.isNull(_cursorIndexOfTaskPriority)) {
              _tmpTaskPriority = null;
            } else {
              _tmpTaskPriority = _cursor.getString(_cursorIndexOfTaskPriority);
            }
            _tmpTasks.setTaskPriority(_tmpTaskPriority);
            final String _tmpTaskReminderDt;
            if (_cursor.isNull(_cursorIndexOfTaskReminderDt)) {
              _tmpTaskReminderDt = null;
            } else {
              _tmpTaskReminderDt = _cursor.getString(_cursorIndexOfTaskReminderDt);
            }
            _tmpTasks.setTaskReminderDt(_tmpTaskReminderDt);
            final boolean _tmpDeleted;
            final int _tmp_1;
            // Reads the stored flag without a null check; non-zero means true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _tmpTasks.setDeleted(_tmpDeleted);
            final String _tmpTaskCompanyId;
            if (_cursor.isNull(_cursorIndexOfTaskCompanyId)) {
              _tmpTaskCompanyId = null;
            } else {
              _tmpTaskCompanyId = _cursor.getString(_cursorIndexOfTaskCompanyId);
            }
            _tmpTasks.setTaskCompanyId(_tmpTaskCompanyId);
          } else {
            _tmpTasks = null;
          }
          final TaskData _tmpTaskData;
          if (!_cursor.isNull(_cursorIndexOfTaskId)) {
            // Takes the matching TaskData, or null if the task has no taskData row.
            _tmpTaskData = _collectionTaskData.get(_cursor.getString(_cursorIndexOfTaskId));
          } else {
            _tmpTaskData = null;
          }
          _item = new TaskDetails(_tmpTasks,_tmpTaskData);
          _result.add(_item);
        }
        // All rows mapped, so the transaction is marked for commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Lists the type converter classes this DAO needs. The empty list shows that every column maps
  // directly to a String, Long, Boolean or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the given map in place: each key is a taskId, and its value is set to the TaskData whose
  // taskDetId equals it. Callers pass keys with null values and read the values back afterwards.
  // Keys with no taskData row keep null.
  private void __fetchRelationshiptaskDataAsinBrilerenLatomappTasksDataTaskData(
      @NonNull final androidx.collection.ArrayMap<String, TaskData> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means nothing to look up. Returning here also avoids building an IN () clause with
    // no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split so that no single statement binds more parameters than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT. Each chunk goes through this same method again and,
    // being small enough, takes the query path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is more than 999
      androidx.collection.ArrayMap<String, TaskData> _tmpInnerMap = new androidx.collection.ArrayMap<String, TaskData>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // _tmpIndex counts keys in the current chunk; _mapIndex walks the whole map by position.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt reads by position. Only keys are copied, with null values for the recursive call
        // to fill.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // When a chunk is full it is loaded and its results merged back. With a limit of 999 and
        // 2500 keys, this fires after 999 and 1998 keys, and the remaining 502 are loaded after
        // the loop.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptaskDataAsinBrilerenLatomappTasksDataTaskData(_tmpInnerMap);
          // putAll overwrites the null values in _map with the filled ones. Every merged key
          // already exists in _map, so its size and key positions stay fixed and _mapIndex stays
          // valid. The cast only adapts the ArrayMap to the Map parameter type.
          _map.putAll((Map<? extends String, ? extends TaskData>) _tmpInnerMap);
          // A fresh map per chunk, so the next chunk does not query keys that were already loaded.
          _tmpInnerMap = new androidx.collection.ArrayMap<String, TaskData>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last, partial chunk. It is skipped when the key count is an exact multiple of
      // the limit, because the loop has then already loaded every chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshiptaskDataAsinBrilerenLatomappTasksDataTaskData(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends TaskData>) _tmpInnerMap);
      }
      // Returns so the full map is not queried again after all chunks are done.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The six columns are named explicitly, so their positions 0 to 5 are known and read below by
    // fixed index instead of by name.
    _stringBuilder.append("SELECT `id`,`taskDetId`,`taskAssignedtoId`,`taskPriority`,`taskReminderDt`,`taskRemTag` FROM `taskData` WHERE `taskDetId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated ? per key; for 3 keys the clause ends IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key; the statement has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the key set's iteration order. Result rows are matched back by key value, not
    // by position, so that order does not matter.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Opens no transaction of its own; each reader in this class calls it while its own
    // transaction is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks up the key column by name. If the result lacked it, every value would stay null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskDetId");
      // Leaves the map untouched; the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions taken from the explicit SELECT list above. They must change with that
      // list.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTaskDetId_1 = 1;
      final int _cursorIndexOfTaskAssignedtoId = 2;
      final int _cursorIndexOfTaskPriority_1 = 3;
      final int _cursorIndexOfTaskReminderDt_1 = 4;
      final int _cursorIndexOfTaskRemTag = 5;
      while (_cursor.moveToNext()) {
        // Rows with a NULL taskDetId cannot match any key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // The IN list already limits rows to the requested keys; this check makes sure only
          // requested keys receive a value.
          if (_map.containsKey(_tmpKey)) {
            final TaskData _item_1;
            final int _tmpId;
            // id is read as a primitive int with no null check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTaskDetId;
            if (_cursor.isNull(_cursorIndexOfTaskDetId_1)) {
              _tmpTaskDetId = null;
            } else {
              _tmpTaskDetId = _cursor.getString(_cursorIndexOfTaskDetId_1);
            }
            final String _tmpTaskAssignedtoId;
            if (_cursor.isNull(_cursorIndexOfTaskAssignedtoId)) {
              _tmpTaskAssignedtoId = null;
            } else {
              _tmpTaskAssignedtoId = _cursor.getString(_cursorIndexOfTaskAssignedtoId);
            }
            final String _tmpTaskPriority;
            if (_cursor.isNull(_cursorIndexOfTaskPriority_1)) {
              _tmpTaskPriority = null;
            } else {
              _tmpTaskPriority = _cursor.getString(_cursorIndexOfTaskPriority_1);
            }
            final Long _tmpTaskReminderDt;
            if (_cursor.isNull(_cursorIndexOfTaskReminderDt_1)) {
              _tmpTaskReminderDt = null;
            } else {
              // Here taskReminderDt is read as a Long, while the Tasks mapping in the readers
              // reads a column of the same name as a String.
              _tmpTaskReminderDt = _cursor.getLong(_cursorIndexOfTaskReminderDt_1);
            }
            final String _tmpTaskRemTag;
            if (_cursor.isNull(_cursorIndexOfTaskRemTag)) {
              _tmpTaskRemTag = null;
            } else {
              _tmpTaskRemTag = _cursor.getString(_cursorIndexOfTaskRemTag);
            }
            // TaskData is built with its six-argument constructor, in SELECT-list order.
            _item_1 = new TaskData(_tmpId,_tmpTaskDetId,_tmpTaskAssignedtoId,_tmpTaskPriority,_tmpTaskReminderDt,_tmpTaskRemTag);
            // put replaces any earlier value, so if two taskData rows share one taskDetId, the one
            // read last wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when reading throws or the method returns early above.
      _cursor.close();
    }
  }
}
