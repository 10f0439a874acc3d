/*
 * Prepares profile pictures and moves them between files and Base64 text. resizeAvatar decodes an
 * image file in a coroutine on GlobalScope, rotates it to match its EXIF orientation, crops it to
 * a centred 400x400 square and writes the result back over the same file as PNG. It then hands
 * that file to the callback. imageToBase64 and base64ToImage convert a file to a Base64 string and
 * back, and base64ToImage writes the decoded bytes to a new temp file.
 */
package com.cysanix.fanscore2.ui.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.media.ExifInterface
import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProfileImageHelper {
    companion object {
        private fun rotateImage(bitmap: Bitmap, degree: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(degree)
            return Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        }

        fun resizeAvatar(newAvatarImage: File?, callback: (File?) -> Unit) {
            GlobalScope.launch {
                // Rotate according to the EXIF orientation
                var resized =
                    BitmapFactory.decodeFile(newAvatarImage?.absolutePath)
                try {
                    val ei = ExifInterface(newAvatarImage?.absolutePath)
                    val orientation: Int =
                        ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                    // EXIF orientation values 3, 6 and 8 map to rotations of 180, 90 and 270
                    // degrees, and any other value leaves the bitmap as it is. Any exception while
                    // reading EXIF is swallowed, so the unrotated image is used.
                    when (orientation) {
                        3 -> resized = rotateImage(resized, 180f)
                        6 -> resized = rotateImage(resized, 90f)
                        8 -> resized = rotateImage(resized, 270f)
                        else -> {
                        }
                    }
                } catch (e: Exception) {
                }
                val height = resized.height
                val width = resized.width
                val targetWidthHeight = 400f
                // Taking the larger scale makes the image cover the whole square. For example, an
                // 800x600 image gives ratios 0.5 and 0.667, so it scales to about 533x400 with
                // offsetWidth of about -66.7, and equal strips are cut from both sides.
                val ratio: Float =
                    Math.max(targetWidthHeight / width, targetWidthHeight / height)
                val fitWidthRatio: Float = width * ratio
                val fitHeightRatio: Float = height * ratio
                val offsetWidth: Float = (targetWidthHeight - fitWidthRatio) / 2
                val offsetHeight: Float = (targetWidthHeight - fitHeightRatio) / 2
                val rect = RectF(
                    offsetWidth, offsetHeight,
                    fitWidthRatio + offsetWidth,
                    fitHeightRatio + offsetHeight
                )
                val output = Bitmap.createBitmap(
                    targetWidthHeight.toInt(), targetWidthHeight.toInt(), resized.config
                )
                val canvas = Canvas(output)
                // A null source rect draws the whole bitmap scaled into rect, and anything outside
                // the 400x400 canvas is clipped.
                canvas.drawBitmap(resized, null, rect, null)
                // This overwrites the input file, so the callback receives the same File object
                // now holding the PNG. PNG is lossless, so the quality argument of 0 is ignored.
                FileOutputStream(newAvatarImage).use { os ->
                    output.compress(Bitmap.CompressFormat.PNG, 0, os)
                }

                callback(newAvatarImage)
            }
        }

        /**
         * NO_WRAP keeps the encoded string on a single line with no inserted line breaks.
         */
        fun imageToBase64(file: File): String =
            String(Base64.encode(file.readBytes(), Base64.NO_WRAP), charset("UTF-8"))

        fun base64ToImage(base64: String): File? {
            var imageFile: File? = null

            // Returns null when the string is empty or decodes to no bytes, and otherwise returns
            // a new temp file holding the decoded bytes.
            if (base64.isNotEmpty()) {
                val imageData = Base64.decode(base64, Base64.DEFAULT)
                if (imageData.isNotEmpty()) {
                    imageFile = createTempFile()
                    FileOutputStream(imageFile).use { fos ->
                        fos.write(imageData)
                    }
                }
            }

            return imageFile
        }
    }
}
