/*
 * Room data-access contract for the OfflineActivity table: insert writes a batch, replacing
 * conflicting rows, and getAll reads every stored row back.
 */
package com.ralsavan.school.db.offline;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralsavan.school.entity.OfflineActivity;

import java.util.List;

@Dao
abstract public class OfflineActivityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<OfflineActivity> activityList);

    @Query("SELECT * FROM OfflineActivity")
    public abstract List<OfflineActivity> getAll();
}
