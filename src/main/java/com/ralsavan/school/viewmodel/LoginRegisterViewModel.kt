/*
 * Turns form fields into login, registration, password-reset and SMS-captcha requests. Each public
 * method checks its TextInputLayout fields, then launches a coroutine in viewModelScope that
 * collects a repository flow. On SUCCESS the flow either updates the session user and userData or
 * stores the captcha key. On ERROR its message is shown as a toast, and other statuses are
 * ignored. sendSMS has to succeed before register or forgetPassword will send anything, because
 * both stop while captchaKey is null.
 */
package com.ralsavan.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsavan.school.R
import com.ralsavan.school.base.BaseViewModel
import com.ralsavan.school.entity.RegisterInfo
import com.ralsavan.school.entity.UserEntity
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.LoginRegisterRepository
import com.ralsavan.school.utils.ResourceUtils
import com.ralsavan.school.utils.ToastUtils
import com.ralsavan.school.utils.UserSession
import com.ralsavan.school.utils.ViewHelper
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginRegisterViewModel(
    private val loginRegisterRepository: LoginRegisterRepository,
    private val user: UserSession
) : BaseViewModel() {

    /**
     * Stays null until a successful sendSMS response supplies a key. Nothing in this class clears
     * it after a register or reset request.
     */
    private var captchaKey: String? = null

    /**
     * Holds the logged-in or newly registered user. forgetPassword sets it to null, so observers
     * must handle a null value.
     */
    val userData = MutableLiveData<UserEntity>()
    /**
     * Starts with a default RegisterInfo so that register's `value?.apply` has an object to fill.
     * If the value were null, register would send no request.
     */
    val registerInfo = MutableLiveData<RegisterInfo>().apply {
        value = RegisterInfo()
    }

    /**
     * isUserNameLogin decides which fields are checked and sent: username and password, or mobile,
     * prefix and password. The fields of the other mode reach the repository as null.
     */
    fun login(
        mobile: TextInputLayout,
        prefix: TextInputLayout,
        userName: TextInputLayout,
        password: TextInputLayout,
        isUserNameLogin: Boolean
    ) {
        if (isUserNameLogin) {
            // A true result from validateInputs ends the call before any request is made.
            if (ViewHelper.validateInputs(userName, password)) return
        } else {
            if (ViewHelper.validateInputs(mobile, prefix, password)) return
        }

        viewModelScope.launch {
            // If a layout has no EditText, the safe call yields null and toString turns it into
            // the text "null" instead of failing.
            val mobileCode = if (isUserNameLogin.not()) mobile.editText?.text.toString() else null
            val countryPrefix = if (isUserNameLogin.not()) prefix.editText?.text.toString() else null
            val username = if (isUserNameLogin) userName.editText?.text.toString() else null
            val passwordText = password.editText?.text.toString()
            loginRegisterRepository.loginWithPassword(mobileCode, countryPrefix, username, passwordText)
                .collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The session is written before userData, so code observing userData
                            // already finds the user in the session.
                            it.data?.let { response ->
                                user.user = response
                                userData.value = response
                                ToastUtils.showShortToast(ResourceUtils.getString(R.string.login_success))
                            }
                        }
                        Status.ERROR -> it.message?.let(ToastUtils::showShortToast)
                        else -> Unit
                    }
                }
        }
    }

    fun register(
        mobile: TextInputLayout,
        prefix: TextInputLayout,
        nickName: TextInputLayout,
        password: TextInputLayout,
        confirmPassword: TextInputLayout,
        captcha: TextInputLayout
    ) {
        if (ViewHelper.validateInputs(mobile, prefix, nickName, password, confirmPassword, captcha)) return
        val confirmPasswordText = confirmPassword.editText?.text.toString()
        val passwordText = password.editText?.text.toString()
        // This check runs only after all six fields pass validation. A mismatch marks the
        // confirmation field and sends nothing.
        if (confirmPasswordText != passwordText) {
            confirmPassword.error = ResourceUtils.getString(R.string.password_not_match)
            return
        }
        // Registration needs the key from an earlier successful sendSMS.
        if (captchaKey == null) {
            ToastUtils.showShortToast("Resend captcha")
            return
        }
        viewModelScope.launch {
            // The shared RegisterInfo is updated in place, so it keeps the last values entered
            // across attempts.
            registerInfo.value?.apply {
                this.prefix = prefix.editText?.text.toString()
                this.mobile = mobile.editText?.text.toString()
                this.captcha = captcha.editText?.text.toString()
                this.nickName = nickName.editText?.text.toString()
                this.password = password.editText?.text.toString()
                // The captcha key from sendSMS goes with the code
                this.captchaKey = this@LoginRegisterViewModel.captchaKey
                // This call sits inside apply, so `this` is the RegisterInfo being sent, not the
                // ViewModel.
                loginRegisterRepository.register(this).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data?.let { response ->
                                user.user = response
                                userData.value = response
                                ToastUtils.showShortToast(ResourceUtils.getString(R.string.register_success))
                            }
                        }
                        Status.ERROR -> it.message?.let(ToastUtils::showShortToast)
                        else -> Unit
                    }
                }
            }
        }
    }

    fun forgetPassword(
        mobile: TextInputLayout,
        prefix: TextInputLayout,
        newPassword: TextInputLayout,
        confirmPassword: TextInputLayout,
        captcha: TextInputLayout
    ) {
        // confirmPassword is left out of validation here and is checked only by the equality test
        // below.
        if (ViewHelper.validateInputs(mobile, prefix, newPassword, captcha)) return
        val passwordText = newPassword.editText?.text.toString()
        val confirmPasswordText = confirmPassword.editText?.text.toString()
        if (passwordText != confirmPasswordText) {
            confirmPassword.error = ResourceUtils.getString(R.string.password_not_match)
            return
        }
        if (captchaKey == null) {
            ToastUtils.showShortToast("Resend captcha")
            return
        }
        viewModelScope.launch {
            val mobileText = mobile.editText?.text.toString()
            val prefixText = prefix.editText?.text.toString()
            val password = newPassword.editText?.text.toString()
            val captchaCode = captcha.editText?.text.toString()

            // The null check above lets this assert non-null. The key is read when the coroutine
            // runs.
            loginRegisterRepository.resetPassword(mobileText, prefixText, password, captchaCode, captchaKey!!)
                .collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Posts null instead of a user. The session user is not changed here.
                            userData.value = null
                            ToastUtils.showShortToast(ResourceUtils.getString(R.string.operation_success))
                        }
                        Status.ERROR -> it.message?.let(ToastUtils::showShortToast)
                        else -> Unit
                    }
                }
        }
    }

    fun sendSMS(mobile: TextInputLayout, prefix: TextInputLayout) {
        if (ViewHelper.validateInputs(mobile, prefix)) return
        viewModelScope.launch {
            // Prefix and mobile are joined with one space. For example, "44" and "7700" become "44
            // 7700".
            val phoneNumber = "${prefix.editText?.text} ${mobile.editText?.text}"
            loginRegisterRepository.requestCaptcha(phoneNumber).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { response ->
                            captchaKey = response.captchaKey
                            ToastUtils.showShortToast(ResourceUtils.getString(R.string.operation_success))
                        }
                    }
                    Status.ERROR -> it.message?.let(ToastUtils::showShortToast)
                    else -> Unit
                }
            }
        }
    }
}
