/*
 * Reads every row of the XBuddyUser table into XBuddyUser objects. getAll acquires a query, runs
 * it through DBUtil and maps each row column by column, and whatever happens it closes the cursor
 * and releases the statement. Nullable columns go through the three private helpers, which turn
 * SQL NULL into a null boxed value. The xb_imageArray text is turned into an object by
 * ImageDataConverter.
 */
package profile.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageDataConverter;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the XBuddyUser table; xb_imageArray is stored as JSON through ImageDataConverter.
 */
public final class UserDaoImpl implements UserDao {
  private final RoomDatabase __db;

  /**
   * One converter per DAO instance, used for every row that getAll reads.
   */
  private final ImageDataConverter __imageDataConverter = new ImageDataConverter();

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<XBuddyUser> getAll() {
    final String _sql = "select * from XBuddyUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if the current thread is inside a suspending transaction; the check runs before any
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<XBuddyUser> _result = new ArrayList<XBuddyUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final XBuddyUser _item = new XBuddyUser();
        // xb_alias and xb_uid are read directly with no NULL check, unlike the columns read
        // through the helpers.
        _item.setXb_alias(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "xb_alias")));
        _item.setXb_birthday(getLong(_cursor, "xb_birthday"));
        _item.setXb_bodytype_id(getInt(_cursor, "xb_bodytype_id"));
        _item.setXb_city(getString(_cursor, "xb_city"));
        _item.setXb_create_time(getString(_cursor, "xb_create_time"));
        _item.setXb_drinking_id(getInt(_cursor, "xb_drinking_id"));
        _item.setXb_education_id(getInt(_cursor, "xb_education_id"));
        _item.setXb_enable(getInt(_cursor, "xb_enable"));
        _item.setXb_ethnicity_id(getInt(_cursor, "xb_ethnicity_id"));
        _item.setXb_exercise_id(getInt(_cursor, "xb_exercise_id"));
        _item.setXb_gender(getInt(_cursor, "xb_gender"));
        _item.setXb_haskids_id(getInt(_cursor, "xb_haskids_id"));
        _item.setXb_height(getString(_cursor, "xb_height"));
        // The stored text, which may be null, is handed to the converter, which builds the image
        // value from JSON.
        _item.setXb_imageArray(__imageDataConverter.stringToObject(getString(_cursor, "xb_imageArray")));
        _item.setXb_interests_ids(getString(_cursor, "xb_interests_ids"));
        _item.setXb_languages_ids(getString(_cursor, "xb_languages_ids"));
        _item.setXb_last_time(getInt(_cursor, "xb_last_time"));
        // Latitude and longitude use the same NULL test inline and box to Double, so a missing
        // position stays null rather than becoming 0.0.
        final int _indexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "xb_latitude");
        _item.setXb_latitude(_cursor.isNull(_indexOfLatitude) ? null : _cursor.getDouble(_indexOfLatitude));
        final int _indexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "xb_longitude");
        _item.setXb_longitude(_cursor.isNull(_indexOfLongitude) ? null : _cursor.getDouble(_indexOfLongitude));
        _item.setXb_mark(getInt(_cursor, "xb_mark"));
        _item.setXb_passed(getInt(_cursor, "xb_passed"));
        _item.setXb_political_id(getInt(_cursor, "xb_political_id"));
        _item.setXb_position_desc(getString(_cursor, "xb_position_desc"));
        _item.setXb_relationship_id(getInt(_cursor, "xb_relationship_id"));
        _item.setXb_religion_id(getInt(_cursor, "xb_religion_id"));
        _item.setXb_smoking_id(getInt(_cursor, "xb_smoking_id"));
        _item.setXb_summary(getString(_cursor, "xb_summary"));
        // Column lookups are repeated for every row. A missing column makes getColumnIndexOrThrow
        // throw IllegalArgumentException, and the finally block still closes the cursor.
        _item.setXb_uid(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "xb_uid")));
        _item.setXb_vip_expire_time(getLong(_cursor, "xb_vip_expire_time"));
        _item.setXb_wantskids_id(getInt(_cursor, "xb_wantskids_id"));
        _item.setXb_verified(getInt(_cursor, "xb_verified"));
        _item.setXb_occupation_id(getInt(_cursor, "xb_occupation_id"));
        _item.setXb_income_id(getInt(_cursor, "xb_income_id"));
        _item.setFaceImageUrl(getString(_cursor, "faceImageUrl"));
        _item.setUpdate_time(getLong(_cursor, "update_time"));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs both on the normal return and on any exception, so neither the cursor nor the pooled
      // statement is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the column index by name and returns null for SQL NULL, otherwise the string. The
   * Integer and Long helpers below do the same, so a NULL never reaches a setter as 0.
   */
  private static String getString(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static Integer getInt(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  private static Long getLong(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
