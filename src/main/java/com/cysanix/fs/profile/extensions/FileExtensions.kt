/*
 * Reads a file into a single-line Base64 string, returning null when the file is 8 MB or larger or
 * when any read fails.
 */
package com.cysanix.fs.profile.extensions

import android.util.Base64
import java.io.File
import java.nio.charset.Charset
import kotlin.io.readBytes

fun File.toBase64(): String? {
    return try {
        if (absoluteFile.length() < 8 * 1024 * 1024) { // Less than 8 MB
            String(Base64.encode(absoluteFile.readBytes(), Base64.NO_WRAP), Charset.forName("UTF-8"))
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
}
