/*
 * RecyclerView adapter that shows course query items as cards with a title, a duration and an
 * image. Tapping a card opens ProgrammeActivitiesDetailsActivity. While binding, it builds the
 * image URL from getCmsUrl plus the placeholder's url, falling back to the media url, and loads it
 * with Picasso. When the application reports no network, Picasso is limited to its offline cache.
 * The context and the list are both nullable but are force-unwrapped when used, so both must be
 * supplied non-null.
 */
package nhs.ibd.com.nhsibd.features.stats.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.util.Objects

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.ProgrammeActivitiesDetailsActivity
import nhs.ibd.com.nhsibd.features.stats.helper.CustomGetActionsListCourseQuery
import nhs.ibd.com.nhsibd.features.utils.getCmsUrl
import nhs.ibd.com.nhsibd.shared.NhsApplication

class RecCourseRecyclerAdapter(
    private val context: Context?,
    private val itemList: List<CustomGetActionsListCourseQuery.Single>?

) : RecyclerView.Adapter<RecCourseRecyclerAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: CardView = itemView.findViewById(R.id.rootView)
        val titleTV: TextView = itemView.findViewById(R.id.tvtitle)
        /**
         * Declared nullable because findViewById returns null when the inflated layout lacks this
         * id.
         */
        val goalImageIV: ImageView? = itemView.findViewById(R.id.iv_goalimage)
        val durationTV: TextView = itemView.findViewById(R.id.tvduration)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cv = LayoutInflater.from(context).inflate(R.layout.dtx_all_activities_items_layout, parent, false)
        return ViewHolder(cv)
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList!![position]
        holder.titleTV.setText(item.title())
        holder.durationTV.setText(item.duration())
        val resource = R.drawable.feeds_placeholder
        var path = ""

        // The placeholder image takes priority. When the placeholder is null, media must be
        // non-null or the !! throws NullPointerException. For example, if the placeholder is null
        // and the media url is "a.png", path becomes getCmsUrl() + "a.png".
        path = if (item.placeholder() != null) {
            getCmsUrl() + item.placeholder()!!.url()

        } else {
            getCmsUrl() + item.media()!!.url()
        }
        if(!TextUtils.isEmpty(path)) {
            try {
                // NetworkPolicy.OFFLINE makes Picasso serve the image only from its cache, so an
                // image that was never cached goes straight to onError.
                if (!NhsApplication.getInstance().networkState) {
                    Picasso.get().load(path)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context!!,R.drawable.feeds_placeholder))!!).fit().centerCrop().into(holder.goalImageIV, object : Callback {
                        override fun onSuccess() { //Use Required
                        }

                        // After a failed load, for example a cache miss while offline, the view is
                        // set back to the placeholder drawable.
                        override fun onError(e: Exception) {

                            holder.goalImageIV!!.setImageDrawable(context.resources.getDrawable(R.drawable.feeds_placeholder))

                        }
                    })
                } else {
                    Picasso.get().load(path)
                        .placeholder(context!!.resources.getDrawable(resource)).fit().centerCrop().into(holder.goalImageIV, object : Callback {
                        override fun onSuccess() { //Use Required
                        }

                        override fun onError(e: Exception) {

                            holder.goalImageIV!!.setImageDrawable(context.resources.getDrawable(resource))

                        }
                    })
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }else if(path == null){
            Picasso.get().load(R.drawable.feeds_placeholder)
                .placeholder(context!!.resources.getDrawable(R.drawable.feeds_placeholder)).fit().centerCrop().into(holder.goalImageIV )

        }
        // Each bind attaches a new listener that captures this position's item, so a recycled
        // holder opens the item it currently shows.
        holder.cardView.setOnClickListener {

            val intent =  Intent(context, ProgrammeActivitiesDetailsActivity::class.java)
            // The item's id is sent under both the details key and the category key.
            intent.putExtra(ProgrammeActivitiesDetailsActivity.ACTIVITYNAME,item.title());
            intent.putExtra(ProgrammeActivitiesDetailsActivity.ACTIVITYDETAILS,item.id());
            intent.putExtra(ProgrammeActivitiesDetailsActivity.CATEGORYID,item.id());
            context!!.startActivity(intent)


        }
    }


    /**
     * Throws NullPointerException when itemList is null; an empty list simply yields zero rows.
     */
    override fun getItemCount(): Int {
        return itemList!!.size
    }
}
