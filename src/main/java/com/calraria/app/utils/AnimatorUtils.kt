/*
 * Drives one reusable ObjectAnimator that animates int values on a container view from minus its
 * height up to zero over 300 ms. Start, end and per-frame updates go to an optional Callback.
 * Instances must come from create(), which assigns the lateinit animator; calling fadeIn on a
 * plainly constructed instance throws. Each fadeIn cancels any running animation and clears old
 * listeners before reconfiguring, so only the latest callback keeps receiving events.
 */
package com.calraria.app.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

class AnimatorUtils {
    interface Callback {
        fun onAnimationStart()
        fun onAnimationEnd()
        fun updateListener(animator: ValueAnimator)
    }

    private lateinit var objectAnimator: ObjectAnimator

    fun fadeIn(containerView: View, targetView: View, callback: Callback? = null) {
        // Cancelling before the listeners are removed lets the previous caller's callback still
        // receive onAnimationEnd for the interrupted run.
        if (objectAnimator.isStarted || objectAnimator.isRunning) {
            objectAnimator.cancel()
        }
        objectAnimator.removeAllListeners()
        objectAnimator.removeAllUpdateListeners()
        objectAnimator.target = containerView
        objectAnimator.setAutoCancel(true)
        // A container 120 px tall animates from -120 to 0.
        objectAnimator.setIntValues(-containerView.height, 0)
        objectAnimator.duration = 300
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                callback?.onAnimationEnd()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                callback?.onAnimationStart()
            }

        })
        objectAnimator.addUpdateListener {
            callback?.updateListener(it)
        }
        objectAnimator.start()
    }

    fun fadeOut(view: View, callback: Callback?) {

    }

    companion object {
        fun create(): AnimatorUtils {
            return AnimatorUtils().apply {
                this.objectAnimator = ObjectAnimator()
            }
        }
    }
}
