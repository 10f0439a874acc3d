/*
 * Provides a per-installation identifier. On the first request it writes a random UUID to a file
 * in the app's files directory, reads the file back and caches the text in a static field for the
 * rest of the process. The method is synchronized on the class, so two concurrent first calls
 * cannot both create the file.
 */
package com.cysanix.fs.auth.installation;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public final class InstallationId {
    private static String installationId = null;

    public synchronized static String getInstallationId(Context context) {
        if (installationId == null) {
            File installation = new File(context.getFilesDir(), "RFL-INSTALLATION");
            try {
                if (!installation.exists())
                    writeNewInstallationId(installation);
                // The file is read back even right after it is written, so the cached value is
                // always the file's content.
                installationId = readFile(installation);
            } catch (IOException e) {
                // A failure returns a fixed message instead of throwing and leaves the cache null,
                // so a later call tries again.
                return "Couldn't retrieve InstallationId";
            } catch (RuntimeException e) {
                return "Couldn't retrieve InstallationId";
            }
        }
        return installationId;
    }

    private static String readFile(File file) throws IOException {
        RandomAccessFile f = new RandomAccessFile(file, "r");
        byte[] bytes = new byte[(int) f.length()];
        try {
            f.readFully(bytes);
        } finally {
            closeQuietly(f);
        }
        // This decodes with the platform default charset. The UUID text written on creation is
        // ASCII, so it round-trips.
        return new String(bytes);
    }

    private static void writeNewInstallationId(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        try {
            String id = UUID.randomUUID().toString();
            out.write(id.getBytes());
        } finally {
            closeQuietly(out);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
