/*
 * Builds an inline card where the user types a problem for one care plan action, then submits or
 * cancels it. setUp is the single entry point. It fills the title, status, task status and due
 * date, clears the input, and wires input focus, submit and cancel to a CarePlanButtonsListener.
 * Each callback passes carePlanActionId back, so the listener can tell which action the card
 * belongs to. The click and focus lambdas capture the arguments of the latest setUp call, so
 * calling it again rebinds them.
 */
package nhs.ibd.com.nhsibd.shared.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardStatus
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonsListener
import nhs.ibd.com.nhsibd.features.carePlan.status.CarePlanStatus
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

class CustomCarePlanHavingProblemsCard @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomCarePlanCard(context, attr, defStyleAttr) {

    /**
     * Inflates into this view, so the views that setUp looks up by id exist once construction
     * ends.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.care_plan_custom_having_problems_card_layout, this, true)
    }

    /**
     * This method set up all elements where are necessary to enter the problem message.
     * It set helping text, field for enter short description and submit, cancel buttons
     */
    fun setUp(
        title: String,
        previousStatus: CarePlanCardStatus?,
        dueDateStringRes: Int?,
        dueDate: String,
        status: CarePlanStatus,
        carePlanActionId: Int,
        listener: CarePlanButtonsListener
    ) {
        // The display setters come first, then the input is cleared. The three listeners are
        // attached last, after the input has been emptied.
        setTitle(title)
        setStatus(status.text, R.drawable.slightly_rounded_corners, status.color)
        setTaskStatus(status.taskStatus)
        setDueDate(dueDateStringRes, dueDate)
        setEnterProblem()
        setShortDescription(carePlanActionId, listener)
        setSubmitButton(carePlanActionId, listener)
        setCancelButton(carePlanActionId, previousStatus, listener)
    }

    /**
     * Unlike the completed card, this version ignores imageView, so the checkbox image is never
     * swapped here and only its tint is set.
     */
    override fun setStatus(status: Int, backgroundId: Int, color: Int, imageView: Int?) {
        val colorStatusId = ContextCompat.getColorStateList(context, color)
        findViewById<TextView>(R.id.item_status)?.run {
            setText(status)
            setBackgroundResource(backgroundId)
            backgroundTintList = colorStatusId
        }
        findViewById<TextView>(R.id.task_status).setTextColor(colorStatusId)
        findViewById<ImageView>(R.id.checkbox).setColorFilter(resources.getColor(color))
    }

    override fun setTitle(title: String) {
        findViewById<TextView>(R.id.care_plan_having_problems_item_title)?.text = title
    }

    /**
     * A null format resource leaves the due date text unchanged; otherwise content fills the
     * resource's placeholder.
     */
    override fun setDueDate(dueDateStringRes: Int?, content: String) {
        dueDateStringRes?.let {
            findViewById<TextView>(R.id.due_date)?.text = context.resources.getString(
                it,
                content
            )
        }
    }

    /**
     * A null taskStatus keeps the existing text.
     */
    private fun setTaskStatus(taskStatus: Int?) {
        taskStatus?.let {
            findViewById<TextView>(R.id.task_status)?.setText(it)
        }
    }

    private fun setEnterProblem() {
        findViewById<TextView>(R.id.enter_problem)?.setText(R.string.enter_your_problem)
    }

    /**
     * The input is emptied on every setUp, so a reused card does not show an earlier draft. Only
     * gaining focus is reported, passing the inner text field to the listener; losing focus
     * reports nothing.
     */
    private fun setShortDescription(
        carePlanActionId: Int,
        buttonsListener: CarePlanButtonsListener
    ) {
        findViewById<CustomTextInput>(R.id.short_description).setText("")
        findViewById<CustomTextInput>(R.id.short_description).textInput?.setOnFocusChangeListener { _, focused ->
            if (focused) {
                findViewById<CustomTextInput>(R.id.short_description).textInput?.run {
                    buttonsListener.onEditTextFocus(
                        carePlanActionId,
                        this
                    )
                }
            }
        }
    }

    /**
     * The emptiness check trims the text, but the untrimmed text is what gets submitted. For
     * example, "   " shows the please_enter_problem message, while " pain " is submitted with its
     * spaces. Focus is cleared before submitProblem is called.
     */
    private fun setSubmitButton(
        carePlanActionId: Int,
        buttonsListener: CarePlanButtonsListener
    ) {
        findViewById<CustomImagedButton>(R.id.submit)?.setOnClickListener {
            if (findViewById<CustomTextInput>(R.id.short_description)?.text?.trim()?.isNotEmpty() == true) {
                findViewById<CustomTextInput>(R.id.short_description).clearFocus()
                buttonsListener.submitProblem(carePlanActionId, findViewById<CustomTextInput>(R.id.short_description).text.toString())
            } else {
                MessagesDisplayer.displayInfo(context, resources.getString(R.string.please_enter_problem))
            }
        }
    }

    /**
     * Cancel does not check the input. It clears focus and hands previousStatus, which may be
     * null, back to the listener along with the action id.
     */
    private fun setCancelButton(
        carePlanActionId: Int,
        previousStatus: CarePlanCardStatus?,
        buttonsListener: CarePlanButtonsListener
    ) {
        findViewById<CustomImagedButton>(R.id.cancel)?.setOnClickListener {
            findViewById<CustomTextInput>(R.id.short_description).clearFocus()
            buttonsListener.closeHavingProblems(
                carePlanActionId,
                previousStatus
            )
        }
    }

    /**
     * Asks the InputMethodManager to hide the soft keyboard for the window that holds the given
     * view, with no extra flags.
     */
    private fun hideKeyboard(view: View) {
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
