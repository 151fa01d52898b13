package com.calraria.architecture

import android.app.Activity
import java.util.Stack
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The activities now open, in the order they were created; each MVP activity adds itself in
 * onCreate and removes itself in onDestroy.
 */
@Singleton
class ActivityStack @Inject constructor() {

    private val activities = Stack<Activity>()

    fun add(activity: Activity) {
        synchronized(activities) {
            activities.remove(activity)
            activities.push(activity)
        }
    }

    fun remove(activity: Activity) {
        synchronized(activities) {
            activities.remove(activity)
        }
    }

    /**
     * The activity the user sees, or null when none is open.
     */
    fun top(): Activity? = synchronized(activities) { if (activities.isEmpty()) null else activities.peek() }

    fun size(): Int = synchronized(activities) { activities.size }

    /**
     * Finishes every open activity, the newest first.
     */
    fun finishAll() {
        val all = synchronized(activities) { activities.toList().asReversed() }
        for (activity in all) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        synchronized(activities) { activities.clear() }
    }
}
