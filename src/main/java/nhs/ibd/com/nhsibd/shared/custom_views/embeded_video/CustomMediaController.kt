/*
 * Wraps the platform MediaController so that, once anchored, its pause, fast-forward and rewind
 * buttons are shrunk and spaced and a fullscreen toggle is added at the top end corner. The
 * toggle's icon follows the given video mode, and tapping it only calls the supplied callback,
 * leaving any mode switch to the caller. A back key press is also forwarded to the hosting
 * Activity.
 */
package nhs.ibd.com.nhsibd.shared.custom_views.embeded_video

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.MediaController
import nhs.ibd.com.nhsibd.R

class CustomMediaController(
        context: Context,
        private val videoMode: EmbeddedVideoView.VideoMode,
        private val onModeButtonClicked: () -> Unit
) : MediaController(context) {

    /**
     * Both are pixel sizes scaled by screen density, worked out once when the controller is built.
     */
    private val defaultBtnsSize = toDp(24)
    private val defaultSpace = toDp(8)

    private var fullScreenBtn: ImageButton? = null

    override fun setAnchorView(view: View?) {
        super.setAnchorView(view)


        //UPDATE SIZE OF CHILDREN
        getParentViewAndManipulateChildrenSize(
            listOf(
                "mPauseButton",
                "mFfwdButton",
                "mRewButton"
            )
        )
        // The negative top margin below lifts the button 8dp above the top edge of the controller
        // frame.
        fullScreenBtn = createScreenModeImageButton()
        val fullScreenBtnParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.END or Gravity.TOP
            setMargins(0, toDp(-8), 0, 0)
        }
        addView(fullScreenBtn, fullScreenBtnParams)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Requires an Activity context, or the cast throws. Acts once, on the first key-down, the
        // event on which super hides the controller; the event still goes to super.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
            (context as Activity).onBackPressed()
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Reads each named private MediaController field by reflection and gives that view a 24dp
     * square size with 8dp margins on both sides. If a name fails to resolve or its value is not a
     * View, only a stack trace is printed and the remaining names are still handled.
     */
    private fun getParentViewAndManipulateChildrenSize(privateFieldsName: List<String>) {
        privateFieldsName.forEach {
            try {
                val field = MediaController::class.java.getDeclaredField(it)
                field.isAccessible = true
                val fieldView = field.get(this) as View
                fieldView.layoutParams.apply {
                    width = defaultBtnsSize
                    height = defaultBtnsSize
                }
                // Copying into LinearLayout params keeps the width and height just set and adds
                // the side margins.
                var layout = LinearLayout.LayoutParams(fieldView.layoutParams).apply {
                    setMargins(defaultSpace, 0, defaultSpace, 0)
                }
                fieldView.layoutParams = layout
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun createScreenModeImageButton(): ImageButton {
        return ImageButton(context).apply {
            setBackgroundColor(Color.TRANSPARENT)
            setImageResource(
                    when (videoMode) {
                        EmbeddedVideoView.VideoMode.FULL_SCREEN -> R.drawable.ic_exit_fullscreen
                        EmbeddedVideoView.VideoMode.EMBEDDED -> R.drawable.ic_fullscreen
                    }
            )
            setOnClickListener {
                onModeButtonClicked()
            }
            id = View.generateViewId()
        }
    }
}

/**
 * Multiplies by display density and truncates toward zero: toDp(24) at density 2.75 gives 66
 * pixels.
 */
fun View.toDp(px: Int) = (px * this.resources.displayMetrics.density).toInt()
