@file:JvmName("CustomBottomNavigationViewKt")

package nhs.ibd.com.nhsibd.shared.custom_views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import kotlin.math.max
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.utils.rotateTo

const val ANIM_DURATION = 300L

class CustomBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation must run first, because every setup step below looks up views inside the inflated
     * layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.custom_bottom_navigation, this, true)
        setRoundedCorners()
        setFab()
        setMoreButtonsClickListener()
    }

    /**
     * The listener is read at click time, so it may be assigned after construction.
     */
    var moreBtnClickListener: MoreButtonClickListener? = null

    private fun setMoreButtonsClickListener() {
        // Each direct child reports its own id to the listener, then the panel is toggled closed.
        findViewById<ConstraintLayout>(R.id.more_buttons_layout)?.children?.forEach {
            it.setOnClickListener { view ->
                moreBtnClickListener?.onMoreButtonClicked(view.id)
                toggleMoreButtons(findViewById<ConstraintLayout>(R.id.more_buttons_layout))
            }
        }
    }

    private fun setFab() {
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener { toggleMoreButtons(it) }
    }

    /**
     * Taps are ignored while the view is fully transparent. The animation centre is the middle of
     * the tapped view: for example, left 100 and right 200 give centerX 150.
     */
    private fun toggleMoreButtons(view: View) {
        if(view.alpha > 0F) {
            val centerX = (view.left + view.right) / 2
            val centerY = (view.top + view.bottom) / 2
            val sky = ContextCompat.getColor(context, R.color.sky)
            val appRed = ContextCompat.getColor(context, R.color.sky)
            findViewById<ConstraintLayout>(R.id.more_buttons_layout).apply {
                // The panel's current visibility decides the direction. A visible panel hides and
                // the fab rotates back to 0. Otherwise the panel reveals and the fab rotates to
                // 45.
                if(visibility == View.VISIBLE) {
                    animateCircularHide(this, centerX, centerY)
                    this@CustomBottomNavigationView.findViewById<FloatingActionButton>(R.id.fab).apply {
                        animateBackgroundTint(this, appRed, sky)
                        rotateTo(0F)
                    }
                } else {
                    animateCircularReveal(this, centerX, centerY)
                    this@CustomBottomNavigationView.findViewById<FloatingActionButton>(R.id.fab).apply {
                        animateBackgroundTint(this, sky, appRed)
                        rotateTo(45F)
                    }

                }
            }
        }
    }

    /**
     * JvmOverloads lets Java callers omit the dimension id. The bar background must be a
     * MaterialShapeDrawable, or the cast throws.
     */
    @JvmOverloads
    fun setRoundedCorners(radiusDimenId: Int = R.dimen.bottom_nav_corner_radius) {
        val radius = resources.getDimension(radiusDimenId)
        val materialShapeDrawable = findViewById<BottomAppBar>(R.id.bottom_app_bar).background as MaterialShapeDrawable
        materialShapeDrawable.shapeAppearanceModel = materialShapeDrawable.shapeAppearanceModel
            .toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
            .setBottomRightCorner(CornerFamily.ROUNDED, radius)
            .build()
    }

    fun setOnNavigationItemSelectedListener(listener: BottomNavigationView.OnNavigationItemSelectedListener) {
        findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.setOnNavigationItemSelectedListener(listener)
    }

    /**
     * Safe calls mean an id missing from the menu changes nothing.
     */
    fun setSelectedTabById(selectedId: Int) { findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.menu?.findItem(selectedId)?.isChecked = true }

    /**
     * This only shows or hides the badge. A count of zero or less hides it.
     */
    fun setUnreadCount(unreadMessagesCount: Int = 0) {
        findViewById<BottomNavigationView>(R.id.bottom_nav_view).getOrCreateBadge(R.id.bnv_profile).apply {
            badgeGravity = BadgeDrawable.TOP_END
            backgroundColor = ContextCompat.getColor(context, R.color.appPrimaryColor)
            if(unreadMessagesCount > 0) {
                isVisible = true
            } else {
                isVisible = false
            }
        }
    }
}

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
