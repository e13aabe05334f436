/*
 * A base activity that injects a click listener factory and a FhirManager from the application's
 * netComponent. On every resume it asks FhirManager whether fields should be disabled, and it
 * calls the subclass's manageFhir only when the answer is true. It also exposes listeners from the
 * factory, built with this activity and its supportFragmentManager.
 */
package nhs.ibd.com.nhsibd.shared.fhir.ui

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import javax.inject.Inject
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager

abstract class BaseFhirActivity : NhsBaseActivity() {

    @Inject
    lateinit var clickListenersFactory: DisableFieldClickListenerFactory

    @Inject
    lateinit var fhirManager: FhirManager

    /**
     * onResume reads the lateinit fhirManager, so injection must have run by then. Reading a
     * lateinit property before it is set throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        initDependencies()
    }

    private fun initDependencies() {
        (application as NhsApplication).netComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // A false result leaves the screen as it is. This check repeats on each resume, so
        // manageFhir may run more than once.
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

    /**
     * Each call asks the factory for a listener, passing this activity and supportFragmentManager.
     */
    fun getContactTeamClickListener(): View.OnClickListener {
        return clickListenersFactory.getDefaultContactTeamClickListener(this, supportFragmentManager)
    }

    fun getGotItClickListener(): View.OnClickListener {
        return clickListenersFactory.getGotItClickListener(this, supportFragmentManager)
    }
}
