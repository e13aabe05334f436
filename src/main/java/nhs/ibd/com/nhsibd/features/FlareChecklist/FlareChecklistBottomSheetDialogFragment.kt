/*
 * Shows a flare symptom checklist as a bottom sheet, requires one flare-count answer, saves every
 * answer to shared preferences and then opens a follow-up sheet that can start the symptoms
 * questionnaire. A tap on confirm runs handleConfirmClick, which builds a FlareChecklistData from
 * the checkbox states, stores it, computes a weighted score and hands score and data to
 * showResponseModal. The caller receives the data only through the listener set by
 * setOnFlareChecklistCompletedListener, and only when the follow-up sheet's solid or close button
 * is pressed, so the listener must be set before that point.
 */
package nhs.ibd.com.nhsibd.features.FlareChecklist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.MySymptomsQuestionnaireActivity
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.BaseBottomSheetDialogFragment
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment

class FlareChecklistBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Stays null until setOnFlareChecklistCompletedListener is called; while null, completion is
     * not reported to anyone.
     */
    private var onFlareChecklistCompleted: ((FlareChecklistData) -> Unit)? = null

    /**
     * Snapshot of one submission; flareCountLastYear runs from 0 to 3, where 3 stands for the "3
     * plus" box.
     */
    data class FlareChecklistData(
        var increasedBowelMovements: Boolean = false,
        var greaterUrgency: Boolean = false,
        var bloodMucusChanges: Boolean = false,
        var abdominalPain: Boolean = false,
        var fatigue: Boolean = false,
        var weightLoss: Boolean = false,
        var appetiteChanges: Boolean = false,
        var mentalHealthIssues: Boolean = false,
        var flareCountLastYear: Int = 0
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.flare_checklist_bottom_sheet_fragment, container, false)
        /**
         * Listeners are wired on the freshly inflated view before it is returned, so later lookups
         * in handleConfirmClick read the same widgets.
         */
        setupViews(view)
        return view
    }

    private fun setupViews(view: View) {
        view.findViewById<ImageView>(R.id.close_button).setOnClickListener {
            dismiss()
        }

        view.findViewById<TextView>(R.id.cancel_button).setOnClickListener {
            dismiss()
        }

        // Flare count: only one can be checked (radio group behavior)
        val flareCountCheckboxes = listOf(
            view.findViewById<CheckBox>(R.id.flare_count_0),
            view.findViewById<CheckBox>(R.id.flare_count_1),
            view.findViewById<CheckBox>(R.id.flare_count_2),
            view.findViewById<CheckBox>(R.id.flare_count_3_plus)
        )

        // Checking a box unchecks the other three, while unchecking a box touches nothing else, so
        // all four can end up unchecked and handleConfirmClick must catch that. Clearing the
        // others re-enters this listener with isChecked false, which does nothing, so there is no
        // loop.
        flareCountCheckboxes.forEach { checkbox ->
            checkbox?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    flareCountCheckboxes.filter { it != buttonView }.forEach { other ->
                        other?.isChecked = false
                    }
                }
            }
        }

        // The root view is passed so the checkbox states are read when confirm is tapped, not when
        // the sheet is set up.
        view.findViewById<CustomImagedButton>(R.id.confirm_button).setOnClickListener {
            handleConfirmClick(view)
        }
    }

    private fun handleConfirmClick(view: View) {
        // Validate flare count selection
        val flareCount = when {
            view.findViewById<CheckBox>(R.id.flare_count_0).isChecked -> 0
            view.findViewById<CheckBox>(R.id.flare_count_1).isChecked -> 1
            view.findViewById<CheckBox>(R.id.flare_count_2).isChecked -> 2
            view.findViewById<CheckBox>(R.id.flare_count_3_plus).isChecked -> 3
            else -> {
                Toast.makeText(context, "Please select how many times you flared in the last year", Toast.LENGTH_SHORT).show()
                // Returning here keeps the sheet open with nothing stored and no follow-up shown.
                return
            }
        }

        // Collect all check states
        val data = FlareChecklistData(
            increasedBowelMovements = view.findViewById<CheckBox>(R.id.check_increased_bowel).isChecked,
            greaterUrgency = view.findViewById<CheckBox>(R.id.check_urgency).isChecked,
            bloodMucusChanges = view.findViewById<CheckBox>(R.id.check_blood_mucus).isChecked,
            abdominalPain = view.findViewById<CheckBox>(R.id.check_abdominal_pain).isChecked,
            fatigue = view.findViewById<CheckBox>(R.id.check_fatigue).isChecked,
            weightLoss = view.findViewById<CheckBox>(R.id.check_weight_loss).isChecked,
            appetiteChanges = view.findViewById<CheckBox>(R.id.check_appetite).isChecked,
            mentalHealthIssues = view.findViewById<CheckBox>(R.id.check_mental_health).isChecked,
            flareCountLastYear = flareCount
        )

        // Persist answers
        storeFlareChecklistData(data)

        // Map flare count to score
        val flareScore = when (flareCount) {
            // For example, one flare scores 5, two score 10, and three or more fall to the else
            // branch and score 20.
            0 -> 0
            1 -> 5
            2 -> 10
            else -> 20
        }

        // Sum checklist scores
        var checklistScore = 0
        // Bowel, urgency, blood or mucus and pain add 10 each; the four lines from fatigue onward
        // add 5 each.
        if (view.findViewById<CheckBox>(R.id.check_increased_bowel).isChecked) checklistScore += 10
        if (view.findViewById<CheckBox>(R.id.check_urgency).isChecked) checklistScore += 10
        if (view.findViewById<CheckBox>(R.id.check_blood_mucus).isChecked) checklistScore += 10
        if (view.findViewById<CheckBox>(R.id.check_abdominal_pain).isChecked) checklistScore += 10
        if (view.findViewById<CheckBox>(R.id.check_fatigue).isChecked) checklistScore += 5
        if (view.findViewById<CheckBox>(R.id.check_weight_loss).isChecked) checklistScore += 5
        if (view.findViewById<CheckBox>(R.id.check_appetite).isChecked) checklistScore += 5
        if (view.findViewById<CheckBox>(R.id.check_mental_health).isChecked) checklistScore += 5

        // Example: increased bowel movements, fatigue and two flares give 10 + 5 + 10 = 25; the
        // highest possible total is 40 + 20 + 20 = 80.
        val totalScore = checklistScore + flareScore

        showResponseModal(totalScore, data)
    }

    private fun showResponseModal(score: Int, checklistData: FlareChecklistData) {
        val linkText: String = getString(R.string.flare_checklist_thank_you)
        val responseMessage: String = getString(R.string.flare_checklist_response_low)
        // Read when the follow-up sheet is built, so the button label reflects whatever name is
        // stored at that moment.
        val promName = Utils.getStringSharedPreferences(requireContext(), "flare_checklist_prom_name")
        // A missing or empty name, or the literal text "null", gives the label "SSCAI".
        val labelName = if (promName.isNullOrEmpty() || promName == "null") "SSCAI" else promName
        val buttonText = "${getString(R.string.start)} $labelName"

        // The PROM id is read only when the solid button is tapped and falls back to "3" when it
        // is null or empty. It is passed with two boolean extras set to true.
        val onSolidCta: () -> Unit = {
            // Open the questionnaire for the stored PROM id
            val promId = Utils.getStringSharedPreferences(requireContext(), "flare_checklist_prom_id")
            val promIds = if (promId.isNullOrEmpty()) "3" else promId
            val intent = Intent(requireContext(), MySymptomsQuestionnaireActivity::class.java)
            intent.putExtra(MySymptomsQuestionnaireActivity.PROM_IDS, promIds)
            intent.putExtra(MySymptomsQuestionnaireActivity.SUPPRESS_THANK_YOU, true)
            intent.putExtra(MySymptomsQuestionnaireActivity.SHOW_STEP3_AFTER_PROM, true)
            startActivity(intent)
        }

        // Both the solid button and close report the data once and then dismiss this sheet. The
        // solid button starts the questionnaire first. The stroke and text buttons are hidden
        // (no text) and do nothing.
        val modal = CustomBottomSheetDialogFragment(
            dialogTitle = linkText,
            dialogText = responseMessage,
            solidButtonText = buttonText,
            strokeButtonText = null,
            textButtonText = null,
            solidButtonCallback = {
                onSolidCta.invoke()
                onFlareChecklistCompleted?.invoke(checklistData)
                dismiss()
            },
            strokeButtonCallback = {},
            textButtonCallback = {},
            closeButtonCallback = {
                onFlareChecklistCompleted?.invoke(checklistData)
                dismiss()
            }
        )
        // Because it is shown through childFragmentManager, the follow-up sheet belongs to this
        // fragment, and its callbacks dismiss this fragment only after reporting the data.
        modal.show(childFragmentManager, "flare_checklist_response")
    }

    /**
     * Holds a single listener, and each call replaces the one set before.
     */
    fun setOnFlareChecklistCompletedListener(listener: (FlareChecklistData) -> Unit) {
        onFlareChecklistCompleted = listener
    }

    /**
     * Each answer overwrites the value under its fixed key, so only the latest submission is kept.
     * The flare count is saved as text from "0" to "3", not as a number.
     */
    private fun storeFlareChecklistData(data: FlareChecklistData) {
        val ctx = requireContext()
        Utils.putBooleanSharedPreferences(ctx, "flare_record_increased_bowel", data.increasedBowelMovements)
        Utils.putBooleanSharedPreferences(ctx, "flare_record_greater_urgency", data.greaterUrgency)
        Utils.putBooleanSharedPreferences(ctx, "flare_record_blood_mucus", data.bloodMucusChanges)
        Utils.putBooleanSharedPreferences(ctx, "flare_record_abdominal_pain", data.abdominalPain)
        Utils.putBooleanSharedPreferences(ctx, "flare_record_fatigue", data.fatigue)
        Utils.putBooleanSharedPreferences(ctx, "flare_record_weight_loss", data.weightLoss)
        Utils.putBooleanSharedPreferences(ctx, "flare_record_appetite", data.appetiteChanges)
        Utils.putBooleanSharedPreferences(ctx, "flare_record_mental_health", data.mentalHealthIssues)
        Utils.putStringSharedPreferences(ctx, "flare_record_flare_count", data.flareCountLastYear.toString())
    }
}
