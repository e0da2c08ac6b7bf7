/*
 * Wraps the browsing history as a list of Curriculum entries.
 */
package com.ralsavan.school.entity

data class BrowsingHistoryEntity(
    val browsingHistories: List<Curriculum>
)
