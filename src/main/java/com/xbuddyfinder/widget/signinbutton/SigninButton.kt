/*
 * Button that runs one of two one-shot ObjectAnimator animations. Either one calls the caller's
 * callback when it ends. Disabling and re-enabling go through isEnabled, so taps are blocked
 * during loading and during the expand. Only a shake hands the button back for input.
 */
package com.xbuddyfinder.widget.signinbutton

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton

/**
 * The sign-in button. EXPAND grows it until it covers its parent (the hand-over to the next
 * screen), SHAKE shakes it sideways (wrong input); the callback runs when the animation ends.
 */
class SigninButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    enum class AnimationType { EXPAND, SHAKE }

    fun runAnimation(type: AnimationType, onEnd: (() -> Unit)?) {
        val animator = when (type) {
            AnimationType.EXPAND -> {
                val parentView = parent as? View
                // Twice the larger parent-to-button ratio. For example, a 200x50 button in a
                // 400x800 parent gives max(2, 16) * 2 = 32. With no parent or no size yet, the
                // scale stays at 1 and onEnd still runs after 400ms.
                val scale = if (parentView == null || width == 0 || height == 0) 1f
                else maxOf(parentView.width / width.toFloat(), parentView.height / height.toFloat()) * 2
                isEnabled = false
                ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, scale).also {
                    // scaleY copies scaleX on each frame, so both axes grow together from one
                    // animator.
                    it.addUpdateListener { a -> scaleY = a.animatedValue as Float }
                    it.duration = 400
                }
            }
            AnimationType.SHAKE -> ObjectAnimator.ofFloat(
                this, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
            ).also { it.duration = 500 }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // EXPAND leaves the button disabled; only a shake lets taps through again.
                if (type == AnimationType.SHAKE) isEnabled = true
                onEnd?.invoke()
            }
        })
        animator.start()
    }

    /** The request runs: the button takes no taps until an animation ends it (SHAKE enables it again). */
    fun startLoading() {
        isEnabled = false
    }
}
