/*
 * getInstance builds the Room database once and hands the same object to every caller; the DAO
 * getters give access to the four tables.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.tnt.DBcomponents;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import user.data.Choice;
import user.data.ChoiceDao;
import user.data.CurrentState;
import user.data.CurrentStateDao;
import user.data.ReferenceDao;
import user.data.ReferenceEntity;
import user.data.User;
import user.data.UserDao;

/**
 * The user/survey database (main.db): one instance per process, built on first use.
 */
@Database(entities = {User.class, Choice.class, ReferenceEntity.class, CurrentState.class}, version = 1, exportSchema = false)
public abstract class MainDatabase extends RoomDatabase {
    // volatile makes a fully built instance visible to threads that skip the lock.
    private static volatile MainDatabase instance;

    public abstract UserDao userDao();

    public abstract ChoiceDao choiceDao();

    public abstract ReferenceDao referenceDao();

    public abstract CurrentStateDao currentStateDao();

    public static MainDatabase getInstance(Application application) {
        if (instance == null) {
            synchronized (MainDatabase.class) {
                // Checked again under the lock, so two threads racing past the first test still
                // build only one database.
                if (instance == null) {
                    // Built with the application context, so it holds no activity.
                    instance = Room.databaseBuilder(application, MainDatabase.class, "main.db").build();
                }
            }
        }
        return instance;
    }
}
