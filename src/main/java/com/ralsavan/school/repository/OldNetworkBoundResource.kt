/*
 * Turns one request into a Flow of Resource values: loading first, then exactly one success or
 * error. With persistence off, the network result is emitted directly. With it on, the stored
 * value is read, shouldFetch decides whether to call the network, and a successful result is saved
 * and re-read before it is emitted. Subclasses supply the database and network hooks, which run on
 * the IO dispatcher.
 */
package com.ralsavan.school.repository

import com.ralsavan.school.R
import com.ralsavan.school.entity.base.OldBaseResult
import com.ralsavan.school.entity.base.Resource
import com.ralsavan.school.network.ApiErrorResponse
import com.ralsavan.school.network.ApiResponse
import com.ralsavan.school.network.ApiSuccessResponse
import com.ralsavan.school.network.EmptyResponse
import com.ralsavan.school.utils.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * shouldPersist is fixed at construction and chooses between the direct network path and the
 * database-backed path.
 */
abstract class OldNetworkBoundResource<ResultType : OldBaseResult>(
    private val shouldPersist: Boolean
) {
    suspend fun asFlow(): Flow<@JvmSuppressWildcards Resource<ResultType>> = flow {
        emit(Resource.loading(null))
        if (!shouldPersist) {
            fetchFromNetwork(this, null)
            return@flow
        }
        val dbValue = withContext(Dispatchers.IO) { loadFromDb() }
        // If shouldFetch returns false, no network call is made and the stored value is emitted as
        // success, with the refreshing string as its message.
        if (shouldFetch(dbValue)) {
            fetchFromNetwork(this, dbValue)
        } else {
            emit(Resource.success(ResourceUtils.getString(R.string.refreshing), dbValue))
        }
    }

    private suspend fun fetchFromNetwork(
        flowCollector: FlowCollector<Resource<ResultType>>,
        dbValue: ResultType?
    ) {
        // The body goes through processResponse before its code is checked.
        when (val apiResponse = withContext(Dispatchers.IO) { createCall() }) {
            is ApiSuccessResponse -> {
                val resultType = processResponse(apiResponse)
                if (!shouldPersist) {
                    // Code 1 means success; any other code is an error.
                    if (resultType.code == 1) {
                        flowCollector.emit(Resource.success(resultType.message ?: "", resultType))
                    } else {
                        flowCollector.emit(Resource.error(resultType.message ?: "", resultType))
                    }
                } else if (resultType.code != 1) {
                    // A failed result is not persisted; the stored value goes along.
                    flowCollector.emit(Resource.error(resultType.message ?: "", dbValue))
                } else {
                    withContext(Dispatchers.IO) {
                        saveCallResult(resultType)
                    }
                    // Re-reading after the save makes the emitted value come from the database
                    // rather than from the raw response.
                    val newDbValue = withContext(Dispatchers.IO) { loadFromDb() }
                    flowCollector.emit(
                        Resource.success(
                            resultType.message ?: "",
                            newDbValue ?: resultType
                        )
                    )
                }
            }
            is EmptyResponse -> {
                // The error carries dbValue, which is null on the non-persisting path, and
                // onFetchFailed is not called here.
                flowCollector.emit(
                    Resource.error(
                        "ApiEmptyResponse",
                        dbValue
                    )
                )
            }
            is ApiErrorResponse -> {
                // The hook runs before the error is emitted, so collectors see the failure only
                // after it finishes.
                onFetchFailed()
                flowCollector.emit(
                    Resource.error(
                        apiResponse.errorMessage,
                        dbValue
                    )
                )
            }
        }
    }

    /**
     * Overrides can reshape the body before its code is checked and before it is saved.
     */
    protected open fun processResponse(response: ApiSuccessResponse<ResultType>): ResultType =
        response.body


    protected open fun onFetchFailed() {
    }

    protected abstract fun shouldFetch(data: ResultType): Boolean

    protected abstract suspend fun loadFromDb(): ResultType

    protected abstract suspend fun createCall(): ApiResponse<ResultType>

    protected abstract suspend fun saveCallResult(item: ResultType)
}
