/*
 * Room implementation of ReferenceDao over reference_table, mapping ReferenceEntity to the columns
 * id, code and UserKey. insert writes one entity in its own transaction. loadByUserKey and getAll
 * return LiveData that rerun their SELECT and rebuild the full list whenever the invalidation
 * tracker sees reference_table change. The constructor also prepares delete and update adapters
 * that match rows by id.
 */
package user.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReferenceDaoImpl implements ReferenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReferenceEntity> __insertionAdapterOfReferenceEntity;

  private final EntityDeletionOrUpdateAdapter<ReferenceEntity> __deletionAdapterOfReferenceEntity;

  private final EntityDeletionOrUpdateAdapter<ReferenceEntity> __updateAdapterOfReferenceEntity;

  public ReferenceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReferenceEntity = new EntityInsertionAdapter<ReferenceEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite generates the key. Any other id is
        // stored as given and aborts the statement if that id exists.
        return "INSERT OR ABORT INTO `reference_table` (`id`,`code`,`UserKey`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ReferenceEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCode());
        }
        statement.bindLong(3, value.getUserKey());
      }
    };
    // Matches by primary key only; the code and user key of the passed entity play no part.
    this.__deletionAdapterOfReferenceEntity = new EntityDeletionOrUpdateAdapter<ReferenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `reference_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ReferenceEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfReferenceEntity = new EntityDeletionOrUpdateAdapter<ReferenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `reference_table` SET `id` = ?,`code` = ?,`UserKey` = ? WHERE `id` = ?";
      }

      // The id fills position 1 for SET and position 4 for WHERE, so the key itself is left
      // unchanged.
      @Override
      public void bind(SupportSQLiteStatement statement, ReferenceEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCode());
        }
        statement.bindLong(3, value.getUserKey());
        statement.bindLong(4, value.getId());
      }
    };
  }

  /**
   * Single-row insert inside a transaction. A clash on an existing id makes insert throw, and
   * endTransaction then rolls back, leaving the table as it was.
   */
  @Override
  public void insert(final ReferenceEntity referenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReferenceEntity.insert(referenceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ReferenceEntity>> loadByUserKey(final int userKey) {
    // IS compares like = but also treats NULL as equal to NULL. The bound int is never NULL, so
    // rows match only on an equal UserKey, and rows whose UserKey is NULL never match.
    final String _sql = "SELECT * FROM reference_table where UserKey is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userKey is bound once, so every refresh reruns with the same key, and another key needs a
    // new call.
    _statement.bindLong(_argIndex, userKey);
    // Only writes to reference_table trigger a rerun of the callable below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reference_table"}, false, new Callable<List<ReferenceEntity>>() {
      @Override
      public List<ReferenceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "UserKey");
          final List<ReferenceEntity> _result = new ArrayList<ReferenceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReferenceEntity _item;
            _item = new ReferenceEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final int _tmpUserKey;
            _tmpUserKey = _cursor.getInt(_cursorIndexOfUserKey);
            _item.setUserKey(_tmpUserKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is kept for every LiveData refresh and released only with the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Unfiltered counterpart of loadByUserKey, with the same row mapping and refresh rule but no
   * bound argument.
   */
  @Override
  public LiveData<List<ReferenceEntity>> getAll() {
    final String _sql = "SELECT * FROM reference_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"reference_table"}, false, new Callable<List<ReferenceEntity>>() {
      @Override
      public List<ReferenceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "UserKey");
          final List<ReferenceEntity> _result = new ArrayList<ReferenceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReferenceEntity _item;
            _item = new ReferenceEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final int _tmpUserKey;
            _tmpUserKey = _cursor.getInt(_cursorIndexOfUserKey);
            _item.setUserKey(_tmpUserKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty converter list, since id, code and UserKey are plain ints and a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
