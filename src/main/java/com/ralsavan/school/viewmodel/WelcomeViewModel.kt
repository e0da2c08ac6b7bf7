/*
 * Runs the start-up checks on the welcome screen: it first asks the repository for the latest app
 * version, then either offers an upgrade or logs in again with the credentials kept in the user
 * session. Both repository calls return flows that are collected in viewModelScope, and each
 * emission is handled by its status. The login result reaches the UI only through userLiveData,
 * which gets the user on success and null on error or when no user is stored. Forced upgrades
 * either download or close the activity and never log in.
 */
package com.ralsavan.school.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsavan.school.R
import com.ralsavan.school.base.RalsavanSchoolApp
import com.ralsavan.school.base.BaseViewModel
import com.ralsavan.school.entity.UserEntity
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.CommonRepository
import com.ralsavan.school.ui.activity.WelcomeActivity
import com.ralsavan.school.utils.DialogHelper
import com.ralsavan.school.utils.DownloadUtil
import com.ralsavan.school.utils.ResourceUtils
import com.ralsavan.school.utils.ToastUtils
import com.ralsavan.school.utils.UserSession
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The repository and UserSession are injected; the session supplies the stored credentials and is
 * overwritten with each successful login result.
 */
class WelcomeViewModel(
    private val welcomeRepository: CommonRepository,
    private val user: UserSession
) : BaseViewModel() {

    /**
     * Null signals that no login happened; a SUCCESS emission with null data leaves the value
     * unchanged, so observers then receive nothing.
     */
    val userLiveData = MutableLiveData<UserEntity?>()

    /**
     * Replays the stored credentials instead of asking the user for them.
     */
    fun login() {
        // With no stored user there is nothing to send, so the else branch posts null at once
        // without a network call.
        if (user.getUser() != null) {
            viewModelScope.launch {
                // Mobile, prefix and user name may be passed as null, while a missing password is
                // sent as an empty string.
                welcomeRepository.login(
                    user.getUser()?.user?.mobile,
                    user.getUser()?.user?.prefix,
                    user.getUser()?.user?.userName,
                    user.getUser()?.user?.password ?: ""
                )
                    .collect {
                        when (it.status) {
                            Status.SUCCESS -> {
                                val data = it.data
                                if (data == null) {
                                    // Returns from this emission only; the flow keeps being
                                    // collected, and neither the session nor the LiveData changes.
                                    return@collect
                                }
                                // The session is updated before the LiveData, so an observer that
                                // reads the session sees the new user.
                                user.setUser(data)
                                userLiveData.value = data
                            }

                            Status.LOADING -> {

                            }

                            // A failed login is reported the same way as having no stored user.
                            Status.ERROR -> {
                                userLiveData.value = null
                            }
                        }
                    }
            }
        } else {
            userLiveData.value = null
        }
    }

    /**
     * The context must be a WelcomeActivity, because declining a forced upgrade casts it in order
     * to finish the screen.
     */
    fun getLatestVersion(context: Context) {
        viewModelScope.launch {
            welcomeRepository.loadLatestVersion()
                .collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            val entity = it.data
                            // A null entity or missing upgrade info goes straight to login; the
                            // following null check then skips the upgrade logic.
                            if (entity?.latestAppUpgradeInfo == null) {
                                login()
                            }
                            val latestAppUpgradeInfo = entity?.latestAppUpgradeInfo
                            if (latestAppUpgradeInfo != null) {
                                // Only a strictly newer server build prompts, e.g. server 12
                                // against installed 11 shows a dialog, while 11 against 11 falls
                                // to login below.
                                if (latestAppUpgradeInfo.versionCode > com.tamsiree.rxkit.RxAppTool.getAppVersionCode(
                                        RalsavanSchoolApp.Companion.getInstance()
                                    )
                                ) {
                                    // Values other than 0 and 1 show no dialog and do not call
                                    // login, so the screen stays where it is.
                                    when (latestAppUpgradeInfo.isMustUpgrade) {
                                        // Optional upgrade: declining continues with login
                                        0 -> {
                                            DialogHelper.showMessageDialog(
                                                context,
                                                ResourceUtils.getString(R.string.new_version_found),
                                                { dialog, which ->
                                                    // Without a link nothing downloads, so no progress shows; an optional
                                                    // upgrade goes on as if declined.
                                                    if (latestAppUpgradeInfo.appDownloadUrl.isNullOrBlank()) {
                                                        ToastUtils.showShortToast("appDownloadUrl is null")
                                                        login()
                                                    } else {
                                                        // The link, change notes and a file name made of the
                                                        // app name plus ".apk" go to DownloadUtil, and a
                                                        // progress dialog follows; login is not called, so
                                                        // start-up waits on the download.
                                                        DownloadUtil(
                                                            context,
                                                            latestAppUpgradeInfo.appDownloadUrl,
                                                            latestAppUpgradeInfo.changeContent,
                                                            "${ResourceUtils.getString(R.string.app_name)}.apk"
                                                        )
                                                        DialogHelper.showProgressDialog(
                                                            context, ResourceUtils.getString(
                                                                R.string.downloading_latest_version
                                                            )
                                                        )
                                                    }

                                                    // The prompt is dismissed whichever way the confirm
                                                    // branch went.
                                                    dialog.dismiss()
                                                },
                                                { dialog, which ->
                                                    login()
                                                    // Declining an optional upgrade continues start-up
                                                    // as if no upgrade existed.
                                                    dialog.dismiss()
                                                }
                                            )
                                        }
                                        // Forced upgrade: declining closes the app
                                        1 -> {
                                            // Same prompt as the optional case, but neither button
                                            // leads to login.
                                            DialogHelper.showMessageDialog(
                                                context,
                                                ResourceUtils.getString(R.string.new_version_found),
                                                { dialog, which ->
                                                    // Without a link nothing downloads, so no progress shows.
                                                    if (latestAppUpgradeInfo.appDownloadUrl.isNullOrBlank()) {
                                                        // With no link the user only sees a toast, and the
                                                        // app stays on this screen after the dialog closes.
                                                        ToastUtils.showShortToast("appDownloadUrl is null")
                                                    } else {
                                                        DownloadUtil(
                                                            context,
                                                            latestAppUpgradeInfo.appDownloadUrl,
                                                            latestAppUpgradeInfo.changeContent,
                                                            "${ResourceUtils.getString(R.string.app_name)}.apk"
                                                        )
                                                        DialogHelper.showProgressDialog(
                                                            context, ResourceUtils.getString(
                                                                R.string.downloading_latest_version
                                                            )
                                                        )
                                                    }

                                                    dialog.dismiss()
                                                },
                                                { dialog, which ->
                                                    (context as WelcomeActivity).finish()
                                                }
                                            )
                                        }
                                    }
                                } else {
                                    login()
                                }
                            }
                        }
                        Status.LOADING -> {}
                        // A failed version check still logs in, so a version lookup error does not
                        // block start-up.
                        Status.ERROR -> {
                            login()
                        }
                    }
                }
        }
    }
}
