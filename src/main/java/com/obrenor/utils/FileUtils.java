/*
 * Concatenates files byte for byte, in array order, into one new file and returns it; the class
 * only holds static helpers and cannot be instantiated.
 */
package com.obrenor.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils
{

    private static final int COPY_BUFFER_SIZE = 8192;

    private FileUtils()
    {
    }

    public static File getMergedFile(@NonNull final File inputFiles[], @NonNull final String outputPath, @NonNull final String resultFileName)
            throws IOException, IllegalArgumentException
    {
        // Both checks throw IllegalArgumentException before any file is created or truncated.
        if (inputFiles == null || inputFiles.length == 0) {
            throw new IllegalArgumentException("You must provide at least one input file");
        }

        if (TextUtils.isEmpty(outputPath) || TextUtils.isEmpty(resultFileName)) {
            throw new IllegalArgumentException("You must provide meaningful path and file name");
        }

        final byte buf[] = new byte[COPY_BUFFER_SIZE];
        InputStream input;
        int len;
        File resultFile = new File(outputPath, resultFileName);
        // false truncates an existing file at the target path instead of appending.
        FileOutputStream output = new FileOutputStream(resultFile, false);
        BufferedOutputStream bufferedOutput = new BufferedOutputStream(output);
        for (final File inputFile : inputFiles) {
            input = new FileInputStream(inputFile);
            final BufferedInputStream bufferedInput = new BufferedInputStream(input, COPY_BUFFER_SIZE);
            // read returns -1 at end of file; only len bytes are written because the last chunk is
            // usually shorter, so inputs of 10 and 9000 bytes give a 9010-byte result.
            while ((len = bufferedInput.read(buf, 0, COPY_BUFFER_SIZE)) != -1) {
                bufferedOutput.write(buf, 0, len);
            }
            bufferedInput.close();
        }
        // Closing flushes the last buffered bytes and closes the underlying file stream.
        bufferedOutput.close();

        return resultFile;
    }

}
