/*
 * Walks the user through filling in missing profile fields one page at a time, all shown in a
 * single container. At start, a nonzero optionId from the intent picks one fixed page through
 * fragmentForOption. With no optionId, showNextStep asks nextFragment for the first empty field of
 * the shared current user and shows that page. showNextStep is public and re-reads the user on
 * each call; in fromShowNow mode it just closes instead. An observer on the current-user live data
 * keeps the progress bar in step with the user's completion percent.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.databinding.CompleteProfileBinding
import editor.AliasFragment
import app.profile.BirthdayFragment
import app.profile.HeightFragment
import app.profile.InterestsFragment
import editor.SummaryFragment
import app.util.setGone
import app.util.setVisible
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user.VerificationActivity

class CompleteProfileActivity : BaseActivity() {
    private lateinit var binding: CompleteProfileBinding
    private var user: XBuddyUser? = null
    /**
     * 0 means no fixed page was asked for, so the activity follows nextFragment instead.
     */
    private var optionId = 0
    /**
     * When true, showNextStep closes the activity instead of advancing, so only the page chosen at
     * start is ever shown.
     */
    private var fromShowNow = false

    /**
     * Ids without their own page class fall through to the single-choice ProfileOptionFragment for
     * that id. For example, 24 gives HeightFragment, while 3 gives
     * ProfileOptionFragment.create(3).
     */
    private fun fragmentForOption(): Fragment {
        return when(optionId) {
            16 -> AliasFragment()
            24 -> HeightFragment()
            22 -> BirthdayFragment()
            6 -> ProfileMultiOptionFragment.create(optionId)
            1 -> InterestsFragment()
            17 -> SummaryFragment()
            else -> ProfileOptionFragment.create(optionId)
        }
    }

    // Returns the page for the first profile field that is still missing, or null when all are filled.
    private fun nextFragment(): Fragment? {
        // With no user loaded yet this returns null, which showNextStep treats the same as a
        // finished profile.
        val u = CurrentUser.userLiveData.value  ?:  return null
        // Checks run in this fixed order and the first missing field wins, so reordering them
        // changes the page order. Text fields count as missing when empty and id fields when null.
        if (u.xb_alias.isEmpty()) {
            return AliasFragment()
        }
        if (u.xb_birthday == null) {
            return BirthdayFragment()
        }
        if (u.xb_bodytype_id == null) {
            return ProfileOptionFragment.create(3)
        }
        if (u.xb_drinking_id == null) {
            return ProfileOptionFragment.create(11)
        }
        if (u.xb_education_id == null) {
            return ProfileOptionFragment.create(8)
        }
        if (u.xb_ethnicity_id == null) {
            return ProfileOptionFragment.create(5)
        }
        if (u.xb_exercise_id == null) {
            return ProfileOptionFragment.create(12)
        }
        if (u.xb_gender == null) {
            return ProfileOptionFragment.create(21)
        }
        if (u.xb_haskids_id == null) {
            return ProfileOptionFragment.create(13)
        }
        if (u.xb_height.isNullOrEmpty()) {
            return HeightFragment()
        }
        if (u.xb_interests_ids.isNullOrEmpty()) {
            return InterestsFragment()
        }
        if (u.xb_languages_ids.isNullOrEmpty()) {
            return ProfileMultiOptionFragment.create(6)
        }
        if (u.xb_political_id == null) {
            return ProfileOptionFragment.create(9)
        }
        if (u.xb_relationship_id == null) {
            return ProfileOptionFragment.create(4)
        }
        if (u.xb_religion_id == null) {
            return ProfileOptionFragment.create(7)
        }
        if (u.xb_smoking_id == null) {
            return ProfileOptionFragment.create(10)
        }
        if (u.xb_summary.isNullOrEmpty()) {
            return SummaryFragment()
        }
        if (u.xb_wantskids_id == null) {
            return ProfileOptionFragment.create(14)
        }
        if (u.xb_occupation_id == null) {
            return ProfileOptionFragment.create(26)
        }
        if (u.xb_income_id == null) {
            return ProfileOptionFragment.create(27)
        }
        return null
    }

    /**
     * A null v leaves the stored user and the progress bar value unchanged; only the hide check
     * below still runs.
     */
    private fun onUserChanged(v: XBuddyUser?) {
        v?.let {
            user = it
            val percent = v.getCompletePercent()
            binding.progressBar.progress = percent
        }

        // At 100 percent or more the bar is hidden, and nothing in this class shows it again.
        if (binding.progressBar.progress >= 100) {
            binding.progressBar.setGone()
        }
    }

    fun showNextStep() {
        if (fromShowNow) {
            finish()
            return
        }
        // Because nextFragment re-reads the current user on every call, the page chosen depends on
        // what has been filled in by then.
        var f = nextFragment()
        if (f == null) {
            finish()
            val current = CurrentUser.userLiveData.value
            if (current != null) {
                // Verification opens only for xb_verified values 3 or 0; any other value, or a
                // missing user, just closes.
                if (current.xb_verified == 3 || current.xb_verified == 0) {
                    val i = Intent(this, VerificationActivity::class.java)
                    startActivity(i)
                }
            }
            return

        }
        // replace swaps out whatever page is already in the container instead of stacking a new
        // one on top.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, f)
            .commit()
    }

    override fun initStatusBar() {
    }

    override fun initView() {
        binding = CompleteProfileBinding.inflate(layoutInflater)
        optionId = intent.getIntExtra("optionId", 0)
        fromShowNow = intent.getBooleanExtra("fromShowNow", false)
        if (fromShowNow) {
            binding.tipFromShowNow.setVisible()
        } else {
            binding.tipFromShowNow.setGone()
        }
        setContentView(binding.root)
        // 0 is also the default when the extra is absent; in that case the guided sequence starts,
        // and any other id shows just that one page.
        if (optionId == 0) {
            showNextStep()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragmentForOption())
                .commit()
        }
        binding.titleBack.setOnClickListener {onBackClick(it)}
    }

    override fun initData() {
        // The observer is tied to this activity's lifecycle and receives the latest user value
        // when it becomes active.
        CurrentUser.userLiveData.observe(this, this::onUserChanged)
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }
}
