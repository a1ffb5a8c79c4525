/*
 * Implements UserDao by hand in the shape Room generates. One prepared statement is wrapped in
 * LiveData, and the invalidation tracker reruns it whenever user_table changes. Each run reads the
 * whole table through a cursor and maps the rows to User objects. The RoomDatabase given to the
 * constructor is the only state, and every query goes through it.
 */
package user.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation for user_table (generated style, like CurrentStateDaoImpl).
 */
public final class UserDaoImpl implements UserDao {
  private final RoomDatabase __db;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<User>> getAllUsers() {
    final String _sql = "SELECT * FROM user_table";
    // There are no bind arguments, and the callable below reruns this statement on every refresh,
    // so it is released only when that callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the callable runs outside a transaction; any write to user_table
    // makes Room rerun it while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_table"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is sized from the row count, so an empty table yields an empty list and never
          // null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item = new User();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            // A NULL name stays null instead of being read with getString.
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
