/*
 * Ignores bottom-bar reselections; setting it keeps them from reaching the selected listener.
 */
package com.ralsavan.school.ui.activity

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

object NoOpReselectListener : BottomNavigationView.OnNavigationItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
    }
}
