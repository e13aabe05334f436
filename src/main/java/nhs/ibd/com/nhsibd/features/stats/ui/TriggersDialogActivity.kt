/*
 * Shows seven trigger checkboxes, pre-ticks them from a triggers list cached as JSON in shared
 * preferences, and sends the ticked set to the server as 0/1 flags when the update button is
 * pressed. onCreate binds the views and starts a background fetch that rewrites the cache. It then
 * wires the listeners and restores the ticks from whatever cache is stored at that moment. The
 * preference key "triggers_list" is the shared state: apiCallGetTriggers writes it and
 * setDataInList reads it. A successful save starts another fetch, so the cache follows the server
 * after the screen closes.
 */
package nhs.ibd.com.nhsibd.features.stats.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonObject

import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.stats.model.Triggers.ResponseTriggers
import nhs.ibd.com.nhsibd.features.stats.model.Triggers.Stat
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TriggersDialogActivity: NhsBaseActivity() {

    /*-------------------BIND WIDGETS--------------*/
    @BindView(R.id.checkBoxStress)
    @JvmField var checkBoxStress:CheckBox? = null
    @BindView(R.id.checkBoxDietary)
    @JvmField var checkBoxDietary:CheckBox? = null
    @BindView(R.id.checkBoxAlcohol)
    @JvmField var checkBoxAlcohol:CheckBox? = null
    @BindView(R.id.checkBoxMenstrual)
    @JvmField var checkBoxMenstrual:CheckBox? = null
    @BindView(R.id.checkBoxMissing)
    @JvmField var checkBoxMissing:CheckBox? = null
    @BindView(R.id.checkBoxSmoking)
    @JvmField var checkBoxSmoking:CheckBox? = null
    @BindView(R.id.checkBoxOther)
    @JvmField var checkBoxOther:CheckBox? = null

    /*-------------------GLOBAL VARIABLES-----------------------*/
    private var checkStress: Int = 0
    /**
     * Like checkStress, each flag holds 1 for ticked and 0 otherwise. setDataInList sets them from
     * the cache, but the update click recomputes all seven from the checkboxes before building the
     * request, so the click alone decides what is sent.
     */
    private var checkDietary:Int = 0
    private var checkAlcohol:Int = 0
    private var checkMenstrual:Int=0
    private var checkMissing:Int=0
    private var checkSmoking:Int=0
    private var checkOther:Int=0
    /**
     * Parsed copy of the cached list; setDataInList reads only its first element.
     */
    var triggersArrayList: java.util.ArrayList<Stat>? = null
    /*------------------------Activity onCreate override func------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.triggers_dialog_activity)
        // Binding must come before any use of the checkbox fields, which are null until this call.
        ButterKnife.bind(this)
        // The fetch is asynchronous, so setDataInList below reads the cache as it stood before
        // this call; the fresh list only shows the next time the screen opens.
        apiCallGetTriggers(applicationContext)
        // Listeners are attached before ticks are restored, so each isChecked = true in
        // setDataInList also fires checkListener.
        checkBoxSelection()
        setDataInList()
    }

    private fun checkBoxSelection()
    {
        // Every checkbox reports to the same checkListener, ignoring which box changed and its new
        // state.
        checkBoxStress!!.setOnCheckedChangeListener { buttonView, isChecked ->
            checkListener()
        }

        checkBoxDietary!!.setOnCheckedChangeListener { buttonView, isChecked ->
            checkListener()
        }

        checkBoxAlcohol!!.setOnCheckedChangeListener { buttonView, isChecked ->
            checkListener()
        }

        checkBoxMenstrual!!.setOnCheckedChangeListener { buttonView, isChecked ->
            checkListener()
        }

        checkBoxMissing!!.setOnCheckedChangeListener { buttonView, isChecked ->
            checkListener()
        }

        checkBoxSmoking!!.setOnCheckedChangeListener { buttonView, isChecked ->
            checkListener()
        }

        checkBoxOther!!.setOnCheckedChangeListener { buttonView, isChecked ->
            checkListener()
        }

        // Maps each checkbox to 1 or 0, then sends all seven flags in one request. For example,
        // only Stress and Smoking ticked gives stress=1, smoking=1 and the other five fields 0.
        findViewById<LinearLayout>(R.id.llBtnUpdate)!!.setOnClickListener {
            if(checkBoxStress!!.isChecked)
                checkStress=1
            else
                checkStress=0

            if(checkBoxDietary!!.isChecked)
                checkDietary=1
            else
                checkDietary=0

            if(checkBoxAlcohol!!.isChecked)
                checkAlcohol=1
            else
                checkAlcohol=0

            if(checkBoxMenstrual!!.isChecked)
                checkMenstrual=1
            else
                checkMenstrual=0

            if(checkBoxMissing!!.isChecked)
                checkMissing=1
            else
                checkMissing=0

            if(checkBoxSmoking!!.isChecked)
                checkSmoking=1
            else
                checkSmoking=0

            if(checkBoxOther!!.isChecked)
                checkOther=1
            else
                checkOther=0


            // Property names are the server's keys; platform_id is sent as a fixed 1 on every
            // request.
            val json = JsonObject()
            json.addProperty("platform_id", 1)
            json.addProperty("stress",checkStress)
            json.addProperty("dietary_changes", checkDietary)
            json.addProperty("alcohol_use", checkAlcohol)
            json.addProperty("menstrual_cycle", checkMenstrual)
            json.addProperty("missing_medications", checkMissing)
            json.addProperty("smoking", checkSmoking)
            json.addProperty("others", checkOther)

            // The screen closes only in the success callback, so on an error it stays open with
            // the ticks intact.
            apiCallAddTriggers(applicationContext,json)
        }

        // The close icon leaves without sending anything.
        findViewById<ImageView>(R.id.info_close).setOnClickListener {
            finish()
        }
    }

    /**
     * Called from every checkbox listener, including those fired while setDataInList restores
     * ticks.
     */
    private fun checkListener(){
        if (checkBoxStress!!.isChecked || checkBoxDietary!!.isChecked || checkBoxAlcohol!!.isChecked || checkBoxMenstrual!!.isChecked || checkBoxMissing!!.isChecked || checkBoxSmoking!!.isChecked || checkBoxOther!!.isChecked)
            findViewById<LinearLayout>(R.id.llBtnUpdate).visibility = View.VISIBLE
        else
            findViewById<LinearLayout>(R.id.llBtnUpdate)!!.visibility = View.VISIBLE
    }

    private fun setDataInList()
    {
        // Reads the JSON string that apiCallGetTriggers stores.
        val checkListData = Utils.getStringSharedPreferences(applicationContext, "triggers_list")
        // The anonymous subclass captures the full generic type, so Gson builds Stat objects
        // rather than raw maps.
        val type = object : TypeToken<ArrayList<Stat>>() {}.type
        triggersArrayList = Gson().fromJson(checkListData, type)
        // Gson returns null for an empty string, which apiCallGetTriggers stores when the body is
        // null. The empty list then leaves every box untouched.
        if (triggersArrayList == null) {
            triggersArrayList = java.util.ArrayList()
        }
        // Only the first Stat is used: a field equal to 1 ticks its box and sets its flag, and any
        // other value leaves that box untouched.
        if(triggersArrayList!!.size > 0)
        {
            if(triggersArrayList!![0].stress == 1)
            {
                checkBoxStress!!.isChecked = true
                checkStress=1
            }

            if(triggersArrayList!![0].dietaryChanges == 1)
            {
                checkBoxDietary!!.isChecked = true
                checkDietary=1
            }

            if(triggersArrayList!![0].alcoholUse == 1)
            {
                checkBoxAlcohol!!.isChecked = true
                checkAlcohol=1
            }

            if(triggersArrayList!![0].menstrualCycle == 1)
            {
                checkBoxMenstrual!!.isChecked = true
                checkMenstrual=1
            }

            if(triggersArrayList!![0].missingMedications == 1)
            {
                checkBoxMissing!!.isChecked = true
                checkMissing=1
            }

            if(triggersArrayList!![0].smoking == 1)
            {
                checkBoxSmoking!!.isChecked = true
                checkSmoking=1
            }

            if(triggersArrayList!![0].others == 1)
            {
                checkBoxOther!!.isChecked = true
                checkOther=1
            }
        }
    }


    /**
     * Builds a new Retrofit client on each call from API_BASE_URL and sends the flags with the
     * stored token as a Bearer header.
     */
    private fun apiCallAddTriggers(context: Context, jsonObject: JsonObject){
        val token = Utils.getStringSharedPreferences(context, "bearer_token")
        val retrofit = Retrofit.Builder().baseUrl(nhs.ibd.com.nhsibd.BuildConfig.API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ApiService::class.java)
        val call = service.addTriggersStats("Bearer $token", jsonObject)
        call.enqueue(object : Callback<SuccessMessage?> {
            override fun onResponse(
                call: Call<SuccessMessage?>,
                response: Response<SuccessMessage?>
            ) {
                // Only a 200 with a body counts as saved; other codes do nothing and the screen
                // stays open.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // The refresh is started just before finish and completes afterwards; it
                        // writes through applicationContext, so the cache update does not depend
                        // on this activity.
                        apiCallGetTriggers(applicationContext)
                        finish()
                    }
                }
            }

            // Network or conversion failures are only logged, and the screen stays open.
            override fun onFailure(call: Call<SuccessMessage?>, t: Throwable) {
                Log.e("Error", t.toString())
            }
        })
    }

    /*-----------------Call Api Get Triggers-------------------*/
    private fun apiCallGetTriggers(context: Context) {
        // Local list that collects the response before it is serialised to the cache.
        val triggerList: MutableList<Stat> = java.util.ArrayList()
        val token = Utils.getStringSharedPreferences(context, "bearer_token")
        val retrofit = Retrofit.Builder().baseUrl(nhs.ibd.com.nhsibd.BuildConfig.API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ApiService::class.java)
        val call = service.getUpdatedTriggersList("Bearer $token")
        call.enqueue(object : Callback<ResponseTriggers?> {
            override fun onResponse(
                call: Call<ResponseTriggers?>,
                response: Response<ResponseTriggers?>
            ) {
                // Non-200 responses leave the cached list unchanged, while a 200 without a body
                // clears it to an empty string.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        triggerList.clear()
                        val data = response.body()!!.stats
                        triggerList.addAll(data)
                        // Stored as a JSON array of Stat, the shape setDataInList parses back.
                        val stringData = Gson().toJson(triggerList)
                        Utils.putStringSharedPreferences(context, "triggers_list", stringData)
                    } else {
                        Utils.putStringSharedPreferences(context, "triggers_list", "")
                    }
                }
            }

            // Failures are only logged, so the previous cache stays in place.
            override fun onFailure(call: Call<ResponseTriggers?>, t: Throwable) {
                Log.e("Error", t.toString())
            }
        })
    }
}
