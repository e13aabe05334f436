/*
 * Hosts RegisterStoolFragment for adding a new stool entry or editing one passed in under the
 * STOOL_CHANGE_RESULT extra. Its result goes back to the caller as an activity result. The
 * toolbar's close button cancels, and sendRecord returns a finished record. Dependency injection
 * runs before the toolbar is built, because the toolbar's info model comes from the injected
 * factory.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory

class RegisterStoolActivity : NhsBaseActivity() {

    @Inject
    lateinit var infoModelFactory: InfoModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_stool)
        initDependencies()
        // A null record means the fragment starts a new entry instead of editing one.
        val initRecord = if (intent.hasExtra(Constants.STOOL_CHANGE_RESULT)) {
            intent.getParcelableExtra<StoolEntity>(Constants.STOOL_CHANGE_RESULT)
        } else {
            null
        }
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so a second copy is not added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.add_stool_fragment_holder, RegisterStoolFragment.newInstance(initRecord))
                .commitAllowingStateLoss()
        }
        intiToolbar()
    }

    private fun initDependencies() {
        (application as NhsApplication).getNetComponent().inject(this)
    }

    private fun intiToolbar() {
        findViewById<CustomToolbarLayout>(R.id.custom_toolbar).setOnCloseClickListener {
            cancelRequest()
        }
        setToolbarData(
            getString(R.string.title_bowel_movement),
            infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.BOWEL_MOVEMENT)
        )
    }

    private fun cancelRequest() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * The caller picks the extra key, so one activity can return records under different keys; the
     * RESULT_OK intent carries the entry and the activity then closes.
     */
    fun sendRecord(stool: StoolEntity, constant: String) {
        Intent().also {
            it.putExtra(constant, stool)
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }
}
