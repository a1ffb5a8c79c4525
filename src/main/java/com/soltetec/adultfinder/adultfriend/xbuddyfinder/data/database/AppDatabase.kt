/*
 * Gives the app one shared Room database, from which the user and profile DAOs are obtained. The
 * nested holder object builds it when instance is first read, and every later read returns that
 * same object.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database

import androidx.room.Room
import androidx.room.RoomDatabase
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import profile.data.ProfileDao
import profile.data.UserDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun getUserDao(): UserDao
    abstract fun getPageDao(): ProfileDao

    private object DatabaseHolder {
        /**
         * A schema change wipes the existing data instead of migrating it, and queries are allowed
         * to run on the main thread.
         */
        val database: AppDatabase = Room.databaseBuilder(
            App.app,
            AppDatabase::class.java,
            "xbuddy.db"
        ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
    }

    companion object {
        @JvmStatic
        val instance: AppDatabase = DatabaseHolder.database
    }
}
