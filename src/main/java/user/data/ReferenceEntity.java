package user.data;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "reference_table")
public class ReferenceEntity {
    /**
     * An id of 0 means the entity is not yet stored. The insert turns 0 into NULL so that SQLite
     * assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String code;
    private int userKey;

    public ReferenceEntity() {};

    @Ignore
    public ReferenceEntity(String code, int userKey) {
        this.code = code;
        this.userKey = userKey;
    }

    public String getCode() { return code; }
    public int getId() { return id; }

    public int getUserKey() {
        return userKey;
    }

    public void setCode(String code) { this.code = code; }

    public void setId(int id) { this.id = id; }

    public void setUserKey(int userKey) {
        this.userKey = userKey;
    }
}
