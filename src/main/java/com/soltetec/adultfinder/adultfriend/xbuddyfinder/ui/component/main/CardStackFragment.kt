/*
 * Shows a swipeable stack of user cards and turns each finished swipe into a like, dislike or
 * block call on MatchViewModel. Swipes start from hand drags, from the card buttons that call
 * onUserLikeClick, onUserPassClick or onUserMenuClick, or from UserActionEvent commands on the
 * event bus. Each ends in onSwipeDirection, which acts on the selectedUser last set by
 * onCardSelected. onSwipeCommand sets replaying before it starts a swipe, so the next
 * onSwipeDirection skips the view-model call once. A selectResult with xb_matched == 1 opens the
 * match dialog, and filter changes or the status layout reload cards through onFirstResume.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import cardstack.CardStackListener
import cardstack.StackFrom
import cardstack.SwipeAnimationSetting
import cardstack.SwipeDirection
import cardstack.SwipeSpeed
import app.data.flows.FilterChangedEvent
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.RemoveUserEvent
import app.data.flows.Resource
import app.data.flows.UserActionEvent
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.SelectResultVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.report.ReportActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.search.FilterDialog
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget.UserActionListener
import com.xbuddyfinder.bus.XBuddyEventBus
import com.xbuddyfinder.widget.cardstackview.CardSwipeLayoutManager
import com.xbuddyfinder.widget.cardstackview.SwipeTriggerMode
import app.databinding.MatchFragmentBinding
import dialog.DialogManager
import listener.ItemActionListener.ClickHandler
import app.util.observeNonNull

class CardStackFragment : BaseFragment(), CardStackListener, UserActionListener {

    private val viewModel by viewModels<MatchViewModel>()

    private lateinit var bindings: MatchFragmentBinding

    /**
     * Built lazily because requireContext() only works once the fragment is attached; passing this
     * makes the fragment the manager's CardStackListener.
     */
    private val cardLayoutManager: CardSwipeLayoutManager by lazy {
        CardSwipeLayoutManager(requireContext(), this)
    }

    /**
     * Set by onCardSelected and read by onSwipeDirection and onSwipeCommand; while it is null, bus
     * commands are ignored and view-model calls receive null.
     */
    private var selectedUser: XBuddyUser? = null

    // set while a swipe replays an action another screen already sent to the server
    private var replaying = false

    /**
     * Shows three cards at once and turns off vertical scrolling, so hand drags can only go left
     * or right; a bottom swipe comes only from swipeBottom.
     */
    private fun setupCardStack() {

        this.cardLayoutManager.apply {
            setStackFrom(StackFrom.None)
            setVisibleCount(3)
            setDirections(SwipeDirection.SUPPORTED)
            setCanScrollHorizontal(true)
            setCanScrollVertical(false)
            setSwipeTrigger(SwipeTriggerMode.AutomaticAndManual)
        }


        this.bindings.cardStackView.layoutManager = this.cardLayoutManager
    }

    /**
     * The animation setting must be set before swipe(), because swipe() uses the one last set on
     * the layout manager; Bottom then maps to block in onSwipeDirection.
     */
    private fun swipeBottom() {
        try {
            SwipeAnimationSetting.Builder()
                .setDirection(SwipeDirection.Bottom)
                .setDuration(SwipeSpeed.Slow.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
                .run { this@CardStackFragment.cardLayoutManager.setSwipeAnimationSetting(this) }
            this.bindings.cardStackView.swipe()
        } catch (e: Exception) {
            // A failed swipe is only printed, so the card stays and no view-model call follows.
            e.printStackTrace()
        }
    }

    /**
     * Loading and error resources are ignored, and so is a success whose xb_matched is anything
     * but 1.
     */
    private fun actionWatcher(result: Resource<SelectResultVo>) {
        if (result is Resource.Success) {
            result.data?.takeIf { it.xb_matched == 1 }?.let {
                showMatchDialog()
            }
        }
    }

    private fun showMatchDialog() {
        // Uses the view model's currentUser rather than selectedUser; no dialog appears when it is
        // null.
        this.viewModel.currentUser?.also {
            DialogManager.ImageViewerBuilder(requireContext()).asCustom(MatchedDialog(requireContext(), it)).show()
        }
    }

    private fun initView() {
        setupCardStack()
        // reload the cards when the status layout asks for loading
        this.bindings.statusLayout.onLoading {
            onFirstResume()
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // bindings must be assigned before initView, because setupCardStack reads cardStackView
        // from it.
        this.bindings = MatchFragmentBinding.inflate(inflater).apply {
            setViewModel(this@CardStackFragment.viewModel)
            setCardListener(this@CardStackFragment)
        }
        initView()
        this.bindings.btnFilter.setOnClickListener { onFilterClick(it) }
        return this.bindings.root
    }

    private fun onFilterClick(view: View) {
        DialogManager.ImageViewerBuilder(requireContext()).asCustom(FilterDialog(requireContext())).show()
    }

    override fun bindViews() {
        // Each observer is registered with this fragment as owner, so events are delivered against
        // its lifecycle.
        observeNonNull(this.viewModel.selectResult, this::actionWatcher)
        XBuddyEventBus.get(RemoveUserEvent::class.java).observe(this, this::onAdapterUpdate)

        XBuddyEventBus.get(FilterChangedEvent::class.java).observe(this, this::onRefreshEvent)

        XBuddyEventBus.get(UserActionEvent::class.java).observe(this, this::onSwipeCommand)
    }

    private fun onAdapterUpdate(event: RemoveUserEvent) {
        val adapter = this.bindings.cardStackView.adapter
        // Only a UserListAdapter can drop a user by uid; with any other adapter the event has no
        // effect.
        if (adapter is UserListAdapter) {
            adapter.removeUser(event.uid)
        }
    }

    private fun onRefreshEvent(event: FilterChangedEvent) {
        onFirstResume()
    }

    private fun onSwipeCommand(event: UserActionEvent) {
        // only react to commands for the card currently shown
        selectedUser?.takeIf { it.xb_uid == event.uid } ?: return
        // Actions 1 to 3 each start a swipe that another screen already sent to the server. For
        // example, action 2 swipes left, and onSwipeDirection then clears replaying instead of
        // calling dislike. Any other action sets replaying to false and swipes nothing.
        replaying = event.action in 1..3
        when (event.action) {
            3 -> swipeBottom()
            2 -> onUserPassClick(this.bindings.cardStackView, this.selectedUser)
            1 -> onUserLikeClick(this.bindings.cardStackView, this.selectedUser)
        }
    }

    override fun onFirstResume() {
        // Also reached from filter changes and the status layout's loading callback, so every
        // reload goes through swipeResource.
        this.viewModel.swipeResource()
    }

    override fun onCardStackEmpty() {
    }

    override fun onCardDragging(direction: SwipeDirection?, ratio: Float) {

    }

    /**
     * position indexes the adapter, so the card that becomes the top card is the user later liked,
     * passed or blocked.
     */
    override fun onCardSelected(view: View?, position: Int) {
        val adapter = this.bindings.cardStackView.adapter
        if (adapter is UserListAdapter) {
            this.selectedUser = adapter.getItem(position)
        }
    }

    override fun onSwipeCancelled() {

    }

    override fun onUserClick(view: View, user: XBuddyUser?) {
        user?.run {
            ClickHandler.onItemClick(view, this)
        }
    }

    /**
     * The swipe acts on the top card, and the like itself is sent from onSwipeDirection for
     * selectedUser, not for the user argument.
     */
    override fun onUserLikeClick(view: View, user: XBuddyUser?) {
        try {
            SwipeAnimationSetting.Builder()
                .setDirection(SwipeDirection.Right)
                .setDuration(SwipeSpeed.Slow.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
                .run { this@CardStackFragment.cardLayoutManager.setSwipeAnimationSetting(this) }
            this.bindings.cardStackView.swipe()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null user opens nothing; otherwise the detail screen receives the uid under the "uid"
     * extra.
     */
    override fun onUserAvatarClick(view: View, user: XBuddyUser?) {
        user?.run {
            startActivity(
                Intent(
                    view.context, UserDetailActivity::class.java
                ).apply {
                    putExtra("uid", this@run.xb_uid)
                })
        }
    }

    /**
     * Swipes left, which onSwipeDirection turns into a dislike of selectedUser.
     */
    override fun onUserPassClick(view: View, user: XBuddyUser?) {
        try {
            SwipeAnimationSetting.Builder()
                .setDirection(SwipeDirection.Left)
                .setDuration(SwipeSpeed.Slow.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
                .run { this@CardStackFragment.cardLayoutManager.setSwipeAnimationSetting(this) }
            this.bindings.cardStackView.swipe()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onSwipeDirection(direction: SwipeDirection?) {
        // Clearing the flag here means only the single swipe started by onSwipeCommand is skipped;
        // the next swipe is handled as usual.
        if (replaying) return run { replaying = false }
        when (direction) {
            SwipeDirection.Right -> this.viewModel.like(selectedUser)
            SwipeDirection.Left -> this.viewModel.dislike(selectedUser)
            SwipeDirection.Bottom -> this.viewModel.block(selectedUser)
            else -> {}
        }
    }

    private fun showContent() {
        // Switches the status layout to its empty state once the last card has been passed.
        this.bindings.statusLayout.showEmpty()
    }

    override fun onEndReached(view: View?, position: Int) {
        val adapter = this.bindings.cardStackView.adapter
        // Fires only for the last index: with itemCount 10, only position 9 schedules the switch,
        // 1000 ms later.
        if (adapter is UserListAdapter && adapter.itemCount - 1 == position) {
            this.bindings.statusLayout.postDelayed(this::showContent, 1000)
        }
    }

    override fun onUserMenuClick(view: View, user: XBuddyUser?) {
        // Both choices first swipe the card down, so the block reaches the view model through
        // onSwipeDirection; choice 1 also opens ReportActivity with the user's uid.
        DialogManager.ImageViewerBuilder(view.context).asList(
            null, arrayOf("block", "block and report"), null
        ) { choice, _ ->
            swipeBottom()
            when (choice) {
                // block
                0 -> {

                }
                // block and report
                1 -> {
                    user?.run {
                        Intent(requireContext(), ReportActivity::class.java).apply {
                            putExtra("uid", this@run.xb_uid)
                        }.run(::startActivity)
                    }
                }
            }
        }.show()
    }
}
