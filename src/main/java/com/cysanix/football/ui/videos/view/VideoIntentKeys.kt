package com.cysanix.football.ui.videos.view

/**
 * The intent extra keys that the video screens, the live audio service and BaseActivity's audio
 * deep link pass a stream, its DRM licence URL and an audio entry under.
 */
object VideoIntentKeys {

    /** The Palace live audio entry id. */
    @JvmStatic
    fun audio(): String = "palaceAudio"

    object Extras {
        @JvmStatic
        fun streamKey(): String = "stream"

        @JvmStatic
        fun drmUrlKey(): String = "drmUrl"
    }

    /** The stream entry id whose audio or video plays. */
    object InLeagueActivity {
        @JvmStatic
        fun key(): String = "entryId"
    }
}
