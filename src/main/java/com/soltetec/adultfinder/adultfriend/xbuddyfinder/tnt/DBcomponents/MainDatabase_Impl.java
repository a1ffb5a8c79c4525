/*
 * Room's concrete MainDatabase. createOpenHelper creates the tables on first open and records an
 * identity hash, onOpen starts change tracking, and each DAO getter lazily makes one DAO bound to
 * this database. clearAllTables empties all four tables in one transaction. The table names here
 * must match those the DAO implementations and the invalidation tracker use.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.tnt.DBcomponents;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import user.data.ChoiceDao;
import user.data.ChoiceDaoImpl;
import user.data.CurrentStateDao;
import user.data.CurrentStateDaoImpl;
import user.data.ReferenceDao;
import user.data.ReferenceDaoImpl;
import user.data.UserDao;
import user.data.UserDaoImpl;

/**
 * Room implementation of MainDatabase (generated style, like AppDatabase_Impl): the four tables
 * of the entities, schema version 1.
 */
public final class MainDatabase_Impl extends MainDatabase {
    /**
     * Written into room_master_table at creation and compared by Room on every open; a stored hash
     * that matches neither given hash makes opening fail.
     */
    private static final String IDENTITY_HASH = "5f0e8c3f2b6a4a8e9d1c7b2a6e4f3d21";

    /**
     * One DAO of each kind per database, created on first request; volatile pairs with the
     * double-checked locking in the getters.
     */
    private volatile UserDao userDao;
    private volatile ChoiceDao choiceDao;
    private volatile ReferenceDao referenceDao;
    private volatile CurrentStateDao currentStateDao;

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes commit together or not at all.
            super.beginTransaction();
            db.execSQL("DELETE FROM `user_table`");
            db.execSQL("DELETE FROM `choice_table`");
            db.execSQL("DELETE FROM `reference_table`");
            db.execSQL("DELETE FROM `current_state`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction. The checkpoint folds the WAL into the main file; VACUUM,
            // which SQLite refuses inside a transaction, is skipped while an outer one is open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables or views; writes to these four tables notify observers
        // of queries on them.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "user_table", "choice_table", "reference_table", "current_state");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `choice_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `score` REAL NOT NULL, `hint` TEXT, `rank` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `reference_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `UserKey` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `current_state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currentUserID` INTEGER NOT NULL, `password` TEXT, `name` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs when Room recreates the schema; room_master_table is kept, and
                // createAllTables rewrites its row with INSERT OR REPLACE.
                db.execSQL("DROP TABLE IF EXISTS `user_table`");
                db.execSQL("DROP TABLE IF EXISTS `choice_table`");
                db.execSQL("DROP TABLE IF EXISTS `reference_table`");
                db.execSQL("DROP TABLE IF EXISTS `current_state`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                // Stores the open database for RoomDatabase and starts the invalidation tracker on
                // it, so observed queries get change notices from here on.
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Always reports success, so Room never compares these tables with the entity
                // classes on open.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openHelper).build();
        // The factory from the configuration opens the file under the configured name, with
        // openHelper as its callback for create, upgrade and open.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public UserDao userDao() {
        // The unlocked test skips the lock once the DAO exists; the second test under the lock
        // stops two threads from each making one.
        if (userDao == null) {
            synchronized (this) {
                if (userDao == null) userDao = new UserDaoImpl(this);
            }
        }
        return userDao;
    }

    @Override
    public ChoiceDao choiceDao() {
        if (choiceDao == null) {
            synchronized (this) {
                if (choiceDao == null) choiceDao = new ChoiceDaoImpl(this);
            }
        }
        return choiceDao;
    }

    @Override
    public ReferenceDao referenceDao() {
        if (referenceDao == null) {
            synchronized (this) {
                if (referenceDao == null) referenceDao = new ReferenceDaoImpl(this);
            }
        }
        return referenceDao;
    }

    @Override
    public CurrentStateDao currentStateDao() {
        if (currentStateDao == null) {
            synchronized (this) {
                if (currentStateDao == null) currentStateDao = new CurrentStateDaoImpl(this);
            }
        }
        return currentStateDao;
    }
}
