/*
 * Opens web addresses in a Custom Tab tinted with the app's primary and accent colors. If no
 * Custom Tab activity exists, it falls back to any app that handles a plain VIEW intent, and then
 * to a toast. Both public methods build a fresh intent through createCustomTabIntent and pass it
 * to showChromeTab. The header variant first adds a Bundle under Browser.EXTRA_HEADERS.
 */
package com.cysanix.football.ui.common.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Browser
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.cysanix.video.ui.R

open class ChromeTabService(private val baseActivity: BaseActivity) {
    fun openUrl(url: String) {
        val customTabsIntent = createCustomTabIntent()
        showChromeTab(customTabsIntent, Uri.parse(url))
    }

    fun openUrlWithHeaders(uri: String, header: Bundle) {
        val customTabsIntent = createCustomTabIntent().apply {
            intent.putExtra(Browser.EXTRA_HEADERS, header)
        }
        showChromeTab(customTabsIntent, Uri.parse(uri))
    }

    private fun showChromeTab(customTabsIntent: CustomTabsIntent, uri: Uri) {
        try {
            customTabsIntent.launchUrl(baseActivity, uri)
        } catch (e: ActivityNotFoundException) {
            val browserFallbackIntent = Intent(Intent.ACTION_VIEW, uri)
            // Checking resolveActivity first keeps startActivity from throwing a second
            // ActivityNotFoundException when no app can open the address.
            if (browserFallbackIntent.resolveActivity(baseActivity.packageManager) != null) {
                baseActivity.startActivity(browserFallbackIntent)
            } else {
                Toast.makeText(baseActivity, R.string.chrome_failed_to_open, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun createCustomTabIntent(): CustomTabsIntent {
        val customTabsIntent = CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .setToolbarColor(ContextCompat.getColor(baseActivity, R.color.colorPrimary))
                .setSecondaryToolbarColor(ContextCompat.getColor(baseActivity, R.color.colorAccent))
                .build()

        // The referrer extra is set only on API 22 and above, where Intent.EXTRA_REFERRER exists.
        // It names this app through an android-app URI built from its package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            customTabsIntent.intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + baseActivity.packageName))
        }
        return customTabsIntent
    }

}
