/*
 * Base fragment that pushes a title, info model and close-button flag into the hosting
 * NhsBaseActivity's toolbar. Subclasses set these before the view is created. applyToolbarData
 * then runs in onViewCreated and again whenever the fragment is shown after being hidden, so the
 * toolbar follows whichever fragment became visible. It also builds a click listener carrying a
 * hospital care plan message from the injected factory.
 */
package nhs.ibd.com.nhsibd.shared

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import javax.inject.Inject
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory

abstract class BaseFragment : Fragment() {

    /**
     * Must be injected before getUnableToChangeHospitalCarePlanClickListener is called, or reading
     * it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var clickListenersFactory: DisableFieldClickListenerFactory

    /**
     * While null, applyToolbarData does nothing and the toolbar keeps whatever was set last.
     */
    var titleResId: Int? = null

    var infoModel: InfoModel? = null

    var hideCloseButton: Boolean = false

    /**
     * Uses the simple class name, so two instances of one subclass share the same tag.
     */
    val fragTag: String
        get() {
            return javaClass.simpleName
        }

    /**
     * requireContext throws if the fragment is not attached.
     */
    private fun getTextContactTeamClickListener(text: String): View.OnClickListener {
        return clickListenersFactory.getDefaultContactTeamClickListener(
            requireContext(),
            childFragmentManager,
            text
        )
    }

    fun getUnableToChangeHospitalCarePlanClickListener(): View.OnClickListener {
        val text = resources.getString(R.string.unable_to_remove_hospital_care_plan)
        return getTextContactTeamClickListener(text)
    }

    protected fun applyToolbarData() {

        titleResId?.let {
            // A host activity of any other type gets no toolbar update.
            if (requireActivity() is NhsBaseActivity) {
                (requireActivity() as NhsBaseActivity).setToolbarData(
                    requireActivity().resources.getString(it),
                    infoModel,
                    hideCloseButton
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyToolbarData()
    }

    /**
     * Changes to the title, info model or flag made after onViewCreated only show up here, when
     * the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) applyToolbarData()
    }
    /**
     * Use this method to setup Fragment Title which will be displayed on a Toolbar.
     */
    protected fun setTittleRes(@StringRes resId: Int) {
        titleResId = resId
    }

    // Setter-call forms for Kotlin subclasses (Java subclasses reach the property setters under the
    // same names); the JVM names keep clear of those property setters.
    @JvmName("applyTitleResId") fun setTitleResId(resId: Int?) { titleResId = resId }
    /**
     * Only stores the value; it is applied at the next applyToolbarData.
     */
    @JvmName("applyInfoModel") fun setInfoModel(model: InfoModel?) { infoModel = model }
    @JvmName("applyHideCloseButton") fun setHideCloseButton(hide: Boolean) { hideCloseButton = hide }

}
