package com.xbuddyfinder.bus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide event bus: one channel per event class. Observers only receive events posted after they
 * subscribed; post and observeForever may be called from any thread, delivery is on the main thread.
 */
object XBuddyEventBus {

    private val channels = HashMap<Class<*>, Channel<*>>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): Channel<T> = synchronized(channels) {
        channels.getOrPut(type) { Channel<T>() } as Channel<T>
    }

    class Channel<T> {
        private class Posted<T>(val seq: Int, val event: T)

        private val liveData = MutableLiveData<Posted<T>>()
        private val handler = Handler(Looper.getMainLooper())
        private var seq = 0

        fun post(event: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.value = Posted(++seq, event)
            } else {
                handler.post { liveData.value = Posted(++seq, event) }
            }
        }

        fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            liveData.observe(owner, wrap(observer))
        }

        fun observeForever(observer: Observer<in T>) {
            val wrapper = wrap(observer)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.observeForever(wrapper)
            } else {
                handler.post { liveData.observeForever(wrapper) }
            }
        }

        private fun wrap(observer: Observer<in T>): Observer<Posted<T>> {
            val since = seq
            return Observer { if (it.seq > since) observer.onChanged(it.event) }
        }
    }
}
