/*
 * Shows a linked-accounts screen with one card each for Google Fit, Fitbit and Oura, where each
 * card offers either a connect or a revoke-authorization action. onCreateView binds the views,
 * builds the Dagger component and then asks the injected LinkedAccountLogic instances for the
 * toolbar info model and the Fitbit and Oura card states. The fragment is handed to
 * LinkedAccountDIModule as the LinkedAccountView, and the set...Card methods fill a card with
 * title, icon, button text and a click action. onResume reads a stored provider type and triggers
 * that provider's logout.
 */
package nhs.ibd.com.nhsibd.features.linkedAccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import javax.inject.Inject

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.BaseFragment
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.custom_views.CustomLinkedAccountCard
import nhs.ibd.com.nhsibd.shared.custom_views.CustomLinkedFitbitCard
import nhs.ibd.com.nhsibd.shared.custom_views.CustomLinkedOuraCard

class LinkedAccountFragment : BaseFragment(), LinkedAccountView {

    /**
     * Used for the toolbar info model and for every Google Fit action.
     */
    @Inject
    lateinit var logic: LinkedAccountLogic

    @BindView(R.id.google_health_card)
    lateinit var googleHealthCard: CustomLinkedAccountCard

    @BindView(R.id.fitbit_card)
    lateinit var fitbitCard: CustomLinkedFitbitCard

    /**
     * A separate injected field of the same interface type, used only for Fitbit calls.
     */
    @Inject
    lateinit var logicFitbit: LinkedAccountLogic

    @BindView(R.id.oura_card)
    lateinit var ouraCard: CustomLinkedOuraCard

    /**
     * Used only for Oura calls.
     */
    @Inject
    lateinit var logicOura: LinkedAccountLogic

    /**
     * Holds the ButterKnife binding so that onDestroyView can release it.
     */
    private lateinit var binder: Unbinder


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_linked_account, container, false)

        binder = ButterKnife.bind(this, rootView)
        // Injection must run before setParentToolbar and the set...AccountCards calls, which read
        // the lateinit logic fields and would otherwise throw
        // UninitializedPropertyAccessException.
        initDependencies()
        setParentToolbar()

        // The Google card is hidden here, but its set...Card callbacks can still fill it with
        // data.
        googleHealthCard.setVisibility(View.GONE)

        // Each call asks the logic to choose a card state, which arrives back through one of the
        // set...Card methods below.
        logicFitbit.setFitbitAccountCards()
        logicOura.setOuraAccountCards()
        return rootView
    }

    private fun initDependencies() {
        // The cast throws ClassCastException if the application object is not an NhsApplication.
        DaggerLinkedAccountComponent.builder()
                .netComponent((requireActivity().applicationContext as NhsApplication).netComponent)
                .linkedAccountDIModule(
                        LinkedAccountDIModule(
                                requireActivity(),
                                this)
                )
                .build().inject(this)
    }

    private fun setParentToolbar() {
        logic.provideInfoModel()
    }

    /**
     * The title is set before applyToolbarData, so the toolbar picks up both the title and the
     * info model.
     */
    override fun setProvidedInfoModel(providedInfoModel: InfoModel?) {
        setTitleResId(R.string.linked_accounts)

        setInfoModel(providedInfoModel)

        applyToolbarData()
    }

    override fun setGoogleFitRevokeAuthorizationCard() {
        val titleGoogleFit = getString(R.string.google_health1)
        val buttonTextGoogleFit = getString(R.string.revoke_authorization)
        val subTextGoogle = getString(R.string.sync_with_google_fit)

        googleHealthCard.setData(
                titleGoogleFit,
                R.drawable.ic_logos_google_fit,
                0,
                buttonTextGoogleFit,
                subTextGoogle
        ) { logic.googleFitLogout("") }
    }

    override fun setGoogleFitConnectCard() {
        val titleGoogleFit = getString(R.string.google_health)
        val buttonTextGoogleFit = getString(R.string.connect)
        val subTextGoogle = getString(R.string.sync_with_google_fit)

        googleHealthCard.setData(
                titleGoogleFit,
                R.drawable.ic_logos_google_fit,
                0,
                buttonTextGoogleFit,
                subTextGoogle
        ) { logic.googleFitLogin() }
    }

    override fun setFitbitRevokeAuthorizationCard() {
        val titleFitbit = getString(R.string.fitbit)
        val buttonTextFitbit = getString(R.string.revoke_authorization)
        val subTextFitbit = getString(R.string.sync_with_fitbit)

        fitbitCard.setData(
                titleFitbit,
                R.drawable.fitbit,
                0,
                buttonTextFitbit,
                subTextFitbit
        ) { logicFitbit.fitbitLogout("") }
    }

    override fun setFitbitConnectCard() {
        val titleFitbit = getString(R.string.fitbit_health)
        val buttonTextFitbit = getString(R.string.connect)
        val subTextFitbit = getString(R.string.sync_with_fitbit)

        fitbitCard.setData(
            titleFitbit,
            R.drawable.fitbit,
            0,
            buttonTextFitbit,
            subTextFitbit
        ) {
            logicFitbit.fitbitLogin()
            // The hosting activity is closed right after the login is started.
            requireActivity().finish()
        }
    }

    override fun setOuraRevokeAuthorizationCard() {
        val titleOura = getString(R.string.oura)
        val buttonTextOura = getString(R.string.revoke_authorization)
        val subTextOura = getString(R.string.sync_with_oura)

        ouraCard.setData(
                titleOura,
                R.drawable.oura,
                0,
                buttonTextOura,
                subTextOura
        ) { logicOura.ouraLogout("") }
    }

    override fun setOuraConnectCard() {
        val titleOura = getString(R.string.oura_health)
        val buttonTextOura = getString(R.string.connect)
        val subTextOura = getString(R.string.sync_with_oura)

        ouraCard.setData(
            titleOura,
            R.drawable.oura,
            0,
            buttonTextOura,
            subTextOura
        ) {
            logicOura.ouraLogin()
            requireActivity().finish()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, and the bound card views must not be used afterwards.
        binder.unbind()
    }

    override fun onResume() {
        super.onResume()
        // A null value, or any value other than the three below, matches no branch, so resume does
        // nothing extra.
        val type = Utils.getStringSharedPreferences(context, "type")
        // For example, while the stored type is "oura", every resume calls ouraLogout("logout");
        // only the Logic instance for that provider is used.
        when (type) {
            "fitbit" -> {
                logicFitbit.fitbitLogout("logout")
            }
            "oura" -> {
                logicOura.ouraLogout("logout")
            }
            "googleFit" -> {
                logic.googleFitLogout("logout")
            }
        }
    }
}
