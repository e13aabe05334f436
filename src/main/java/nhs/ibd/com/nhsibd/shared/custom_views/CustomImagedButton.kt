/*
 * Inflates a button made of an optional left icon, a label and an optional right icon, and reads
 * its XML attributes once in init. A resource id of 0 (DEFAULT_VALUE) means no resource, and
 * setResOrHide hides the image for both null and 0, so callers can pass either to remove an icon.
 * One optional tint colour list is shared by both icons and the label. The label setters write to
 * the inner TextView, while setTextOrHide shows or hides the whole button.
 */
@file:JvmName("CustomImagedButtonKt")

package nhs.ibd.com.nhsibd.shared.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

/**
 * Android never issues 0 as a resource id, so 0 serves as the default for getResourceId and as the
 * signal to hide in setResOrHide.
 */
const val DEFAULT_VALUE = 0

class CustomImagedButton @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.cib_layout, this, true)

        // Both default style arguments here are 0, so the constructor's defStyleAttr does not
        // reach these reads.
        val atts = context.theme.obtainStyledAttributes(
                attr,
                R.styleable.CustomImagedButton,
                0,
                0
        )
        // Styleable indices: 0 left drawable, 1 right drawable, 2 button text, 3 tint colour
        setResOrHide(findViewById(R.id.cib_left_drawable), atts?.getResourceId(0, DEFAULT_VALUE))
        setResOrHide(findViewById(R.id.cib_right_drawable), atts?.getResourceId(1, DEFAULT_VALUE))


        // This is null when the attribute is absent, which leaves the layout's own colours in
        // place.
        val tintColor = atts?.getColorStateList(3)
        if (tintColor != null) {
            findViewById<ImageView>(R.id.cib_left_drawable).imageTintList = tintColor
            findViewById<TextView>(R.id.cib_btn_text).setTextColor(tintColor)
            findViewById<ImageView>(R.id.cib_right_drawable).imageTintList = tintColor
        }

        val buttonText = atts?.getString(2) ?: ""
        // A literal string has no resource id, so getResourceId returns 0 and the label falls back
        // to getString, or to "" when the attribute is absent. A reference such as @string/x gives
        // a nonzero id, which context resolves.
        atts?.getResourceId(2, DEFAULT_VALUE)?.let {
            if (it != DEFAULT_VALUE) {
                findViewById<TextView>(R.id.cib_btn_text).text = context.getString(it)
            } else {
                setText(buttonText)
            }
        }
        atts?.recycle()
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.cib_btn_text)?.text = text
    }

    // Property form of the label for Kotlin callers; the setter's JVM name keeps clear of setText.
    var text: String
        get() = findViewById<TextView>(R.id.cib_btn_text)?.text?.toString() ?: ""
        @JvmName("setTextProperty") set(value) = setText(value)

    fun setText(textId: Int) {
        findViewById<TextView>(R.id.cib_btn_text)?.text =  resources?.getString(textId)
    }

    fun setRightDrawableRes(drawableResId: Int?) {
        setResOrHide(findViewById(R.id.cib_right_drawable), drawableResId)
    }

    fun setTextOrHide(text: String?) {
        if (Utils.isNullOrEmptyString(text)) {
            beGone()
        } else {
            // The check above has already excluded null, so the !! holds here.
            setText(text!!)
            beVisible()
        }
    }

    fun setResOrHide(img: ImageView?, resId: Int?) {
        img?.apply {
            if (resId == null || resId == DEFAULT_VALUE) {
                beGone()
            } else {
                setImageResource(resId)
                beVisible()
            }
        }
    }
}
