/*
 * Gets an image Uri from the subclass's getImageResult, resizes the file at its path with
 * AvatarResizer and reports the outcome through onSuccess or onError. hasPermissions requests any
 * missing requiredPermissions under one request code. When the answer for that code arrives,
 * onRequestPermissionsResult opens the picker. Errors from the Single go straight to onError.
 */
package com.belralin.icutils.utils.media.gallery

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.belralin.icutils.utils.AvatarResizer
import io.reactivex.Single
import java.io.File

abstract class ImagePickerBaseFragment : Fragment() {

    /**
     * hasPermissions checks each entry separately, and an empty list counts as all granted.
     */
    abstract val requiredPermissions: List<String>

    companion object {
        // Links the request made in hasPermissions to the callback that opens the picker.
        private const val WRITE_PERMISSIONS_REQUEST_CODE = 2235
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Opens the picker once the answer arrives, whatever grantResults holds.
        if (requestCode == WRITE_PERMISSIONS_REQUEST_CODE) {
            showImagePicker()
        }
    }

    // Requests any permissions not yet granted; returns true only if all were already granted.
    protected fun hasPermissions(): Boolean {
        val missingPermissions = requiredPermissions.filter { !hasPermission(it) }
        if (missingPermissions.isNotEmpty()) {
            requestPermissions(missingPermissions.toTypedArray(), WRITE_PERMISSIONS_REQUEST_CODE)
        }
        return missingPermissions.isEmpty()
    }

    protected fun hasPermission(permission: String) =
        PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(requireContext(), permission)

    @SuppressLint("CheckResult")
    protected fun showImagePicker() {
        getImageResult().subscribe(
            {
                val path = it.path
                AvatarResizer.resizeAvatar(File(path)) {
                    // A null file from the resizer is reported as Resources.NotFoundException.
                    if (it != null) {
                        onSuccess(it)
                    } else {
                        onError(Resources.NotFoundException())
                    }
                }
            },
            {
                onError(it)
            }
        )
    }
    
    abstract fun onSuccess(media: File)
    abstract fun onError(e: Throwable?)

    abstract fun getImageResult(): Single<Uri>
}
