/*
 * Fetches the user, choice, reference and current-state DAOs from MainDatabase.getInstance and
 * hands out their LiveData. The full lists of users, choices and references are requested once in
 * the constructor, and the same objects are returned on every later call. States and the two
 * by-key lookups instead ask their DAO again on every call.
 */
package user.data;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.tnt.DBcomponents.MainDatabase;

import java.util.List;

public class UserRepository {
    private UserDao userDao;
    private ChoiceDao choiceDao;
    private ReferenceDao referenceDao;
    private CurrentStateDao stateDao;

    private LiveData<List<User>> usersLiveData;
    private LiveData<List<Choice>> choicesLiveData;
    private LiveData<List<ReferenceEntity>> referencesLiveData;

    public UserRepository(Application application){
        MainDatabase mainDatabase = MainDatabase.getInstance(application);
        userDao = mainDatabase.userDao();
        choiceDao = mainDatabase.choiceDao();
        referenceDao = mainDatabase.referenceDao();
        stateDao = mainDatabase.currentStateDao();
        usersLiveData = userDao.getAllUsers();
        choicesLiveData = choiceDao.getAll();
        referencesLiveData = referenceDao.getAll();
    }

    public LiveData<List<ReferenceEntity>> getReferences(){ return referencesLiveData; }

    public LiveData<List<Choice>> getChoices(){ return choicesLiveData; }

    public LiveData<List<User>> getUsers() { return usersLiveData; }

    /**
     * Not cached, unlike the three full lists, so each call goes back to the DAO.
     */
    public LiveData<List<CurrentState>> getStates() { return stateDao.getAll(); }

    /**
     * The key is passed straight to the DAO query, so each distinct key needs its own call and
     * observer.
     */
    public LiveData<List<ReferenceEntity>> getReferencesByUserKey(int key) { return referenceDao.loadByUserKey(key); }

    public LiveData<List<Choice>> getChoicesByKey(int key) { return choiceDao.getByKey(key); }
}
