/*
 * Room DAO that exposes every current_state row as LiveData, which reloads when the table changes.
 */
package user.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CurrentStateDao {
    @Query("SELECT * FROM current_state")
    LiveData<List<CurrentState>> getAll();
}
