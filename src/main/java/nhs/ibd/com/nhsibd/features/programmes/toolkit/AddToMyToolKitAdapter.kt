/*
 * Shows a list of actions as expandable cards, each with a category image shared by every row, a
 * title, a duration and a row of week cells that toggle on click. setActionsList replaces the data
 * and image, then onBindViewHolder hands each action to the holder's bindItems. bindItems loads
 * the image with Picasso, fills the text, resets the row to its inflated look and attaches click
 * listeners. Expanding, collapsing and week toggles change only the row's views, not the data, so
 * every rebind resets them.
 */
package nhs.ibd.com.nhsibd.features.programmes.toolkit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.util.ArrayList

import nhs.ibd.com.nhsibd.GetActionIdsFromSingleIdsListQuery.Action_datum
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.NhsApplication

class AddToMyToolKitAdapter(
    private val context: Context,
    val view: AddToolkitViewInterface
) : RecyclerView.Adapter<AddToMyToolKitAdapter.ToolkitHolderView>() {
    /**
     * Nullable and internal, so getItemCount treats null as an empty list, while setActionsList
     * and onBindViewHolder use it with !! and throw if it was set to null.
     */
    internal var actionslist: MutableList<Action_datum>? = ArrayList()
    /**
     * One image URL for every row, set together with the list.
     */
    var categoryimage: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolkitHolderView {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dtx_add_to_my_toolkit_item, parent, false)
        return ToolkitHolderView(view)
    }

    override fun onBindViewHolder(holder: ToolkitHolderView, position: Int) {
        val action_datum = actionslist!![position]
        holder.bindItems(context, view, action_datum, categoryimage)
    }

    override fun getItemCount(): Int {
        return if (actionslist != null) actionslist!!.size else 0
    }

    /**
     * The elements are copied into the adapter's own list, so the adapter does not hold the
     * caller's list object; notifyDataSetChanged then rebinds every visible row.
     */
    fun setActionsList(actionslist: List<Action_datum>, categoryimage: String) {
        this.actionslist!!.clear()
        this.actionslist!!.addAll(actionslist)
        this.categoryimage = categoryimage
        notifyDataSetChanged()
    }

    class ToolkitHolderView(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Row state as inflated from the layout, restored on each bind.
        private val linearBackground = (itemView.findViewById<View>(R.id.linear) as RelativeLayout).background?.constantState
        private val expandVisibility = itemView.findViewById<View>(R.id.ivexpand).visibility
        private val collapseVisibility = itemView.findViewById<View>(R.id.ivcollapse).visibility
        private val bottomVisibility = itemView.findViewById<View>(R.id.rvbottomview).visibility
        /**
         * One entry per week child, read once when the holder is made; entry i belongs to child i.
         */
        private val weekBackgrounds = (itemView.findViewById<View>(R.id.linearweek) as LinearLayout).let { week ->
            (0 until week.childCount).map { week.getChildAt(it).background?.constantState }
        }

        fun bindItems(
            context: Context,
            view: AddToolkitViewInterface,
            actiondetail: Action_datum,
            categoryimage: String?
        ) {

            // Displays image
            try {
                // With no network the request uses NetworkPolicy.OFFLINE, so Picasso looks only in
                // its cache and the placeholder stays if the image was never cached.
                if (!NhsApplication.getInstance().networkState) {
                    Picasso.get().load(categoryimage)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(context.resources.getDrawable(R.drawable.ahs_programme_placeholder_header))
                        .into(itemView.findViewById<View>(R.id.ivcategoryimage) as ImageView)
                } else {
                    Picasso.get().load(categoryimage)
                        .placeholder(context.resources.getDrawable(R.drawable.ahs_programme_placeholder_header))
                        .into(itemView.findViewById<View>(R.id.ivcategoryimage) as ImageView)
                }
            } catch (e: IllegalArgumentException) {
                // The exception is only printed, so the row still gets its text, reset state and
                // listeners.
                e.printStackTrace()
            }

            (itemView.findViewById<View>(R.id.tvactionname) as TextView).text = (actiondetail.title())

            // A null duration clears the duration text view.
            if (actiondetail.duration() != null) {
                (itemView.findViewById<View>(R.id.tvduration) as TextView).text = (actiondetail.duration())
            } else {
                (itemView.findViewById<View>(R.id.tvduration) as TextView).text = ""
            }
            // Holders are recycled, so a row left expanded for one action would otherwise appear
            // expanded for the next; restoring the inflated values prevents this.
            itemView.findViewById<View>(R.id.ivexpand).visibility = expandVisibility
            itemView.findViewById<View>(R.id.ivcollapse).visibility = collapseVisibility
            itemView.findViewById<View>(R.id.rvbottomview).visibility = bottomVisibility
            // newDrawable gives this view its own drawable instead of sharing one instance between
            // rows.
            itemView.findViewById<View>(R.id.linear).background = linearBackground?.newDrawable(context.resources)
            val week = itemView.findViewById<View>(R.id.linearweek) as LinearLayout
            for (i in weekBackgrounds.indices) {
                // This undoes week cells toggled while the holder showed an earlier action.
                week.getChildAt(i).background = weekBackgrounds[i]?.newDrawable(context.resources)
            }
            // Listeners are set again on every bind and replace the ones from the previous bind.
            initOnClickListener(
                context, view, itemView, actiondetail
            )
        }

        /**
         * Expand hides its own icon, shows the collapse icon and the bottom view, and switches to
         * the light-filled border; collapse reverses each step.
         */
        private fun initOnClickListener(
            context: Context,
            view: AddToolkitViewInterface,
            itemView: View,
            actiondetail: Action_datum
        ) {

            (itemView.findViewById<View>(R.id.ivexpand) as ImageView).setOnClickListener {
                (itemView.findViewById<View>(R.id.ivexpand) as ImageView).setVisibility(View.GONE)
                (itemView.findViewById<View>(R.id.ivcollapse) as ImageView).setVisibility(View.VISIBLE)
                (itemView.findViewById<View>(R.id.rvbottomview) as RelativeLayout).setVisibility(View.VISIBLE)
                (itemView.findViewById<View>(R.id.linear) as RelativeLayout)
                    .setBackground(context.resources.getDrawable(R.drawable.card_view_shape_shadow_blueborder_lightfilled))
            }
            (itemView.findViewById<View>(R.id.ivcollapse) as ImageView).setOnClickListener {
                (itemView.findViewById<View>(R.id.ivcollapse) as ImageView).setVisibility(View.GONE)
                (itemView.findViewById<View>(R.id.ivexpand) as ImageView).setVisibility(View.VISIBLE)
                (itemView.findViewById<View>(R.id.rvbottomview) as RelativeLayout).setVisibility(View.GONE)
                (itemView.findViewById<View>(R.id.linear) as RelativeLayout)
                    .setBackground(context.resources.getDrawable(R.drawable.card_view_shape_shadow_blue))
            }

            val childCount = (itemView.findViewById<View>(R.id.linearweek) as LinearLayout).childCount
            // Each listener uses its own i, so a click toggles only that cell. A cell showing the
            // white drawable turns blue, and any other background, including the inflated one or
            // none, turns white. For example, the first click on a white cell makes it blue and
            // the second makes it white again.
            for (i in 0 until childCount) {
                (itemView.findViewById<View>(R.id.linearweek) as LinearLayout).getChildAt(i).setOnClickListener {
                    // Drawables loaded from the same resource share their constant state
                    if ((itemView.findViewById<View>(R.id.linearweek) as LinearLayout).getChildAt(i)
                            .background?.constantState ==
                        context.resources.getDrawable(R.drawable.rectangular_white_filled_white_border, null)
                            .constantState
                    ) {
                        (itemView.findViewById<View>(R.id.linearweek) as LinearLayout).getChildAt(i)
                            .setBackground(
                                context.resources
                                    .getDrawable(R.drawable.rectangular_blue_filled_turqouise_border, null)
                            )
                    } else {
                        (itemView.findViewById<View>(R.id.linearweek) as LinearLayout).getChildAt(i)
                            .setBackground(
                                context.resources
                                    .getDrawable(R.drawable.rectangular_white_filled_white_border, null)
                            )
                    }
                }

            }
        }
    }
}
