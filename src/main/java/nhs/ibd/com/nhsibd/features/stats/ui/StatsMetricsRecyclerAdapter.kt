/*
 * Binds a list of Stat metrics to cards in a RecyclerView, where each card shows a Picasso-loaded
 * image, the name and title, a localized status label, a description and a progress bar coloured
 * by status. onBindViewHolder takes the Stat at the bound position, fills the ViewHolder's cached
 * views and attaches two click handlers. The thumbs-down handler records a disagreement, and the
 * details handler opens StatsDetailsActivity with the metric's fields and suggested articles.
 * Disagreement flags live in five adapter-wide fields shared by every row, and
 * updateValuesLikeUnLike sends all five together through StatsNewRepository.
 */
package nhs.ibd.com.nhsibd.features.stats.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import java.util.Objects
import kotlin.math.roundToInt
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.stats.helper.RoundedHorizontalProgressBar
import nhs.ibd.com.nhsibd.features.stats.helper.StatsNewRepository
import nhs.ibd.com.nhsibd.features.stats.model.statsMetrics.Stat
import nhs.ibd.com.nhsibd.shared.NhsApplication

/**
 * Both constructor values are nullable, yet binding, counting and the click handlers dereference
 * them with !!, so callers must pass a non-null context and list before the RecyclerView first
 * counts or binds.
 */
class StatsMetricsRecyclerAdapter(private val context: Context?, private val itemList: ArrayList<Stat>?) :
    RecyclerView.Adapter<StatsMetricsRecyclerAdapter.ViewHolder>() {

    /**
     * Each of these five flags becomes "1" once the matching metric's thumbs-down is tapped and
     * otherwise stays empty; they belong to the adapter rather than to a row, so later reports
     * still carry earlier flags, e.g. tapping Rest after Balance sends balance "1" and rest "1".
     */
    private var balance: String = ""
    private var rest: String = ""
    private var recovery: String = ""
    private var sleepQuality: String = ""
    private var stayingActive: String = ""
    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // the RecyclerView to attach it.
        var layoutView: View = LayoutInflater.from(context).inflate(R.layout.adapter_stats_metrics, parent, false)
        return ViewHolder(layoutView)
    }

    @SuppressLint("UseCompatLoadingForColorStateLists", "ResourceAsColor", "SetTextI18n")
    @Override
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Stat = itemList?.get(position)!!
        val imagePath: String? = data.image
        // putParcelableArrayList below takes an ArrayList, so the articles are copied into one
        // here and the copy is captured by the details click handler.
        val strapiArticles = java.util.ArrayList(data.details.suggestedStrapiArticles)

        if (!TextUtils.isEmpty(imagePath)) {
            try {
                // With getNetworkState() false, NetworkPolicy.OFFLINE makes Picasso skip the
                // network and serve the image only from its disk cache.
                if (!NhsApplication.getInstance().getNetworkState()) {
                    val requestCreator: RequestCreator = Picasso.get().load(imagePath).networkPolicy(
                        NetworkPolicy.OFFLINE)
                    // requireNonNull throws if the circle drawable cannot be resolved; fit() waits
                    // until the ImageView is measured and then resizes the image, which centerCrop
                    // fills without distortion.
                    requestCreator.placeholder(Objects.requireNonNull<Drawable?>(ContextCompat.getDrawable(context!!,
                        R.drawable.circle_shape)))
                        .fit().centerCrop()
                        .into(holder.ivfeed,
                            object : Callback {
                                @Override
                                override fun onSuccess() {
                                }
                                @Override
                                override fun onError(e: Exception) {
                                    // A failed load, such as a cache miss while offline, replaces
                                    // the placeholder with the circle shape.
                                    holder.ivfeed.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_shape))
                                }
                            })
                } else {
                    // The online branch keeps Picasso's default network policy, so the image can
                    // come from memory, disk or network.
                    Picasso.get().load(imagePath)
                        .placeholder(context!!.getResources().getDrawable(R.drawable.circle_shape))
                        .fit().centerCrop()
                        .into(holder.ivfeed,
                            object : Callback {
                                @Override
                                override fun onSuccess() {
                                }
                                @Override
                                override fun onError(e: Exception) {
                                    holder.ivfeed.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_shape))
                                }
                            })
                }
            } catch (e: IllegalArgumentException) {
                // Picasso rejects a path that is only whitespace with IllegalArgumentException,
                // although TextUtils.isEmpty lets it through; that case is printed and no image
                // request is made.
                e.printStackTrace()
            }
        } else {
            // A null or empty path loads the circle.
            if (imagePath.isNullOrEmpty()) {
                // Loading the drawable resource through Picasso cancels any earlier request still
                // bound to this recycled ImageView.
                Picasso.get().load(R.drawable.circle_shape)
                    .placeholder(context!!.getResources().getDrawable(R.drawable.circle_shape))
                    .fit().centerCrop()
                    .into(holder.ivfeed)
            }
        }
        holder.tvTitle.setText(data.name)
        holder.tvTitleDays.setText(data.title)
        // Known statuses show a localized label, with the raw status used when context is null;
        // any other value, including an empty string, is shown as it arrives.
        when (data.status) {
            "Attention" -> holder.tvStatus.setText(context?.getString(R.string.stats_status_attention) ?: data.status)
            "Observe" -> holder.tvStatus.setText(context?.getString(R.string.stats_status_observe) ?: data.status)
            "Good" -> holder.tvStatus.setText(context?.getString(R.string.stats_status_good) ?: data.status)
            else -> holder.tvStatus.setText(data.status)
        }

        holder.tvStatusDes.setText(data.description)
        // Both bars receive the same rounded value, e.g. 72.5 becomes 73 and 0.4 becomes 0, and
        // the status branch below decides which bar is visible.
        holder.progressBar.setProgress(data.percent.roundToInt())
        holder.progressBarGood.setProgress(data.percent.roundToInt())

        // status must be non-null here or !! throws; only "Good" shows the green bar and card,
        // "Attention" and "Observe" share the orange styling, and any value outside these four
        // leaves the recycled row's previous visibility and colours in place.
        if (data.status!!.equals("Good")) {
            holder.progressBar.visibility = View.GONE
            holder.progressBarGood.visibility = View.VISIBLE
            holder.tvStatus.backgroundTintList =
                context!!.getResources().getColorStateList(R.color.solid_green)
            holder.cardViewMetrics.setCardBackgroundColor(
                context.getResources()
                    .getColor(R.color.solid_green)
            )
            holder.ivDetailsMore.visibility = View.VISIBLE
        } else if (data.status!!.equals("Attention")) {
            holder.progressBar.visibility = View.VISIBLE
            holder.progressBarGood.visibility = View.GONE
            holder.tvStatus.backgroundTintList =
                context!!.getResources().getColorStateList(R.color.orange)
            holder.cardViewMetrics.setCardBackgroundColor(
                context.getResources()
                    .getColor(R.color.orange)
            )
            holder.ivDetailsMore.visibility = View.VISIBLE
        } else if (data.status!!.equals("Observe")) {
            holder.progressBar.visibility = View.VISIBLE
            holder.progressBarGood.visibility = View.GONE
            holder.tvStatus.backgroundTintList =
                context!!.getResources().getColorStateList(R.color.orange)
            holder.cardViewMetrics.setCardBackgroundColor(
                context.getResources()
                    .getColor(R.color.orange)
            )
            holder.ivDetailsMore.visibility = View.VISIBLE
        } else if (data.status!!.equals("")) {
            holder.progressBar.visibility = View.VISIBLE
            holder.progressBarGood.visibility = View.GONE
            holder.tvStatus.backgroundTintList =
                context!!.getResources().getColorStateList(R.color.white)
            holder.cardViewMetrics.setCardBackgroundColor(
                context.getResources()
                    .getColor(R.color.gray_scale)
            )
            holder.ivDetailsMore.visibility = View.VISIBLE
        }

        // LIKE UNLIKE CODING
        if (data.statsStatus != null && data.statsStatus == 1) {
            holder.tvLikeTag.visibility = View.VISIBLE
            if (data.thumbsStatus != null && data.thumbsStatus == 1) {
                holder.tvLikeTag.setText(context?.getString(R.string.stats_feedback_thanks) ?: "Thank you for your feedback!")
                holder.ivLike.visibility = View.VISIBLE
                holder.ivUnLike.visibility = View.GONE
            } else {
                holder.tvLikeTag.setText(context?.getString(R.string.stats_disagree_status) ?: "Disagree with this status? Click here")
                holder.ivLike.visibility = View.GONE
                holder.ivUnLike.visibility = View.VISIBLE
            }
        } else {
            holder.tvLikeTag.visibility = View.GONE
            holder.ivLike.visibility = View.GONE
            holder.ivUnLike.visibility = View.GONE
        }
        // Tapping thumbs-down swaps the icons and text at once, before the server call, and sets
        // the flag whose label matches the name exactly; a name outside the five sets no flag, but
        // the current flags are still sent.
        holder.ivUnLike.setOnClickListener {
            holder.ivUnLike.visibility = View.GONE
            holder.ivLike.visibility = View.VISIBLE
            holder.tvLikeTag.setText(context?.getString(R.string.stats_feedback_thanks))
            if (data.name.equals("Balance")) {
                balance = "1"
            } else if (data.name.equals("Rest")) {
                rest = "1"
            } else if (data.name.equals("Recovery")) {
                recovery = "1"
            } else if (data.name.equals("Sleep Quality")) {
                sleepQuality = "1"
            } else if (data.name.equals("Staying Active")) {
                stayingActive = "1"
            }
            updateValuesLikeUnLike()
        }

        // DETAILS PAGE
        holder.ivDetailsMore.setOnClickListener {
            // StatsDetailsActivity receives the metric under these string keys, with percent
            // narrowed to a Float and the description taken from details rather than from the
            // card.
            val detailsActivIntent = Intent(context, StatsDetailsActivity::class.java)
            detailsActivIntent.putExtra("title", data.title)
            detailsActivIntent.putExtra("image", data.image)
            detailsActivIntent.putExtra("status", data.status)
            detailsActivIntent.putExtra("name", data.name)
            detailsActivIntent.putExtra("percent", data.percent.toFloat())
            detailsActivIntent.putExtra("description", data.details.description)
            val articlesBundle: Bundle = Bundle()
            articlesBundle.putParcelableArrayList("strapi_articles", strapiArticles)
            detailsActivIntent.putExtras(articlesBundle)
            // startActivity is called on the adapter's context, which must be non-null when the
            // icon is tapped.
            context!!.startActivity(detailsActivIntent)
        }
    }

    /**
     * Builds one JSON object with a snake_case key for each metric holding its flag, so untouched
     * metrics go out as empty strings, e.g. {"balance":"1","rest":"",...}; the payload is logged
     * at error level and handed to a fresh StatsNewRepository with the context.
     */
    private fun updateValuesLikeUnLike() {
        val jsonObjectUnLikeMetric = JsonObject()
        jsonObjectUnLikeMetric.addProperty("balance", balance)
        jsonObjectUnLikeMetric.addProperty("rest", rest)
        jsonObjectUnLikeMetric.addProperty("recovery", recovery)
        jsonObjectUnLikeMetric.addProperty("sleep_quality", sleepQuality)
        jsonObjectUnLikeMetric.addProperty("staying_active", stayingActive)
        Log.e("updateValuesLikeUnLike", Gson().toJson(jsonObjectUnLikeMetric))
        val statsNewRepository = StatsNewRepository()
        statsNewRepository.apiCallUpdateMetricsStatus(context!!, jsonObjectUnLikeMetric)
    }

    @Override
    override fun getItemCount(): Int {
        // Throws if itemList is null, because the RecyclerView calls this before binding any row.
        return itemList!!.size
    }

    /**
     * Each view is looked up once when a row is inflated, so onBindViewHolder can reuse the
     * references on every rebind without calling findViewById again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardViewMetrics: CardView = itemView.findViewById(R.id.cardViewMetrics)
        val ivfeed: ImageView = itemView.findViewById(R.id.ivMetrics)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvTitleDays: TextView = itemView.findViewById(R.id.tvTitleDays)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        /**
         * The layout keeps two separate bars so that "Good" can show progressBarGood while every
         * other status uses progressBar, and binding shows exactly one of them.
         */
        val progressBar: RoundedHorizontalProgressBar = itemView.findViewById(R.id.progress_bar)
        val progressBarGood: RoundedHorizontalProgressBar = itemView.findViewById(R.id.progress_bar_good)
        val tvStatusDes: TextView = itemView.findViewById(R.id.tvStatusDes)
        val ivDetailsMore: ImageView = itemView.findViewById(R.id.ivDetailsMore)
        /**
         * tvLikeTag, ivLike and ivUnLike form the feedback row, and both the statsStatus check and
         * the thumbs-down click toggle them together.
         */
        val tvLikeTag: TextView = itemView.findViewById(R.id.tvLikeTag)
        val ivLike: ImageView = itemView.findViewById(R.id.ivLike)
        val ivUnLike: ImageView = itemView.findViewById(R.id.ivUnLike)
    }
}
