/*
 * Shows a list of gallery image strings as a swipeable full-screen pager, starting at the position
 * passed in the launching intent, with a caption showing the current position out of the total.
 * Orientation controls the system bars: landscape hides them after a short delay, and portrait
 * keeps them. In landscape, tapping the content toggles them. One handler posts a hide step or a
 * show step, and each call first cancels the pending opposite step, so only the most recent
 * request runs.
 */
package com.cysanix.football.ui.gallery.preview

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cysanix.football.databinding.ActivityGalleryPreviewBinding
import com.cysanix.football.di.ActivityComponent
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.gallery.preview.args.GalleryPreviewFragmentBuilder
import uk.co.tribehive.fli.nottingham.R

class GalleryPreviewActivity : BaseActivity() {

    /**
     * Tracks whether the bars were last requested shown; toggle() reads it to pick hide() or
     * show().
     */
    private var visible: Boolean = false
    private var contentView: View? = null
    private val hideHandler = Handler()
    /**
     * Sticky immersive mode lets a swipe from the edge reveal the bars briefly without clearing
     * these flags.
     */
    private val hidePart2Runnable = Runnable {
        // Delayed removal of status and navigation bar
        contentView!!.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
    private val showPart2Runnable = Runnable {
        // Delayed display of UI elements
        supportActionBar?.show()

    }

    lateinit var galleryImages: List<String>

    var index: Int = 0

    private var binding: ActivityGalleryPreviewBinding? = null

    override fun doInjections(activityComponent: ActivityComponent) {
        // The binding is created here, and onCreate later reads binding.contentView from it, so
        // this must have run by then.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_preview)

        activityComponent.injectTo(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        visible = true
        // Set up the user interaction to manually show or hide the system UI.
        contentView = binding?.contentView
        contentView!!.setOnClickListener { toggle() }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // A missing index extra defaults to the first image.
        index = intent.getIntExtra(GalleryPreviewIntent.index, 0)

        // Throws if the gallery extra is missing, since every pager and caption step needs this
        // list.
        galleryImages = intent.getStringArrayListExtra(GalleryPreviewIntent.gallery)!!

        // ViewPager reports onPageSelected only when the current item changes, so starting at 0
        // gives no callback and the caption is set here. For example, starting at index 3 of 10
        // images fires the listener below with position 3, giving the arguments 4 and 10.
        if (index == 0)
            binding?.summary = getString(R.string.gallery_count, 1, galleryImages.size)

        // Registered before the adapter and current item are set, so the jump to a non-zero start
        // index already updates the caption.
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                binding?.summary =
                    getString(R.string.gallery_count, position + 1, galleryImages.size)
            }

        })

        binding?.viewPager?.adapter = PreviewAdapter()
        binding?.viewPager?.currentItem = index
        binding?.viewPager?.adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        changeConfig(resources.configuration)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeConfig(newConfig)
    }

    fun changeConfig(config: Configuration?) {
        // Landscape shows the image fullscreen, portrait keeps the system bars
        if (config != null && config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Without window fitting, the content lays out under the system bars once they are
            // hidden.
            binding?.coordinator?.fitsSystemWindows = false
            hide()
        } else {
            binding?.coordinator?.fitsSystemWindows = true
            show()
        }
    }

    private fun toggle() {
        if (visible) {
            hide()
        } else {
            show()
        }
    }

    private fun hide() {
        // In portrait this does nothing and visible stays true, so taps never hide the bars there.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Hide UI first
            visible = false

            // Schedule a runnable to remove the status and navigation bar after a delay
            hideHandler.removeCallbacks(showPart2Runnable)
            hideHandler.postDelayed(hidePart2Runnable, UI_ANIMATION_DELAY.toLong())
        }
    }

    @SuppressLint("InlinedApi")
    private fun show() {
        // Show the system bar
        contentView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        visible = true

        // Schedule a runnable to display UI elements after a delay
        hideHandler.removeCallbacks(hidePart2Runnable)
        hideHandler.postDelayed(showPart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    inner class PreviewAdapter : FragmentStatePagerAdapter(supportFragmentManager) {

        override fun getItem(position: Int): Fragment {
            // A new fragment is built from the image string at this position; the state adapter
            // may destroy and rebuild pages as the user swipes.
            return GalleryPreviewFragmentBuilder(galleryImages[position]).build()
        }

        override fun getCount(): Int {
            return galleryImages.size
        }

    }

    companion object {
        /**
         * Delay in milliseconds before the system bars are hidden or shown again.
         */
        private val UI_ANIMATION_DELAY = 300
    }

}
