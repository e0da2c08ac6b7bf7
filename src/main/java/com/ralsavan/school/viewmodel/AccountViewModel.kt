/*
 * Changes the signed-in user's password by first checking three text fields and then sending the
 * change through AccountRepository inside viewModelScope. On success it stores the returned
 * password on the UserSession user, sets userLiveData to null and shows a toast. An error status
 * shows its message instead.
 */
package com.ralsavan.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralsavan.school.R
import com.ralsavan.school.base.BaseViewModel
import com.ralsavan.school.entity.UserEntity
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.AccountRepository
import com.ralsavan.school.utils.JsonUtils
import com.ralsavan.school.utils.ResourceUtils
import com.ralsavan.school.utils.ToastUtils
import com.ralsavan.school.utils.UserSession
import com.ralsavan.school.utils.ViewHelper
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AccountViewModel(private val accountRepository: AccountRepository, private val user: UserSession) : BaseViewModel() {

    val userLiveData = MutableLiveData<UserEntity?>()

    fun changePassword(oldPassword: TextInputLayout, newPassword: TextInputLayout, confirmNewPassword: TextInputLayout) {
        // Returns at once when UserSession holds no user. It also stops when
        // ViewHelper.validateInputs returns true, and when the two new-password values differ, for
        // example "abc1" against "abc2", it sets an error on the confirmation field.
        val entity = user.getUser() ?: return

        if (ViewHelper.validateInputs(oldPassword, newPassword, confirmNewPassword)) return
        val new = newPassword.editText?.text.toString()
        val confirmNew = confirmNewPassword.editText?.text.toString()
        if (new != confirmNew) {
            confirmNewPassword.error = ResourceUtils.getString(R.string.password_not_matched)
            return
        }

        // The coroutine is cancelled along with the ViewModel, so results arriving after that are
        // not handled; statuses other than SUCCESS and ERROR are ignored.
        viewModelScope.launch {
            accountRepository.changePassword(entity.user.id, oldPassword.editText?.text.toString(), newPassword.editText?.text.toString())
                    .collect {
                        when (it.status) {
                            Status.SUCCESS -> {
                                // A success without data is skipped entirely, toast included.
                                val data = it.data ?: return@collect
                                userLiveData.value = null

                                // Store the new password in the cached user
                                val storedUser = user.getUser()
                                storedUser?.user?.password = JsonUtils.getString(data, "password")
                                user.setUser(user.getUser())

                                ToastUtils.showShortToast(ResourceUtils.getString(R.string.change_password_succeeded))
                            }
                            Status.ERROR -> {
                                val message = it.message ?: return@collect
                                ToastUtils.showShortToast(message)
                            }
                            else -> {
                            }
                        }
                    }
        }
    }
}
