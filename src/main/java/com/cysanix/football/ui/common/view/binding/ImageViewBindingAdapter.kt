/*
 * Data-binding adapters that load images into an ImageView. The crest, plain URL and placeholder
 * adapters all end in the four-argument loadImage. That method looks up a placeholder resource by
 * name and type at runtime and passes the URL to Picasso, or shows the placeholder directly when
 * the URL is empty. bindSrcCompat separately sets a Drawable, but only when one is given.
 */
package com.cysanix.football.ui.common.view.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

import com.squareup.picasso.Picasso

import uk.co.tribehive.fli.nottingham.R

object ImageViewBindingAdapter {
    @BindingAdapter(value = ["clubCrestId"])
    @JvmStatic fun loadClubCrest(view: ImageView, optaId: String?) {
        // A null id leaves the view untouched. Otherwise the id is formatted into the
        // club_crest_url string resource and loaded with the team_logo_placeholder drawable as
        // placeholder.
        optaId?.let {
            val imageUrl = view.context.getString(R.string.club_crest_url, it)
            loadImageWithPlaceholderDrawable(view, imageUrl, "team_logo_placeholder")
        }
    }

    @BindingAdapter(value = ["imageUrl"])
    @JvmStatic fun loadImage(view: ImageView, url: String?) {
        // Null or blank URLs are skipped, so the view keeps whatever image it already shows; this
        // attribute never sets a placeholder.
        if (!url.isNullOrBlank()) {
            loadImage(view, url, null, null)
        }
    }

    @BindingAdapter(value = ["imageUrl", "placeholderColor"])
    @JvmStatic fun loadImageWithPlaceholderColor(view: ImageView, url: String?, placeholderColor: String?) {
        // A null URL becomes empty, which takes loadImage's placeholder-only branch; the
        // placeholder name is looked up as a color resource.
        loadImage(view, url ?: "", placeholderColor, "color")
    }

    @BindingAdapter(value = ["imageUrl", "placeholderDrawable"])
    @JvmStatic fun loadImageWithPlaceholderDrawable(view: ImageView, url: String?, placeholderDrawable: String?) {
        loadImage(view, url ?: "", placeholderDrawable, "drawable")
    }

    @JvmStatic fun loadImage(view: ImageView, url: String, placeholderName: String?, placeholderType: String?) {
        if (url.isNotEmpty()) {
            val request = Picasso.with(view.context).load(url)
            if (placeholderName != null) {
                // getIdentifier resolves the resource from its name, its type and this app's
                // package, e.g. "team_logo_placeholder" with type "drawable".
                val id = view.resources.getIdentifier(placeholderName, placeholderType, view.context.packageName)
                request.placeholder(AppCompatResources.getDrawable(view.context, id))
            } else {
                request.noPlaceholder()
            }
            request.into(view)
        } else {

            // With no URL, no Picasso request is made and the placeholder resource is set on the
            // view directly.
            val id = view.resources.getIdentifier(placeholderName, placeholderType, view.context.packageName)
            view.setImageResource(id)
        }

    }

    @BindingAdapter(value = ["app:srcCompat"])
    @JvmStatic fun bindSrcCompat(view: ImageView, drawable: Drawable?) {
        // A null drawable leaves the existing image in place.
        drawable?.let {
            view.setImageDrawable(it)
        }
    }
}
