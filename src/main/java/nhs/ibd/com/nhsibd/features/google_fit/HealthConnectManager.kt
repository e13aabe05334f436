/*
 * Reads health records from Android Health Connect for a time window and maps them into the app's
 * own data types for syncing. A caller picks the window with collectTodayHealthData or
 * collectRecentHealthData, or passes it to collectHealthData directly. collectHealthData then
 * calls nine private collectors in turn. Each collector reads every page of one record type
 * through readAllRecords, converts measurements to plain unit values and turns times into offset
 * ISO strings with formatInstant. All collectors share one lazily created client, and any
 * collector returns null when that client is null; separate helpers check installation, build Play
 * Store and settings intents, and ask the user for read permissions through an activity.
 */
package nhs.ibd.com.nhsibd.features.google_fit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter

import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import kotlin.reflect.KClass

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.ActivityData
import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.BloodGlucoseData
import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.BloodPressureData
import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.BodyTemperatureData
import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.HealthConnectData
import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.HealthConnectDataSync
import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.HeartRateData
import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.HeightData
import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.OxygenSaturationData
import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.SleepData
import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.WeightData

/**
 * Health Connect integration manager for reading health data
 * from the Android Health Connect API
 */
class HealthConnectManager(private val context: Context) {

    companion object {
        /**
         * Used as the log tag for every Log call in this class.
         */
        private const val TAG = "HealthConnectManager"
        /**
         * Request code handed to ActivityCompat.requestPermissions; the activity's permission
         * result callback receives the same code, so it can tell this request apart from others.
         */
        private const val HEALTH_CONNECT_PERMISSION_REQUEST_CODE = 12347

        /**
         * Check if the device's Android version supports Health Connect
         */
        fun isSupported(): Boolean {
            // TIRAMISU is API level 33, so older devices get false; only the OS level is compared,
            // not whether the client can be built or the app is installed.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        }
    }

    // Health Connect client - initialized lazily, null if it cannot be created
    private val healthConnectClient: HealthConnectClient? by lazy {
        // The lazy block runs once, on first access. A failed getOrCreate is logged and null is
        // stored as the value, so later accesses return that null without trying again.
        try {
            HealthConnectClient.getOrCreate(context)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to create Health Connect client: ${e.message}")
            null
        }
    }

    /**
     * Check if Health Connect is available and functional
     */
    fun isAvailable(): Boolean {
        // Reading the property here forces the lazy creation on the first call, so this may log a
        // creation error as a side effect.
        return healthConnectClient != null
    }

    /**
     * Check if Health Connect app is installed on the device
     */
    fun isHealthConnectInstalled(): Boolean {
        return try {
            val packageManager = context.packageManager
            // getPackageInfo throws NameNotFoundException when the package is absent, which maps
            // to false; flag 0 asks for no extra package details, and any other exception
            // propagates to the caller.
            packageManager.getPackageInfo("com.google.android.apps.healthdata", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Get intent to install Health Connect from Google Play Store
     */
    fun getHealthConnectIntent(): Intent? {
        return try {
            // The try covers only building the intent; launching it, and handling a missing store
            // app, is left to the caller.
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata")
                setPackage("com.android.vending") // Google Play Store
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error creating Play Store intent: ${e.message}")
            null
        }
    }

    // Stub implementations
    suspend fun hasAllPermissions(): Boolean {
        return withContext(Dispatchers.IO) {
            false
        }
    }

    suspend fun getTodaySteps(): Long {
        return 0L
    }

    suspend fun getStepsForRange(startTime: java.time.Instant, endTime: java.time.Instant): Long {
        return 0L
    }

    fun getHealthConnectSettingsIntent(): Intent {
        // Only the action is set, with no package or data, so the system resolves which activity
        // handles it.
        return Intent("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS")
    }

    /**
     * Collect comprehensive health data from Health Connect
     */
    suspend fun collectHealthData(startTime: Instant, endTime: Instant): HealthConnectDataSync {
        // The collectors run inside this IO-dispatcher block, and the result is handed back to the
        // caller's context when it finishes.
        return withContext(Dispatchers.IO) {
            try {
                // The reads run one after another on the IO dispatcher. Each collector catches its
                // own errors, all but cancellation, and returns null, so one failing data type
                // leaves the others filled in.
                val heartRateData = collectHeartRateData(startTime, endTime)
                val sleepData = collectSleepData(startTime, endTime)
                val activityData = collectActivityData(startTime, endTime)
                val bloodPressureData = collectBloodPressureData(startTime, endTime)
                val bloodGlucoseData = collectBloodGlucoseData(startTime, endTime)
                val bodyTemperatureData = collectBodyTemperatureData(startTime, endTime)
                val oxygenSaturationData = collectOxygenSaturationData(startTime, endTime)
                val weightData = collectWeightData(startTime, endTime)
                val heightData = collectHeightData(startTime, endTime)

                // A null field means that collector failed or had no client, while an empty list
                // means the read worked but found nothing in the window.
                val healthData = HealthConnectData(
                    heartRate = heartRateData,
                    sleep = sleepData,
                    activity = activityData,
                    bloodPressure = bloodPressureData,
                    bloodGlucose = bloodGlucoseData,
                    bodyTemperature = bodyTemperatureData,
                    oxygenSaturation = oxygenSaturationData,
                    weight = weightData,
                    height = heightData
                )

                // The first argument labels the data source for the sync payload.
                HealthConnectDataSync("health_connect", healthData)
            } catch (e: CancellationException) {
                // Rethrowing cancellation lets the coroutine stop when its scope is cancelled; the
                // generic catch below would otherwise swallow it and return a result.
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "Error collecting health data", e)
                // On any other error the payload is built from HealthConnectData with its default
                // arguments, so the caller still gets a result rather than an exception.
                HealthConnectDataSync("health_connect", HealthConnectData())
            }
        }
    }

    /**
     * Collect today's health data
     */
    suspend fun collectTodayHealthData(): HealthConnectDataSync {
        val now = Instant.now()
        // The day is truncated in the device zone, so "today" starts at local midnight. In a UTC+2
        // zone at 01:00 local time, the window starts at 00:00 local time on the same day.
        val startOfDay = now.atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS).toInstant()
        return collectHealthData(startOfDay, now)
    }

    /**
     * Collect health data for the last N days
     */
    suspend fun collectRecentHealthData(days: Int = 7): HealthConnectDataSync {
        val endTime = Instant.now()
        // Each day is subtracted as exactly 86400 seconds on the instant, not as a local calendar
        // day. With the default of 7 at 10:00 UTC, the window starts at 10:00 UTC seven days
        // earlier; days of 0 gives a zero-length window.
        val startTime = endTime.minus(days.toLong(), ChronoUnit.DAYS)
        return collectHealthData(startTime, endTime)
    }

    private suspend fun collectHeartRateData(startTime: Instant, endTime: Instant): List<HeartRateData>? {
        return try {
            val client = healthConnectClient
            // The return inside the try exits the whole function with null after the warning, so
            // readAllRecords is never called.
            if (client == null) {
                Log.w(TAG, "Health Connect client not available")
                return null
            }

            val records = readAllRecords(client, HeartRateRecord::class, startTime, endTime)

            // One heart rate record holds many samples, so the list is flattened. A record with 60
            // samples yields 60 entries, each stamped with its sample's own time rather than the
            // record's start.
            records.flatMap { record ->
                record.samples.map { sample ->
                    HeartRateData(
                        bpm = sample.beatsPerMinute,
                        timestamp = formatInstant(sample.time)
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error collecting heart rate data", e)
            null
        }
    }

    private suspend fun collectSleepData(startTime: Instant, endTime: Instant): List<SleepData>? {
        return try {
            val client = healthConnectClient
            if (client == null) {
                Log.w(TAG, "Health Connect client not available")
                return null
            }

            val records = readAllRecords(client, SleepSessionRecord::class, startTime, endTime)

            records.map { record ->
                val sleepDurationMinutes = Duration.between(record.startTime, record.endTime).toMinutes()

                SleepData(
                    startTime = formatInstant(record.startTime),
                    endTime = formatInstant(record.endTime),
                    durationMinutes = sleepDurationMinutes,
                    stage = null
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error collecting sleep data", e)
            null
        }
    }

    private suspend fun collectActivityData(startTime: Instant, endTime: Instant): List<ActivityData>? {
        return try {
            val client = healthConnectClient
            if (client == null) {
                Log.w(TAG, "Health Connect client not available")
                return null
            }

            val records = readAllRecords(client, ExerciseSessionRecord::class, startTime, endTime)

            records.map { record ->
                val durationMinutes = Duration.between(record.startTime, record.endTime).toMinutes()
                // The exercise type number is looked up in the library's name map; a number
                // missing from the map falls back to its digits as text, and any underscores in
                // the name become spaces.
                val activityType = (ExerciseSessionRecord.EXERCISE_TYPE_INT_TO_STRING_MAP[record.exerciseType] ?: record.exerciseType.toString()).replace("_", " ")

                ActivityData(
                    activityType = activityType,
                    startTime = formatInstant(record.startTime),
                    endTime = formatInstant(record.endTime),
                    durationMinutes = durationMinutes
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error collecting activity data", e)
            null
        }
    }

    private suspend fun collectBloodPressureData(startTime: Instant, endTime: Instant): List<BloodPressureData>? {
        return try {
            val client = healthConnectClient
            if (client == null) {
                Log.w(TAG, "Health Connect client not available")
                return null
            }
            val records = readAllRecords(client, BloodPressureRecord::class, startTime, endTime)

            // One entry per reading, with both pressures converted to millimetres of mercury
            // through the library's unit getter.
            records.map { record ->
                BloodPressureData(
                    systolic = record.systolic.inMillimetersOfMercury,
                    diastolic = record.diastolic.inMillimetersOfMercury,
                    timestamp = formatInstant(record.time)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error collecting blood pressure data", e)
            null
        }
    }

    private suspend fun collectBloodGlucoseData(startTime: Instant, endTime: Instant): List<BloodGlucoseData>? {
        return try {
            // A null client leaves through the return inside the try, so the result is null with no
            // warning logged.
            val client = healthConnectClient ?: return null
            val records = readAllRecords(client, BloodGlucoseRecord::class, startTime, endTime)

            // The inner try drops only the record whose conversion throws, with a warning, and
            // keeps the rest; failures of the read itself still reach the outer catch and null out
            // the whole list.
            records.mapNotNull { record ->
                try {
                    BloodGlucoseData(
                        level = record.level.inMillimolesPerLiter,
                        timestamp = formatInstant(record.time),
                        mealRelation = BloodGlucoseRecord.RELATION_TO_MEAL_INT_TO_STRING_MAP[record.relationToMeal]?.replace("_", " ")
                    )
                } catch (e: Exception) {
                    Log.w(TAG, "Skipping blood glucose record due to error", e)
                    null
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error collecting blood glucose data", e)
            null
        }
    }

    private suspend fun collectBodyTemperatureData(startTime: Instant, endTime: Instant): List<BodyTemperatureData>? {
        return try {
            // As in the glucose collector, a null client returns null from inside the try with no
            // log line.
            val client = healthConnectClient ?: return null
            val records = readAllRecords(client, BodyTemperatureRecord::class, startTime, endTime)

            records.map { record ->
                BodyTemperatureData(
                    temperature = record.temperature.inCelsius,
                    timestamp = formatInstant(record.time)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error collecting body temperature data", e)
            null
        }
    }

    private suspend fun collectOxygenSaturationData(startTime: Instant, endTime: Instant): List<OxygenSaturationData>? {
        return try {
            val client = healthConnectClient ?: return null
            val records = readAllRecords(client, OxygenSaturationRecord::class, startTime, endTime)

            records.map { record ->
                OxygenSaturationData(
                    percentage = record.percentage.value,
                    timestamp = formatInstant(record.time)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error collecting oxygen saturation data", e)
            null
        }
    }

    private suspend fun collectWeightData(startTime: Instant, endTime: Instant): List<WeightData>? {
        return try {
            val client = healthConnectClient ?: return null
            val records = readAllRecords(client, WeightRecord::class, startTime, endTime)

            records.map { record ->
                WeightData(
                    weightKg = record.weight.inKilograms,
                    timestamp = formatInstant(record.time)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error collecting weight data", e)
            null
        }
    }

    private suspend fun collectHeightData(startTime: Instant, endTime: Instant): List<HeightData>? {
        return try {
            val client = healthConnectClient ?: return null
            val records = readAllRecords(client, HeightRecord::class, startTime, endTime)

            records.map { record ->
                HeightData(
                    heightMeters = record.height.inMeters,
                    timestamp = formatInstant(record.time)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error collecting height data", e)
            null
        }
    }

    /**
     * Reads the records of one type in the range page by page; a read returns at most one page,
     * and a page token while more remain.
     */
    private suspend fun <T : Record> readAllRecords(
        client: HealthConnectClient,
        recordType: KClass<T>,
        startTime: Instant,
        endTime: Instant
    ): List<T> {
        // Every page is accumulated in memory before returning, so a wide window with many records
        // gives one large list.
        val records = mutableListOf<T>()
        var pageToken: String? = null
        // do-while guarantees the first request goes out with a null token; the loop ends once a
        // response carries no next token.
        do {
            val request = ReadRecordsRequest(
                recordType = recordType,
                timeRangeFilter = TimeRangeFilter.between(startTime, endTime),
                pageToken = pageToken
            )
            val response = client.readRecords(request)
            records.addAll(response.records)
            // The token from this response is fed into the next request, so pages are read in the
            // order the client hands them out.
            pageToken = response.pageToken
        } while (pageToken != null)
        return records
    }

    /**
     * Helper function to format Instant to ISO string
     */
    private fun formatInstant(instant: Instant): String {
        // Uses the device zone and its offset at that instant, so 12:00 UTC in a UTC+1 zone
        // formats as a string ending in 13:00:00+01:00.
        return instant.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    fun requestPermissions(
        activity: Activity,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        Log.d(TAG, "requestPermissions called")

        // Builds one read permission string per record type, the same nine types the collectors
        // read, then keeps only those not yet granted.
        val permissionsToRequest = listOf(
            HeartRateRecord::class, SleepSessionRecord::class, ExerciseSessionRecord::class,
            BloodPressureRecord::class, BloodGlucoseRecord::class, BodyTemperatureRecord::class,
            OxygenSaturationRecord::class, WeightRecord::class, HeightRecord::class
        ).map { HealthPermission.getReadPermission(it) }
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }

        // When nothing is missing, onSuccess runs at once and no permission UI is shown.
        if (permissionsToRequest.isEmpty()) {
            Log.d(TAG, "All permissions already granted")
            onSuccess()
            return
        }

        Log.d(TAG, "Requesting ${permissionsToRequest.size} permissions")

        try {
            // requestPermissions only starts the request and returns; the user's answer arrives
            // later in the activity callback. onSuccess therefore runs once the request has been
            // launched, before the user responds.
            ActivityCompat.requestPermissions(
                activity,
                permissionsToRequest.toTypedArray(),
                HEALTH_CONNECT_PERMISSION_REQUEST_CODE
            )
            onSuccess()
        } catch (e: Exception) {
            Log.e(TAG, "Error requesting permissions", e)
            // onFailure runs only when launching the request throws, not when the user declines.
            onFailure()
        }
    }
}
