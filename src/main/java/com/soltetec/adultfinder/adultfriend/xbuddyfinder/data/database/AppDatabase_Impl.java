/*
 * Implements a Room database over four tables: ProfileItemVO, ProfileOpVo, ProfileConfigVo and
 * XBuddyUser. createOpenHelper wires a RoomOpenHelper delegate at schema version 6 that creates,
 * drops and validates these tables; its onOpen stores the connection and starts the invalidation
 * tracker. The DAO getters each lazily build one implementation per database instance under a
 * shared lock. clearAllTables empties all four tables in one transaction and then compacts the
 * file. The tracked table list, CREATE statements, validation maps and identity hash must all
 * describe the same schema, or opening fails.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import profile.data.ProfileDao;
import profile.data.ProfileDaoImpl;
import profile.data.UserDao;
import profile.data.UserDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a thread taking the unsynchronized fast path in a getter sees a fully
     * constructed DAO published by another thread.
     */
    private volatile ProfileDao profileDao;
    private volatile UserDao userDao;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed,
        // because the deletes, checkpoint and VACUUM below can block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes share one transaction: if any execSQL throws,
            // setTransactionSuccessful is skipped and endTransaction rolls every delete back, so
            // the tables are never left partly cleared.
            super.beginTransaction();
            // The order of these deletes does not matter, as the schema below declares no foreign
            // keys.
            db.execSQL("DELETE FROM `ProfileItemVO`");
            db.execSQL("DELETE FROM `ProfileOpVo`");
            db.execSQL("DELETE FROM `ProfileConfigVo`");
            db.execSQL("DELETE FROM `XBuddyUser`");
            super.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, committing or rolling back before the file
            // maintenance steps.
            super.endTransaction();
            // A FULL checkpoint copies write-ahead log content back into the main database file;
            // the cursor is closed at once because only the side effect is used.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while the caller holds
            // an outer one; otherwise it rebuilds the file to release the space freed by the
            // deletes.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views; the four observed names must
        // match the tables created below so that change notifications cover each of them.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ProfileItemVO", "ProfileOpVo", "ProfileConfigVo", "XBuddyUser");
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 6 is the schema version that RoomOpenHelper compares with the stored one to
        // choose between create, migrate or destructive drop; the identity hash passed after the
        // delegate must equal the one createAllTables writes.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes creation idempotent. Each column's type, NOT NULL flag and
                // primary key here must match the expected TableInfo in onValidateSchema, because
                // validation compares them exactly.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileItemVO` (`xb_id` INTEGER NOT NULL, `xb_subName` TEXT, `xb_sort` INTEGER NOT NULL, PRIMARY KEY(`xb_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileOpVo` (`xb_answer_type` INTEGER NOT NULL, `xb_id` INTEGER NOT NULL, `xb_name` TEXT, `xb_placeholder` TEXT, `xb_parentId` INTEGER NOT NULL, `xb_sort` INTEGER NOT NULL, PRIMARY KEY(`xb_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileConfigVo` (`xb_content` TEXT NOT NULL, `xb_id` INTEGER NOT NULL, `xb_view_content` TEXT, `xb_parentId` INTEGER NOT NULL, `xb_sort` INTEGER NOT NULL, PRIMARY KEY(`xb_id`))");
                // Of the 35 columns, only xb_alias and xb_uid are NOT NULL, and xb_uid alone is
                // the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `XBuddyUser` (`xb_alias` TEXT NOT NULL, `xb_birthday` INTEGER, `xb_bodytype_id` INTEGER, `xb_city` TEXT, `xb_create_time` TEXT, `xb_drinking_id` INTEGER, `xb_education_id` INTEGER, `xb_enable` INTEGER, `xb_ethnicity_id` INTEGER, `xb_exercise_id` INTEGER, `xb_gender` INTEGER, `xb_haskids_id` INTEGER, `xb_height` TEXT, `xb_imageArray` TEXT, `xb_interests_ids` TEXT, `xb_languages_ids` TEXT, `xb_last_time` INTEGER, `xb_latitude` REAL, `xb_longitude` REAL, `xb_mark` INTEGER, `xb_passed` INTEGER, `xb_political_id` INTEGER, `xb_position_desc` TEXT, `xb_relationship_id` INTEGER, `xb_religion_id` INTEGER, `xb_smoking_id` INTEGER, `xb_summary` TEXT, `xb_uid` INTEGER NOT NULL, `xb_vip_expire_time` INTEGER, `xb_wantskids_id` INTEGER, `xb_verified` INTEGER, `xb_occupation_id` INTEGER, `xb_income_id` INTEGER, `faceImageUrl` TEXT, `update_time` INTEGER, PRIMARY KEY(`xb_uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room's bookkeeping row with id 42 holds the schema identity hash. On each open
                // RoomOpenHelper reads it and throws if it differs from the hash given to its
                // constructor, so this literal and that argument must change together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10b7c6076f1c422d865e6f555f5c8112')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ProfileItemVO`");
                db.execSQL("DROP TABLE IF EXISTS `ProfileOpVo`");
                db.execSQL("DROP TABLE IF EXISTS `ProfileConfigVo`");
                db.execSQL("DROP TABLE IF EXISTS `XBuddyUser`");
                // mCallbacks may be null, hence the guard before the indexed loop.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored before the invalidation tracker is initialized and
                // before any callback runs, so both act on this same open database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Before migrations run, drops the triggers Room keeps for syncing FTS tables so
                // that migration steps meet no stale triggers.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(3);
                // The Column arguments are name, type affinity, NOT NULL flag, position in the
                // primary key (1 for the key column, 0 otherwise) and a null default; xb_id is the
                // only key column.
                hashMap.put("xb_id", new TableInfo.Column("xb_id", "INTEGER", true, 1, null, 1));
                hashMap.put("xb_subName", new TableInfo.Column("xb_subName", "TEXT", false, 0, null, 1));
                hashMap.put("xb_sort", new TableInfo.Column("xb_sort", "INTEGER", true, 0, null, 1));
                // The two empty sets declare no foreign keys and no indices for this table.
                TableInfo profileItemInfo = new TableInfo("ProfileItemVO", hashMap, new HashSet(0), new HashSet(0));
                TableInfo profileItemExisting = TableInfo.read(db, "ProfileItemVO");
                // For example, a live ProfileItemVO whose xb_sort column is TEXT rather than
                // INTEGER fails equals here, and the message names the bean class along with both
                // table descriptions.
                if (!profileItemInfo.equals(profileItemExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProfileItemVO(com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileItemVO).\n Expected:\n" + profileItemInfo + "\n Found:\n" + profileItemExisting);
                }
                // ProfileOpVo has six columns, all NOT NULL except xb_name and xb_placeholder,
                // keyed by xb_id.
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("xb_answer_type", new TableInfo.Column("xb_answer_type", "INTEGER", true, 0, null, 1));
                hashMap2.put("xb_id", new TableInfo.Column("xb_id", "INTEGER", true, 1, null, 1));
                hashMap2.put("xb_name", new TableInfo.Column("xb_name", "TEXT", false, 0, null, 1));
                hashMap2.put("xb_placeholder", new TableInfo.Column("xb_placeholder", "TEXT", false, 0, null, 1));
                hashMap2.put("xb_parentId", new TableInfo.Column("xb_parentId", "INTEGER", true, 0, null, 1));
                hashMap2.put("xb_sort", new TableInfo.Column("xb_sort", "INTEGER", true, 0, null, 1));
                TableInfo profileOpInfo = new TableInfo("ProfileOpVo", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo profileOpExisting = TableInfo.read(db, "ProfileOpVo");
                if (!profileOpInfo.equals(profileOpExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProfileOpVo(com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileOpVo).\n Expected:\n" + profileOpInfo + "\n Found:\n" + profileOpExisting);
                }
                // In ProfileConfigVo, xb_content is NOT NULL TEXT while xb_view_content is
                // nullable; xb_id is again the single key.
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("xb_content", new TableInfo.Column("xb_content", "TEXT", true, 0, null, 1));
                hashMap3.put("xb_id", new TableInfo.Column("xb_id", "INTEGER", true, 1, null, 1));
                hashMap3.put("xb_view_content", new TableInfo.Column("xb_view_content", "TEXT", false, 0, null, 1));
                hashMap3.put("xb_parentId", new TableInfo.Column("xb_parentId", "INTEGER", true, 0, null, 1));
                hashMap3.put("xb_sort", new TableInfo.Column("xb_sort", "INTEGER", true, 0, null, 1));
                TableInfo profileConfigInfo = new TableInfo("ProfileConfigVo", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo profileConfigExisting = TableInfo.read(db, "ProfileConfigVo");
                if (!profileConfigInfo.equals(profileConfigExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProfileConfigVo(com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileConfigVo).\n Expected:\n" + profileConfigInfo + "\n Found:\n" + profileConfigExisting);
                }
                // The initial capacity of 35 matches the XBuddyUser column count; any column added
                // to the CREATE statement needs a matching entry here.
                HashMap hashMap4 = new HashMap(35);
                hashMap4.put("xb_alias", new TableInfo.Column("xb_alias", "TEXT", true, 0, null, 1));
                hashMap4.put("xb_birthday", new TableInfo.Column("xb_birthday", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_bodytype_id", new TableInfo.Column("xb_bodytype_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_city", new TableInfo.Column("xb_city", "TEXT", false, 0, null, 1));
                hashMap4.put("xb_create_time", new TableInfo.Column("xb_create_time", "TEXT", false, 0, null, 1));
                hashMap4.put("xb_drinking_id", new TableInfo.Column("xb_drinking_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_education_id", new TableInfo.Column("xb_education_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_enable", new TableInfo.Column("xb_enable", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_ethnicity_id", new TableInfo.Column("xb_ethnicity_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_exercise_id", new TableInfo.Column("xb_exercise_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_gender", new TableInfo.Column("xb_gender", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_haskids_id", new TableInfo.Column("xb_haskids_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_height", new TableInfo.Column("xb_height", "TEXT", false, 0, null, 1));
                hashMap4.put("xb_imageArray", new TableInfo.Column("xb_imageArray", "TEXT", false, 0, null, 1));
                hashMap4.put("xb_interests_ids", new TableInfo.Column("xb_interests_ids", "TEXT", false, 0, null, 1));
                hashMap4.put("xb_languages_ids", new TableInfo.Column("xb_languages_ids", "TEXT", false, 0, null, 1));
                hashMap4.put("xb_last_time", new TableInfo.Column("xb_last_time", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_latitude", new TableInfo.Column("xb_latitude", "REAL", false, 0, null, 1));
                hashMap4.put("xb_longitude", new TableInfo.Column("xb_longitude", "REAL", false, 0, null, 1));
                hashMap4.put("xb_mark", new TableInfo.Column("xb_mark", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_passed", new TableInfo.Column("xb_passed", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_political_id", new TableInfo.Column("xb_political_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_position_desc", new TableInfo.Column("xb_position_desc", "TEXT", false, 0, null, 1));
                hashMap4.put("xb_relationship_id", new TableInfo.Column("xb_relationship_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_religion_id", new TableInfo.Column("xb_religion_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_smoking_id", new TableInfo.Column("xb_smoking_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_summary", new TableInfo.Column("xb_summary", "TEXT", false, 0, null, 1));
                hashMap4.put("xb_uid", new TableInfo.Column("xb_uid", "INTEGER", true, 1, null, 1));
                hashMap4.put("xb_vip_expire_time", new TableInfo.Column("xb_vip_expire_time", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_wantskids_id", new TableInfo.Column("xb_wantskids_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_verified", new TableInfo.Column("xb_verified", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_occupation_id", new TableInfo.Column("xb_occupation_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("xb_income_id", new TableInfo.Column("xb_income_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("faceImageUrl", new TableInfo.Column("faceImageUrl", "TEXT", false, 0, null, 1));
                hashMap4.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, 1));
                TableInfo userInfo = new TableInfo("XBuddyUser", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo userExisting = TableInfo.read(db, "XBuddyUser");
                // Reached only after the three earlier tables have matched, so this is the single
                // place a valid result is returned.
                if (userInfo.equals(userExisting)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "XBuddyUser(com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser).\n Expected:\n" + userInfo + "\n Found:\n" + userExisting);
            }
        }, "10b7c6076f1c422d865e6f555f5c8112", "4a5268cffc378e6ffe131f8d297a0d95");
        // Installs the RoomOpenHelper as the lifecycle callback of the helper built by the
        // configured factory, using the context and database name from the builder configuration.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override // com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase
    public UserDao getUserDao() {
        if (userDao != null) {
            return userDao;
        }
        synchronized (this) {
            if (userDao == null) {
                userDao = new UserDaoImpl(this);
            }
            return userDao;
        }
    }

    @Override // com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase
    public ProfileDao getPageDao() {
        if (profileDao != null) {
            return profileDao;
        }
        synchronized (this) {
            if (profileDao == null) {
                profileDao = new ProfileDaoImpl(this);
            }
            return profileDao;
        }
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(ProfileDao.class, ProfileDaoImpl.getRequiredConverters());
        hashMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
        return hashMap;
    }
}
