/*
 * Keeps one process-wide list of activities, newest first: push inserts at index 0, so top returns
 * the most recently pushed activity, or null when the list is empty.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder

import android.app.Activity

class ActivityStack {




    companion object {
        private val activities = mutableListOf<Activity>()

        fun push(activity: Activity) {
            activities.add(0, activity)
        }
        fun remove(activity: Activity) {
            activities.remove(activity)
        }

        fun top(): Activity? {
            return activities.getOrNull(0)
        }
    }
}
