/*
 * Keeps Calpro results in SharedPreferences under one key as encrypted JSON. Writes serialise the
 * list with Gson, encrypt it with Utils, and save the bytes as text. Reads reverse those steps.
 * Adding a single result means reading the whole list, prepending the result, and rewriting it.
 */
@file:JvmName("CalproDataStorageKt")

package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Arrays

import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproResult
import nhs.ibd.com.nhsibd.shared.Utils

private const val CALPRO_RESULTS_KEY = "CALPRO_RESULTS"

class CalproDataStorageImpl(private val sharedPreferences: SharedPreferences) : CalproDataStorage {
    override fun storeCalproJsonResult(json: String) {
        try {
            val encMsg = Utils.encryptMsg(json, Utils.generateCalproKey())
            // The encrypted bytes are saved in Arrays.toString form, which readDecryptedJson
            // parses back.
            sharedPreferences.edit().putString(CALPRO_RESULTS_KEY, Arrays.toString(encMsg)).apply()
        } catch (e: Throwable) {
            // A failed encryption or write is only logged, so the earlier stored value stays in
            // place.
            e.printStackTrace()
        }
    }

    override fun getCalproResults(): List<CalproResult>? {
        val raw = sharedPreferences.getString(CALPRO_RESULTS_KEY, null)
        val json = readDecryptedJson(raw)
        return try {
            // With no stored value the JSON is null, and Gson returns null. Malformed JSON is
            // caught and also gives null.
            Gson().fromJson(json, object : TypeToken<List<CalproResult>>() {}.type)
        } catch (_: Throwable) {
            null
        }
    }

    override fun storeCalproResults(list: List<CalproResult>) {
        val json = Gson().toJson(list)
        storeCalproJsonResult(json)
    }

    override fun storeExtracstedCalproResult(calproResult: CalproResult) {
        // An empty or unreadable cache starts a new list. For example, a cache of [A, B] plus C
        // becomes [C, A, B].
        val listOfCalpro = (getCalproResults() ?: mutableListOf()).toMutableList()
        listOfCalpro.add(0, calproResult)
        storeCalproResults(listOfCalpro)
    }

    // The stored value is the Arrays.toString form of the encrypted bytes, e.g. "[1, -2, 3]"
    private fun readDecryptedJson(response: String?): String? {
        response?.let {
            // Trimming the first and last characters turns "[1, -2, 3]" into "1, -2, 3". Splitting
            // on ", " then gives "1", "-2" and "3", and each is parsed with toByte.
            val removeBrackets = response.substring(1, response.length - 1)
            val responseString = removeBrackets.split(", ".toRegex())
                .toTypedArray()
            val byteValues = ByteArray(responseString.size)

            for (i in byteValues.indices) {
                val dataString = responseString[i].toByte()
                byteValues[i] = dataString
            }

            return try {
                // A decryption failure is logged and gives null, which getCalproResults passes on.
                Utils.decryptMsg(byteValues, Utils.generateCalproKey())
            } catch (ecx: Throwable) {
                ecx.printStackTrace()
                null
            }
        } ?: run {
            return null
        }
    }
}
