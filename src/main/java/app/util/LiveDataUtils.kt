/*
 * Observes LiveData for a lifecycle owner and passes on only non-null values, so null emissions
 * are silently dropped.
 */
package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { data ->
        invokeIfNotNull(action, data)
    }
}

private fun <T> invokeIfNotNull(action: (T) -> Unit, data: T?) {
    data?.let { action(it) }
}
