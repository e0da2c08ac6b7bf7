/*
 * Holds a status code, message and typed payload together.
 */
package com.ralsavan.school.entity.base

data class Result<T>(val code: Int, val message: String, val data: T)
