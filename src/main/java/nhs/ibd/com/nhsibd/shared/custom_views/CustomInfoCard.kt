/*
 * Inflates an info card with a title, an image, body text, a tick, an expandable section with an
 * arrow, and two CustomImagedButton actions. The arrow only toggles after setInfoArrowButton has
 * run, because init sets no listener. The expanded state lives only in the visibility of
 * info_card_expandable. The chevron is swapped to match, with down meaning collapsed and up
 * meaning expanded. showExpandableContent and showTick change that state from code.
 */
package nhs.ibd.com.nhsibd.shared.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.utils.collapseCard

class CustomInfoCard @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_info_card_layout, this, true)
    }

    fun setInfoTitle(title: String, textColorId: Int, tintBgColorId: Int) {
        findViewById<TextView>(R.id.info_card_title)?.text = title
    }

    fun setInfoImage(imgId: Int) {
        findViewById<ImageView>(R.id.info_card_img)
            ?.setImageResource(imgId)
    }

    fun setInfoArrowButton() {
        // Each click reads the section's visibility again. Anything other than VISIBLE counts as
        // collapsed and opens the section.
        findViewById<ImageView>(R.id.info_card_arrow_button)?.setOnClickListener {
            if (findViewById<ConstraintLayout>(R.id.info_card_expandable)?.visibility == VISIBLE) {
                findViewById<ConstraintLayout>(R.id.info_card_expandable)?.visibility = GONE

                findViewById<ImageView>(R.id.info_card_arrow_button)
                    ?.setImageDrawable(context.getDrawable(R.drawable.ic_chevron_down))
            } else {
                findViewById<ConstraintLayout>(R.id.info_card_expandable)?.visibility = VISIBLE

                findViewById<ImageView>(R.id.info_card_arrow_button)
                    ?.setImageDrawable(context.getDrawable(R.drawable.ic_chevron_up))
            }
        }
    }

    fun setTextContent(content: String) {
        findViewById<TextView>(R.id.info_card_text)?.text = content
    }

    /**
     * setText(String) sets the label, and the listener goes on the whole CustomImagedButton rather
     * than on its inner text. setGoStatsButton follows the same pattern.
     */
    fun setAddButton(btnTitle: String, listener: OnClickListener) {
        findViewById<CustomImagedButton>(R.id.info_card_add_btn)?.apply {
            setText(btnTitle)
            setOnClickListener(listener)
        }
    }

    fun setGoStatsButton(btnTitle: String, listener: OnClickListener) {
        findViewById<CustomImagedButton>(R.id.info_card_go_stats)?.apply {
            setText(btnTitle)
            setOnClickListener(listener)
        }
    }

    /**
     * Shows the tick, then collapses the section through collapseCard, passing the arrow view. The
     * cast to View has no null branch, so info_card_expandable must be present in the layout.
     */
    fun showTick() {
        findViewById<ImageView>(R.id.tick)?.visibility = VISIBLE
        (findViewById(R.id.info_card_expandable) as View).collapseCard(findViewById(R.id.info_card_arrow_button))
    }

    fun hideTick() {
        findViewById<ImageView>(R.id.tick)?.visibility = GONE
    }

    fun hideStatsButton() {
        findViewById<CustomImagedButton>(R.id.info_card_go_stats)?.visibility = GONE
    }

    /**
     * Opens the section without a tap and sets the up chevron, so the next arrow tap collapses it.
     */
    fun showExpandableContent() {
        findViewById<ConstraintLayout>(R.id.info_card_expandable)?.visibility = VISIBLE
        findViewById<ImageView>(R.id.info_card_arrow_button)
            ?.setImageDrawable(context.getDrawable(R.drawable.ic_chevron_up))
    }
}
