/*
 * Keeps one reminder as a Gson JSON string in shared preferences under DTX_REMINDER_KEY. Saving
 * serializes the reminder and overwrites the key. Reading returns null when the key is absent.
 * Clearing writes a null string, which shared preferences treats as removing the key, so later
 * reads return null.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.data

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder

class DtxReminderStorageImpl (private var sharedPreferences: SharedPreferences
) : DtxReminderStorage{
  override fun saveReminder(reminder: DtxReminder) {
    storeObject<DtxReminder>(reminder)
  }

  override fun getSavedReminder(): DtxReminder? {
    return readStoredDtxReminder()
  }

  override fun clearCache() {
    storeDtxReminderString((null))
  }

  private fun readStoredDtxReminder(): DtxReminder? {
    val gson = Gson()
    val json = readStringOrDefault()
    // A TypeToken gives Gson the concrete target type for deserializing the stored JSON.
    val type = object : TypeToken<DtxReminder>() {}.type
    return if (json != null) gson.fromJson<DtxReminder>(json, type) else null
  }

  private fun<T> storeObject(objectToStore : T) {
    val json = Gson().toJson(objectToStore)
    return storeDtxReminderString(json)
  }

  private fun readStringOrDefault(): String? {
    return sharedPreferences.getString(DTX_REMINDER_KEY, null)
  }

  private fun storeDtxReminderString(value: String?) {
    // apply makes the change visible to readers of these preferences at once but writes it to disk
    // in the background.
    sharedPreferences.edit().putString(
      DTX_REMINDER_KEY,
      value
    ).apply()
  }
}
