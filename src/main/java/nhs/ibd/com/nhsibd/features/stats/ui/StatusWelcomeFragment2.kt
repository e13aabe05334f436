/*
 * Shows a screen of seven trigger checkboxes, pre-ticks them from a trigger list cached in shared
 * preferences, and on confirm stores the chosen triggers as JSON before asking the host activity
 * to move to the next page. onCreateView binds the views and loads the cached list, then
 * onViewCreated wires listeners, so restoring the saved ticks does not fire the checkbox
 * listeners. Two overlapping continue buttons share the screen: checkListener keeps exactly one of
 * them visible. The check counters hold each box's state as 1 or 0.
 */
package nhs.ibd.com.nhsibd.features.stats.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.lang.reflect.Type
import java.util.ArrayList

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.stats.model.Triggers.Stat
import nhs.ibd.com.nhsibd.shared.Utils

class StatusWelcomeFragment2 : Fragment() {
    /**
     * Set in onAttach from the host activity; both continue buttons call it to advance.
     */
    private var onNextPageListener: StatusWelcomeFragment1.OnNextPageListener? = null


    @JvmField
    @BindView(R.id.checkBoxStress)
    var checkBoxStress: CheckBox? = null

    /**
     * Each check counter is 1 when its box is ticked and 0 otherwise; setDataInList seeds it and
     * the continue click recomputes it.
     */
    private var checkStress = 0

    @JvmField
    @BindView(R.id.checkBoxDietary)
    var checkBoxDietary: CheckBox? = null

    private var checkDietary = 0

    @JvmField
    @BindView(R.id.checkBoxAlcohol)
    var checkBoxAlcohol: CheckBox? = null

    private var checkAlcohol = 0

    @JvmField
    @BindView(R.id.checkBoxMenstrual)
    var checkBoxMenstrual: CheckBox? = null

    private var checkMenstrual = 0

    @JvmField
    @BindView(R.id.checkBoxMissing)
    var checkBoxMissing: CheckBox? = null

    private var checkMissing = 0

    @JvmField
    @BindView(R.id.checkBoxSmoking)
    var checkBoxSmoking: CheckBox? = null

    private var checkSmoking = 0

    @JvmField
    @BindView(R.id.checkBoxOther)
    var checkBoxOther: CheckBox? = null

    private var checkOther = 0

    @JvmField
    @BindView(R.id.llBtnContinue2)
    var llBtnContinue2: LinearLayout? = null

    /**
     * Filled from the "triggers_list" preference; only its first element is read, and it is never
     * left null after setDataInList.
     */
    var triggersArrayList: ArrayList<Stat>? = null

    private var bearerToken = ""

    /**
     * The host must implement the listener interface, otherwise attaching fails with
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StatusWelcomeFragment1.OnNextPageListener) {
            onNextPageListener = context
        } else {
            throw ClassCastException("$context must implement OnNextPageListener")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The last two arguments ensure LayoutParams are inflated
        // properly.
        val rootView = inflater.inflate(
            R.layout.status_welcome_fragment2, container, false
        )

        // Binding must happen before setDataInList, which ticks the bound checkboxes through
        // non-null assertions.
        ButterKnife.bind(this, rootView)

        setDataInList()

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bearerToken = Utils.getStringSharedPreferences(context, "bearer_token")

        // Every checkbox routes changes to checkListener, so whichever continue button is visible
        // follows the current set of ticks.
        checkBoxStress!!.setOnCheckedChangeListener { _, _ ->
            checkListener()
        }
        checkBoxDietary!!.setOnCheckedChangeListener { _, _ ->
            checkListener()
        }
        checkBoxAlcohol!!.setOnCheckedChangeListener { _, _ ->
            checkListener()
        }
        checkBoxMenstrual!!.setOnCheckedChangeListener { _, _ ->
            checkListener()
        }
        checkBoxMissing!!.setOnCheckedChangeListener { _, _ ->
            checkListener()
        }
        checkBoxSmoking!!.setOnCheckedChangeListener { _, _ ->
            checkListener()
        }
        checkBoxOther!!.setOnCheckedChangeListener { _, _ ->
            checkListener()
        }

        // The active continue button saves the selection and only advances when at least one box
        // is ticked.
        llBtnContinue2!!.setOnClickListener {

            // Flags are re-read from the boxes at click time rather than trusted from
            // setDataInList or from earlier clicks.
            checkStress = if (checkBoxStress!!.isChecked) {
                1
            } else {
                0
            }
            checkDietary = if (checkBoxDietary!!.isChecked) {
                1
            } else {
                0
            }
            checkAlcohol = if (checkBoxAlcohol!!.isChecked) {
                1
            } else {
                0
            }
            checkMenstrual = if (checkBoxMenstrual!!.isChecked) {
                1
            } else {
                0
            }
            checkMissing = if (checkBoxMissing!!.isChecked) {
                1
            } else {
                0
            }
            checkSmoking = if (checkBoxSmoking!!.isChecked) {
                1
            } else {
                0
            }
            checkOther = if (checkBoxOther!!.isChecked) {
                1
            } else {
                0
            }
            // Builds the update payload: platform_id is always 1, and each trigger key carries 0
            // or 1; for example, ticking only stress and smoking gives stress 1, smoking 1 and the
            // other five keys 0.
            if (checkStress == 1 || checkDietary == 1 || checkAlcohol == 1 || checkMenstrual == 1 || checkMissing == 1 || checkSmoking == 1 || checkOther == 1) {
                val json = JsonObject()
                json.addProperty("platform_id", 1)
                json.addProperty("stress", checkStress)
                json.addProperty("dietary_changes", checkDietary)
                json.addProperty("alcohol_use", checkAlcohol)
                json.addProperty("menstrual_cycle", checkMenstrual)
                json.addProperty("missing_medications", checkMissing)
                json.addProperty("smoking", checkSmoking)
                json.addProperty("others", checkOther)


                // Gson turns the JsonObject into JSON text, which is stored under
                // "triggers_update" for later use; nothing is sent from here.
                Utils.putStringSharedPreferences(context, "triggers_update", Gson().toJson(json))


                if (onNextPageListener != null) {
                    onNextPageListener!!.onNextPage()
                }
            }
        }

        // The gray continue button advances without storing anything, so no "triggers_update" is
        // written when it is used.
        this.view!!.findViewById<LinearLayout>(R.id.llBtnContinue2Gray)!!
            .setOnClickListener {
                if (onNextPageListener != null) {
                    onNextPageListener!!.onNextPage()
                }
            }
    }


    /**
     * Picks the green button when any box is ticked and the gray one when none is, makes it
     * visible and hides the other, so the two are never shown together.
     */
    private fun checkListener() {
        val confirmButton = if (checkBoxStress!!.isChecked || checkBoxDietary!!.isChecked || checkBoxAlcohol!!.isChecked || checkBoxMenstrual!!.isChecked || checkBoxMissing!!.isChecked || checkBoxSmoking!!.isChecked || checkBoxOther!!.isChecked) {
            llBtnContinue2!!
        } else {
            view!!.findViewById<LinearLayout>(R.id.llBtnContinue2Gray)!!
        }
        confirmButton.visibility = View.VISIBLE
        // Compares by reference to tell which of the two layouts was chosen above.
        if (confirmButton === llBtnContinue2) {
            view!!.findViewById<LinearLayout>(R.id.llBtnContinue2Gray).visibility =
                View.GONE
        } else {
            llBtnContinue2!!.visibility = View.GONE
        }
    }

    /**
     * Restores the saved ticks from the cached trigger list and marks "add_triggers" as "Yes" when
     * any saved trigger is set.
     */
    private fun setDataInList() {
        val gson = Gson()
        val json = Utils.getStringSharedPreferences(requireContext(), "triggers_list")
        // The token captures the generic list type so Gson can build a list of Stat objects.
        val type: Type = object : TypeToken<ArrayList<Stat?>?>() {}.type
        triggersArrayList = gson.fromJson<ArrayList<Stat>>(json, type)
        // Gson returns null when there is no stored JSON to parse, so an empty list is used
        // instead and no box is ticked.
        if (triggersArrayList == null) {
            triggersArrayList = ArrayList()
        }
        if (triggersArrayList!!.size > 0) {
            // A box is ticked only when its field in the first Stat is exactly 1; null or any
            // other value leaves it unticked.
            if (triggersArrayList!![0].stress != null && triggersArrayList!![0].stress == 1) {
                checkBoxStress!!.isChecked = true
                checkStress = 1
                // Each matching trigger writes the same value again, so the result is the same for
                // one match or seven.
                Utils.putStringSharedPreferences(context, "add_triggers", "Yes")
            }
            if (triggersArrayList!![0].dietaryChanges != null && triggersArrayList!![0].dietaryChanges == 1) {
                checkBoxDietary!!.isChecked = true
                checkDietary = 1
                Utils.putStringSharedPreferences(context, "add_triggers", "Yes")
            }
            if (triggersArrayList!![0].alcoholUse != null && triggersArrayList!![0].alcoholUse == 1) {
                checkBoxAlcohol!!.isChecked = true
                checkAlcohol = 1
                Utils.putStringSharedPreferences(context, "add_triggers", "Yes")
            }
            if (triggersArrayList!![0].menstrualCycle != null && triggersArrayList!![0].menstrualCycle == 1) {
                checkBoxMenstrual!!.isChecked = true
                checkMenstrual = 1
                Utils.putStringSharedPreferences(context, "add_triggers", "Yes")
            }
            if (triggersArrayList!![0].missingMedications != null && triggersArrayList!![0].missingMedications == 1) {
                checkBoxMissing!!.isChecked = true
                checkMissing = 1
                Utils.putStringSharedPreferences(context, "add_triggers", "Yes")
            }
            if (triggersArrayList!![0].smoking != null && triggersArrayList!![0].smoking == 1) {
                checkBoxSmoking!!.isChecked = true
                checkSmoking = 1
                Utils.putStringSharedPreferences(context, "add_triggers", "Yes")
            }
            if (triggersArrayList!![0].others != null && triggersArrayList!![0].others == 1) {
                checkBoxOther!!.isChecked = true
                checkOther = 1
                Utils.putStringSharedPreferences(context, "add_triggers", "Yes")
            }
        }
    }
}
