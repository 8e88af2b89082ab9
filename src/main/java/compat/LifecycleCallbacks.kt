package compat

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Watches the activity being recreated (androidx.d_2 kind 4), as androidx.core's recreator does:
 * it records the token being recreated and whether that activity has started or been destroyed.
 */
class LifecycleCallbacks(private var activity: Activity?) : Application.ActivityLifecycleCallbacks {
    @JvmField var currentlyRecreatingToken: Any? = null
    @JvmField var started = false
    @JvmField var destroyed = false

    override fun onActivityStarted(a: Activity) { if (a === activity) started = true }
    override fun onActivityDestroyed(a: Activity) { if (a === activity) { activity = null; destroyed = true } }
    override fun onActivityCreated(a: Activity, b: Bundle?) {}
    override fun onActivityResumed(a: Activity) {}
    override fun onActivityPaused(a: Activity) {}
    override fun onActivityStopped(a: Activity) {}
    override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
}
