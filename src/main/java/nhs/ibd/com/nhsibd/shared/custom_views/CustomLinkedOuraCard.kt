/*
 * Inflates a card layout for a linked account and fills it through setData, which forces the card
 * VISIBLE and then sets the title, description, logo, status visibility and button.
 */
package nhs.ibd.com.nhsibd.shared.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import nhs.ibd.com.nhsibd.R

class CustomLinkedOuraCard @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_linked_oura_card_layout, this, true)
    }

    /**
     * btnDes goes into the connected TextView. connectedVisibility, a View visibility constant,
     * controls that same view, so GONE hides the description as well.
     */
    fun setData(title: String, imgId: Int, connectedVisibility: Int, btnTitle: String, btnDes: String, listener: OnClickListener) {
        visibility = VISIBLE
        setAccountTitle(title)
        setAccountDesc(btnDes)
        setAccountLogo(imgId)
        setConnectedVisibility(connectedVisibility)
        setConnectButton(btnTitle, listener)
    }

    private fun setAccountTitle(title: String) {
        findViewById<TextView>(R.id.account_title)?.text = title
    }

    private fun setAccountDesc(desc: String) {
        findViewById<TextView>(R.id.connected)?.text = desc
    }

    private fun setAccountLogo(imgId: Int) {
        findViewById<ImageView>(R.id.account_logo)?.setImageResource(imgId)
    }

    /**
     * A single listener is attached twice, to the label and to the ll_connect_btn container, so
     * either one can be tapped.
     */
    private fun setConnectButton(btnTitle: String, listener: OnClickListener) {
        findViewById<TextView>(R.id.connect_btn)?.apply {
            text = btnTitle
            setOnClickListener(listener)
        }
        findViewById<LinearLayout>(R.id.ll_connect_btn)?.setOnClickListener(listener)
    }

    /**
     * Sets only the connected TextView. The card's own visibility is untouched, because the
     * parameter shadows it.
     */
    private fun setConnectedVisibility(visibility: Int) {
        findViewById<TextView>(R.id.connected)?.visibility = visibility
    }
}
