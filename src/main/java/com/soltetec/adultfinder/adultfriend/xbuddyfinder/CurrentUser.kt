/*
 * Process-wide singleton that holds the signed-in user in a MediatorLiveData and an observable
 * logged-in flag. Both are kept in step with logout and LikeEvent bus events, which are subscribed
 * in init. isVip is true when a session override is set or when the user's expiry timestamp, in
 * seconds, is later than now. loggedInState reflects VIP status, not merely whether a user is
 * present. setUser, onLogoutEvent and onVipEvent all write that flag, and updateField edits the
 * held user in place.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MediatorLiveData
import app.data.flows.LikeEvent
import app.data.flows.LogoutEvent
import app.util.PrefsUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.xbuddyfinder.bus.XBuddyEventBus

object CurrentUser {

    // set once a VIP event arrives; from then on isVip is true for this session
    private var vipOverride = false

    val instance: CurrentUser
        get() = this

    init {

        val logoutEvent =  XBuddyEventBus.get(LogoutEvent::class.java)
        logoutEvent.observeForever { this.onLogoutEvent(it) }

        val vipEvent = XBuddyEventBus.get(LikeEvent::class.java)
        vipEvent.observeForever { this.onVipEvent(it) }

    }

    val loggedInState = ObservableBoolean()
    val loggedInState1 : ObservableBoolean
        get() = loggedInState
    val userLiveData : MediatorLiveData<XBuddyUser> = MediatorLiveData()

    val isVip : Boolean
        get() {
            if (vipOverride) {
                return true
            }
            val expireTime = userLiveData.value?.xb_vip_expire_time
            val currentTimeMillis = System.currentTimeMillis()
            // The expiry is in seconds, so 1700000000 becomes 1700000000000 ms before it is
            // compared with the clock. A null expiry maps to 0, which is never in the future.
            val expire = if (expireTime != null) expireTime * 1000 else 0L
            return expire > currentTimeMillis
        }


    val longitude : Double
        get() = userLiveData.value?.xb_longitude ?: 0.0

    val latitude : Double
        get() = userLiveData.value?.xb_latitude ?: 0.0

    /**
     * Only removes these four stored keys; the user and loggedInState stay as they are.
     */
    fun clearPreferences() {
        PrefsUtils.remove(App.app, "sp_key_uid")
        PrefsUtils.remove(App.app, "sp_key_token")
        PrefsUtils.remove(App.app, "sp_key_refresh_token")
        PrefsUtils.remove(App.app, "sp_key_sort_type")
    }

    private fun onLogoutEvent(event: LogoutEvent) {
        // VIP granted in this session ends with it.
        vipOverride = false
        loggedInState.set(false)
        // With null, setUser skips its flag update, so the false set just above stays in place.
        setUser(null)
    }

    private fun onVipEvent(event: LikeEvent) {
        vipOverride = true
        // A LikeEvent alone turns the flag on, whatever user is held.
        loggedInState.set(true)
    }

    fun setUser(user: XBuddyUser?) {
        userLiveData.value = user
        if (user != null) {
            // A non-VIP user leaves the flag false even though a user is set.
            loggedInState.set(isVip)
        }
    }

    fun updateField(field: Int, value: String) {
        // Edits happen in place without reassigning userLiveData.value, so observers are not
        // notified. With no user held, the call does nothing.
        val user = userLiveData.value ?: return
        try { //NumberFormatException
            when (field) {
                // An unknown field code matches no branch and changes nothing. A non-numeric value
                // for a numeric field throws NumberFormatException, which is caught below.
                21 -> user.xb_gender = value.toInt()
                3 -> user.xb_bodytype_id = value.toInt()
                11 -> user.xb_drinking_id = value.toInt()
                8 -> user.xb_education_id = value.toInt()
                5 -> user.xb_ethnicity_id = value.toInt()
                1 -> user.xb_interests_ids = value
                6 -> user.xb_languages_ids = value
                4 -> user.xb_relationship_id = value.toInt()
                7 -> user.xb_religion_id = value.toInt()
                10 -> user.xb_smoking_id = value.toInt()
                14 -> user.xb_wantskids_id = value.toInt()
                13 -> user.xb_haskids_id = value.toInt()
                12 -> user.xb_exercise_id = value.toInt()
                24 -> user.xb_height = value
                16 -> user.xb_alias = value
                22 -> user.xb_birthday = value.toLong()
                9 -> user.xb_political_id = value.toInt()
                27 -> user.xb_income_id = value.toInt()
                26 -> user.xb_occupation_id = value.toInt()
                17 -> user.xb_summary = value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
