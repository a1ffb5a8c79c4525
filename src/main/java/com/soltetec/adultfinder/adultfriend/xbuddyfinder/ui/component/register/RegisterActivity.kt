/*
 * Runs a three-step registration wizard, then registers and logs in before opening the main
 * screen. The view model's loading count drives which page shows. A count inside the page range
 * selects that page, a negative count closes the screen, and a count past the last page starts
 * registration. A successful registration triggers login, and a successful login opens
 * MainActivity and finishes this activity. Swiping is off, so pages change only through that
 * count.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.register

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import app.base.BaseActivity
import app.data.flows.Resource
import app.databinding.StepViewPagerBinding
import app.register.AvatarFragment
import app.register.BirthdayFragment
import app.register.LocationPermissionFragment
import app.register.RegisterViewModel
import app.util.observeNonNull

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MainActivity

class RegisterActivity : BaseActivity() {
    private lateinit var binding: StepViewPagerBinding

    /**
     * Fragment order sets both the page order and the step number shown. createFragment hands back
     * these same instances by position.
     */
    private val fragments = listOf(
        LocationPermissionFragment(),
        BirthdayFragment(),
        AvatarFragment(),
    )

    private val viewModel by viewModels<RegisterViewModel>()

    /**
     * Back steps the count down, like the title bar's back arrow. From the first page this takes
     * the count below zero, which the observer turns into finish().
     */
    override fun onBackPressed() {
        if (binding.viewPager.currentItem < fragments.size) {
            viewModel.decrementLoading()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.register_activity)
        binding.titleBar.findViewById<View>(R.id.titleBack)!!.setOnClickListener {
            viewModel.decrementLoading()
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Pages must move only from the count observer, so user swipes are blocked.
        binding.viewPager.isUserInputEnabled = false

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The step view counts from 1, so page 0 shows step 1.
                binding.stepView.currentStep = position + 1
            }
        })
    }

    override fun initData() {
        // With three fragments, -1 finishes, 0 to 2 show that page, and 3 or more calls
        // register().
        observeNonNull(viewModel.getLoadingCount()) {
            when {
                it < 0 -> {
                    finish()
                }

                it > fragments.size - 1 -> {
                    viewModel.register()
                }

                else -> {
                    try {
                        // The jump is made without animation.
                        binding.viewPager.setCurrentItem(it, false)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // While registering, a loading popup shows. Success chains straight into login(), and
        // failure shows the error.
        observeNonNull(viewModel.getRegisterState()) {
            if (it is Resource.Loading) {
                showLoading()
            } else if (it is Resource.Success) {
                dismissPopup()
                viewModel.login()
            } else if (it is Resource.Failure) {
                dismissPopup()
                showError(it.error)
            }
        }
        // Only a successful login leaves for MainActivity and closes the wizard.
        observeNonNull(viewModel.getLoginState()) {
            if (it is Resource.Loading) {
                showLoading()
            } else if (it is Resource.Failure) {
                dismissPopup()
                showError(it.error)
            } else if (it is Resource.Success) {
                dismissPopup()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }
}
