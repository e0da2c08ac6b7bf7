package com.ralsavan.school.api.remote.impl

import com.ralsavan.school.network.ApiResponse
import com.ralsavan.school.api.remote.AccountRemote
import com.ralsavan.school.api.service.AccountService
import com.ralsavan.school.base.BaseRemoteImpl
import com.ralsavan.school.entity.base.Result
import com.tamsiree.rxkit.d
import retrofit2.Retrofit

/**
 * Every value goes out as a string field, so ids become their decimal text.
 */
class AccountRemoteImpl(retrofit: Retrofit): BaseRemoteImpl(),AccountRemote{
    private val accountService:AccountService= retrofit.create(AccountService::class.java)
    override suspend fun changePassword(
        userId: Long,
        oldPassword: String,
        newPassword: String
    ): ApiResponse<Result<String>> {
        val params = mutableMapOf<String,String>()
        params["userId"]=userId.toString()
        // passwords are encoded before they are sent
        params["oldPassword"]=d.a(oldPassword)
        params["newPassword"]=d.a(newPassword)
        // The request runs inside the base class call helper, which produces the ApiResponse
        // returned here.
        return call {
                accountService.editPassword(params)
        }
    }
}
