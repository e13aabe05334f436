package com.obrenor.utils;

/**
 * Short form for debug lines; writes through the SDK logger (com.obrenor.utils.logger.Log), so
 * its level and key apply.
 */
public class Log {

    private Log() {
    }

    public static void d(String tag, String message) {
        com.obrenor.utils.logger.Log.d(tag, message);
    }
}
