/*
 * Pairs an id with an optional Version; check latestAppUpgradeInfo for null before reading it.
 */
package com.ralsavan.school.entity

data class LatestVersionEntity (
        val id: Long,
        val latestAppUpgradeInfo : Version?
){
    /**
     * Upgrade details; isMustUpgrade is a nullable Int flag, not a Boolean.
     */
    data class Version (
            val versionCode : Int,
            val isMustUpgrade : Int?,
            val appDownloadUrl : String?,
            val changeContent : String?,
            val appChecksum :String?
    )

}
