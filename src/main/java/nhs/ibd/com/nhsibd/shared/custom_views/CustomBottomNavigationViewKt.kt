@file:JvmName("CustomBottomNavigationViewKt")

package nhs.ibd.com.nhsibd.shared.custom_views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewAnimationUtils
import androidx.annotation.ColorInt
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.max

const val ANIM_DURATION = 300L

/**
 * The radius grows from 0 to 1.1 times the larger of x and y: for example, x 150 and y 40 give
 * 165. The view becomes visible right after the animation starts.
 */
fun animateCircularReveal(view: View, x: Int = 0, y: Int = 0) {
    val max = max(x, y)
    val anim = ViewAnimationUtils.createCircularReveal(view, x, y, 0F, max * 1.1F)
    anim.duration = ANIM_DURATION
    anim.start()
    view.visibility = View.VISIBLE
}

/**
 * The radius shrinks from the view's larger side to 0. The view becomes GONE only once the
 * animation ends.
 */
fun animateCircularHide(view: View, x: Int = 0, y: Int = 0) {
    val initRadius = max(view.width, view.height)
    val anim = ViewAnimationUtils.createCircularReveal(view, x, y, initRadius.toFloat(), 0F)
    anim.duration = ANIM_DURATION
    anim.addListener(object: AnimatorListenerAdapter() { override fun onAnimationEnd(animation: Animator) { super.onAnimationEnd(animation); view.visibility = View.GONE } })
    anim.start()
}

fun animateBackgroundTint(button: FloatingActionButton, @ColorInt startColor: Int, @ColorInt endColor: Int) {
    val anim = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
    anim.duration = ANIM_DURATION
    // mutate() keeps the tint from spreading to other users of the same drawable.
    anim.addUpdateListener { animator -> val drawable = button.background.mutate(); drawable.setTint(animator.animatedValue as Int) }
    anim.start()
}
