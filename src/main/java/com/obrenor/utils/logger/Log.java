/*
 * Static facade over a single process-wide ILogger, so callers can log without holding an
 * instance. The logger is created once when the class loads, and every static method forwards
 * unchanged to it, so level and key settings made here apply to all callers. The logDebug and
 * logCritical methods are aliases for d and c.
 */
package com.obrenor.utils.logger;

import com.obrenor.utils.logger.implementation.SimpleLogger;

public class Log {

    /**
     * There is no setter, so every call reaches the SimpleLogger created below for the life of the
     * class loader.
     */
    private static ILogger logger;

    static {
        // Built in the static initializer, so the logger exists before the first get() and stays
        // at the CRITICAL level until setLogLevel or init changes it.
        logger = new SimpleLogger();
    }

    public static ILogger get() {
        return logger;
    }

    public static void setLogKey(long logKey) {
        get().setLogKey(logKey);
    }

    public static void setLogLevel(ILogger.eLogLevel logLevel) {
        get().setLogLevel(logLevel);
    }

    public static void c(String tag, String message) {
        get().c(tag, message);
    }

    public static void c(String tag, String message, Throwable throwable) {
        get().c(tag, message, throwable);
    }

    public static void w(String tag, String message) {
        get().w(tag, message);
    }

    public static void w(String tag, String message, Throwable throwable) {
        get().w(tag, message, throwable);
    }

    public static void d(String tag, String message) {
        get().d(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        get().d(tag, message, throwable);
    }

    public static void i(String tag, String message) {
        get().i(tag, message);
    }

    public static void i(String tag, String message, Throwable throwable) {
        get().i(tag, message, throwable);
    }

    public static void v(String tag, String message) {
        get().v(tag, message);
    }

    public static void v(String tag, String message, Throwable throwable) {
        get().v(tag, message, throwable);
    }

    public static void s(String tag, String message) {
        get().s(tag, message);
    }

    public static void s(String tag, String message, Throwable throwable) {
        get().s(tag, message, throwable);
    }

    /**
     * Same as d(tag, message); kept as a longer-named alias.
     */
    public static void logDebug(String tag, String message) {
        d(tag, message);
    }

    /**
     * Same as c(tag, message).
     */
    public static void logCritical(String tag, String message) {
        c(tag, message);
    }
}
