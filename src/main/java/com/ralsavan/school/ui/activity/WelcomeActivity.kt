/*
 * Shows a welcome screen and calls getLatestVersion on the view model. Each userLiveData emission
 * waits a delay read from an integer resource, then starts MainActivity and finishes this one with
 * a fade.
 */
package com.ralsavan.school.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralsavan.school.R
import com.ralsavan.school.base.ViewBindingActivity
import com.ralsavan.school.databinding.ActivityWelcomeBinding
import com.ralsavan.school.utils.ResourceUtils
import com.ralsavan.school.viewmodel.WelcomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : ViewBindingActivity<ActivityWelcomeBinding>() {

    /**
     * Must be set before initView reads viewModel, since the lazy delegate asks for the factory
     * then.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<WelcomeViewModel> { mViewModelFactory }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.userLiveData.observe(this, Observer {
            // Runs in lifecycleScope, so destroying the activity during the delay cancels the
            // switch.
            lifecycleScope.launch {
                delay(ResourceUtils.getInteger(R.integer.welcome_delay).toLong())
                goToMain()
            }
        })
        viewModel.getLatestVersion(this)

    }

    private fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun inflateBinding(): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    override fun onClick(view: View) {
    }
}
