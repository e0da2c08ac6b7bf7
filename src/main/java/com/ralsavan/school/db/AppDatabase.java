/*
 * Declares a Room database with the single OfflineActivity entity table at schema version 1,
 * without exporting its schema, and exposes its DAO.
 */
package com.ralsavan.school.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralsavan.school.db.offline.OfflineActivityDao;
import com.ralsavan.school.entity.OfflineActivity;

@Database(entities = OfflineActivity.class, exportSchema = false,
        version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract OfflineActivityDao getOfflineActivityDao();
}
