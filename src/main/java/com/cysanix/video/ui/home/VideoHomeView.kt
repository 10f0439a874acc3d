/*
 * A card layout that acts as the view for VideoHomePresenter. The layout is inflated into the card
 * when it is built. start creates the presenter, starts the load, and wires taps to the presenter.
 * The presenter then calls back into the setters, which write into child views looked up by id.
 */
package com.cysanix.video.ui.home

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.cysanix.network.core.ICNetwork
import com.cysanix.video.core.VideoCollection
import com.cysanix.video.ui.R

open class VideoHomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), VideoHomeContract.View {

    init {
        ConstraintLayout.inflate(context, R.layout.vid__video_card_2, this)
    }

    /**
     * This is only assigned in start, so presenter calls made before start would fail.
     */
    lateinit var presenter: VideoHomeContract.Presenter

    override fun start(collection: VideoCollection) {
        presenter = VideoHomePresenter(this, collection)
        presenter.loadData()

        // The listener is attached after loadData, so a tap that comes before the data arrives
        // reaches onClicked with no video and shows the message.
        setOnClickListener { presenter.onClicked() }
    }

    override fun setTitle(title: String) {
        // The safe call skips the update when the inflated layout lacks this id; the other setters
        // do the same.
        findViewById<TextView>(R.id.vid_title_tv)?.text = title
    }

    override fun setDescription(description: String) {
        findViewById<TextView>(R.id.vid_description_tv)?.text = description
    }

    override fun setCategory(category: String?) {
        findViewById<TextView>(R.id.vid_card_category)?.text =
            category ?: context.getString(R.string.ic_vid_default_category)
    }

    override fun setDate(date: String) {
        findViewById<TextView>(R.id.vid_card_date)?.text = date
    }

    override fun setHeroMedia(link: String) {
        ICNetwork.getImageLoader()
            .load(link.ifEmpty { null })
            .into(findViewById<ImageView>(R.id.vid_thumb_iv))
    }

    override fun displayMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT)
            .show()
    }

    override fun setPremiumOverlay(isPremium: Boolean) {}
}
