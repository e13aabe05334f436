/*
 * A reusable top bar that inflates its own layout and lets each screen configure its four parts at
 * runtime: a close button, a title, an info icon and a right-hand action button. When the host
 * context is an activity, the close button goes back by default. Attaching an info model gives the
 * info icon a tap handler that opens a dialog. The isInfoSet flag records that state, so removing
 * the action button can bring the info icon back.
 */
package nhs.ibd.com.nhsibd.shared.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.dialogs.InfoModelDialogFragment
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

class CustomToolbarLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attr, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_top_layout, this, true)
        // The check is on the exact context passed in; any other context leaves the close button
        // without a listener until setOnCloseClickListener is called.
        if (context is AppCompatActivity) {
            findViewById<ImageView>(R.id.top_layout_close).setOnClickListener { context.onBackPressed() }
        }
    }

    fun isCloseButtonHidden(isHidden: Boolean) {
        if (isHidden) {
            findViewById<ImageView>(R.id.top_layout_close).beGone()
        } else {
            findViewById<ImageView>(R.id.top_layout_close).beVisible()
        }
    }

    /**
     * Replaces any listener set in init, including the default back navigation.
     */
    fun setOnCloseClickListener(listener: OnClickListener) {
        findViewById<ImageView>(R.id.top_layout_close).setOnClickListener(listener)
    }

    fun setTitle(title: CharSequence?) {
        findViewById<TextView>(R.id.top_layout_text).text = title
    }

    /**
     * True between setInfo and the next removeInfo or removeInfo1; read only by
     * removeTopActionButton.
     */
    private var isInfoSet = false

    fun setInfoModel(fragmentManager: FragmentManager, infoModel: InfoModel?) {
        if (infoModel != null) {
            setInfo(infoModel, fragmentManager)
        } else {
            removeInfo()
        }
    }

    fun removeInfo() {
        isInfoSet = false
        findViewById<ImageView>(R.id.top_layout_info)?.let {
            it.beGone()
            // An empty lambda rather than null keeps the view clickable but makes taps do nothing.
            it.setOnClickListener { }
        }
    }

    fun removeInfo1() {
        isInfoSet = false
        findViewById<ImageView>(R.id.top_layout_info)?.let {
            it.beGone()
            it.setOnClickListener { }
        }
    }

    private fun setInfo(infoModel: InfoModel, fragmentManager: FragmentManager) {
        isInfoSet = true
        findViewById<ImageView>(R.id.top_layout_info)?.let {
            it.beVisible()
            it.setOnClickListener {
                // Each tap builds a new dialog from the captured model and shows it under the
                // shared fragment tag.
                InfoModelDialogFragment.newInstance(infoModel).show(fragmentManager, InfoModelDialogFragment.FRAG_TAG)
            }
        }
    }

    fun setTopRightActionButton(actionIconId: Int = R.drawable.delete_icn, onClickListener: OnClickListener) {
        findViewById<ImageView>(R.id.top_layout_action).apply {
            setImageResource(actionIconId)
            setOnClickListener(onClickListener)
            beVisible()
        }
    }

    /**
     * Besides swapping the icon, this forces the close button visible, undoing an earlier
     * isCloseButtonHidden(true).
     */
    fun setCloseButtonImg(actionIconId: Int = R.drawable.dark_blue_x) {
        findViewById<ImageView>(R.id.top_layout_close).apply {
            setImageResource(actionIconId)
            beVisible()
        }
    }

    fun removeTopActionButton() {
        // Restores the info icon only while a model is still attached, so a cleared info icon
        // stays hidden.
        if (isInfoSet) {
            findViewById<ImageView>(R.id.top_layout_info).beVisible()
        }
        findViewById<ImageView>(R.id.top_layout_action).apply {
            setOnClickListener(null)
            beGone()
        }
    }

    fun setCloseButtonImg() = setCloseButtonImg(R.drawable.dark_blue_x)

    /**
     * Lets callers pass only the listener positionally, using the same delete icon as the default
     * above.
     */
    fun setTopRightActionButton(onClickListener: OnClickListener) = setTopRightActionButton(R.drawable.delete_icn, onClickListener)
}
