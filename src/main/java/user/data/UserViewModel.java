/*
 * AndroidViewModel that builds its own UserRepository from the application and passes its LiveData
 * on. Users, references and choices are captured once at construction and kept for the life of the
 * view model. getStates and the two by-key methods forward to the repository on every call, so
 * callers should keep what they receive rather than calling again per observer.
 */
package user.data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class UserViewModel extends AndroidViewModel {
    private UserRepository userRepository;

    private boolean isInitialized;
    private LiveData<List<User>> usersLiveData;
    private LiveData<List<ReferenceEntity>> referencesLiveData;
    private LiveData<List<Choice> > choiceLiveData;

    public UserViewModel(Application application) {
        super(application);
        // The repository is created here, so each view model instance has its own repository and
        // DAO handles.
        userRepository = new UserRepository(application);
        isInitialized = false;
        usersLiveData = userRepository.getUsers();
        referencesLiveData = userRepository.getReferences();
        choiceLiveData= userRepository.getChoices();

    }

    public LiveData<List<User>> getUsers() { return usersLiveData; }

    public LiveData<List<CurrentState>> getStates() { return userRepository.getStates(); }

    public LiveData<List<ReferenceEntity>> getReferencesByUserKey(int key) { return userRepository.getReferencesByUserKey(key); }

    public LiveData<List<Choice>> getChoicesByKey(int key) { return userRepository.getChoicesByKey(key); }

}
