package com.syremex.localrepository;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract DataDao getDao();
    public static AppDatabase mInstance;

    /**
     * @param mContext to get database instance
     * @return mInstance
     */
    public static AppDatabase getDatabase(Context mContext) {

        // Builds the database on first use and reuses it afterwards. Calling destroyInstance makes
        // the next call build a new one.
        if (null == mInstance) {
            // fallbackToDestructiveMigration drops all local rows when the schema version changes
            // without a migration. allowMainThreadQueries lets DataDao calls run on the UI thread.
            mInstance = Room.databaseBuilder(mContext, AppDatabase.class, "Jyppzer")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return mInstance;
    }

    /**
     * This method is used to destroy instance of Local Db
     */
    public static void destroyInstance() {
        if (mInstance != null) {
            mInstance.close();
        }
        mInstance = null;
    }
}
