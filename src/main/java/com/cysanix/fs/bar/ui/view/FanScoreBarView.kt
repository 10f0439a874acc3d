/*
 * An ImageView that shows the bar banner. It gets its presenter from Injection, starts loading
 * when attached and clears subscriptions when detached, and Glide draws the URL that the presenter
 * returns. Clicks reach the listener passed to setOnBarClickListener through the presenter.
 */
package com.cysanix.fs.bar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cysanix.fs.bar.core.network.model.BarModel

class FanScoreBarView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyle: Int = 0)
	: ImageView(context, attrs, defStyle), IFanScoreBarView {

	/**
	 * Built during construction, so it exists before init installs the click handler.
	 */
	private var presenter: IFanScoreBarPresenter = Injection.provideFanScoreBarPresenter(view = this)

	init {
		setOnClickListener {
			presenter.onBarClick()
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		presenter.loadImage()
	}

	override fun onLoadImageSuccess(url: String) {
		Glide.with(context)
				.load(url)
				.into(this)
	}

	override fun onLoadImageError() {
		// Removes any banner left from an earlier load.
		setImageDrawable(null)
	}

	fun setOnBarClickListener(barClickListener: ((BarModel.Type?) -> Unit)?) {
		presenter.setBarOnClickListener(barClickListener)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		presenter.cleanUp()
	}
}
