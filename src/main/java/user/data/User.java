/*
 * A Room entity row with a generated integer key and a nullable name.
 */
package user.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A user row of MainDatabase; UserDao lists them. */
@Entity(tableName = "user_table")
public class User {
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;

    public int getId() { return id; }
    public String getName() { return name; }

    public void setId(int id) { this.id = id; }
    public void setName(String name) { this.name = name; }
}
