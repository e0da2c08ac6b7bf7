/*
 * Hosts the main navigation graph and links the bottom bar to it, swapping the default item
 * handling for one that pops back to an existing destination or else navigates single-top. Setup
 * runs from initView only on a fresh start and from onRestoreInstanceState after recreation, so it
 * runs once per creation. A destination listener slides the bar in on three top-level screens and
 * out elsewhere.
 */
package com.ralsavan.school.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.ralsavan.school.R
import com.ralsavan.school.base.ViewBindingActivity
import com.ralsavan.school.databinding.ActivityMainBinding
import com.ralsavan.school.utils.AnimatorUtils
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : ViewBindingActivity<ActivityMainBinding>() {
    /**
     * Target state of the bar, set when an animation starts rather than when it ends; it lets show
     * and hide skip repeat calls.
     */
    private var bottomNavVisible = true
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            setupNavigation()
        }
    }

    private fun setupNavigation() {
        navController = (supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController
        //配置底部导航
        NavigationUI.setupWithNavController(binding.bottomNav, navController)
        // Ignores reselection, so tapping the current tab neither navigates nor pops.
        binding.bottomNav.setOnNavigationItemReselectedListener(NoOpReselectListener)
        // Replaces the selected listener installed by setupWithNavController.
        binding.bottomNav.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(it: MenuItem): Boolean {
                var handled = false
                // Pops down to the item's destination if it is already on the back stack, keeping
                // it; true means it was found.
                val popBackStack = navController.popBackStack(it.itemId, false)
                if (popBackStack) {
                    handled = true
                } else {
                    val builder = NavOptions.Builder().setLaunchSingleTop(true)
                    // Items whose order lacks the secondary-category bit also pop back to the
                    // graph's start destination; order 0, for instance, qualifies.
                    if (it.order and Menu.CATEGORY_SECONDARY == 0) {
                        // Descend to the innermost start destination of the graph
                        var startDestination: NavDestination? = navController.graph
                        while (startDestination is NavGraph) {
                            // Nested graphs name their own start, so the loop follows them until a
                            // plain destination or a missing node.
                            startDestination = startDestination.findNode(startDestination
                                .startDestination)
                        }
                        if (startDestination != null) {
                            builder.setPopUpTo(startDestination.id, false)
                        }
                    }
                    val options = builder.build()
                    // navigate throws IllegalArgumentException for an id the graph lacks; false is
                    // then returned and the item is not selected.
                    try {
                        navController.navigate(it.itemId, null, options)
                        handled = true
                    } catch (ie: IllegalArgumentException) {
                    }
                }
                return handled
            }
        })
        //监听底部导航栏隐藏
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                when (destination.id) {
                    // Only the bar's own three destinations show the bottom bar. Every other
                    // destination hides it.
                    R.id.homeFragment, R.id.categoryFragment, R.id.meFragment -> animateBottomNavShow()
                    else -> animateBottomNavHide()
                }
            }
        })
    }

    override fun inflateBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onClick(view: View) {}

    /**
     * 隐藏下面的导航栏
     */
    private fun animateBottomNavHide() {
        if (bottomNavVisible) {
            // Slides down by the bar's own height over 300 ms.
            val animate = AnimatorUtils.createTranslationAnimator(
                binding.bottomNav, 0f, binding.bottomNav.height.toFloat(), 300)
            animate.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The bar becomes GONE only after it has slid fully out, so it stays visible
                    // while it moves, and only if no show has come since.
                    if (!bottomNavVisible) {
                        binding.bottomNav.visibility = View.GONE
                    }
                }
            })
            animate.start()
            // Set at once, so a show arriving mid-slide makes the end listener skip GONE.
            bottomNavVisible = false
        }
    }

    /**
     * 显示下面的导航栏
     */
    private fun animateBottomNavShow() {
        if (!bottomNavVisible) {
            val animate = AnimatorUtils.createTranslationAnimator(
                binding.bottomNav, binding.bottomNav.height.toFloat(), 0f, 300)
            animate.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Made visible first, since a hidden bar is GONE and would slide in unseen.
                    binding.bottomNav.visibility = View.VISIBLE
                }
            })
            animate.start()
            bottomNavVisible = true
        }
    }
}
