/*
 * A base fragment that injects a FhirManager from the application's netComponent and, once its
 * view is created, asks whether fields should be disabled. It calls the subclass's manageFhir only
 * on a true result. Helper methods take listeners and navigation from clickListenersFactory, using
 * this fragment's context and childFragmentManager. setCloseButton configures the host activity's
 * toolbar close button.
 */
package nhs.ibd.com.nhsibd.shared.fhir.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import nhs.ibd.com.nhsibd.shared.BaseFragment
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager

abstract class BaseFhirFragment() : BaseFragment() {

    @Inject
    lateinit var fhirManager: FhirManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs before super because onViewCreated, which follows onCreateView, reads the
        // lateinit fhirManager.
        initDependencies()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initDependencies() {
        (requireActivity().application as NhsApplication).netComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the activity, which checks on each resume, this check runs once each time the
        // view is created.
        fhirManager.checkShouldDisable(
            object : FhirManager.ShouldDisableCallback {
                override fun onResult(shouldDisable: Boolean) {
                    if (shouldDisable) {
                        manageFhir()
                    }
                }
            }
        )
    }

    abstract fun manageFhir()

    fun getGotItClickListener(): View.OnClickListener {
        // childFragmentManager is passed, so any dialog the factory shows is managed by this
        // fragment. requireContext throws if the fragment is not attached.
        return clickListenersFactory.getGotItClickListener(requireContext(), childFragmentManager)
    }

    fun getContactTeamClickListener(): View.OnClickListener {
        return clickListenersFactory.getDefaultContactTeamClickListener(requireContext(), childFragmentManager)
    }

    fun goToContacts() {
        clickListenersFactory.goToContacts(requireContext())
    }

    fun setCloseButton(imgId: Int, clickListener: View.OnClickListener) {
        // If the host activity is not an NhsBaseActivity, nothing is set.
        if (requireActivity() is NhsBaseActivity) {
            (requireActivity() as NhsBaseActivity).customToolbarLayout.apply {
                setCloseButtonImg(imgId)
                setOnCloseClickListener(clickListener)
            }
        }
    }
}
