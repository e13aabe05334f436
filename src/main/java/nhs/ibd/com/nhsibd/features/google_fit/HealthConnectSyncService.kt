package nhs.ibd.com.nhsibd.features.google_fit

import android.content.Context
import javax.inject.Inject
import nhs.ibd.com.nhsibd.features.google_fit.data.GoogleFitDataRepository

/**
 * Holds what a Health Connect sync needs: the health platform access and the repository that
 * posts the data. Built through HealthConnectSyncService_Factory.
 */
class HealthConnectSyncService @Inject constructor(
    private val context: Context,
    private val healthDataManager: HealthDataManager,
    private val repository: GoogleFitDataRepository
)
