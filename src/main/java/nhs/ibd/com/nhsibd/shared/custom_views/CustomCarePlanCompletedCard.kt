/*
 * Shows a care plan card in one of two modes on one inflated layout. The completed mode fills the
 * title, status label, task status and checkbox from a CarePlanStatus and hides the problem views.
 * The having-problems mode shows those views and fills in the due date, the patient's message with
 * its date, and a button list. Every setter looks its views up by id on each call rather than
 * keeping references. Because one mode hides the same five views that the other shows, a single
 * card instance can be switched between modes.
 */
package nhs.ibd.com.nhsibd.shared.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.carePlan.adapters.CarePlanButtonsAdapter
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonModel
import nhs.ibd.com.nhsibd.features.carePlan.status.CarePlanStatus

class CustomCarePlanCompletedCard @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomCarePlanCard(context, attr, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout's views become children of this card; every findViewById
     * in the setters depends on this inflation having run.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.care_plan_completed_card_layout, this, true)
    }

    /**
     * status is a string resource id and color is a color resource id, used both as a tint list
     * for the label and task text and as a plain filter colour on the checkbox. A null imageView
     * keeps the checkbox's current image.
     */
    override fun setStatus(status: Int, backgroundId: Int, color: Int, imageView: Int?) {
        val colorStatusId = ContextCompat.getColorStateList(context, color)
        findViewById<TextView>(R.id.item_status)?.run{
            this.setText(status)
            this.setBackgroundResource(backgroundId)
            this.backgroundTintList = colorStatusId
        }
        imageView?.let {
            findViewById<ImageView>(R.id.checkbox).setImageResource(it)
        }
        findViewById<TextView>(R.id.task_status)?.setTextColor(colorStatusId)
        findViewById<ImageView>(R.id.checkbox)?.setColorFilter(resources.getColor(color))
    }

    override fun setTitle(title: String) {
        findViewById<TextView>(R.id.care_plan_completed_item_title)?.text = title
    }

    /**
     * dueDateStringRes is a format string whose placeholder is filled with content, so a format
     * "Due: %1$s" with content "soon" gives "Due: soon". A null resource leaves the due date text
     * as it was.
     */
    override fun setDueDate(dueDateStringRes: Int?, content: String) {
        dueDateStringRes?.let {
            findViewById<TextView>(R.id.due_date)?.text =
                context.resources.getString(it, content)
        }
    }

    /**
     * Each call installs a fresh vertical LinearLayoutManager and a new adapter, replacing any
     * earlier list.
     */
    override fun setButtons(buttonsList: List<CarePlanButtonModel>) {
        findViewById<RecyclerView>(R.id.buttons)?.layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.buttons)?.adapter = CarePlanButtonsAdapter(buttonsList)
    }

    /**
     * A null taskStatus keeps whatever text the view already shows.
     */
    private fun setTaskStatus(taskStatus: Int?) {
        taskStatus?.let {
            findViewById<TextView>(R.id.task_status)?.setText(it)
        }
    }

    private fun setTitleColor(tintBgColorId: Int) {
        val colorStatusId = ContextCompat.getColorStateList(context, tintBgColorId)
        findViewById<TextView>(R.id.care_plan_completed_item_title).setTextColor(colorStatusId)
    }

    /**
     * The title is tinted with the same colour resource as the status label, and the
     * problem-report views are hidden so a card reused from the other mode shows none of them.
     */
    fun setCompletedCard(title: String, carePlanStatus: CarePlanStatus) {
        setTitle(title)
        setStatus(
            carePlanStatus.text,
            R.drawable.slightly_rounded_corners,
            carePlanStatus.color,
            carePlanStatus.imageView
        )
        setTaskStatus(carePlanStatus.taskStatus)
        setTitleColor(carePlanStatus.color)
        changeHavingProblemsViewsVisibility(View.GONE)
    }

    /**
     * Null entries in buttonsList are dropped before they reach the adapter. A null date is still
     * passed into the date_you_wrote format.
     */
    fun setHavingProblemsCard(
        title: String,
        dueDateStringRes: Int?,
        dueDate: String,
        status: CarePlanStatus,
        patientMessage: String?,
        date: String?,
        buttonsList: List<CarePlanButtonModel?>
    ) {
        changeHavingProblemsViewsVisibility(View.VISIBLE)
        setTitle(title)
        // No image is passed here, so the checkbox keeps its current image and only its tint
        // changes.
        setStatus(status.text, R.drawable.slightly_rounded_corners, status.color)
        setTaskStatus(status.taskStatus)
        setDueDate(dueDateStringRes, dueDate)
        // In this mode the title is always dark gray, whatever colour the status uses.
        setTitleColor(R.color.dark_gray)
        findViewById<TextView>(R.id.first_text)
            .text = resources.getString(R.string.date_you_wrote, date)
        findViewById<TextView>(R.id.second_text).text = patientMessage
        setButtons(buttonsList.filterNotNull())
    }

    /**
     * Shows or hides all five problem-report views together, so the two modes always toggle the
     * same set.
     */
    private fun changeHavingProblemsViewsVisibility(visibility: Int){
        findViewById<TextView>(R.id.due_date)?.visibility = visibility
        findViewById<TextView>(R.id.first_text)?.visibility = visibility
        findViewById<TextView>(R.id.second_text)?.visibility = visibility
        findViewById<TextView>(R.id.third_text).visibility = visibility
        findViewById<RecyclerView>(R.id.buttons)?.visibility = visibility
    }
}
