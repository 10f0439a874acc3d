package com.cysanix.fs.auth.ui.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

/**
 * Asks the gallery for a picture for the fan's avatar and hands its address on once the fan has
 * chosen one; the fragment passes its activity results here.
 */
class AvatarPicker(private val fragment: Fragment) {

    private var result = SingleSubject.create<Uri>()

    fun pick(): Single<Uri> {
        result = SingleSubject.create()
        fragment.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE)
        return result
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE) return
        val uri = data?.data
        if (resultCode == Activity.RESULT_OK && uri != null) result.onSuccess(uri)
        else result.onError(IllegalStateException("No picture chosen"))
    }

    companion object {
        private const val REQUEST_CODE = 4711
    }
}
