package user.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room reads rows through the implicit no-arg constructor and the setters.
 */
@Entity(tableName = "current_state")
public class CurrentState {
    /**
     * An id of 0 means the row is not stored yet. The insert turns 0 into NULL so that SQLite
     * assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int currentUserId;

    private String password;

    private String name;

    public int getCurrentUserId() {
        return currentUserId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public void setCurrentUserId(int currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
