/*
 * A titled group of Curriculum items; HomeEntity holds a list of these.
 */
package com.ralsavan.school.entity

data class FeaturedListEntity (
        val title : String,
        val list : MutableList<Curriculum>
)
