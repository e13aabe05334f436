/*
 * Shows trackers as tappable rows that toggle between a ticked grey state and an empty-circle
 * white state. The adapter owns the set of selected trackers. Binding copies each row's membership
 * into its holder, and a tap flips the holder's flag, updates the set and reports the tracker to
 * the listening view. The list stays empty until setTrackersNames supplies one.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails
import nhs.ibd.com.nhsibd.R

class SelectTrackersRecyclerAdapter(val ctx: Context, val view: SelectTrackersRecyclerViewInterface) :
    RecyclerView.Adapter<SelectTrackersRecyclerAdapter.TrackerHolder>() {

    /**
     * tracker is reassigned on every bind, so the click listener acts on whichever item the
     * recycled row now shows.
     */
    class TrackerHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        @BindView(R.id.nameTV)
        lateinit var trackerNameTV: TextView
        /**
         * Set from the adapter's selection on bind and flipped on every tap of the name.
         */
        var isSelected = false
        var tracker: TrackersAllDetails? = null

        init {
            ButterKnife.bind(this, itemView!!)
        }
    }

    private var trackersNames: List<TrackersAllDetails> = ArrayList()
    /**
     * Survives scrolling and setTrackersNames calls; membership goes by the tracker's equals and
     * hashCode.
     */
    private val selectedTrackers = HashSet<TrackersAllDetails>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerHolder {
        return TrackerHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.select_trackers_layout_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TrackerHolder, position: Int) {
        val tracker = trackersNames[position]

        holder.trackerNameTV.text = tracker.name
        holder.tracker = tracker
        // Resetting from the set here stops a recycled holder carrying a tick over to the next
        // item bound to it.
        holder.isSelected = selectedTrackers.contains(tracker)
        holder.trackerNameTV.setCompoundDrawablesWithIntrinsicBounds(
            if (holder.isSelected) R.drawable.ic_checkbox else R.drawable.ic_empty_circle,
            0, 0, 0
        )
        holder.trackerNameTV.setBackgroundColor(
            ctx.resources.getColor(if (holder.isSelected) R.color.gray_scale else R.color.white)
        )
        // The listener is replaced on each bind and captures this holder.
        setClickListenerForRow(holder)
    }

    private fun setClickListenerForRow(holder: TrackerHolder) {
        holder.trackerNameTV.setOnClickListener {
            val tv = it as TextView
            if (!holder.isSelected) {
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_checkbox,
                    0, 0, 0
                )
                tv.setBackgroundColor(ctx.resources.getColor(R.color.gray_scale))
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_empty_circle,
                    0, 0, 0
                )
                tv.setBackgroundColor(ctx.resources.getColor(R.color.white))
            }

            holder.isSelected = !holder.isSelected
            holder.tracker?.let { t ->
                if (holder.isSelected) selectedTrackers.add(t) else selectedTrackers.remove(t)
            }

            // Called for both select and deselect with the same tracker, so the argument alone
            // does not show which happened.
            view.trackerSelected(holder.tracker)
        }
    }

    override fun getItemCount(): Int {
        return trackersNames.size
    }

    fun setTrackersNames(trackersNames: List<TrackersAllDetails>) {
        this.trackersNames = trackersNames
        notifyDataSetChanged()
    }
}
