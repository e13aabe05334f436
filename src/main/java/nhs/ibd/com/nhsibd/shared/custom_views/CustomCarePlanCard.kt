/*
 * Open ConstraintLayout base for care plan cards. Its setters for title, due date, status and
 * buttons do nothing until a subclass overrides them.
 */
package nhs.ibd.com.nhsibd.shared.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModel

open class CustomCarePlanCard(context: Context, attr: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attr, defStyleAttr) {
    open fun setTitle(title: String) {}
    open fun setDueDate(@StringRes dueDateStringRes: Int?, content: String) {}
    /**
     * The default imageView value here also applies when a caller omits it on an overriding
     * subclass, since overrides inherit these defaults.
     */
    open fun setStatus(status: Int, @DrawableRes backgroundId: Int, @ColorRes color: Int, @DrawableRes imageView: Int? = R.drawable.ic_empty_checkbox) {}
    open fun setButtons(buttonsList: List<CarePlanButtonModel>) {}
}
