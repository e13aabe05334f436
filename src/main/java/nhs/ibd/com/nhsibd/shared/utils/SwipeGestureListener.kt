/*
 * Turns a press-and-release touch into a left or right swipe callback, or into a click when the
 * movement is not a swipe. ACTION_DOWN stores the start point that ACTION_UP compares against.
 */
package nhs.ibd.com.nhsibd.shared.utils

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Reports horizontal swipes: a touch that moves further than [minXDistance] horizontally
 * while staying within [maxYDistance] vertically.
 */
class SwipeGestureListener @JvmOverloads constructor(
        private val listener: SwipeListener,
        private val minXDistance: Int = 200,
        private val maxYDistance: Int = 200
) : View.OnTouchListener {

    private var startX: Float = 0f
    private var startY: Float = 0f

    /**
     * Returning true on ACTION_DOWN keeps the touch stream coming so ACTION_UP arrives; other
     * actions return false.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            startX = event.x
            startY = event.y

            true
        }
        MotionEvent.ACTION_UP -> {
            // With the defaults, x moving from 100 to 400 with a y drift of 50 passes, because 300
            // > 200 and 50 < 200, and reports a right swipe.
            if (abs(event.x - startX) > minXDistance
                    && abs(event.y - startY) < maxYDistance) {
                if (event.x > startX) {
                    listener.onSwipeRight()
                } else {
                    listener.onSwipeLeft()
                }

                true
            } else {
                view.performClick()
            }
        }
        else -> false
    }
}
