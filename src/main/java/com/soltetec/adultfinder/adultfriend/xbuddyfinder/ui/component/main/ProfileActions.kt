package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

/**
 * Click targets of the Mine tab's profile card (mine_fragment, ProfileStatsBinding).
 */
class ProfileActions {
    interface Listener {
        fun onAvatarClick()
        fun onActionClick()
        fun onRootClick()
        fun onMoreClick()
        fun onMessageClick()
        fun onLikesClick()
        fun onGiftClick()
    }
}
