/*
 * Detects when the soft keyboard is shown or hidden. It watches global layouts of the first child
 * of navDrawerLayout and compares the root view height with the visible window frame. The
 * companion keeps one instance per listener in a static map, and its remove methods detach the
 * layout observer and clear the callback. It also offers helpers that toggle the keyboard or hide
 * it for a given view.
 */
package nhs.ibd.com.nhsibd.shared.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import nhs.ibd.com.nhsibd.R

class KeyboardUtils private constructor(act: Activity, listener: SoftKeyboardToggleListener):
    ViewTreeObserver.OnGlobalLayoutListener
    {
        private var mRootView: View
        private var mCallback: SoftKeyboardToggleListener? = null
        private val mScreenDensity: Float
        private var prevValue: Boolean? = null

        companion object {
            private const val MAGIC_NUMBER = 200
            private val sListenerMap: HashMap<SoftKeyboardToggleListener, KeyboardUtils> = HashMap()

            fun addKeyboardToggleListener(act: Activity, listener: SoftKeyboardToggleListener) {
                // Detaching any earlier instance first keeps a single observer per listener, so
                // adding a listener again does not double its callbacks.
                removeKeyboardToggleListener(listener)
                sListenerMap[listener] = KeyboardUtils(act, listener)
            }

            private fun removeKeyboardToggleListener(listener: SoftKeyboardToggleListener) {
                if (sListenerMap.containsKey(listener)) {
                    val k = sListenerMap[listener]!!
                    k.removeListener()
                    sListenerMap.remove(listener)
                }
            }

            fun removeAllKeyboardToggleListeners() {
                // Every instance is detached before the map is cleared, so no observer keeps
                // calling a stale listener.
                for (l in sListenerMap.keys) {
                    sListenerMap[l]!!.removeListener()
                }
                sListenerMap.clear()
            }

            fun toggleKeyboardVisibility(context: Context) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    0
                )
            }

            fun forceCloseKeyboard(activeView: View) {
                (activeView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(activeView.windowToken, 0)
            }
        }

        init {
            mCallback = listener
            // The activity layout must contain navDrawerLayout as a ViewGroup, otherwise this cast
            // fails; the observer attaches to its first child.
            mRootView = act.findViewById<View>(R.id.navDrawerLayout) as ViewGroup
            mRootView = (mRootView as ViewGroup).getChildAt(0)
            mRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
            mScreenDensity = act.resources.displayMetrics.density
        }

        override fun onGlobalLayout() {
            val r = Rect()
            mRootView.getWindowVisibleDisplayFrame(r)
            val heightDiff = mRootView.rootView.height - (r.bottom - r.top)
            // Float division gives the gap in dp. For example, a 2000px root with a 1200px visible
            // frame at density 2.5 gives 320, which is above 200, so the keyboard counts as
            // visible.
            val isVisible = heightDiff / mScreenDensity > MAGIC_NUMBER
            // The callback fires on the first layout and afterwards only when visibility changes.
            if (mCallback != null && (prevValue == null || isVisible != prevValue)) {
                prevValue = isVisible
                mCallback!!.onToggleSoftKeyboard(isVisible)
            }
        }

        private fun removeListener() {
            mCallback = null
            mRootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }

        interface SoftKeyboardToggleListener {
            fun onToggleSoftKeyboard(isVisible: Boolean)
        }
    }
