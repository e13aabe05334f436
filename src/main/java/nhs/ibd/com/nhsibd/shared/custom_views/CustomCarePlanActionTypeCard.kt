/*
 * A care plan card view that inflates its own layout when built and fills in its title, body,
 * instructions, due date, status badge and a list of button rows. setUp is the entry point: it
 * calls each setter in turn, then hides the start-of-plan checklist views. setUpStartCarePlan runs
 * the same steps and then shows those views again. Most lookups use findViewById with safe calls,
 * so a missing view id is skipped rather than failing.
 */
package nhs.ibd.com.nhsibd.shared.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.carePlan.adapters.CarePlanButtonsAdapter
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModel

class CustomCarePlanActionTypeCard @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomCarePlanCard(context, attr, defStyleAttr) {
    /**
     * The layout is attached with this card as parent, so every later findViewById call searches
     * the inflated children.
     */
    init { LayoutInflater.from(context).inflate(R.layout.care_plan_item_card_layout, this, true) }
    override fun setTitle(title: String) { findViewById<TextView>(R.id.care_plan_item_title)?.text = title }
    fun setDescription(description: String) { findViewById<TextView>(R.id.body)?.text = description }
    fun setInstructions(content: String) {
        // Blank or whitespace-only text, such as "  ", hides the instructions view. Otherwise the
        // text is set and the view is made visible again, which matters when the same card is set
        // up more than once.
        if(content.trim().isEmpty()) { findViewById<TextView>(R.id.instructions).visibility = View.GONE }
        else { findViewById<TextView>(R.id.instructions)?.text = content; findViewById<TextView>(R.id.instructions).visibility = View.VISIBLE }
    }
    override fun setDueDate(@StringRes dueDateStringRes: Int?, content: String) {
        // The resource string is formatted with content as its argument; with no resource id the
        // due date is cleared to an empty string.
        if(dueDateStringRes != null) { findViewById<TextView>(R.id.due_date)?.text = context.resources.getString(dueDateStringRes, content) }
        else { findViewById<TextView?>(R.id.due_date)?.text = "" }
    }
    /**
     * The imageView argument is not used here; the single colour tints both the status label
     * background and the card stroke.
     */
    override fun setStatus(status: Int, @DrawableRes backgroundId: Int, @ColorRes color: Int, @DrawableRes imageView: Int?) {
        findViewById<TextView>(R.id.care_plan_item_status)?.apply { setText(status); setBackgroundResource(backgroundId); backgroundTintList = ContextCompat.getColorStateList(context, color) }
        findViewById<MaterialCardView>(R.id.care_plan_item_card)?.setStrokeColor(ContextCompat.getColorStateList(context, color))
    }
    override fun setButtons(buttonsList: List<CarePlanButtonModel>) {
        // A new layout manager and adapter are created on each call, replacing any earlier button
        // list.
        findViewById<RecyclerView>(R.id.buttons)?.layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.buttons)?.adapter = CarePlanButtonsAdapter(buttonsList)
    }
    fun setUp( title: String, description: String, instructions: String, @StringRes dueDateStringRes: Int?,
               dueDate: String, @ColorRes color: Int, status: Int, buttons: List<CarePlanButtonModel?> ) {
        // setStatus is called without imageView, so the default declared in CustomCarePlanCard
        // applies. Null entries in buttons are dropped before display.
        setTitle(title); setDescription(description); setStatus(status, R.drawable.slightly_rounded_corners, color)
        setInstructions(instructions); setDueDate(dueDateStringRes, dueDate); setButtons(buttons.filterNotNull())
        changeStartCarePlanViewsVisibility(View.GONE)
    }
    fun setUpStartCarePlan( title: String, description: String, instructions: String, @StringRes dueDateStringRes: Int?,
                            dueDate: String, @ColorRes color: Int, status: Int, buttons: List<CarePlanButtonModel?> ) {
        setUp(title, description, instructions, dueDateStringRes, dueDate, color, status, buttons)
        // This runs after setUp has hidden the checklist views, so the checklist ends up visible.
        changeStartCarePlanViewsVisibility(View.VISIBLE)
    }

    /**
     * Applies one visibility value to the start-of-plan labels and both checkboxes.
     */
    private fun changeStartCarePlanViewsVisibility(visibilityGone: Int) {
        findViewById<TextView>(R.id.details)?.visibility = visibilityGone
        findViewById<TextView>(R.id.what_you_need)?.visibility = visibilityGone
        findViewById<TextView>(R.id.app_downloaded)?.visibility = visibilityGone
        findViewById<TextView>(R.id.have_medication)?.visibility = visibilityGone
        findViewById<CheckBox>(R.id.app_downloaded_checkbox)?.visibility = visibilityGone
        findViewById<CheckBox>(R.id.have_medication_checkbox).visibility = visibilityGone
    }
}
