// Kept by hand in the form the Kotlin Android Extensions plugin generated (the plugin ended with
// Kotlin 1.7): the views of vid__video_activity that StreamVideoActivity reads.
package kotlinx.android.synthetic.main.vid__video_activity

import android.app.Activity
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.cysanix.video.stream.R

val Activity.video_player: SimpleExoPlayerView get() = findViewById(R.id.video_player)
