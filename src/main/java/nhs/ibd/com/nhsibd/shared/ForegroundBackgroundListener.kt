/*
 * Lifecycle observer whose annotated methods are called on the observed owner's ON_START,
 * ON_RESUME, ON_PAUSE and ON_STOP events, once it is added to that owner's Lifecycle.
 */
package nhs.ibd.com.nhsibd.shared

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ForegroundBackgroundListener : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startSomething() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeSomething() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseSomething() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopSomething() {

    }
}
