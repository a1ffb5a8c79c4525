/*
 * Stores Choice rows in choice_table and reads them back as LiveData. insert writes one row inside
 * a transaction through the insertion adapter. getAll and getByKey build a query and hand it to
 * the shared query method. That method wraps the query in LiveData, which the invalidation tracker
 * re-runs whenever choice_table changes.
 */
package user.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

/**
 * Room implementation for choice_table (generated style, like ReferenceDaoImpl).
 */
public final class ChoiceDaoImpl implements ChoiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Choice> __insertionAdapterOfChoice;

  public ChoiceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChoice = new EntityInsertionAdapter<Choice>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved Choice lets the table assign its id. OR
        // ABORT makes a conflicting row throw instead of replacing or skipping it.
        return "INSERT OR ABORT INTO `choice_table` (`id`,`label`,`score`,`hint`,`rank`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Choice value) {
        // Bind indexes 1 to 5 follow the column order in the query. label and hint may be bound as
        // NULL, while score and rank are always bound as numbers.
        statement.bindLong(1, value.getId());
        if (value.getLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLabel());
        }
        statement.bindDouble(3, value.getScore());
        if (value.getHint() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHint());
        }
        statement.bindLong(5, value.getRank());
      }
    };
  }

  @Override
  public void insert(final Choice choice) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChoice.insert(choice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Choice>> getAll() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM choice_table", 0));
  }

  @Override
  public LiveData<List<Choice>> getByKey(final int rank) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM choice_table WHERE `rank` = ?", 1);
    _statement.bindLong(1, rank);
    return query(_statement);
  }

  private LiveData<List<Choice>> query(final RoomSQLiteQuery _statement) {
    // The callable runs again each time choice_table is invalidated while the LiveData is
    // observed. It runs outside a transaction because the flag is false.
    return __db.getInvalidationTracker().createLiveData(new String[]{"choice_table"}, false, new Callable<List<Choice>>() {
      @Override
      public List<Choice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found once per run, before the loop; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Choice> _result = new ArrayList<Choice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Choice _item = new Choice();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
            _item.setScore(_cursor.getDouble(_cursorIndexOfScore));
            _item.setHint(_cursor.isNull(_cursorIndexOfHint) ? null : _cursor.getString(_cursorIndexOfHint));
            _item.setRank(_cursor.getInt(_cursorIndexOfRank));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement is reused on every re-run, so it is released only when the callable
      // itself is finalized, not after the first query.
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
