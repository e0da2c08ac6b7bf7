/*
 * Turns a suspending request's result into a success response, and any thrown Exception into an
 * error response.
 */
package com.ralsavan.school.base

import com.ralsavan.school.network.ApiResponse

abstract class BaseRemoteImpl {

    suspend fun <T> call(block: suspend () -> T): ApiResponse<T> {
        return try {
            ApiResponse.Companion.success(block())
        } catch (e: Exception) {
            ApiResponse.Companion.fromError(e)
        }
    }
}
