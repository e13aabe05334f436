/*
 * Builds click listeners that show a DisableEditInfoDialog for one of several cases: a locked
 * field with a contact-team option, a synced notice, a count of added trackers, or completed care
 * plan tasks. Each public builder fills in strings and an image from resources and passes them to
 * one private builder. That builder's defaults supply the lock image, the sorry title and the
 * cancel button. The dialog is only created and shown when the listener fires, not when it is
 * built. The contact-team action opens the messages screen with a page number in the intent.
 */
@file:JvmName("DisableFieldClickListenerFactoryKt")

package nhs.ibd.com.nhsibd.shared.fhir

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.Messages.MessagesTabActivity
import nhs.ibd.com.nhsibd.shared.fhir.dialogs.DisableEditInfoDialog

/**
 * Intent extra key under which goToContacts passes the page index to open.
 */
const val PAGE_TO_OPEN = "page_to_open_on_messages"

class DisableFieldClickListenerFactory {
    /**
     * When text is null the generic sorry text is used; only this variant sets a first button, and
     * that button opens contacts.
     */
    fun getDefaultContactTeamClickListener(
        context: Context,
        fragmentManager: FragmentManager,
        text: String? = null,
    ) = getDisableClickListener(
        context = context,
        fragmentManager = fragmentManager,
        text = text ?: context.getString(R.string.fhir_sorry_text),
        firstBtnText = context.getString(R.string.contactTeam),
        firstBtnAction = { goToContacts(context) }
    )

    fun getGotItClickListener(
        context: Context,
        fragmentManager: FragmentManager,
    ) = getDisableClickListener(
        context = context,
        fragmentManager = fragmentManager,
        title = context.getString(R.string.fhir_synced_title),
        text = context.getString(R.string.fhir_synced_text),
        drawableId = R.drawable.ic_fhir_phones,
        secondBtnText = context.getString(R.string.gotit)
    )

    fun getTrackersAddedClickListener(
        context: Context,
        fragmentManager: FragmentManager,
        trackersNumber: Int,
        onGotItClick: () -> Unit,
    ) = getDisableClickListener(
        context = context,
        fragmentManager = fragmentManager,
        title = context.getString(R.string.great),
        text = context.getString(R.string.trackers_added, trackersNumber),
        drawableId = R.drawable.ic_green_checkbox,
        secondBtnText = context.getString(R.string.gotit),
        secondBtnAction = onGotItClick,
    )

    fun getCarePlanCongratsClickListener(
        context: Context,
        fragmentManager: FragmentManager,
        name: String,
    ) = getDisableClickListener(
        context = context,
        fragmentManager = fragmentManager,
        title = context.getString(R.string.congrats, name),
        text = context.getString(R.string.completed_all_care_plan_tasks),
        drawableId = R.drawable.ic_congrats,
        secondBtnText = context.getString(R.string.close)
    )


    /**
     * The defaults give the sorry, lock and cancel look of a disabled field, so callers override
     * only what differs.
     */
    private fun getDisableClickListener(
        context: Context,
        fragmentManager: FragmentManager,
        title: String = context.getString(R.string.fhir_sorry_title),
        text: String,
        drawableId: Int = R.drawable.ic_fhir_lock,
        secondBtnText: String = context.getString(R.string.cancel),
        firstBtnText: String? = null,
        secondBtnAction: () -> Unit = {},
        firstBtnAction: () -> Unit = {},
    ) = View.OnClickListener {
        // A new dialog is built on every click, and its tag comes from the dialog's simple class
        // name.
        DisableEditInfoDialog(
            dialogTitle = title,
            dialogText = text,
            imageResId = drawableId,
            secondButtonText = secondBtnText,
            firstButtonText = firstBtnText,
            onSecondButtonClickAction = secondBtnAction,
            onFirstButtonClickAction = firstBtnAction
        ).show(fragmentManager, "fhir.dialogs.${DisableEditInfoDialog::class.simpleName}")
    }

    fun goToContacts(context: Context) {
        context.startActivity(Intent(context, MessagesTabActivity::class.java).apply {
            putExtra(PAGE_TO_OPEN, 3)
        })
    }
}
