/*
 * Sends a user's password change to the server through the PasswordApi Retrofit service. It packs
 * the user id and both passwords into one string map and returns the response produced by the
 * inherited call helper.
 */
package com.ralsavan.school.api.remote.impl

import com.ralsavan.school.network.ApiResponse
import com.ralsavan.school.network.api.AccountRemoteSource
import com.ralsavan.school.api.service.PasswordApi
import com.ralsavan.school.base.BaseRemoteImpl
import com.ralsavan.school.entity.base.Result
import com.tamsiree.rxkit.RxEncryptTool
import retrofit2.Retrofit

class AccountRemoteImpl(retrofit: Retrofit): BaseRemoteImpl(),AccountRemoteSource{
    /**
     * Retrofit builds the service implementation once per instance, and the single request method
     * in this class goes through it.
     */
    private val accountService:PasswordApi= retrofit.create(PasswordApi::class.java)
    override suspend fun changePassword(
        userId: Long,
        oldPassword: String,
        newPassword: String
    ): ApiResponse<Result<String>> {
        val params = mutableMapOf<String,String>()
        params["userId"]=userId.toString()
        // passwords are encoded before they are sent
        params["oldPassword"]=RxEncryptTool.encryptMD5ToString(oldPassword)
        params["newPassword"]=RxEncryptTool.encryptMD5ToString(newPassword)
        return call {
                accountService.editPassword(params)
        }
    }
}
