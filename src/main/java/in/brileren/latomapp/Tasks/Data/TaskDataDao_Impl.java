/*
 * Implements TaskDataDao on top of a RoomDatabase for the taskData table. Each row links a task,
 * by its taskDetId text, to an assignee, a priority, an optional reminder time and a reminder tag.
 * Writes use adapters and one shared statement built once in the constructor, and each write runs
 * in its own transaction that commits only after the statement returns. Lookups go by taskDetId
 * rather than by row id, through getTaskData and exists, and one cursor converter rebuilds rows by
 * filling the TaskData constructor. A null taskDetId argument matches no row, because SQL treats a
 * comparison with NULL as unknown.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for taskData, the assignee, priority and reminder of a task.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDataDao_Impl implements TaskDataDao {
  // The database that every call below runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaskData> __insertionAdapterOfTaskData;

  private final EntityDeletionOrUpdateAdapter<TaskData> __updateAdapterOfTaskData;

  private final EntityDeletionOrUpdateAdapter<TaskData> __deletionAdapterOfTaskData;

  // A statement compiled once and handed out by acquire; each use must release it, which
  // deleteByTaskId does in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTaskId;

  public TaskDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskData = new EntityInsertionAdapter<TaskData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new rowid. A nonzero id already
        // in use makes ABORT throw a constraint error, and nothing is written.
        return "INSERT OR ABORT INTO `taskData` (`id`,`taskDetId`,`taskAssignedtoId`,`taskPriority`,`taskReminderDt`,`taskRemTag`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TaskData value) {
        // Each nullable field binds NULL when it is null, and positions 1 to 6 follow the column
        // list in the SQL.
        stmt.bindLong(1, value.getId());
        if (value.getTaskDetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskDetId());
        }
        if (value.getTaskAssignedtoId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskAssignedtoId());
        }
        if (value.getTaskPriority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskPriority());
        }
        if (value.getTaskReminderDt() == null) {
          stmt.bindNull(5);
        } else {
          // The reminder is a nullable Long bound as an integer; null leaves the column NULL.
          stmt.bindLong(5, value.getTaskReminderDt());
        }
        if (value.getTaskRemTag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskRemTag());
        }
      }
    };
    this.__updateAdapterOfTaskData = new EntityDeletionOrUpdateAdapter<TaskData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Seven placeholders: six for SET in column order and a seventh, the same id, for WHERE,
        // so the row keeps its id.
        return "UPDATE OR ABORT `taskData` SET `id` = ?,`taskDetId` = ?,`taskAssignedtoId` = ?,`taskPriority` = ?,`taskReminderDt` = ?,`taskRemTag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TaskData value) {
        stmt.bindLong(1, value.getId());
        if (value.getTaskDetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskDetId());
        }
        if (value.getTaskAssignedtoId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskAssignedtoId());
        }
        if (value.getTaskPriority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskPriority());
        }
        if (value.getTaskReminderDt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTaskReminderDt());
        }
        if (value.getTaskRemTag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskRemTag());
        }
        // Position 7 repeats the id for the WHERE clause.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOfTaskData = new EntityDeletionOrUpdateAdapter<TaskData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes by row id alone; the other fields of the passed object are not read.
        return "DELETE FROM `taskData` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TaskData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByTaskId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike delete(TaskData), this removes every row with the given taskDetId, however many
        // there are.
        final String _query = "DELETE FROM taskData WHERE taskDetId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final TaskData taskData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskData.insert(taskData);
      // Committed only after the insert returned; a thrown constraint error rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TaskData... TaskData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All passed objects are updated in one transaction, so either every change commits or, if
      // one throws, none does. Objects whose id has no row change nothing.
      __updateAdapterOfTaskData.handleMultiple(TaskData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskData taskData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskData.handle(taskData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTaskId(final String taskId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the argument is bound and released in finally after the transaction ends, so
    // the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTaskId.acquire();
    int _argIndex = 1;
    // A null taskId binds NULL, and taskDetId = NULL matches no row, so nothing is deleted.
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but it is not passed on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTaskId.release(_stmt);
    }
  }

  @Override
  public TaskData getTaskData(final String id) {
    // Nothing here makes taskDetId unique; if several rows share it, only the first row the cursor
    // returns is used.
    final String _sql = "SELECT * FROM taskData WHERE taskDetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TaskData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappTasksDataTaskData(_cursor);
      } else {
        // No match gives null rather than an empty TaskData.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean exists(final String id) {
    // SQLite returns one row holding 1 or 0 for the comparison, for example 1 when two rows match,
    // and getInt != 0 turns that into the boolean.
    final String _sql = "SELECT COUNT(*) > 0 FROM taskData WHERE taskDetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // A COUNT query always yields one row, so this branch only covers an empty cursor.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private TaskData __entityCursorConverter_inBrilerenLatomappTasksDataTaskData(@NonNull final Cursor cursor) {
    final TaskData _entity;
    // Each index is looked up by name, and -1 means the column is missing from the result.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTaskDetId = CursorUtil.getColumnIndex(cursor, "taskDetId");
    final int _cursorIndexOfTaskAssignedtoId = CursorUtil.getColumnIndex(cursor, "taskAssignedtoId");
    final int _cursorIndexOfTaskPriority = CursorUtil.getColumnIndex(cursor, "taskPriority");
    final int _cursorIndexOfTaskReminderDt = CursorUtil.getColumnIndex(cursor, "taskReminderDt");
    final int _cursorIndexOfTaskRemTag = CursorUtil.getColumnIndex(cursor, "taskRemTag");
    final int _tmpId;
    // A missing id column leaves 0, the value an insert treats as a new row.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpTaskDetId;
    if (_cursorIndexOfTaskDetId == -1) {
      _tmpTaskDetId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskDetId)) {
        _tmpTaskDetId = null;
      } else {
        _tmpTaskDetId = cursor.getString(_cursorIndexOfTaskDetId);
      }
    }
    final String _tmpTaskAssignedtoId;
    if (_cursorIndexOfTaskAssignedtoId == -1) {
      _tmpTaskAssignedtoId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskAssignedtoId)) {
        _tmpTaskAssignedtoId = null;
      } else {
        _tmpTaskAssignedtoId = cursor.getString(_cursorIndexOfTaskAssignedtoId);
      }
    }
    final String _tmpTaskPriority;
    if (_cursorIndexOfTaskPriority == -1) {
      _tmpTaskPriority = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskPriority)) {
        _tmpTaskPriority = null;
      } else {
        _tmpTaskPriority = cursor.getString(_cursorIndexOfTaskPriority);
      }
    }
    // The reminder stays a boxed Long, so a NULL column stays null instead of becoming 0.
    final Long _tmpTaskReminderDt;
    if (_cursorIndexOfTaskReminderDt == -1) {
      _tmpTaskReminderDt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskReminderDt)) {
        _tmpTaskReminderDt = null;
      } else {
        _tmpTaskReminderDt = cursor.getLong(_cursorIndexOfTaskReminderDt);
      }
    }
    final String _tmpTaskRemTag;
    if (_cursorIndexOfTaskRemTag == -1) {
      _tmpTaskRemTag = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTaskRemTag)) {
        _tmpTaskRemTag = null;
      } else {
        _tmpTaskRemTag = cursor.getString(_cursorIndexOfTaskRemTag);
      }
    }
    // The arguments follow the constructor's order: id, taskDetId, assignee, priority, reminder
    // time, reminder tag.
    _entity = new TaskData(_tmpId,_tmpTaskDetId,_tmpTaskAssignedtoId,_tmpTaskPriority,_tmpTaskReminderDt,_tmpTaskRemTag);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is a plain text or integer type.
    return Collections.emptyList();
  }
}
