package com.belralin.icutils.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Scales a picked picture down to an avatar: the longer side at most MAX_SIZE pixels, written as a
 * JPEG next to the original. The callback gets the new file, or null when the file is not a
 * picture that can be read.
 */
object AvatarResizer {

    const val MAX_SIZE = 512

    fun resizeAvatar(file: File, callback: (File?) -> Unit) {
        val bitmap = BitmapFactory.decodeFile(file.path)
        if (bitmap == null) {
            callback(null)
            return
        }
        val scale = minOf(1f, MAX_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height))
        val resized = Bitmap.createScaledBitmap(
            bitmap,
            maxOf(1, (bitmap.width * scale).toInt()),
            maxOf(1, (bitmap.height * scale).toInt()),
            true
        )
        val output = File(file.parentFile, "avatar_" + file.nameWithoutExtension + ".jpg")
        FileOutputStream(output).use { resized.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        callback(output)
    }
}
