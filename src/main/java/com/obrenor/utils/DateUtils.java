package com.obrenor.utils;

import android.text.TextUtils;

import com.obrenor.utils.logger.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the ISO 8601 timestamps the API sends, e.g. "2020-03-14T09:26:53.589Z".
 */
public class DateUtils {
    private static final String TAG = DateUtils.class.getName();

    /**
     * Date and time, optional fraction of a second, then "Z" or an offset such as "+01:00".
     */
    private static final Pattern ISO_TIMESTAMP =
            Pattern.compile("(\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2})(?:\\.(\\d+))?(Z|[+-]\\d{2}:?\\d{2})?");

    private DateUtils() {
    }

    /**
     * A timestamp without zone is taken as UTC. The fraction is cut or padded to milliseconds.
     *
     * @return the date, or null when timestamp is null, empty or not such a timestamp
     */
    public static Date getDateFromString(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return null;
        }
        Matcher matcher = ISO_TIMESTAMP.matcher(timestamp.trim());
        if (!matcher.matches()) {
            Log.w(TAG, "getDateFromString: not an ISO 8601 timestamp: " + timestamp);
            return null;
        }
        String fraction = matcher.group(2) == null ? "" : matcher.group(2);
        String millis = (fraction + "000").substring(0, 3);
        String zone = matcher.group(3);
        if (zone == null || zone.equals("Z")) {
            zone = "+0000";
        } else {
            zone = zone.replace(":", "");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        try {
            return format.parse(matcher.group(1) + "." + millis + zone);
        } catch (ParseException e) {
            Log.w(TAG, "getDateFromString: could not read " + timestamp, e);
            return null;
        }
    }
}
