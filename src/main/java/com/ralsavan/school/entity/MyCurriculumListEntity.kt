/*
 * Holds four integer fields and a mutable list of Curriculum items.
 */
package com.ralsavan.school.entity

data class MyCurriculumListEntity(
    val audit: Int,
    val online: Int,
    val type: Int,
    val down: Int,
    val universityPublishes: MutableList<Curriculum>
)
