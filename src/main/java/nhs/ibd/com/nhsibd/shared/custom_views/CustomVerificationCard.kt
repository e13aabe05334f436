/*
 * A card view that shows a title, a body and an image over a tinted background. The two shorter
 * setUp overloads both feed the five-argument one, filling in dark gray text and a gray-scale
 * background when those are omitted.
 */
package nhs.ibd.com.nhsibd.shared.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import nhs.ibd.com.nhsibd.R

class CustomVerificationCard @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attr, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_verification_layout, this, true)
    }

    fun setUp(title: String, body: String, imgId: Int) {
        setUp(title, body, imgId, R.color.darkGray, R.color.gray_scale)
    }

    fun setUp(title: String, body: String, imgId: Int, textColor: Int) {
        setUp(title, body, imgId, textColor, R.color.gray_scale)
    }

    /**
     * textColor and backGroundColor are color resource ids, not color values; they are resolved
     * through ContextCompat against this view's context.
     */
    fun setUp(title: String, body: String, imgId: Int, textColor: Int, backGroundColor: Int) {
        // Title and body always receive the same text color.
        setTitle(title, textColor)
        setBody(body, textColor)
        setImage(imgId)
        // The tint is applied to the inner container rather than to this view itself, and is
        // skipped if the layout lacks that container.
        findViewById<ConstraintLayout?>(R.id.custom_verification)?.setBackgroundTintList(ContextCompat.getColorStateList(context, backGroundColor))
    }

    private fun setTitle(title: String, textColor: Int) {
        findViewById<TextView?>(R.id.verified_title)?.let {
            it.text = title
            it.setTextColor(ContextCompat.getColor(context, textColor))
        }
    }

    private fun setBody(content: String, textColor: Int) {
        findViewById<TextView?>(R.id.verified_body)?.let {
            it.text = content
            it.setTextColor(ContextCompat.getColor(context, textColor))
        }
    }

    private fun setImage(imgId: Int) {
        findViewById<ImageView?>(R.id.profile_img)?.apply { setImageResource(imgId) }
    }
}
