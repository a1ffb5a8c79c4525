/*
 * Room implementation of CurrentStateDao for the current_state table. Only getAll is exposed. It
 * returns LiveData whose callable reruns the SELECT whenever the invalidation tracker reports a
 * change to current_state, copying each row into a new CurrentState. The constructor also prepares
 * an insert adapter, an update adapter and a clear statement on the same database.
 */
package user.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

public final class CurrentStateDaoImpl implements CurrentStateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CurrentState> __insertionAdapterOfCurrentState;

  private final EntityDeletionOrUpdateAdapter<CurrentState> __updateAdapterOfCurrentState;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CurrentStateDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrentState = new EntityInsertionAdapter<CurrentState>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next key: id 0 inserts
        // under a generated key, and id 7 inserts as 7. OR ABORT makes a key clash fail the
        // statement.
        return "INSERT OR ABORT INTO `current_state` (`id`,`currentUserID`,`password`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CurrentState value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getCurrentUserId());
        if (value.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPassword());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
      }
    };
    this.__updateAdapterOfCurrentState = new EntityDeletionOrUpdateAdapter<CurrentState>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `current_state` SET `id` = ?,`currentUserID` = ?,`password` = ?,`name` = ? WHERE `id` = ?";
      }

      // The id is bound twice, at 1 for SET and at 5 for WHERE, so the matched row keeps its key
      // while the other three columns are overwritten.
      @Override
      public void bind(SupportSQLiteStatement statement, CurrentState value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getCurrentUserId());
        if (value.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPassword());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        statement.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM current_state";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<CurrentState>> getAll() {
    final String _sql = "SELECT * FROM current_state";
    // The query is created once per getAll call and reused by each refresh, so every call to
    // getAll yields its own LiveData and query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list decides which writes trigger a rerun. The false argument means the callable
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"current_state"}, false, new Callable<List<CurrentState>>() {
      @Override
      public List<CurrentState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrentUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserID");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<CurrentState> _result = new ArrayList<CurrentState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CurrentState _item;
            _item = new CurrentState();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCurrentUserId;
            _tmpCurrentUserId = _cursor.getInt(_cursorIndexOfCurrentUserId);
            _item.setCurrentUserId(_tmpCurrentUserId);
            final String _tmpPassword;
            // Password and name are nullable strings. NULL is checked first so it maps to Java
            // null.
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _item.setPassword(_tmpPassword);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here ties the pooled query to the lifetime of the callable, which the returned
      // LiveData keeps alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty converter list, since every column is an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
