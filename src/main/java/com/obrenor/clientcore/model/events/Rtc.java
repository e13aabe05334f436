/*
 * Holds a single RTC id that Gson fills from the "rtc_id" JSON key; the private constructor logs
 * the id when it runs.
 */
package com.obrenor.clientcore.model.events;

import com.google.gson.annotations.SerializedName;
import com.obrenor.utils.logger.Log;

public class Rtc {

    private static final String TAG = Rtc.class.getName();

    @SerializedName("rtc_id")
    private final String id;

    private Rtc(String id) {
        Log.d(TAG, "Rtc:Rtc() with rtcId: " + id);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "Rtc{" +
                "id='" + id + '\'' +
                '}';
    }
}
