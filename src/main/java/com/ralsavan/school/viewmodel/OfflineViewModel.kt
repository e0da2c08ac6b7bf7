/*
 * Fetches the offline activity for the signed-in user from the repository and publishes it through
 * offlineActivity. A one-shot forceRefresh flag is passed along to the repository.
 */
package com.ralsavan.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsavan.school.base.BaseViewModel
import com.ralsavan.school.entity.OfflineActivityEntity
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.OfflineActivityRepository
import com.ralsavan.school.utils.ToastUtils
import com.ralsavan.school.utils.UserSession
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OfflineViewModel(private val offlineRepository: OfflineActivityRepository, private val user: UserSession
)
    : BaseViewModel() {

    /**
     * Set by callers before loadActivityList; it is cleared after each call, so it applies to one
     * load only.
     */
    var forceRefresh = false
    val offlineActivity = MutableLiveData<OfflineActivityEntity?>()

    /**
     * 加载数据
     */
    fun loadActivityList() {

        viewModelScope.launch{
            // With no signed-in user the id is null and the request is still made.
            val userId = user.user?.user?.id
            offlineRepository.loadOfflineActivity(userId, forceRefresh).collect{
                when(it.status) {
                    Status.SUCCESS ->
                        it.data?.apply {
                            // A SUCCESS without data leaves the previous value in place.
                            offlineActivity.value = it.data
                        }
                    Status.ERROR ->
                        it.message?.let { message -> ToastUtils.showShortToast(message) }
                }
            }
        }
        forceRefresh = false
    }
}
