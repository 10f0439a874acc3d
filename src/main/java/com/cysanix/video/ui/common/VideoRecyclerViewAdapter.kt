/*
 * Shows a VideoCollection's videos as cards in a RecyclerView. The init block asks the collection
 * for page 0 as soon as the adapter is built. On success it replaces the list and redraws every
 * item, then forwards the result or the failure to the optional callback. Binding fills each card
 * and sets a click that asks the collection to play that video.
 */
package com.cysanix.video.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belralin.icutils.utils.toFormattedString
import com.cysanix.network.core.ICNetwork
import com.cysanix.video.core.Callback
import com.cysanix.video.core.Result
import com.cysanix.video.core.VideoCollection
import com.cysanix.video.core.VideoCollectionResult
import com.cysanix.video.core.models.Video
import com.cysanix.video.ui.R

/**
 * Loads the collection's first page when created and shows each video as a card; a click plays it
 * through the collection.
 */
class VideoRecyclerViewAdapter(
    private val context: Context,
    private val collection: VideoCollection,
    private val callback: Callback<VideoCollectionResult>? = null
) : RecyclerView.Adapter<VideoRecyclerViewAdapter.VideoViewHolder>() {

    /**
     * Replaced, never appended: only page 0 is loaded here.
     */
    private var videos: List<Video> = emptyList()

    init {
        collection.next(0, object : Callback<VideoCollectionResult> {
            override fun success(result: Result<VideoCollectionResult>) {
                videos = result.data.items
                // The whole list is redrawn because every item may have changed.
                notifyDataSetChanged()
                callback?.success(result)
            }

            override fun failure(exception: Exception) {
                callback?.failure(exception)
            }
        }, null)
    }

    override fun getItemCount(): Int = videos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder =
        VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.vid__video_card_2, parent, false))

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = videos[position]
        holder.itemView.findViewById<TextView>(R.id.vid_title_tv).text = video.title
        // A null description or date is shown as empty text, and a video without tags shows the
        // default category.
        holder.itemView.findViewById<TextView>(R.id.vid_description_tv).text = video.description ?: ""
        holder.itemView.findViewById<TextView>(R.id.vid_card_category).text =
            video.tags?.firstOrNull() ?: context.getString(R.string.ic_vid_default_category)
        holder.itemView.findViewById<TextView>(R.id.vid_card_date).text =
            video.date?.toFormattedString("EEE d/M") ?: ""
        // A holder may be recycled from another video. With no image URL, the pending load is
        // cancelled and the old thumbnail cleared, so that video's picture does not stay on this
        // card.
        if (video.imageUrl.isNotEmpty()) {
            ICNetwork.getImageLoader().load(video.imageUrl)
                .into(holder.itemView.findViewById<ImageView>(R.id.vid_thumb_iv))
        } else {
            val thumb = holder.itemView.findViewById<ImageView>(R.id.vid_thumb_iv)
            ICNetwork.getImageLoader().cancelRequest(thumb)
            thumb.setImageDrawable(null)
        }
        // The click captures this position's video, and the collection decides how to play it.
        holder.itemView.setOnClickListener { collection.playVideo(video) }
    }

    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
