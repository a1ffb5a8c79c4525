/*
 * Declares one Choice insert and two LiveData list reads, one of them taking a rank.
 */
package user.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ChoiceDao {
    void insert(Choice choice);

    LiveData<List<Choice>> getAll();

    LiveData<List<Choice>> getByKey(int rank);
}
