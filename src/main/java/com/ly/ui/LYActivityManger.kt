/*
 * Tracks the app's activities through one lifecycle listener registered on the Application. Each
 * created activity is held as a weak reference, the most recently resumed one is remembered as
 * current, and destroyed ones are removed. Each lifecycle event is also forwarded, in registration
 * order, to the callbacks added through addActivityLifecycleCallbacks. init must run before
 * getApplication or any event arrives, since mApp is lateinit. A shared ViewModelStore is cleared
 * once the last tracked activity is destroyed.
 */
package com.ly.ui

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import com.ly.utils.LogUtil
import java.lang.ref.WeakReference

class LYActivityManger private constructor() {
    private lateinit var mApp: Application
    /**
     * Weak, so the manager does not keep an activity alive; get() may return null after
     * collection.
     */
    var mCurrentActivity: WeakReference<Activity>? = null
    /**
     * One weak entry per created activity, in creation order; an entry is dropped when its
     * activity is destroyed.
     */
    val mActivities = ArrayList<WeakReference<Activity>>()
    /**
     * Duplicates are not filtered, so adding the same callback twice delivers each event to it
     * twice.
     */
    private val mActivityCallBacks = ArrayList<ActivityLifecycleCallbacks>()
    /**
     * Outlives any single activity; only onActivityDestroyed clears it, once the tracked list is
     * empty.
     */
    val viewModeStore: ViewModelStore = ViewModelStore()

    fun init(app: Application) {
        mApp = app
        // Activities created before init are never tracked or forwarded.
        registerActivity()
    }

    fun addActivityLifecycleCallbacks(lifycycle: ActivityLifecycleCallbacks) {
        mActivityCallBacks.add(lifycycle)
    }

    /**
     * Throws UninitializedPropertyAccessException if init has not run yet.
     */
    fun getApplication(): Application = mApp

    /**
     * Null when no activity has been resumed yet or the remembered one has been collected.
     */
    fun getCurrentActivity(): Activity? {
        return if (mCurrentActivity != null) {
            mCurrentActivity!!.get()
        } else null
    }

    private fun registerActivity() {
        mApp.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                LogUtil.d("Framework", "onActivityCreated  : activity is " + activity.javaClass.simpleName)
                // Added before forwarding, so callbacks already see the new activity in
                // mActivities.
                mActivities.add(WeakReference(activity))

                for (callbacks in mActivityCallBacks) {
                    callbacks.onActivityCreated(activity, savedInstanceState)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                LogUtil.d("Framework", "onActivityResumed before\nthe Activity is " + activity.javaClass.simpleName
                        + "\ncurrentActivity is " + mCurrentActivity?.get()?.javaClass?.simpleName)
                // Compares instances, so a second instance of the same class becomes current too.
                if (mCurrentActivity?.get() != activity) {
                    mCurrentActivity = WeakReference(activity)
                }
                for (callbacks in mActivityCallBacks) {
                    callbacks.onActivityResumed(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                LogUtil.d("Framework", "onActivityPaused  : activity is " + activity.javaClass.simpleName)

                for (callbacks in mActivityCallBacks) {
                    callbacks.onActivityPaused(activity)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                LogUtil.d("Framework", "onActivityStopped  : activity is " + activity.javaClass.simpleName)

                for (callbacks in mActivityCallBacks) {
                    callbacks.onActivityStopped(activity)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                LogUtil.d("Framework", "onActivitySaveInstanceState  : activity is " + activity.javaClass.simpleName)

                for (callbacks in mActivityCallBacks) {
                    callbacks.onActivitySaveInstanceState(activity, outState)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                LogUtil.d("Framework", "onActivityDestroyed  : activity is " + activity.javaClass.simpleName)

                // Removes only the first matching entry and breaks at once, because continuing the
                // for loop after remove would throw ConcurrentModificationException.
                for (reference in mActivities) {
                    if (reference.get() == activity) {
                        mActivities.remove(reference)
                        break
                    }
                }

                for (callbacks in mActivityCallBacks) {
                    callbacks.onActivityDestroyed(activity)
                }
                // Runs after the callbacks, so they can still use the store; e.g. destroying the
                // last of two activities leaves size 0 and clears it.
                if (mActivities.size == 0) {
                    viewModeStore.clear()
                }
            }

            override fun onActivityStarted(activity: Activity) {
                LogUtil.d("Framework", "onActivityStarted  : activity is " + activity.javaClass.simpleName)

                for (callbacks in mActivityCallBacks) {
                    callbacks.onActivityStarted(activity)
                }
            }
        })
    }

    /**
     * Compares simple names, so com.a.MainActivity and com.b.MainActivity both match a
     * MainActivity class; collected entries yield null and never match.
     */
    fun isExist(cls: Class<*>): Boolean {
        for (reference in mActivities) {
            if (reference.get()?.javaClass?.simpleName == cls.simpleName) {
                return true
            }
        }
        return false
    }

    /**
     * Matches by fully qualified name, unlike isExist; with no arguments every live activity is
     * finished. finish() only requests it, and removal happens later in onActivityDestroyed, so
     * this loop does not modify the list.
     */
    fun finishAllActivities(vararg except: Class<*>) {
        for (reference in mActivities) {
            // finish only activities that match none of the excepted classes
            if (except.none { c -> reference.get()?.javaClass?.name == c.name })
                reference.get()?.finish()
        }
    }

    companion object {
        private var mInstance: LYActivityManger? = null

        /**
         * Created on the first read and reused afterward.
         */
        val instance: LYActivityManger
            get() {
                if (mInstance == null) {
                    mInstance = LYActivityManger()
                }
                return mInstance!!
            }
    }
}
