/*
 * Sends the follow, praise, collect, country-region, latest-version and SMS requests through a
 * Retrofit-generated CommonApi, and returns what the inherited call helper makes of each as an
 * ApiResponse. Arguments are built in two ways. Follow, praise and collect put their numbers into
 * a string map. The other three fill a RequestParams with an interface path and optional body
 * fields, then pass what build returns. The only state the methods share is the service proxy.
 */
package com.ralsavan.school.api.remote.impl

import com.ralsavan.school.network.ApiResponse
import com.ralsavan.school.network.api.CommonRemoteSource
import com.ralsavan.school.api.service.CommonApi
import com.ralsavan.school.base.BaseRemoteImpl
import com.ralsavan.school.entity.CaptchaEntity
import com.ralsavan.school.entity.CountryRegionListEntity
import com.ralsavan.school.entity.LatestVersionEntity
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.utils.RequestParams
import retrofit2.Retrofit

class CommonRemoteImpl(retrofit: Retrofit) : BaseRemoteImpl(), CommonRemoteSource {

    /**
     * Created once per instance from the injected Retrofit, and every method below goes through
     * this one proxy.
     */
    private val service: CommonApi = retrofit.create(CommonApi::class.java)

    override suspend fun follow(id: Long, addOrsub: Int, userId: Long): ApiResponse<Result<String>> {
        // Every value goes in as a string, so an id of 42 is sent as "42". LinkedHashMap keeps the
        // keys in the order they are put here.
        val hashMap = LinkedHashMap<String, String>().apply {
            put("id", id.toString())
            put("addOrsub", addOrsub.toString())
            put("userId", userId.toString())
        }
        return call { service.attention(hashMap) }
    }

    override suspend fun getCountryRegions(): ApiResponse<CountryRegionListEntity> {
        val config = RequestParams().apply {
            setInterfaceName("common-api/region/listAllCountry")
        }
        // build() may return null, and the !! then throws NullPointerException inside the lambda
        // given to call. The same holds for the other RequestParams methods.
        return call { service.listAllCountry(config.build()!!) }
    }

    override suspend fun getLatestVersion(): ApiResponse<Result<LatestVersionEntity>> {
        val config = RequestParams().apply {
            setInterfaceName("common-api/app/queryLatestVersion")
        }
        return call { service.queryLatestVersion(config.build()!!) }
    }

    override suspend fun sendSMS(mobile: String): ApiResponse<CaptchaEntity> {
        val config = RequestParams().apply {
            setInterfaceName("mall-api/sms/sendByTemplate")
            addBodyParam("mobile", mobile)
            // The template code is fixed, so only the mobile number changes between calls.
            addBodyParam("templateCode", "checkCode")
        }
        return call { service.sendByTemplate(config.build()!!) }
    }

    override suspend fun praise(type: Int, id: Long, addOrsub: Int, userId: Long): ApiResponse<Result<String>> {
        val hashMap = LinkedHashMap<String, String>().apply {
            // Same keys as follow, with a leading type entry added.
            put("type", type.toString())
            put("id", id.toString())
            put("addOrsub", addOrsub.toString())
            put("userId", userId.toString())
        }
        return call { service.praise(hashMap) }
    }

    override suspend fun collect(id: Long, addOrsub: Int, userId: Long): ApiResponse<Result<String>> {
        val hashMap = LinkedHashMap<String, String>().apply {
            put("id", id.toString())
            put("addOrsub", addOrsub.toString())
            put("userId", userId.toString())
        }
        return call { service.collect(hashMap) }
    }
}
