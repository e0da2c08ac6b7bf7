/*
 * Requests the offline activity list through a Retrofit-created ActivityApi. The body is assembled
 * with RequestParams from an interface name, an optional userId and the enrollStatus filter.
 */
package com.ralsavan.school.api.remote.impl

import com.ralsavan.school.network.ApiResponse
import com.ralsavan.school.network.api.OfflineRemoteSource
import com.ralsavan.school.api.service.ActivityApi
import com.ralsavan.school.base.BaseRemoteImpl
import com.ralsavan.school.entity.OfflineActivityEntity
import com.ralsavan.school.utils.RequestParams
import retrofit2.Retrofit

class OfflineRemoteImpl(retrofit: Retrofit) : BaseRemoteImpl(), OfflineRemoteSource {

    private val offlineService: ActivityApi = retrofit.create(ActivityApi::class.java)

    override suspend fun getOfflineActivity(
        userId: Long?,
        enrollStatus: Int
    ): ApiResponse<OfflineActivityEntity> {
        val builder =
            RequestParams().apply {
                setInterfaceName("mall-api/activity/activityList")
                // userId is added only when non-null, so a null id sends just the interface name
                // and enrollStatus.
                userId?.run {
                    addBodyParam("userId", this)
                }
                addBodyParam("enrollStatus", enrollStatus)
            }

        // build() is asserted non-null, so a null result throws NullPointerException inside the
        // block passed to call.
        return call { offlineService.activityList(builder.build()!!) }
    }
}
