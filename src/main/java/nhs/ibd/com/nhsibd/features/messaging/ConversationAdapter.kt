/*
 * Binds a list of query action items to cards in a RecyclerView, with one category image URL
 * shared by every row. The adapter creates holders of AddToMyToolKitAdapter.ToolkitHolderView, and
 * onBindViewHolder hands each one the row's action, the context, the view interface and the shared
 * image. setActionsList replaces the whole list and image, then redraws all rows. The nested
 * holder loads the image from cache only when the app reports no network, and fills in the title
 * and duration. It also wires expand/collapse buttons and a row of week toggles whose state lives
 * only in the views.
 */
package nhs.ibd.com.nhsibd.features.messaging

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

import nhs.ibd.com.nhsibd.GetActionIdsFromSingleIdsListQuery
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.programmes.toolkit.AddToMyToolKitAdapter
import nhs.ibd.com.nhsibd.features.programmes.toolkit.AddToolkitViewInterface
import nhs.ibd.com.nhsibd.shared.NhsApplication

class ConversationAdapter (private val context: Context, val view: AddToolkitViewInterface) : RecyclerView.Adapter<AddToMyToolKitAdapter.ToolkitHolderView>() {

    /**
     * Shared by every row. It is replaced only through setActionsList.
     */
    var categoryimage: String? = null

    /**
     * Nullable but starts as an empty list. setActionsList dereferences it with !!, so assigning
     * null here makes that call throw.
     */
    internal var actionslist: MutableList<GetActionIdsFromSingleIdsListQuery.Action_datum>? = ArrayList<GetActionIdsFromSingleIdsListQuery.Action_datum>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddToMyToolKitAdapter.ToolkitHolderView {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.dtx_add_to_my_toolkit_item, parent, false)
        return AddToMyToolKitAdapter.ToolkitHolderView(inflatedView)

    }

    /**
     * onBindViewHolder is only reached for positions below getItemCount, which is 0 when the list
     * is null, so the !! below does not fire in that case.
     */
    override fun onBindViewHolder(holder: AddToMyToolKitAdapter.ToolkitHolderView, position: Int) {

        val actiondetail = this.actionslist!![position]
        holder.bindItems(context, view, actiondetail, categoryimage)

    }

    override fun getItemCount(): Int = actionslist?.size ?: 0


    /**
     * Clears and refills the existing list in place rather than swapping the reference.
     * notifyDataSetChanged is needed because every position may have changed.
     */
    fun setActionsList(actionslist: List<GetActionIdsFromSingleIdsListQuery.Action_datum>, categoryimage: String) {
        this.actionslist!!.clear()
        this.actionslist!!.addAll(actionslist)
        this.categoryimage = categoryimage

        notifyDataSetChanged()
    }


    class ToolkitHolderView(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Offline, NetworkPolicy.OFFLINE makes Picasso read only from its cache, so an uncached
         * image leaves the placeholder showing. If Picasso rejects the path with
         * IllegalArgumentException, the error is printed and binding still goes on to set the
         * title, duration and listeners.
         */
        fun bindItems(context: Context, view: AddToolkitViewInterface, actiondetail: GetActionIdsFromSingleIdsListQuery.Action_datum, categoryimage: String?) {
            //---------------------------------------------Image Loading ------------------------------------------------//
            try {
                if (!NhsApplication.getInstance().getNetworkState()) {
                    Picasso.get().load(categoryimage).networkPolicy(NetworkPolicy.OFFLINE).placeholder(context.resources.getDrawable(R.drawable.ahs_programme_placeholder_header)).into(itemView.findViewById<ImageView>(R.id.ivcategoryimage))
                } else {
                    Picasso.get().load(categoryimage).placeholder(context.resources.getDrawable(R.drawable.ahs_programme_placeholder_header)).into(itemView.findViewById<ImageView>(R.id.ivcategoryimage))
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            //----------------------------------------------------Title Setting---------------------------------------------------//
            itemView.findViewById<TextView>(R.id.tvactionname).text = actiondetail.title()

            //----------------------------------------------------Duration Setting---------------------------------------------------//
            if (actiondetail.duration() != null) {
                (itemView.findViewById<TextView>(R.id.tvduration)).text = actiondetail.duration()
            }
            //----------------------------------------------------On Click Listener---------------------------------------------------//
            initOnClickListener(context, view, itemView, actiondetail)
        }

        /**
         * Expand and collapse mirror each other: each hides itself, shows the other, toggles the
         * bottom view, and swaps the card border drawable. Nothing is stored on the action itself.
         */
        private fun initOnClickListener(context: Context, view: AddToolkitViewInterface, itemView: View, actiondetail: GetActionIdsFromSingleIdsListQuery.Action_datum) {
            itemView.findViewById<ImageView>(R.id.ivexpand).setOnClickListener {
                itemView.findViewById<ImageView>(R.id.ivexpand).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.ivcollapse).visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout>(R.id.rvbottomview).visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout>(R.id.linear).background = context.resources.getDrawable(R.drawable.card_view_shape_shadow_blueborder_lightfilled)
            }
            itemView.findViewById<ImageView>(R.id.ivcollapse).setOnClickListener {
                itemView.findViewById<ImageView>(R.id.ivcollapse).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.ivexpand).visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout>(R.id.rvbottomview).visibility = View.GONE
                itemView.findViewById<RelativeLayout>(R.id.linear).background = context.resources.getDrawable(R.drawable.card_view_shape_shadow_blue)

            }

            // Each week child toggles on tap. A white background becomes blue, and anything else,
            // including a null background, becomes white. For example, white goes to blue on the
            // first tap and back to white on the second.
            for (index in 0 until (itemView.findViewById<LinearLayout>(R.id.linearweek).childCount)) {
                itemView.findViewById<LinearLayout>(R.id.linearweek).getChildAt(index).setOnClickListener {

                    // Drawables loaded from the same resource share a constantState, so comparing
                    // constant states tests which resource the current background came from.
                    if (itemView.findViewById<LinearLayout>(R.id.linearweek).getChildAt(index).background?.constantState == context.resources.getDrawable(R.drawable.rectangular_white_filled_white_border, null).constantState) {
                        itemView.findViewById<LinearLayout>(R.id.linearweek).getChildAt(index).background = context.resources.getDrawable(R.drawable.rectangular_blue_filled_turqouise_border, null)
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.linearweek).getChildAt(index).background = context.resources.getDrawable(R.drawable.rectangular_white_filled_white_border, null)
                    }
                }

            }
        }
    }

}
