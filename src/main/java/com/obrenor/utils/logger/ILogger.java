/*
 * Declares the logging contract used across the program: a severity enum, one pair of methods per
 * level (with and without a throwable), setup of an optional file location, and export of
 * collected logs as a zip. It extends OkHttp's HttpLoggingInterceptor.Logger, so one
 * implementation can also receive HTTP traffic lines through log(String).
 */
package com.obrenor.utils.logger;

import java.io.File;

import okhttp3.logging.HttpLoggingInterceptor;

public interface ILogger extends HttpLoggingInterceptor.Logger {

    /**
     * Levels are ordered by value. An implementation compares a message's value against the
     * configured level's value, so a larger configured value lets more levels through.
     */
    enum eLogLevel {
        NONE(0, "none"),
        CRITICAL(1, "critical"),
        WARNING(2, "warning"),
        DEBUG(4, "debug"),
        INFO(8, "info"),
        VERBOSE(16, "verbose"),
        SENSITIVE(32, "sensitive");

        private int value;
        private String tag;

        eLogLevel(int value, String tag) {
            this.value = value;
            this.tag = tag;
        }

        public int getValue() {
            return this.value;
        }

        public String getTag() {
            return tag;
        }
    }

    void setLogLevel(eLogLevel logLevel);

    /**
     * The key is applied to the tag and message bytes before they are written.
     */
    void setLogKey(long logKey);

    void c(String tag, String message);

    void c(String tag, String message, Throwable throwable);

    void w(String tag, String message);

    void w(String tag, String message, Throwable throwable);

    void d(String tag, String message);

    void d(String tag, String message, Throwable throwable);

    void i(String tag, String message);

    void i(String tag, String message, Throwable throwable);

    void v(String tag, String message);

    void v(String tag, String message, Throwable throwable);

    void s(String tag, String message);

    void s(String tag, String message, Throwable throwable);

    void init(String appName);


    /**
     * A variant of init that takes an explicit directory and base file name instead of derived
     * defaults.
     */
    void init(String appName, String filePath, String logFileName);

    void writeLogcatToFile();

    File getZippedLogFiles();

    String getFilePath();

    String getFileName();

    /**
     * Entry point OkHttp calls for each line the interceptor produces.
     */
    @Override
    void log(String message);
}
