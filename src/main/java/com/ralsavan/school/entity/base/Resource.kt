/*
 * Pairs optional data with a load status and an optional message, built by three factories that
 * fix the status for each case.
 */
package com.ralsavan.school.entity.base

import timber.log.Timber

/**
 * 加载数据所使用的资源，根据不同的资源可以设置不同的数据状态，同时包含数据
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(msg: String, data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, msg)
        }

        /**
         * Unlike success and loading, this also passes the message to Timber.
         */
        fun <T> error(msg: String, data: T?): Resource<T> {
            Timber.e(msg)
            return Resource(Status.ERROR, data, msg)
        }

        /**
         * Loading sets message to null; the other two always carry one.
         */
        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
