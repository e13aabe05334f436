/*
 * A callback pair that SwipeGestureListener calls once for each detected horizontal swipe.
 */
package nhs.ibd.com.nhsibd.shared.utils

interface SwipeListener {
    fun onSwipeRight()

    fun onSwipeLeft()
}
