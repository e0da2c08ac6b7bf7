/*
 * Builds the settings screen from the root_preferences XML and places a toolbar above the
 * preference list. The fragment registers itself as change listener for the dark-theme switch and
 * as click listener for the change-password and logout items. It hides those two account items and
 * their dividers when the injected UserSession reports no login. Theme changes go to the hosting
 * MainActivity's AppCompatDelegate.
 */
package com.ralsavan.school.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreferenceCompat
import com.ralsavan.school.R
import com.ralsavan.school.di.Injectable
import com.ralsavan.school.ui.activity.MainActivity
import com.ralsavan.school.utils.UserSession
import com.ralsavan.school.utils.ViewHelper
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject

class SettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceChangeListener,
    Preference.OnPreferenceClickListener, Injectable {
    /**
     * This is lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException. onCreatePreferences reads it.
     */
    @Inject
    lateinit var mUser: UserSession

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)

        // These keys must match the XML. A missing key yields null, and the `?.let` calls and `?.`
        // assignments then skip it.
        val darkThemePreference = findPreference<SwitchPreferenceCompat>("darkTheme")
        val changePasswordDividerPreference = findPreference<PreferenceCategory>("changePasswordDivider")
        val changePasswordPreference = findPreference<PreferenceScreen>("changePassword")
        val logoutDividerPreference = findPreference<PreferenceCategory>("logoutDivider")
        val logoutPreference = findPreference<PreferenceScreen>("logout")

        darkThemePreference?.let {
            it.setOnPreferenceChangeListener(this)
        }

        changePasswordPreference?.let {
            it.setOnPreferenceClickListener(this)
        }

        logoutPreference?.let {
            it.setOnPreferenceClickListener(this)
        }

        // Login state is read only while the preferences are built, so logging in later does not
        // show these items until the screen is recreated.
        if (!mUser.isLoggedIn()) {
            changePasswordPreference?.isVisible = false
            changePasswordDividerPreference?.isVisible = false
            logoutPreference?.isVisible = false
            logoutDividerPreference?.isVisible = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 实现 PreferenceFragmentCompat 内添加 toolbar
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The toolbar is added only when the superclass view is a LinearLayout. Any other view is
        // returned unchanged, without a toolbar.
        val root = super.onCreateView(inflater, container, savedInstanceState)

        if (root is LinearLayout) {

            // It is inflated with no parent, so the XML root's layout_ attributes are not applied,
            // and addView gives it the LinearLayout's default params.
            val toolbarLayout =
                LayoutInflater.from(context).inflate(R.layout.toolbar_fragment_settings, null)

            val toolBar = toolbarLayout.findViewById<MaterialToolbar>(R.id.tool_bar)
            ViewHelper.setupToolbar(toolBar, R.string.settings)
            toolBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // Index 0 puts the toolbar above the preference list.
            root.addView(toolbarLayout, 0)
        }

        return root
    }

    /**
     * Turning the switch on forces night mode, and turning it off follows the system rather than
     * forcing light. The cast assumes MainActivity is the host. Returning true lets the switch
     * store the new value.
     */
    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        if (preference is SwitchPreferenceCompat) {
            when (preference.key) {
                "darkTheme" -> {
                    val mainActivity = activity as MainActivity
                    val mainActivityDelegate = mainActivity.delegate
                    if (newValue as Boolean) {
                        mainActivityDelegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
                    } else {
                        mainActivityDelegate.localNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    }
                }
            }
        }
        return true
    }

    override fun onPreferenceClick(preference: Preference?): Boolean {
        when (preference?.key) {
            "changePassword" -> {
                // Login is checked again at click time, even though the item is hidden when logged
                // out.
                if (mUser.isLoggedIn()) {
                    findNavController().navigate(SettingsFragmentDirections.Companion.toChangePasswordFragment())
                }
            }
            "logout" -> {
                // After logout the fragment leaves settings, since the account items no longer
                // apply.
                mUser.logout()
                findNavController().popBackStack()
            }
        }
        // Returning true marks every click as handled, including clicks on keys not listed above.
        return true
    }
}
