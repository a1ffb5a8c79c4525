package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import app.databinding.MoreActivityBinding

class MoreActivity : BaseActivity() {
    private var sortType = 0

    /**
     * Keys are the sort codes handed to SortedUserListFragment, not positions.
     */
    private val sortTitles = mapOf(
        5 to "Hot",
        4 to "Nearby",
        2 to "New",
        1 to "Most Active",
        6 to "Verified",
        0 to "Best Match"
    )

    lateinit var binding: MoreActivityBinding

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun initView() {
        // A missing "sortType" extra falls back to 5, shown as "Hot".
        sortType = intent.getIntExtra("sortType", 5)
        binding = DataBindingUtil.setContentView(this, R.layout.more_activity)
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, SortedUserListFragment.newInstance(sortType))
            .commit()
        // A sortType not keyed in sortTitles, such as 3, binds null.
        binding.setImageUrl(sortTitles[sortType])
        binding.titleBack.setOnClickListener(this::onBackClicked)
    }

    override fun initData() {
    }
}
