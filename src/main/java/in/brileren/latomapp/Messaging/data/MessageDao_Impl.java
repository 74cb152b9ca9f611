/*
 * Stores, removes and reads chat messages in the message table through the RoomDatabase passed to
 * the constructor. The constructor builds one insertion adapter and two reusable delete
 * statements. Insert and the two deletes each run in their own transaction, while the three reads
 * bind a fresh RoomSQLiteQuery, walk its cursor and release it. Every chat query binds the two
 * user ids four times, as sender, receiver, receiver, sender, so that both directions of a chat
 * match. The two list reads turn rows back into MessageEntity objects through one shared private
 * cursor converter.
 */
package in.brileren.latomapp.Messaging.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.brileren.latomapp.Messaging.ui.MessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the cached chat messages in message. A chat is matched in both
 * directions between its two users.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // The database behind every statement; each public method first asserts that the caller is not
  // inside a suspending transaction before touching it.
  private final RoomDatabase __db;

  // Binds a MessageEntity's eight properties into the INSERT statement and runs it; one instance
  // serves every insert call.
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  // Compiled once and reused; each acquire is paired with a release in the finally block of
  // deleteByMessageId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMessageId;

  // Same acquire/release pairing as the statement above, used only by chatdelete.
  private final SharedSQLiteStatement __preparedStmtOfChatdelete;

  public MessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, so an entity still holding id 0 is not
        // written with that literal value. OR ABORT makes a constraint conflict fail this
        // statement and, through the surrounding transaction, the insert.
        return "INSERT OR ABORT INTO `message` (`id`,`sender`,`message`,`receiver`,`isseen`,`url`,`messageId`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final MessageEntity value) {
        // Parameter indexes 1 to 8 follow the column list in createQuery; reordering either side
        // would put values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getSender() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSender());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getReceiver() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReceiver());
        }
        final Integer _tmp5;
        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0, and null
        // stays SQL NULL, so all three states survive a round trip.
        _tmp5 = value.isSeen() == null ? null : (value.isSeen() ? 1 : 0);
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteByMessageId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChatdelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE (sender = ? AND receiver = ?) OR (sender = ? AND receiver = ?)";
        return _query;
      }
    };
  }

  // setTransactionSuccessful is reached only if the insert returns normally; if it throws,
  // endTransaction in the finally block rolls the row back.
  @Override
  public void insert(final MessageEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageEntity.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMessageId(final String messageId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released only after endTransaction, so the
    // shared statement is not handed out again while this call still uses it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMessageId.acquire();
    int _argIndex = 1;
    // A null messageId binds NULL, and since messageId = NULL is never true in SQL, the delete
    // then removes no rows.
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but not used, so deleting an
      // unknown messageId passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMessageId.release(_stmt);
    }
  }

  @Override
  public void chatdelete(final String sender, final String receiver) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChatdelete.acquire();
    int _argIndex = 1;
    // Binding order is sender, receiver, receiver, sender, matching the two halves of the OR. For
    // users "a" and "b", rows a→b and b→a are deleted, while a row a→c stays.
    if (sender == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sender);
    }
    _argIndex = 2;
    if (receiver == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, receiver);
    }
    _argIndex = 3;
    if (receiver == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, receiver);
    }
    _argIndex = 4;
    if (sender == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sender);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfChatdelete.release(_stmt);
    }
  }

  @Override
  public List<MessageEntity> getAllChat(final String sender, final String receiver) {
    // ORDER BY timestamp DESC puts the newest first; in SQLite, rows with a NULL timestamp sort as
    // smallest and so come last.
    final String _sql = "SELECT * FROM message WHERE (sender = ? AND receiver = ?) OR (sender = ? AND receiver = ?) ORDER BY timestamp DESC";
    // The 4 is the number of ? placeholders; it must match the bindings below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (sender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sender);
    }
    _argIndex = 2;
    if (receiver == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiver);
    }
    _argIndex = 3;
    if (receiver == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiver);
    }
    _argIndex = 4;
    if (sender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sender);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read on the calling thread, which must not be the main thread unless the
    // database allows it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The capacity is taken from the row count; a chat with no rows yields an empty list, never
      // null.
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = __entityCursorConverter_inBrilerenLatomappMessagingUiMessageEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even if conversion throws; after
      // release, the pooled RoomSQLiteQuery must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageEntity> getAllChatPage(final String sender, final String receiver, final int limit) {
    final String _sql = "SELECT * FROM message WHERE (sender = ? AND receiver = ?) OR (sender = ? AND receiver = ?) ORDER BY timestamp DESC LIMIT ?";
    // There are five placeholders here: the four user bindings plus the LIMIT value at index 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (sender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sender);
    }
    _argIndex = 2;
    if (receiver == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiver);
    }
    _argIndex = 3;
    if (receiver == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiver);
    }
    _argIndex = 4;
    if (sender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sender);
    }
    _argIndex = 5;
    // The limit is bound as a long. For example, limit 20 on a chat of 35 messages returns the 20
    // newest; limit 0 returns an empty list.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = __entityCursorConverter_inBrilerenLatomappMessagingUiMessageEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getChatCount(final String sender, final String receiver) {
    final String _sql = "SELECT COUNT(*) FROM message WHERE (sender = ? AND receiver = ?) OR (sender = ? AND receiver = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (sender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sender);
    }
    _argIndex = 2;
    if (receiver == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiver);
    }
    _argIndex = 3;
    if (receiver == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiver);
    }
    _argIndex = 4;
    if (sender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sender);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always produces exactly one row, so the 0 fallback applies only if the cursor
      // unexpectedly has no row.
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

  // Forwards to the interface body, which deletes by messageId.
  @Override
  public void delete(final MessageEntity message) {
    MessageDao.DefaultImpls.delete(MessageDao_Impl.this, message);
  }

  // Called once per row: each column index is looked up by name, and -1 means the column is absent
  // from the cursor. An absent column leaves that property at whatever the no-argument
  // MessageEntity constructor set.
  private MessageEntity __entityCursorConverter_inBrilerenLatomappMessagingUiMessageEntity(@NonNull final Cursor cursor) {
    final MessageEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSender = CursorUtil.getColumnIndex(cursor, "sender");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(cursor, "message");
    final int _cursorIndexOfReceiver = CursorUtil.getColumnIndex(cursor, "receiver");
    final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndex(cursor, "isseen");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(cursor, "messageId");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
    _entity = new MessageEntity();
    if (_cursorIndexOfId != -1) {
      // The id is read with getInt, matching the long bound at insert only while ids fit in an
      // int.
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfSender != -1) {
      final String _tmpSender;
      if (cursor.isNull(_cursorIndexOfSender)) {
        _tmpSender = null;
      } else {
        _tmpSender = cursor.getString(_cursorIndexOfSender);
      }
      _entity.setSender(_tmpSender);
    }
    if (_cursorIndexOfMessage != -1) {
      final String _tmpMessage;
      if (cursor.isNull(_cursorIndexOfMessage)) {
        _tmpMessage = null;
      } else {
        _tmpMessage = cursor.getString(_cursorIndexOfMessage);
      }
      _entity.setMessage(_tmpMessage);
    }
    if (_cursorIndexOfReceiver != -1) {
      final String _tmpReceiver;
      if (cursor.isNull(_cursorIndexOfReceiver)) {
        _tmpReceiver = null;
      } else {
        _tmpReceiver = cursor.getString(_cursorIndexOfReceiver);
      }
      _entity.setReceiver(_tmpReceiver);
    }
    if (_cursorIndexOfIsSeen != -1) {
      final Boolean _tmpIsSeen;
      final Integer _tmp__tmpIsSeen;
      if (cursor.isNull(_cursorIndexOfIsSeen)) {
        _tmp__tmpIsSeen = null;
      } else {
        _tmp__tmpIsSeen = cursor.getInt(_cursorIndexOfIsSeen);
      }
      // Any nonzero integer reads as true: 1 → true, 0 → false, NULL → null, mirroring how the
      // insert adapter stores the flag.
      _tmpIsSeen = _tmp__tmpIsSeen == null ? null : _tmp__tmpIsSeen != 0;
      _entity.setSeen(_tmpIsSeen);
    }
    if (_cursorIndexOfUrl != -1) {
      final String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _entity.setUrl(_tmpUrl);
    }
    if (_cursorIndexOfMessageId != -1) {
      final String _tmpMessageId;
      if (cursor.isNull(_cursorIndexOfMessageId)) {
        _tmpMessageId = null;
      } else {
        _tmpMessageId = cursor.getString(_cursorIndexOfMessageId);
      }
      _entity.setMessageId(_tmpMessageId);
    }
    if (_cursorIndexOfTimestamp != -1) {
      final Long _tmpTimestamp;
      if (cursor.isNull(_cursorIndexOfTimestamp)) {
        _tmpTimestamp = null;
      } else {
        // The timestamp is read as a Long so that a stored NULL stays null rather than becoming 0.
        _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
      }
      _entity.setTimestamp(_tmpTimestamp);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps to a String, number or Boolean that Room handles
    // without a TypeConverter.
    return Collections.emptyList();
  }
}
