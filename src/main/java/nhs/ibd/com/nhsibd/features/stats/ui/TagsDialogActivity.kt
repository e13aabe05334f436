/*
 * Shows two tag pickers, a full tag list and a most-frequent list, built from JSON lists cached in
 * shared preferences, and turns the user's picks into a pending tag update. Each list's adapter is
 * given this activity as its callback and reports its whole current selection, which the activity
 * copies into selectedItems or selectedItemsMF. Only the main list's callback switches between the
 * enabled and disabled submit buttons. On submit, both selections are merged into one JSON object
 * that is written to shared preferences under "tag_update", and the activity then finishes with
 * RESULT_OK.
 */
package nhs.ibd.com.nhsibd.features.stats.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.apollographql.apollo.ApolloClient
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.stats.model.tags.Datum
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.Utils

class TagsDialogActivity : NhsBaseActivity(), CallbackInterface, CallbackInterfaceMostFrequent {
    var apiService: ApiService? = null
    private var bearerToken: String = ""
    var apiFailure: ApiFailure? = null


    private var tagsRecyclerAdapter: TagsRecyclerAdapter? = null
    private var tagsMostFrequentRecyclerAdapter: TagsMostFrequentRecyclerAdapter? = null

    var tagModelArrayList: ArrayList<Datum>? = null
    var tagMostFrequentArrayList: ArrayList<Datum>? = null

    var apolloclient: ApolloClient? = null

    /**
     * Ids picked in the main list, replaced as a whole on every callback; its first element
     * decides the third argument given to a rebuilt TagsRecyclerAdapter.
     */
    private val selectedItems = ArrayList<Int>()
    /**
     * Ids picked in the most-frequent list, copied out of the adapter's own list, so later changes
     * there show up here only through the next callback.
     */
    private val selectedItemsMF = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fragment_stats_feeling)

        bearerToken = Utils.getStringSharedPreferences(
            applicationContext,
            "bearer_token"
        )

        setDataInList()

        findViewById<ImageView>(R.id.info_close).setOnClickListener { finish() }

        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {

            // With both selections empty the tap does nothing, so no update is stored and the
            // dialog stays open.
            if (selectedItems.isNotEmpty() || selectedItemsMF.isNotEmpty()) {

                val jsonObject = JsonObject()

                val tagArray = JsonArray()

                selectedItems.forEach { i ->
                    tagArray.add(i)
                }

                // Most-frequent ids are appended after the main ids with no de-duplication; picks
                // [3, 8] and [8] give tag_id [3, 8, 8].
                selectedItemsMF.forEach { i ->
                    tagArray.add(i)
                }

                jsonObject.addProperty("platform_id", 1)
                jsonObject.add("tag_id", tagArray)
                // The payload, for example {"platform_id":1,"tag_id":[3,8]}, is saved as a string
                // so it outlives this activity; the "result" extra only signals that it was
                // written.
                Utils.putStringSharedPreferences(applicationContext, "tag_update", Gson().toJson(jsonObject))

                val intent = Intent()
                intent.putExtra("result", "yes")
                setResult(RESULT_OK, intent)
                finish()

            }
        }
    }

    /**
     * Loads both cached lists, gives each RecyclerView a flexbox layout manager with centred rows
     * and its own adapter, and sizes the most-frequent list after its first layout.
     */
    private fun setDataInList() {
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(false)
        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false

        findViewById<RecyclerView>(R.id.recyclerViewMostFrequent).setHasFixedSize(false)
        findViewById<RecyclerView>(R.id.recyclerViewMostFrequent).isNestedScrollingEnabled = false

        val flexboxLayoutManager = FlexboxLayoutManager(applicationContext)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.CENTER
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = flexboxLayoutManager

        //Tag
        val gsonTag =
            Utils.getStringSharedPreferences(applicationContext, "tag_list")
        val typeTag = object : TypeToken<ArrayList<Datum?>?>() {}.type
        tagModelArrayList = Gson().fromJson(gsonTag, typeTag)
        // When Gson yields null for the stored value, an empty list is used so the adapter's item
        // count and bind calls get a non-null list.
        if (tagModelArrayList == null) {
            tagModelArrayList = ArrayList()
        }
        tagsRecyclerAdapter =
            TagsRecyclerAdapter(this.applicationContext, tagModelArrayList, 0, this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = tagsRecyclerAdapter
        tagsRecyclerAdapter!!.notifyDataSetChanged()

        //Tag Most Frequent
        val gsonTagMostFrequent =
            Utils.getStringSharedPreferences(applicationContext, "tag_most_frequent_list")
        val typeTagMostFrequent = object : TypeToken<ArrayList<Datum?>?>() {}.type
        tagMostFrequentArrayList = Gson().fromJson(gsonTagMostFrequent, typeTagMostFrequent)
        if (tagMostFrequentArrayList == null) {
            tagMostFrequentArrayList = ArrayList()
        }

        val flexboxLayoutManagerMF = FlexboxLayoutManager(applicationContext)
        flexboxLayoutManagerMF.flexDirection = FlexDirection.ROW
        flexboxLayoutManagerMF.justifyContent = JustifyContent.CENTER
        findViewById<RecyclerView>(R.id.recyclerViewMostFrequent).layoutManager =
            flexboxLayoutManagerMF

        tagsMostFrequentRecyclerAdapter =
            TagsMostFrequentRecyclerAdapter(this.applicationContext, tagMostFrequentArrayList, this)
        findViewById<RecyclerView>(R.id.recyclerViewMostFrequent).adapter =
            tagsMostFrequentRecyclerAdapter
        tagsMostFrequentRecyclerAdapter!!.notifyDataSetChanged()

        findViewById<RecyclerView>(R.id.recyclerViewMostFrequent).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the height is set only once, after the
                    // first layout pass when the list's width is known.
                    findViewById<RecyclerView>(R.id.recyclerViewMostFrequent).viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    setRecyclerViewHeightBasedOnChildren(findViewById<RecyclerView>(R.id.recyclerViewMostFrequent))
                }
            })

    }

    /**
     * Sets the list height to the sum of the measured item heights. Every item is measured.
     * Example: 4 items of 40px measure 4 items: 160 + (4 - 1) = 163.
     */
    fun setRecyclerViewHeightBasedOnChildren(recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter
        if (adapter == null) {
            return
        }
        var height = 0
        val headerCount = 0
        // Each row is measured at the list's full width, which is only non-zero once the list has
        // been laid out.
        val desiredWidth = MeasureSpec.makeMeasureSpec(recyclerView.width, MeasureSpec.EXACTLY)
        for (i in 0 until adapter.itemCount - headerCount) {
            // createViewHolder inflates a fresh row without binding any data, so each measured
            // height is that of the empty item layout.
            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
            holder.itemView.measure(desiredWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            height += holder.itemView.measuredHeight
        }
        val lp = recyclerView.layoutParams
        val manager = recyclerView.layoutManager
        // The extra itemCount - 1 pixels use the layout manager's count, which here equals the
        // adapter's count.
        lp.height = height + (manager!!.itemCount - 1)
        recyclerView.layoutParams = lp
    }

    /**
     * Enables submit when the main selection is non-empty and rebuilds the adapter only when the
     * first id changes. Example: previous [5] and new [5, 7] keeps the adapter; new [7] rebuilds
     * it with 7; new [] shows the disabled button and rebuilds it with 0, as at startup.
     */
    override fun passResultCallback(selectedValue: ArrayList<Int>) {

        val previousFirst = selectedItems.firstOrNull()
        selectedItems.clear()
        selectedItems.addAll(selectedValue)
        Log.e("selectedItems",selectedItems.toString())
        if(selectedItems.isNotEmpty()){
            findViewById<TextView>(R.id.tvSubmit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSubmitDisabled).visibility = View.GONE

            // Only the first selected id goes to the new adapter. The adapter is replaced only
            // when that id changes; replacing it redraws the whole list.
            val selectedIntValue = selectedValue[0]

            if (selectedIntValue != previousFirst) {
            tagsRecyclerAdapter = TagsRecyclerAdapter(
                applicationContext,
                tagModelArrayList,
                selectedIntValue,
                this)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = tagsRecyclerAdapter
            }

        }else{
            findViewById<TextView>(R.id.tvSubmit).visibility = View.GONE
            findViewById<TextView>(R.id.tvSubmitDisabled).visibility = View.VISIBLE

            // An empty selection always rebuilds the adapter, even when the current one was
            // already built with 0.
            tagsRecyclerAdapter = TagsRecyclerAdapter(
                applicationContext,
                tagModelArrayList,
                0,
                this)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = tagsRecyclerAdapter

        }
    }

    /**
     * Only records the selection; neither submit button is shown or hidden from here.
     */
    override fun passResultCallbackMostFrequent(selectedValue: ArrayList<Int>) {
        selectedItemsMF.clear()
        selectedItemsMF.addAll(selectedValue)
        Log.e("selectedItemsMostFrequent",selectedItemsMF.toString())
    }

}
