/*
 * Callbacks for taps on a user's view, each receiving the clicked view and the user it belongs to.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget;

import android.view.View;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;

/**
 * 用户点击事件监听
 */
public interface UserActionListener {

    void onUserClick(View v, XBuddyUser user);

    void onUserLikeClick(View v, XBuddyUser user);

    void onUserAvatarClick(View v, XBuddyUser appUser);

    void onUserPassClick(View v, XBuddyUser appUser);

    void onUserMenuClick(View v, XBuddyUser appUser);
}
