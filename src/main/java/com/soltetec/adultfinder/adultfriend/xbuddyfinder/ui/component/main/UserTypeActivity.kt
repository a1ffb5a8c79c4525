/*
 * Shows one of five user lists, chosen by the intent's "type" extra, with a title and an
 * empty-state panel that match that type. The type is the key for every lookup table in initView
 * and is passed to the view model on each reload. ClickProxy supplies the refresh and load-more
 * listeners that the layout binds, and every empty-state button leads to the main page.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.UserTypeActivityBinding
import app.util.showEmptyState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R

class UserTypeActivity : BaseActivity() {

    private lateinit var binding: UserTypeActivityBinding
    private val viewModel by viewModels<UserListViewModel>()
    private var userType = 0

    override fun initView() {
        // The default 0 matches no key in the tables below, so every lookup and the title come out
        // null.
        userType = intent.getIntExtra("type", 0)
        binding = DataBindingUtil.setContentView<UserTypeActivityBinding>(
            this,
            R.layout.user_type_activity
        ).apply {
            setViewModel(this@UserTypeActivity.viewModel)
            setActivityListener(ClickProxy())
            // Keys 1 to 5 line up with the titles map: liked you, your likes, viewed you, matched
            // and blocked.
            val emptyMessages = mapOf(
                1 to "No one has liked you.",
                2 to "It's Empty Here.",
                3 to "No one has visited you.",
                4 to "No matches yet.",
                5 to "No Blocked Users! \r\n When you block someone, they'll show up here."
            )

            val emptyImages = mapOf(
                1 to R.mipmap.img_empty_like,
                2 to R.drawable.ic_empty,
                3 to R.mipmap.img_empty_viewed_you,
                4 to R.mipmap.img_empty_matched,
                5 to R.drawable.ic_empty
            )

            val searchHints = mapOf(
                1 to "Search Matches.",
                2 to "Search Matches",
                3 to "Search Matches.",
                4 to "Search Matches.",
                5 to "Search Matches"
            )

            // All five types share one action, so the empty-state button opens the main page
            // whichever list is shown.
            val clickListeners = mapOf(
                1 to View.OnClickListener { openMainPage() },
                2 to View.OnClickListener { openMainPage() },
                3 to View.OnClickListener { openMainPage() },
                4 to View.OnClickListener { openMainPage() },
                5 to View.OnClickListener { openMainPage() }
            )
            mStatusLayout.showEmptyState(
                emptyMessages[userType],
                searchHints[userType],
                clickListeners[userType],
                emptyImages[userType]
            )
        }
        val titles = mapOf(1 to "Liked You", 2 to "Your Likes", 3 to "Viewed You", 4 to "Matched", 5 to "Blocked")
        binding.mTitleText.text = titles[userType]
    }

    /**
     * 打开主页面
     *
     */
    private fun openMainPage() {
        val intent = Intent(this, MainActivity::class.java)
        // Page 0 is sent as the "page" extra for MainActivity to read.
        intent.putExtra("page", 0)
        startActivity(intent)
    }

    override fun initData() {
    }

    inner class ClickProxy {

        val refreshListener = OnRefreshListener {
            // Pull to refresh goes through reloadList, so it also clears the old rows first.
            reloadList()
        }
        val loadMoreListener = OnLoadMoreListener {
            // loadMore takes no type, unlike loadList.
            viewModel.loadMore()
        }

        fun onBackClick(v: View) {
            finish()
        }

        /**
         * Clears the old rows and turns off load-more before fetching, so stale items and a paging
         * request do not mix with the fresh first page. bindRefresh turns load-more back on when
         * that page arrives.
         */
        fun reloadList() {
            (binding.mRecyclerView.adapter as? LinksAdapter)?.clear()
            binding.mRefreshLayout.setEnableLoadMore(false)
            // The stored userType decides which list the view model fetches.
            viewModel.loadList(userType)
        }
    }
}
