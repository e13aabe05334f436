package com.obrenor.utils.logger.implementation;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.obrenor.utils.FileUtils;
import com.obrenor.utils.logger.ILogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class SimpleLogger implements ILogger {

    private static final String TAG = SimpleLogger.class.getName();

    /**
     * Passed to logcat's -r option, the size in kilobytes at which the output file rotates.
     */
    private static final String FILE_SIZE_LIMIT = "1024";

    /**
     * Passed to logcat's -n option, the number of rotated files logcat keeps.
     */
    private static final String NUM_OF_FILES_LIMIT = "40";

    private static final String ZIP_EXTENSION = ".zip";

    /**
     * Static, so it is shared by all instances and serializes the check-and-start of logcat across
     * concurrent writeLogcatToFile threads.
     */
    private static final Object createFileLock = new Object();

    private eLogLevel logLevel;

    private String logFilePath;

    private String logFileName;

    private String appName;

    private long logKey = 0;


    public SimpleLogger() {
        logLevel = eLogLevel.CRITICAL;
    }

    /**
     * A level passes when its value is at most the configured one. With the level set to DEBUG
     * (4), CRITICAL (1), WARNING (2) and DEBUG pass, and INFO (8) is dropped. With NONE (0)
     * nothing passes, since CRITICAL is already 1.
     */
    private boolean isShouldLog(eLogLevel logLevel) {
        return logLevel.getValue() <= this.logLevel.getValue();
    }

    @Override
    public void c(String tag, String message) {
        if (isShouldLog(eLogLevel.CRITICAL)) {
            // Each level method follows the same pattern: filter by level, transform the tag and
            // message with the current key, then write at Android's info priority.
            android.util.Log.i(obfuscate(tag, logKey), obfuscate(message, logKey));
        }
    }

    @Override
    public void c(String tag, String message, Throwable throwable) {
        if (isShouldLog(eLogLevel.CRITICAL)) {
            android.util.Log.i(obfuscate(tag, logKey), obfuscate(message, logKey), throwable);
        }
    }

    @Override
    public void w(String tag, String message) {
        if (isShouldLog(eLogLevel.WARNING)) {
            android.util.Log.i(obfuscate(tag, logKey), obfuscate(message, logKey));
        }
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        if (isShouldLog(eLogLevel.WARNING)) {
            android.util.Log.i(obfuscate(tag, logKey), obfuscate(message, logKey), throwable);
        }
    }

    @Override
    public void d(String tag, String message) {
        if (isShouldLog(eLogLevel.DEBUG)) {
            android.util.Log.i(obfuscate(tag, logKey), obfuscate(message, logKey));
        }
    }

    @Override
    public void d(String tag, String message, Throwable throwable) {
        if (isShouldLog(eLogLevel.DEBUG)) {
            android.util.Log.i(obfuscate(tag, logKey), obfuscate(message, logKey), throwable);
        }
    }

    @Override
    public void i(String tag, String message) {
        if (isShouldLog(eLogLevel.INFO)) {
            android.util.Log.i(obfuscate(tag, logKey), obfuscate(message, logKey));
        }
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        if (isShouldLog(eLogLevel.INFO)) {
            android.util.Log.i(obfuscate(tag, logKey), obfuscate(message, logKey), throwable);
        }
    }

    @Override
    public void v(String tag, String message) {
        if (isShouldLog(eLogLevel.VERBOSE)) {
            android.util.Log.i(obfuscate(tag, logKey), obfuscate(message, logKey));
        }
    }

    @Override
    public void v(String tag, String message, Throwable throwable) {
        if (isShouldLog(eLogLevel.VERBOSE)) {
            android.util.Log.i(obfuscate(tag, logKey), obfuscate(message, logKey), throwable);
        }
    }

    @Override
    public void s(String tag, String message) {
        if (isShouldLog(eLogLevel.SENSITIVE)) {
            android.util.Log.i(obfuscate(tag, logKey), obfuscate(message, logKey));
        }
    }

    @Override
    public void s(String tag, String message, Throwable throwable) {
        if (isShouldLog(eLogLevel.SENSITIVE)) {
            android.util.Log.i(obfuscate(tag, logKey), obfuscate(message, logKey), throwable);
        }
    }

    @Override
    public void setLogLevel(eLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void setLogKey(long logKey) {
        this.logKey = logKey;
    }

    @Override
    public void init(String appName) {
        // Default location: an app-named Logs folder under external storage, with a file name
        // formed from the app name.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + appName + "/Logs/";
        String fileName = appName + "Log.txt";
        init(appName, filePath, fileName);
    }

    @Override
    public void init(String appName, String filePath, String logFileName) {
        if (TextUtils.isEmpty(appName)) {
            throw new IllegalArgumentException("SimpleLogger:init() - app name can't be null or empty");
        }

        if (TextUtils.isEmpty(logFileName)) {
            throw new IllegalArgumentException("SimpleLogger:init() - file name can't be null or empty");
        }

        // An empty directory falls back to the same default path as init(appName), while an empty
        // app name or file name is rejected above.
        if (TextUtils.isEmpty(filePath)) {
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + appName + "/Logs/";
        }

        this.appName = appName;
        this.logFilePath = filePath;
        this.logFileName = logFileName;
        // init resets the level to CRITICAL, so setLogLevel must be called after init for another
        // level to take effect.
        logLevel = eLogLevel.CRITICAL;
        d(TAG, "SimpleLogger:init()");
    }

    @Override
    public void writeLogcatToFile() {
        // Runs on its own thread because isWritingToFile can sleep for about a second before
        // answering.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The check and the process start share the lock, so two calls cannot both
                    // decide that nothing is writing and start two logcat processes.
                    synchronized (createFileLock) {
                        Log.d(SimpleLogger.TAG, "writeLogcatToFile()");
                        File logsFolderDir = new File(logFilePath);
                        File file = new File(logFilePath, logFileName);

                        if (!logsFolderDir.exists()) {
                            // logcat -f cannot create the file if the directory is missing.
                            logsFolderDir.mkdirs();
                        }

                        if (!isWritingToFile()) {
                            // Starts a separate logcat process with rotation and the threadtime
                            // format; this method only starts it and never waits for it or stops
                            // it.
                            Runtime.getRuntime().exec(new String[]{"logcat", "-f", file.getAbsolutePath(), "-r" + FILE_SIZE_LIMIT, "-n", NUM_OF_FILES_LIMIT, "-v", "threadtime"});

                            SimpleLogger.this.d(SimpleLogger.TAG, "Writing logcat to file. " +
                                    "Environment.getExternalStorageState()=" + Environment.getExternalStorageState() + ", path=" + file.getAbsolutePath());
                        } else {
                            SimpleLogger.this.d(SimpleLogger.TAG, "Logcat is already writing to to file");
                        }
                    }
                } catch (IOException e) {

                    SimpleLogger.this.d(SimpleLogger.TAG, "writeLogcatToFile() " + e.getMessage(), e);
                }
            }
        }, "writeLogcatToFile").start();
        // Runs right after start(), so this line is logged before the background thread has
        // checked or started anything.
        d(TAG, "SimpleLogger:writeLogcatToFile() - " + logFilePath + logFileName);
    }

    // Polls the log file's modification time to see whether logcat is already writing to it
    private boolean isWritingToFile() {
        File file = new File(logFilePath, logFileName);
        // Each pass sleeps 50 ms, so the loop makes up to 21 checks, at maxTries 20 down to 0,
        // which takes about one second.
        int maxTries = 20;

        while (true) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            long lastModified = file.lastModified();
            int triesLeft = maxTries - 1;

            // The file counts as being written if it changed within the last 5 seconds.
            // File.lastModified returns 0 for a missing file, so a missing file never matches, and
            // the method returns false once the tries run out.
            if (maxTries <= 0 || Math.abs(currentTimeMillis - lastModified) <= 5000L) {
                return Math.abs(currentTimeMillis - lastModified) <= 5000L;
            }
            maxTries = triesLeft;
        }
    }

    @Override
    public File getZippedLogFiles() {

        // The zip sits beside the logs as the base name plus .zip, and it is overwritten on each
        // call.
        File zippedFile = new File(logFilePath, logFileName + ZIP_EXTENSION);
        ZipOutputStream zipOutputStream = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(zippedFile);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            zipOutputStream = new ZipOutputStream(bufferedOutputStream);
            byte[] bytes = new byte[10 * 1024];

            // Matches the base file and logcat's numbered rotations, and skips earlier zips so
            // they are not packed into the new one.
            File[] files = new File(logFilePath).listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File file, String name) {
                    return name.startsWith(logFileName) && !name.endsWith(ZIP_EXTENSION);
                }
            });

            // Oldest first, so the merged file reads in time order across the rotated files.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    return Long.valueOf(o1.lastModified()).compareTo(o2.lastModified());
                }
            });

            String mergedFileName = "merged_" + logFileName;
            // FileUtils builds a single merged_ file from the sorted parts. That file is deleted
            // once it has been zipped.
            File mergedFile = FileUtils.getMergedFile(files, logFilePath, mergedFileName);
            File traceFile = getTracesFile();
            File[] filesToZip;
            // The traces file is included only when it exists and is visible to this process.
            if (traceFile != null) {
                filesToZip = new File[]{mergedFile, traceFile};
            } else {
                filesToZip = new File[]{mergedFile};
            }

            for (File currentFile : filesToZip) {
                try {
                    FileInputStream fileInputStream = new FileInputStream(currentFile);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, bytes.length);
                    try {
                        ZipEntry zipEntry = new ZipEntry(currentFile.getName());
                        zipOutputStream.putNextEntry(zipEntry);
                        int length;
                        while ((length = bufferedInputStream.read(bytes, 0, bytes.length)) != -1) {
                            zipOutputStream.write(bytes, 0, length);
                        }
                        zipOutputStream.closeEntry();
                    } finally {
                        bufferedInputStream.close();
                    }
                } catch (FileNotFoundException e) {
                    // A file that cannot be opened is skipped, and zipping goes on with the
                    // remaining entries.
                    SimpleLogger.this.d(SimpleLogger.TAG, "SimpleLogger:getZippedLogFiles() -  failed to zip files", e);
                }
            }
            zipOutputStream.close();
            mergedFile.delete();
        } catch (IOException e) {
            // On any other I/O failure the stack trace is printed, and the zip path is still
            // returned, possibly pointing to an incomplete or missing file.
            e.printStackTrace();
        } finally {
            if (zipOutputStream != null) {
                try {
                    zipOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return zippedFile;
    }

    private static File getTracesFile() {
        // Fixed system path where Android writes application-not-responding stack dumps.
        File traceFile = new File("/data/anr/traces.txt");
        if (traceFile.exists()) {
            return traceFile;
        } else {
            return null;
        }
    }

    @Override
    public String getFilePath() {
        return logFilePath;
    }

    @Override
    public String getFileName() {
        return logFileName;
    }

    /**
     * XORs each byte of the message with one byte of the key, cycling through the key's 8 bytes
     * starting from the lowest. For index 9, 9 % 8 is 1, so the shift is 8 bits and the
     * second-lowest key byte is used. Applying the method again with the same key restores the
     * original bytes.
     */
    private String obfuscate(String msg, final long logKey) {
        byte[] msgBytes = msg.getBytes();

        for (int i = 0; i < msgBytes.length; i++)
            msgBytes[i] ^= (byte) (logKey >> (i % 8) * 8);

        return new String(msgBytes);
    }


    @Override
    public void log(String message) {
        // OkHttp lines go out at VERBOSE, so they appear only when the level is VERBOSE or
        // SENSITIVE.
        v("HttpLoggingInterceptor", message);
    }
}
