/*
 * Inflates and fills the row views of the profile list. createViewTypedHolder turns a view type
 * into a layout; the view type is the hash of an item class's simple name, as ProfileItemAdapter
 * produces it. bindViewHolder picks a per-type overload by the item's runtime class. Each overload
 * looks views up by id, skips any the inflated layout lacks, and routes clicks to the shared
 * OnItemClickListener with the bound item.
 */
package nhs.ibd.com.nhsibd.features.more.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileButton
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileHeader
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileItem
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileOptionButton
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileSectionTitle
import nhs.ibd.com.nhsibd.shared.adapters.BaseAdapterDelegate
import nhs.ibd.com.nhsibd.shared.adapters.BaseViewHolder
import nhs.ibd.com.nhsibd.shared.adapters.OnItemClickListener
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

class ProfileItemDelegate :
    BaseAdapterDelegate<ProfileItemDelegate.ViewHolder, ProfileItemDelegate.ViewHolder, ProfileItem>() {


    /**
     * Wraps whichever row layout was inflated. Each layout has different children, so the binders
     * find them through view.
     */
    class ViewHolder(parent: android.view.View) : BaseViewHolder(parent) {
        val view = parent
    }

    /**
     * Ignores the view type and always inflates the option-button layout. ProfileItemAdapter
     * creates its holders through createViewTypedHolder instead.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_profile_option_btn, parent, false)
        return ViewHolder(view)
    }

    fun createViewTypedHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        // Each branch uses the same hash the adapter computes. For example, a ProfileHeader item
        // yields the hash of "ProfileHeader" and gets item_profile_header.
        val layoutId = when (viewType) {
            ProfileOptionButton::class.java.simpleName.hashCode() -> {
                R.layout.item_profile_option_btn
            }

            ProfileSectionTitle::class.java.simpleName.hashCode() -> {
                R.layout.item_profile_section_title
            }

            ProfileButton::class.java.simpleName.hashCode() -> {
                R.layout.item_profile_button
            }

            ProfileHeader::class.java.simpleName.hashCode() -> {
                R.layout.item_profile_header
            }
            else -> {
                // An item class with no layout fails here, when its view is created.
                throw Throwable("Could not create ViewTypedHolder of unsupported class type hashCode: $viewType")
            }
        }

        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(layoutId, parent, false)
        return ViewHolder(v)
    }

    override fun bindViewHolder(
        holder: ViewHolder, model: ProfileItem, position: Int,
        listener: OnItemClickListener<ProfileItem>
    ) {
        when (model) {

            is ProfileOptionButton -> bindViewHolderFor(holder, model, listener)
            is ProfileSectionTitle -> bindViewHolderFor(holder, model, listener)
            is ProfileButton -> bindViewHolderFor(holder, model, listener)
            is ProfileHeader -> bindViewHolderFor(holder, model, listener)
            else -> {
                throw Throwable("Could not bind ViewHolder of unsupported class type: ${model::class.java.simpleName}")
            }
        }

        // The base class binding runs after the type-specific binding.
        super.bindViewHolder(holder, model, position, listener)

    }


    private fun bindViewHolderFor(
        holder: ViewHolder,
        model: ProfileOptionButton,
        listener: OnItemClickListener<ProfileItem>
    ) {

        // A null lookup means this layout has no such view, so that part of the binding is
        // skipped.
        val iv = holder.view.findViewById<ImageView>(R.id.profile_item_icon)

        if (iv != null) {
            val iconID = model.iconId

            // Both branches set visibility, so a recycled row never keeps the icon state of the
            // item it showed before.
            if (iconID != null) {
                iv.beVisible()
                iv.setImageResource(iconID)
            } else {
                iv.beGone()
            }
        }

        val tv = holder.view.findViewById<TextView>(R.id.profile_item_title)

        if (tv != null) {
            tv.setText(model.stringId)
        }

        // The whole row is clickable and reports this option button.
        holder.view.setOnClickListener {
            listener.onItemClick(it, model)
        }

        val tvDetails = holder.view.findViewById<TextView>(R.id.profile_item_details)

        if (tvDetails != null) {
            // Null details become an empty string, which clears any text left over from a recycled
            // row.
            tvDetails.text = model.details ?: ""
        }
    }


    private fun bindViewHolderFor(
        holder: ViewHolder,
        model: ProfileSectionTitle,
        listener: OnItemClickListener<ProfileItem>
    ) {

        val context = holder.view.context


        val tvTitle = holder.view.findViewById<TextView>(R.id.pill_title_text)

        if (tvTitle != null) {
            tvTitle.setText(model.stringId)
            // The text colour and background tint come from colour resource ids on the model. The
            // tint is applied only when the title view has a background.
            tvTitle.setTextColor(ContextCompat.getColor(context, model.colorTextId))
            tvTitle.background
                ?.setTint(ContextCompat.getColor(context, model.colorBgResId))
        }
        holder.view.setOnClickListener {
            listener.onItemClick(it, model)
        }
    }

    private fun bindViewHolderFor(
        holder: ViewHolder,
        model: ProfileButton,
        listener: OnItemClickListener<ProfileItem>
    ) {

        // Here only the button itself reacts to clicks, not the whole row.
        val button = holder.view.findViewById<AppCompatButton?>(R.id.profile_button)

        if (button != null) {
            button.setText(model.stringId)
            button.setTextColor(ContextCompat.getColor(button.context, model.textColorId))
            button.setOnClickListener {
                listener.onItemClick(it, model)
            }
            // The model supplies a drawable resource that replaces the button's background.
            button.setBackgroundResource(model.backgroundDrawableId)
        }
    }

    private fun bindViewHolderFor(
        holder: ViewHolder,
        model: ProfileHeader,
        listener: OnItemClickListener<ProfileItem>
    ) {

        val profileImage = holder.view.findViewById<ImageView>(R.id.iv_programmeimage)

        if (profileImage != null) {
            // In the header only the profile image is clickable. Tapping it reports the header
            // item.
            profileImage.setOnClickListener {
                listener.onItemClick(it, model)
            }
        }

        val userName = model.userName

        // When userName is null, the username view is left untouched.
        if (userName != null) {
            val tvUsername = holder.view.findViewById<TextView>(R.id.profile_username)

            if (tvUsername != null) {
                tvUsername.text = userName
            }
        }
    }
}
