/*
 * Extension helpers for views: plain visibility setters, a guarded image load, slide and rotate
 * animations, and card expand and collapse that pair a visibility change with a chevron icon. The
 * slide helpers all go through slideToVisibility, which animates the next visibility change inside
 * the parent.
 */
package nhs.ibd.com.nhsibd.shared.utils

import android.transition.Slide
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import nhs.ibd.com.nhsibd.R

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

// Call forms for callers that pass the view; the JVM names keep clear of the extensions above.
@JvmName("beVisibleView")
fun beVisible(view: View) = view.beVisible()

@JvmName("beGoneView")
fun beGone(view: View) = view.beGone()

fun ImageView.loadUrl(imageUrl: String) {
    // Empty URLs are skipped, which leaves whatever drawable the view already shows.
    if (imageUrl.isNotEmpty()) {
        ImageLoaderLib.loadImageUrlIntoView(imageUrl, this)
    }
}

/**
 * View extensions
 */
fun View.slideToGone(duration: Long = 800) {
    slideToVisibility(View.GONE, duration)
}

fun View.slideToVisible(duration: Long = 800) {
    slideToVisibility(View.VISIBLE, duration)
}

fun View.slideToVisibility(visibility: Int, duration: Long = 400) {
    val slideAnimator = Slide()
    slideAnimator.duration = duration
    slideAnimator.addTarget(this)
    // The delayed transition must begin before visibility changes so the parent captures the start
    // state; the parent must be a ViewGroup, or the cast throws.
    TransitionManager.beginDelayedTransition(parent as ViewGroup, slideAnimator)
    this.visibility = visibility
}

fun View.rotateTo(angle: Float = 45f, duration: Long = 300) {
    val interpolator = OvershootInterpolator()
    ViewCompat.animate(this)
            .rotation(angle)
            .withLayer()
            .setDuration(duration)
            .setInterpolator(interpolator)
            .start()
}

/**
 * False means GONE rather than INVISIBLE, so the view gives up its layout space.
 */
fun View.setVisibility(isVisible: Boolean) = if (isVisible) this.beVisible() else this.beGone()

fun View.expandCard(image: ImageView) {
    this.visibility = View.VISIBLE
    image.setImageDrawable(context.getDrawable(R.drawable.ic_chevron_up))
}

fun View.collapseCard(image: ImageView) {
    this.visibility = View.GONE
    image.setImageDrawable(context.getDrawable(R.drawable.ic_chevron_down))
}
