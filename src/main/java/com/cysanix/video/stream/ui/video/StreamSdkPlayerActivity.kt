/*
 * Hosts the stream SDK's player fragment in a container view built in code. The intent extras
 * entryId, isLive, izSession, contentName and kSession go unchanged to
 * ICStreamSdk.getSdkPlayerFragment. A missing entryId becomes an empty string, and a missing
 * isLive becomes false.
 */
package com.cysanix.video.stream.ui.video

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.cysanix.video.stream.R
import com.cysanix.video.stream.core.ICStreamSdk

/**
 * Full-screen host of the stream SDK's player for the entry, KSession and title in its extras.
 */
class StreamSdkPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container gets a resource id because replace() looks up its target by id.
        setContentView(FrameLayout(this).apply { id = R.id.vid__sdk_player_container })
        // Runs only on first creation. After recreation, the fragment manager restores the
        // existing player fragment, so a second one is not added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.vid__sdk_player_container, ICStreamSdk.getSdkPlayerFragment(
                    entryId = intent.getStringExtra("entryId") ?: "",
                    isLive = intent.getBooleanExtra("isLive", false),
                    izSession = intent.getStringExtra("izSession"),
                    contentName = intent.getStringExtra("contentName"),
                    kSession = intent.getStringExtra("kSession")
                ))
                .commit()
        }
    }
}
