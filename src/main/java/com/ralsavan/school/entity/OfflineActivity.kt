package com.ralsavan.school.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * 线下活动
 */
@Entity(primaryKeys = ["id"], indices = [Index("id")])
data class OfflineActivity(
        val id: Long,
        @ColumnInfo(name = "activity_code")
        val activityCode: String?,
        @ColumnInfo(name = "activity_name_en")
        val activityNameEn: String?,
        @ColumnInfo(name = "address_en")
        val addressEn: String?,
        @ColumnInfo(name = "is_always_valid")
        val isAlwaysValid: Int?,
        @ColumnInfo(name = "forenotice_start_time")
        val forenoticeStartTime: String?,
        @ColumnInfo(name = "forenotice_end_time")
        val forenoticeEndTime: String?,
        @ColumnInfo(name = "enroll_start_time")
        val enrollStartTime: String?,
        @ColumnInfo(name = "enroll_end_time")
        val enrollEndTime: String?,
        @ColumnInfo(name = "activity_start_time")
        val activityStartTime: String?,
        @ColumnInfo(name = "activity_end_time")
        val activityEndTime: String?,
        @ColumnInfo(name = "create_time")
        val createTime: String?,
        @ColumnInfo(name = "cover_url_en")
        val coverUrlEn: String?,

        @ColumnInfo(name = "participation")
        val participation: Int?,

        @ColumnInfo(
                defaultValue = "(datetime('now', 'localtime'))",
                name = "app_create_time"
        )
        val appCreateTime: String,
        @ColumnInfo(name = "app_update_time")
        val appUpdateTime: String?,
)
