/*
 * Wraps a mutable list of Curriculum items under collectList.
 */
package com.ralsavan.school.entity

data class MyCollectListEntity (
        val collectList :MutableList<Curriculum>
)
