/*
 * Shows a bottom sheet where the user picks possible flare triggers from seven fixed tags, then
 * completes the flare record that earlier steps left in shared preferences. On confirm, the chosen
 * tag texts are written to preferences, every stored answer is read back into a FlareRecordPost
 * and posted through FlareChecklistDataImpl, and then the selected or empty-selection callback
 * runs before the sheet closes. The close button only runs its callback and dismisses. Preferences
 * are the state shared between steps: each answer key is read here and removed only after a
 * successful post.
 */
package nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import nhs.ibd.com.nhsibd.DataTypes.FlareChecklist.FlareRecordPost
import nhs.ibd.com.nhsibd.DataTypes.FlareChecklist.FlareRecordResponse
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface
import nhs.ibd.com.nhsibd.shared.interfaces.FlareChecklistDataImpl
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer
import nhs.ibd.com.nhsibd.shared.utils.SetDataUtils

class Step5ChecklistBottomSheetDialogFragment : BaseBottomSheetDialogFragment {
    /**
     * Set in setData; the confirm handler reads the current selection from it.
     */
    private var tagAdapter: Step5TagAdapter? = null

    /**
     * A fragment built with the no-argument constructor keeps these defaults, and so does one the
     * system recreates, since none of these values are saved in a Bundle.
     */
    protected var onItemsSelectedCallback: () -> Unit = {}
    protected var onNoItemsSelectedCallback: () -> Unit = {}
    protected var closeButtonCallback: () -> Unit = {}
    protected var dialogTitle: String? = null
    protected var confirmButtonText: String? = null

    constructor() : super()
    
    constructor(
        dialogTitle: String? = null,
        confirmButtonText: String? = null,
        onItemsSelectedCallback: () -> Unit = {},
        onNoItemsSelectedCallback: () -> Unit = {},
        closeButtonCallback: () -> Unit = {}
    ) : super() {
        this.dialogTitle = dialogTitle
        this.confirmButtonText = confirmButtonText
        this.onItemsSelectedCallback = onItemsSelectedCallback
        this.onNoItemsSelectedCallback = onNoItemsSelectedCallback
        this.closeButtonCallback = closeButtonCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.step5_checklist_dialog_fragment, container, false)
        setData(view)
        return view
    }

    private fun setData(view: View?) {
        if (view == null) return
        // Any exception while wiring views is printed and swallowed, leaving the sheet shown with
        // whatever was set up so far; a view id that is not found gives null, and the safe calls
        // below then skip that view.
        try {
            val titleTextView = view.findViewById<TextView>(R.id.title)
            val confirmButton = view.findViewById<CustomImagedButton>(R.id.confirm_button)
            val closeButton = view.findViewById<View>(R.id.close_button)
            val tagsRecyclerView = view.findViewById<RecyclerView>(R.id.tags_recycler_view)

            // Set dialog title
            SetDataUtils.setTextOrHide(titleTextView, dialogTitle)

            // Set confirm button text
            confirmButton?.setTextOrHide(confirmButtonText ?: "Continue")

            // Create tag items from string resources
            val tagList = listOf(
                getString(R.string.step5_checkbox_missed_medication),
                getString(R.string.step5_checkbox_bad_food),
                getString(R.string.step5_checkbox_stress),
                getString(R.string.step5_checkbox_travelled),
                getString(R.string.step5_checkbox_infection),
                getString(R.string.step5_checkbox_over_exertion),
                getString(R.string.step5_checkbox_none_apply)
            ).mapIndexed { index, text ->
                TagItem(index, text)
            }

            // Setup RecyclerView with FlexboxLayoutManager
            val layoutManager = FlexboxLayoutManager(context).apply {
                // Tags are placed left to right in rows, and each row is centred.
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            }
            tagsRecyclerView?.layoutManager = layoutManager

            // Setup adapter
            tagAdapter = Step5TagAdapter(tagList) {
            }
            // Tag ids come from mapIndexed, so they run 0 to 6 in list order and the none-apply
            // tag is id 6; the adapter's click lambda is empty, so the selection is read from the
            // adapter only when confirm is pressed.
            tagsRecyclerView?.adapter = tagAdapter

            // Setup click listeners
            confirmButton?.setOnClickListener {
                // A null adapter gives an empty list, which takes the no-selection path.
                val selectedTags = tagAdapter?.getSelectedTags() ?: emptyList()
                // The none-apply tag is an ordinary tag, so picking it alone still counts as a
                // selection and runs onItemsSelectedCallback.
                val hasSelections = selectedTags.isNotEmpty()
                
                // Store selected triggers in SharedPreferences
                val triggers = selectedTags.map { it.text }
                // This must run before the submit, which reads the triggers back from preferences
                // rather than from this list; for example, Stress and Infection selected store
                // "Stress,Infection", and nothing selected stores an empty string.
                storeTriggers(triggers)
                
                // Submit the flare record data to the API
                submitFlareRecordToAPI()
                
                // submitFlareRecordToAPI catches its own exceptions, so these callbacks and
                // dismiss still run when the post could not be started.
                if (hasSelections) {
                    onItemsSelectedCallback()
                } else {
                    onNoItemsSelectedCallback()
                }
                dismiss()
            }

            // Closing skips storing and posting, so the answers from earlier steps stay in
            // preferences for a later submit.
            closeButton?.setOnClickListener {
                closeButtonCallback()
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    private fun storeTriggers(triggers: List<String>) {
        // The joined string splits back into the same list only while no tag text contains a
        // comma.
        val triggersString = triggers.joinToString(",")
        Utils.putStringSharedPreferences(requireContext(), "flare_record_triggers", triggersString)
    }
    
    private fun submitFlareRecordToAPI() {
        try {
            // The application context is taken up front so the response callbacks never call
            // requireContext(), which throws once the fragment is detached.
            val context = requireContext().applicationContext
            
            // Retrieve all the stored flare record data
            val flareRecordPost = FlareRecordPost().apply {
                isIncreasedBowelMovements = Utils.getBooleanSharedPreferences(context, "flare_record_increased_bowel")
                isGreaterUrgency = Utils.getBooleanSharedPreferences(context, "flare_record_greater_urgency")
                isBloodMucusChanges = Utils.getBooleanSharedPreferences(context, "flare_record_blood_mucus")
                isAbdominalPain = Utils.getBooleanSharedPreferences(context, "flare_record_abdominal_pain")
                isFatigue = Utils.getBooleanSharedPreferences(context, "flare_record_fatigue")
                isWeightLoss = Utils.getBooleanSharedPreferences(context, "flare_record_weight_loss")
                isAppetiteChanges = Utils.getBooleanSharedPreferences(context, "flare_record_appetite")
                isMentalHealthIssues = Utils.getBooleanSharedPreferences(context, "flare_record_mental_health")
                
                // A missing or non-numeric count becomes 0; for example, "3" gives 3 and "abc"
                // gives 0.
                flareCountLastYear = Utils.getStringSharedPreferences(context, "flare_record_flare_count")?.toIntOrNull() ?: 0
                symptomDuration = Utils.getStringSharedPreferences(context, "flare_record_symptom_duration")
                
                // Triggers are stored as a comma-separated string
                val triggersStr = Utils.getStringSharedPreferences(context, "flare_record_triggers")
                // An empty string, which storeTriggers writes when nothing is selected, maps to an
                // empty list instead of the single empty entry that split would return.
                triggers = if (triggersStr.isNullOrEmpty()) {
                    emptyList()
                } else {
                    triggersStr.split(",")
                }
            }
            
            Log.d("Step5Checklist", "Submitting flare record to API: $flareRecordPost")
            
            // Get user ID from authentication
            val netComponent = (requireActivity().application as NhsApplication).netComponent
            val userAuthCredsInterface = netComponent.userAuthCredsInterface()
            val userId: String? = userAuthCredsInterface.userId
            
            val apiService = netComponent.apiService()
            val apiFailure = netComponent.apiFailure()
            val dataImpl = FlareChecklistDataImpl(apiService, apiFailure)
            
            dataImpl.postFlareRecord(userId, flareRecordPost, object : DataInterface.Callback<FlareRecordResponse> {
                // The callbacks come on the main thread, after the sheet has been dismissed, so the
                // messages go through the application context. Stored answers are cleared only here. After any failure they stay in place, so
                // the next submit sends them again.
                override fun onResponse(response: FlareRecordResponse) {
                    Log.d("Step5Checklist", "Flare record submitted successfully: ${response.outcome}")
                    
                    // Clear the stored flare record data after successful submission
                    clearStoredFlareRecordData(context)
                    
                    // Show success message to user
                    run {
                        // The text falls back from the server's message to its outcome, then to a
                        // fixed string; for example, a null message with outcome "created" shows
                        // "created".
                        val message = response.message ?: response.outcome ?: "Flare record saved successfully"
                        MessagesDisplayer.displayInfo(context, message)
                    }
                }
                
                // The failure text is shown to the user unchanged.
                override fun onFailureWithMessage(message: String) {
                    Log.e("Step5Checklist", "Failed to submit flare record: $message")
                    run {
                        MessagesDisplayer.displayInfo(context, message)
                    }
                }
                
                override fun onFailure() {
                    Log.e("Step5Checklist", "Failed to submit flare record: Unknown error")
                    run {
                        MessagesDisplayer.displayInfo(context, "Failed to save flare record. Please try again.")
                    }
                }
                
                override fun onNoNetworkFailure() {
                    Log.e("Step5Checklist", "No network connection")
                    run {
                        MessagesDisplayer.displayInfo(context, "No network connection. Please check your internet and try again.")
                    }
                }
            })
        } catch (e: Exception) {
            Log.e("Step5Checklist", "Error submitting flare record", e)
            e.printStackTrace()
        }
    }
    
    /**
     * This removes the eleven key names that submitFlareRecordToAPI reads: eight symptom flags,
     * the count, the duration and the triggers. It works on the "spStorage" file, which is opened
     * directly here.
     */
    private fun clearStoredFlareRecordData(context: Context) {
        // Clear all stored flare record data
        val sharedPref = context.getSharedPreferences("spStorage", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        
        editor.remove("flare_record_increased_bowel")
        editor.remove("flare_record_greater_urgency")
        editor.remove("flare_record_blood_mucus")
        editor.remove("flare_record_abdominal_pain")
        editor.remove("flare_record_fatigue")
        editor.remove("flare_record_weight_loss")
        editor.remove("flare_record_appetite")
        editor.remove("flare_record_mental_health")
        
        editor.remove("flare_record_flare_count")
        editor.remove("flare_record_symptom_duration")
        
        editor.remove("flare_record_triggers")
        
        // One apply commits all the removals together; it updates the in-memory preferences at
        // once and writes to disk in the background.
        editor.apply()
    }
}
