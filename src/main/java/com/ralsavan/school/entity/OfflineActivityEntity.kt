/*
 * Carries a mutable list of OfflineActivity records, extending OldBaseResult.
 */
package com.ralsavan.school.entity

import com.ralsavan.school.entity.base.OldBaseResult

data class OfflineActivityEntity(
        val activitys: MutableList<OfflineActivity>
) : OldBaseResult()
