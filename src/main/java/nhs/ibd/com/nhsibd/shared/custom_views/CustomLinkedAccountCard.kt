/*
 * Inflates a linked-account card and fills it through setData, its only public entry. setData
 * first makes the card itself VISIBLE, then sets the title, description, logo, status visibility
 * and connect button.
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

class CustomLinkedAccountCard @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_linked_account_card_layout, this, true)
    }

    /**
     * btnDes and connectedVisibility both target the connected TextView, so the description
     * disappears when connectedVisibility is GONE or INVISIBLE. The value must be a View
     * visibility constant.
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
     * The same listener goes on the label and on its ll_connect_btn container, so a tap on either
     * one runs it.
     */
    private fun setConnectButton(btnTitle: String, listener: OnClickListener) {
        findViewById<TextView>(R.id.connect_btn)?.apply {
            text = btnTitle
            setOnClickListener(listener)
        }
        findViewById<LinearLayout>(R.id.ll_connect_btn)?.setOnClickListener(listener)
    }

    /**
     * This changes only the connected TextView. Inside the method, the parameter shadows the
     * card's own visibility property.
     */
    private fun setConnectedVisibility(visibility: Int) {
        findViewById<TextView>(R.id.connected)?.visibility = visibility
    }
}
