package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.xbuddyfinder.widget.popup.core.PositionPopupView

class MsgPop
    (context: Context) : PositionPopupView(context) {

    override fun getImplLayoutId() = R.layout.top_message_pop

    // The check skips dismiss when the popup was already closed before the two-second delay ends.
    private val dismissAction: () -> Unit = {
        if (!isDismiss) dismiss()
    }

    // closes itself two seconds after being shown
    override fun onShow() {
        super.onShow()
        Handler(Looper.getMainLooper()).postDelayed(dismissAction::invoke, 2000)
    }
}
