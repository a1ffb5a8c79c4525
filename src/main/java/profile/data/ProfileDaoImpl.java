/*
 * Stores and reads three profile tables (items, ops and configs) through Room, implementing
 * ProfileDao. The constructor creates one insert adapter and one whole-table delete statement per
 * table, and every later call reuses them. Each write runs inside a transaction that is marked
 * successful only after the statement returns, so a throw rolls back everything that call wrote.
 * Each read binds its arguments into a pooled RoomSQLiteQuery and copies cursor rows into objects
 * or strings. A finally block then closes the cursor and releases the query. No method relies on
 * another having run first.
 */
package profile.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileConfigVo;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileItemVO;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileOpVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProfileDaoImpl implements ProfileDao {
  /**
   * Every adapter, statement, transaction and query below goes through this one database.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a row that clashes on a primary or unique key overwrites the stored
   * row instead of failing the batch.
   */
  private final EntityInsertionAdapter<ProfileItemVO> __insertionAdapterOfProfileItemVO;

  private final EntityInsertionAdapter<ProfileOpVo> __insertionAdapterOfProfileOpVo;

  private final EntityInsertionAdapter<ProfileConfigVo> __insertionAdapterOfProfileConfigVo;

  /**
   * These delete statements have no WHERE clause, so each one empties its whole table.
   * SharedSQLiteStatement compiles the SQL once and hands it out through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteConfigs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOps;

  public ProfileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileItemVO = new EntityInsertionAdapter<ProfileItemVO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProfileItemVO` (`xb_id`,`xb_subName`,`xb_sort`) VALUES (?,?,?)";
      }

      // Positions 1 to 3 follow the column order in the query above. The string column gets an
      // explicit NULL when the getter returns null.
      @Override
      public void bind(SupportSQLiteStatement statement, ProfileItemVO value) {
        statement.bindLong(1, value.getXb_id());
        if (value.getXb_subName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getXb_subName());
        }
        statement.bindLong(3, value.getXb_sort());
      }
    };
    this.__insertionAdapterOfProfileOpVo = new EntityInsertionAdapter<ProfileOpVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProfileOpVo` (`xb_answer_type`,`xb_id`,`xb_name`,`xb_placeholder`,`xb_parentId`,`xb_sort`) VALUES (?,?,?,?,?,?)";
      }

      // Six positions in column order: answer type and id, then name and placeholder (NULL when
      // absent), then parent id and sort.
      @Override
      public void bind(SupportSQLiteStatement statement, ProfileOpVo value) {
        statement.bindLong(1, value.getXb_answer_type());
        statement.bindLong(2, value.getXb_id());
        if (value.getXb_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getXb_name());
        }
        if (value.getXb_placeholder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getXb_placeholder());
        }
        statement.bindLong(5, value.getXb_parentId());
        statement.bindLong(6, value.getXb_sort());
      }
    };
    this.__insertionAdapterOfProfileConfigVo = new EntityInsertionAdapter<ProfileConfigVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProfileConfigVo` (`xb_content`,`xb_id`,`xb_view_content`,`xb_parentId`,`xb_sort`) VALUES (?,?,?,?,?)";
      }

      // Content and view content are the nullable strings at positions 1 and 3, and the ints fill
      // 2, 4 and 5. Example: content null with id 9 binds NULL at 1 and 9 at 2.
      @Override
      public void bind(SupportSQLiteStatement statement, ProfileConfigVo value) {
        if (value.getXb_content() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getXb_content());
        }
        statement.bindLong(2, value.getXb_id());
        if (value.getXb_view_content() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getXb_view_content());
        }
        statement.bindLong(4, value.getXb_parentId());
        statement.bindLong(5, value.getXb_sort());
      }
    };
    this.__preparedStmtOfDeleteConfigs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ProfileConfigVo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ProfileItemVO";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ProfileOpVo";
        return _query;
      }
    };
  }

  /**
   * assertNotSuspendingTransaction is Room's check that this blocking call is not made inside a
   * suspending transaction. The whole list goes in under one transaction, so if any row throws,
   * endTransaction rolls back every row of this call. An empty list commits with nothing written.
   */
  @Override
  public void insertItems(final List<ProfileItemVO> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileItemVO.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as insertItems. Rows that clash on a key replace the stored
   * ones, so repeating a list leaves the later values.
   */
  @Override
  public void insertOps(final List<ProfileOpVo> ops) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileOpVo.insert(ops);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as insertItems, for configs.
   */
  @Override
  public void insertConfigs(final List<ProfileConfigVo> configs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileConfigVo.insert(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction begins. It is released after endTransaction
   * inside finally, so it goes back for reuse even when the delete throws.
   */
  @Override
  public void deleteItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItems.release(_stmt);
    }
  }

  /**
   * Follows the same acquire, transaction and release order as deleteItems, for the ops table.
   */
  @Override
  public void deleteOps() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOps.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOps.release(_stmt);
    }
  }

  /**
   * Follows the same acquire, transaction and release order as deleteItems, for the configs table.
   */
  @Override
  public void deleteConfigs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConfigs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConfigs.release(_stmt);
    }
  }

  /**
   * Returns every config whose parent id equals parentId, in whatever order SQLite yields them,
   * since there is no ORDER BY. No match gives an empty list, never null.
   */
  @Override
  public List<ProfileConfigVo> loadConfigsByParentId(final int parentId) {
    final String _sql = "select * from ProfileConfigVo where xb_parentId = ?";
    // acquire takes a pooled query sized for one argument, and the finally block below releases it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is absent from the result.
      final int _cursorIndexOfXbContent = CursorUtil.getColumnIndexOrThrow(_cursor, "xb_content");
      final int _cursorIndexOfXbId = CursorUtil.getColumnIndexOrThrow(_cursor, "xb_id");
      final int _cursorIndexOfXbViewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "xb_view_content");
      final int _cursorIndexOfXbParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "xb_parentId");
      final int _cursorIndexOfXbSort = CursorUtil.getColumnIndexOrThrow(_cursor, "xb_sort");
      // The list is presized from the row count so it does not grow while filling.
      final List<ProfileConfigVo> _result = new ArrayList<ProfileConfigVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProfileConfigVo _item;
        _item = new ProfileConfigVo();
        final String _tmpXb_content;
        // String columns are tested with isNull first, so a stored NULL becomes Java null on the
        // object.
        if (_cursor.isNull(_cursorIndexOfXbContent)) {
          _tmpXb_content = null;
        } else {
          _tmpXb_content = _cursor.getString(_cursorIndexOfXbContent);
        }
        _item.setXb_content(_tmpXb_content);
        final int _tmpXb_id;
        _tmpXb_id = _cursor.getInt(_cursorIndexOfXbId);
        _item.setXb_id(_tmpXb_id);
        final String _tmpXb_view_content;
        if (_cursor.isNull(_cursorIndexOfXbViewContent)) {
          _tmpXb_view_content = null;
        } else {
          _tmpXb_view_content = _cursor.getString(_cursorIndexOfXbViewContent);
        }
        _item.setXb_view_content(_tmpXb_view_content);
        final int _tmpXb_parentId;
        _tmpXb_parentId = _cursor.getInt(_cursorIndexOfXbParentId);
        _item.setXb_parentId(_tmpXb_parentId);
        final int _tmpXb_sort;
        _tmpXb_sort = _cursor.getInt(_cursorIndexOfXbSort);
        _item.setXb_sort(_tmpXb_sort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads at most one op: moveToFirst takes the first matching row and ignores any others. With no
   * match the method returns null, so callers must check for it.
   */
  @Override
  public ProfileOpVo loadOpById(final int opId) {
    final String _sql = "select * from ProfileOpVo where xb_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, opId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfXbAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "xb_answer_type");
      final int _cursorIndexOfXbId = CursorUtil.getColumnIndexOrThrow(_cursor, "xb_id");
      final int _cursorIndexOfXbName = CursorUtil.getColumnIndexOrThrow(_cursor, "xb_name");
      final int _cursorIndexOfXbPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "xb_placeholder");
      final int _cursorIndexOfXbParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "xb_parentId");
      final int _cursorIndexOfXbSort = CursorUtil.getColumnIndexOrThrow(_cursor, "xb_sort");
      final ProfileOpVo _result;
      if (_cursor.moveToFirst()) {
        _result = new ProfileOpVo();
        final int _tmpXb_answer_type;
        _tmpXb_answer_type = _cursor.getInt(_cursorIndexOfXbAnswerType);
        _result.setXb_answer_type(_tmpXb_answer_type);
        final int _tmpXb_id;
        _tmpXb_id = _cursor.getInt(_cursorIndexOfXbId);
        _result.setXb_id(_tmpXb_id);
        final String _tmpXb_name;
        if (_cursor.isNull(_cursorIndexOfXbName)) {
          _tmpXb_name = null;
        } else {
          _tmpXb_name = _cursor.getString(_cursorIndexOfXbName);
        }
        _result.setXb_name(_tmpXb_name);
        final String _tmpXb_placeholder;
        if (_cursor.isNull(_cursorIndexOfXbPlaceholder)) {
          _tmpXb_placeholder = null;
        } else {
          _tmpXb_placeholder = _cursor.getString(_cursorIndexOfXbPlaceholder);
        }
        _result.setXb_placeholder(_tmpXb_placeholder);
        final int _tmpXb_parentId;
        _tmpXb_parentId = _cursor.getInt(_cursorIndexOfXbParentId);
        _result.setXb_parentId(_tmpXb_parentId);
        final int _tmpXb_sort;
        _tmpXb_sort = _cursor.getInt(_cursorIndexOfXbSort);
        _result.setXb_sort(_tmpXb_sort);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query selects a single column, so the value sits at cursor index 0. Null is returned both
   * when no config has this id and when its content is NULL, and the caller cannot tell the two
   * apart.
   */
  @Override
  public String loadContentById(final int confId) {
    final String _sql = "select xb_content from ProfileConfigVo where xb_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, confId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like loadContentById but reads the view content column, with the same null results for a
   * missing row or a NULL value.
   */
  @Override
  public String loadViewContentById(final int confId) {
    final String _sql = "select xb_view_content from ProfileConfigVo where xb_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, confId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the IN list at run time with one placeholder per id. Example: ids ["4", "9"] give
   * "select xb_content from ProfileConfigVo where xb_id in(?,?)" with an argument count of 2,
   * binding "4" at 1 and "9" at 2. An empty list produces in() with nothing bound.
   */
  @Override
  public List<String> loadContentsByIds(List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select xb_content from ProfileConfigVo where xb_id in(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as SQL NULL, which matches no row under IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Holds one string per matching row in database order, not in the order of ids. Ids with no
      // row add nothing, and duplicate ids still match a row only once, so the list can be shorter
      // than ids.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirrors loadContentsByIds for the view content column, with the same placeholder building,
   * binding and ordering rules.
   */
  @Override
  public List<String> loadViewContentsByIds(List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select xb_view_content from ProfileConfigVo where xb_id in(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks for this list of needed type converters. It is empty because every column maps to an
   * int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
