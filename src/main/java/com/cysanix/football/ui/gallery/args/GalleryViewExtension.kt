/*
 * Shows a list of image URLs in a grid whose column count comes from a resource. A tap reports the
 * whole list and the tapped position to a GalleryViewExtensionDelegate. setView must come before
 * onCreate, which builds the grid and its adapter. On each resume, the gallery title is posted to
 * the toolbar over RxBus.
 */
package com.cysanix.football.ui.gallery.args

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.FragmentGalleryBinding
import com.cysanix.football.databinding.LayoutGalleryGridBinding
import com.cysanix.lifecycle.LifecycleDelegate
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

/**
 * The gallery's photos in a grid; a photo is handed to the listener with its place in the list.
 */
class GalleryViewExtension(
    private val rxBus: RxBus,
    private val baseContext: BaseContext
) : LifecycleDelegate {

    /**
     * lateinit: onCreate throws UninitializedPropertyAccessException if setView has not been
     * called.
     */
    private lateinit var binding: FragmentGalleryBinding
    private var listener: GalleryViewExtensionDelegate? = null
    private var galleryImages: List<String> = emptyList()

    fun setView(binding: FragmentGalleryBinding) {
        this.binding = binding
    }

    fun setListener(listener: GalleryViewExtensionDelegate) {
        this.listener = listener
    }

    /**
     * The adapter is not notified here, so the images must be set before the grid first lays out,
     * or they will not appear until something else triggers a redraw.
     */
    fun setGalleryImages(galleryImages: List<String>) {
        this.galleryImages = galleryImages
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The column count is read from a resource, so it can differ between configurations, such
        // as screen size or orientation.
        binding.recycler.layoutManager =
            GridLayoutManager(baseContext, baseContext.resources.getInteger(R.integer.gallery_columns))
        binding.recycler.adapter = GalleryAdapter()
    }

    override fun onResume() {
        rxBus.post(ToolbarUpdate(false, baseContext.getString(R.string.gallery_title)))
    }

    private inner class GalleryAdapter : RecyclerView.Adapter<GalleryViewHolder>() {
        override fun getItemCount() = galleryImages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GalleryViewHolder(LayoutGalleryGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
            holder.binding.setImageUrl(galleryImages[position])
            holder.binding.executePendingBindings()
            // A new listener replaces the old one on each bind, so a recycled row never reports an
            // earlier photo.
            holder.itemView.setOnClickListener {
                // adapterPosition is read at tap time, so tapping the third photo gives 2. It is
                // RecyclerView.NO_POSITION (-1) if the row is no longer bound to an item.
                listener?.previewImage(galleryImages, holder.adapterPosition)
            }
        }
    }
}
