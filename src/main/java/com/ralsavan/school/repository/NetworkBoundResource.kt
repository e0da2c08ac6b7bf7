/*
 * Produces a flow of loading, success or error resources for one piece of data, optionally backed
 * by a local cache. Loading is emitted first. Without caching, the network is called directly.
 * Otherwise the cache is read on the IO dispatcher, and shouldFetch chooses between the network
 * and the cached value. A network result with code 1 is saved and then reread from the cache, so
 * subclasses supply only the read, the fetch decision, the request and the save.
 */
package com.ralsavan.school.repository

import com.ralsavan.school.R
import com.ralsavan.school.entity.base.Resource
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiErrorResponse
import com.ralsavan.school.network.ApiResponse
import com.ralsavan.school.network.ApiSuccessResponse
import com.ralsavan.school.network.EmptyResponse
import com.ralsavan.school.utils.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

abstract class NetworkBoundResource<ResultType>(private val shouldCache: Boolean) {

    /**
     * The flow is cold, so each collection repeats the cache read and any request.
     */
    suspend fun asFlow(): Flow<@JvmSuppressWildcards Resource<ResultType>> {
        return flow {
            emit(Resource.loading(null))
            if (!shouldCache) {
                //直接获取网络数据
                fetchFromNetwork(this, null)
            } else {
                //先获取缓存
                val dbData = withContext(Dispatchers.IO) {
                    loadFromDb()
                }

                if (shouldFetch(dbData)) {
                    //获取网络数据
                    fetchFromNetwork(this, dbData)
                } else {
                    //直接展示缓存数据
                    emit(Resource.success(ResourceUtils.getString(R.string.load_from_local), dbData))
                }
            }
        }
    }

    /**
     * 获取网络数据，成功后保存数据库
     */
    private suspend fun fetchFromNetwork(
        collector: FlowCollector<Resource<ResultType>>,
        dbData: ResultType?,
    ) {
        val apiResponse = withContext(Dispatchers.IO) {
            createCall()
        }

        when (apiResponse) {
            is ApiSuccessResponse -> {
                val result = processResponse(apiResponse)
                if (!shouldCache) {
                    // Only code 1 counts as success; any other code is emitted as an error that
                    // still carries the response's data.
                    if (result.code == 1) {
                        collector.emit(Resource.success(result.message, result.data))
                    } else {
                        collector.emit(Resource.error(result.message, result.data))
                    }
                } else if (result.code != 1) {
                    // With caching, a failed result is not saved; the cached data goes along.
                    collector.emit(Resource.error(result.message, dbData))
                } else {
                    withContext(Dispatchers.IO) {
                        saveCallResult(result.data)
                    }
                    // Rereading after the save emits what the cache now holds; if that read gives
                    // null, the response data is used instead.
                    val newDbData = withContext(Dispatchers.IO) {
                        loadFromDb()
                    }
                    collector.emit(Resource.success(result.message, newDbData ?: result.data))
                }
            }

            is EmptyResponse -> {
                // An empty response is an error carrying the cached data, which is null when
                // caching is off.
                collector.emit(Resource.error("ApiEmptyResponse", dbData))
            }

            is ApiErrorResponse -> {
                // Runs only for error responses, not for empty ones or rejected result codes, and
                // it runs before the error is emitted.
                onFetchFailed()
                collector.emit(Resource.error(apiResponse.errorMessage, dbData))
            }
        }
    }

    protected open fun onFetchFailed() {}

    /**
     * By default the body passes through unchanged before its code is checked.
     */
    protected open fun processResponse(response: ApiSuccessResponse<Result<ResultType>>): Result<ResultType> = response.body

    /**
     * 是否需要去请求网络
     */
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    /**
     * 获取本地数据
     */
    protected abstract suspend fun loadFromDb(): ResultType?

    /**
     * 获取网络数据
     */
    protected abstract suspend fun createCall(): ApiResponse<Result<ResultType>>

    /**
     * 保存数据到数据库
     */
    protected abstract suspend fun saveCallResult(data: ResultType?)
}
