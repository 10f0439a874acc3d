/*
 * Renders an HTML fragment in a WebView. loadHtml wraps the fragment in a page that loads a font
 * from app assets, caps image and iframe widths and colours links. It then installs a
 * WebViewClient that sends link taps to a custom tab and loads the page with a base URL taken from
 * resources. toHex converts the link colour int into CSS hex form.
 */
package com.cysanix.football.ui.common.view.binding

import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.cysanix.football.BaseContext
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.tracking.model.WebLink
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.CustomTabLauncher

import uk.co.tribehive.fli.nottingham.R

object WebViewBindingAdapter {
    @BindingAdapter(value = ["html"])
    @JvmStatic fun loadHtml(view: WebView, html: String?) {
        val webSettings = view.settings
        webSettings.javaScriptEnabled = true

        val defaultFontName = view.context.getString(R.string.default_font_name)
        val fontName = view.context.getString(R.string.default_font)
        val linkColorName = ContextCompat.getColor(view.context, R.color.linkColor)

        // A null fragment becomes empty, which gives a page that holds only the styles.
        val htmlString = "<html><head><meta name='viewport' content='width=device-width, initial-scale=1'><style type=\"text/css\">@font-face {font-family: $defaultFontName;src: url(\"file:///android_asset/$fontName\")} body {font-family: $defaultFontName;}img, iframe :not(.twitter-tweet) {max-width:99% !important;height:auto !important;}a {color:${linkColorName.toHex()};}</style></head><body style=\"margin: 0; padding: 0\">${html.orEmpty()}</body></html>"

        view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val context = view.context

                // Inside a BaseActivity, a tapped link is logged when the application is a
                // BaseContext and opened through CustomTabLauncher. Returning true stops the
                // WebView from navigating itself; other contexts fall back to default handling.
                if (context is BaseActivity) {
                    val application = context.applicationContext
                    if (application is BaseContext) {
                        application.log(WebLink(Screen("Web View Link"), url))
                    }
                    CustomTabLauncher(context).openUrl(url)
                    return true
                }

                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        // A blank resource becomes null, and loadDataWithBaseURL then uses its default base.
        val baseUrl = view.context.getString(R.string.news_base_url).ifBlank { null }
        view.loadDataWithBaseURL(baseUrl, htmlString, "text/html", "UTF-8", null)
    }

    /**
     * The mask drops the alpha byte and keeps RGB, e.g. 0xFF3366CC becomes #3366CC; %06X pads with
     * leading zeros.
     */
    private fun Int.toHex() = String.format("#%06X", 0xFFFFFF and this)
}
