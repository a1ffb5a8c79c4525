/*
 * Room DAO for reference_table, offering one insert that aborts on a key clash and two LiveData
 * reads, all rows or only those for one user key.
 */
package user.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ReferenceDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(ReferenceEntity referenceEntity);

    @Query("SELECT * FROM reference_table where UserKey is :userKey")
    LiveData<List<ReferenceEntity>> loadByUserKey(int userKey);

    @Query("SELECT * FROM reference_table")
    LiveData<List<ReferenceEntity>> getAll();
}
