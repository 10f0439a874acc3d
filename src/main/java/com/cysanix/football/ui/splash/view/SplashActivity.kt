package com.cysanix.football.ui.splash.view

import android.annotation.TargetApi
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cysanix.football.BaseContext
import com.cysanix.football.ui.main.view.MainActivity
import com.cysanix.gdpronboarding.GDPR
import com.cysanix.gdpronboarding.GDPROnboardingActivity
import com.yqritc.scalablevideoview.ScalableVideoView
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

class SplashActivity : AppCompatActivity() {

    private val splashHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // hideVideoView only runs on Lollipop and newer. On older versions the video view is left
        // as the layout declares it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            hideVideoView()
        }

        (application as? BaseContext)?.apply {
            setup(intent)
        }

        // This fires after the configured timeout whether or not the video has finished. finish()
        // takes the splash screen off the back stack. A first run answers the GDPR onboarding first,
        // which then opens the main screen.
        splashHandler.postDelayed({
            val next = if (GDPR.getpref(this, "gdpr_complete")) MainActivity::class.java else GDPROnboardingActivity::class.java
            startActivity(Intent(this, next))
            finish()
        }, resources.getInteger(R.integer.splash_screen_timeout).toLong())
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun hideVideoView() {
        when {
            // The first raw resource found wins: "intro_wmv" is tried before "intro". If neither
            // can be used, the video view is hidden.
            playVideo("intro_wmv") -> { /* Do nothing */ }
            playVideo("intro") -> { /* Do nothing */ }
            else -> findViewById<View>(R.id.videoView).visibility = View.GONE
        }
    }

    private fun playVideo(resource: String): Boolean {
        val imageView = findViewById<View>(com.cysanix.fanscore2.R.id.imageView)
        val videoView = findViewById<View>(R.id.videoView) as ScalableVideoView

        // Try and play videoView, but if there is a problem, hide videoView instead
        val videoId = baseContext.resources.getIdentifier(resource, "raw", baseContext.packageName)
        // getIdentifier returns 0 when no raw resource has that name. Returning false then lets
        // the caller try the next name.
        if (videoId > 0) {
            try {
                videoView.setRawData(videoId)
                videoView.prepareAsync(object : MediaPlayer.OnPreparedListener {
                    override fun onPrepared(mp: MediaPlayer) {
                        // The background image stays up until the media is prepared, so the screen
                        // is never blank while it loads.
                        imageView.visibility = View.GONE //hide the background image view
                        videoView.start()
                    }
                })
                // True only means the data and listener were set, not that the video has prepared.
                return true
            } catch (e: Exception) {
                // Error Playing Video
                Timber.e(e, "Error playing splash video")
                return false
            }
        } else {
            return false
        }
    }

    override fun onDestroy() {
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
