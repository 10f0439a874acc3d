/*
 * Adds String and Context helpers for the auth screens: JWT expiry checks, opening links in a
 * Custom Tab with fallbacks, basic email and password checks, and short toasts.
 */
package com.cysanix.auth.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Patterns
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.auth0.android.jwt.JWT
import com.cysanix.auth.R
import java.util.regex.Pattern

/**
 * Null or empty input returns false before any decoding; otherwise the token counts as valid until
 * its expiry passes, with zero seconds of leeway.
 */
fun String?.isJwtValid(): Boolean {
    if(this == null || this.isEmpty()) return false;

    val decodedToken = JWT(this)
    return !decodedToken.isExpired(0)
}

fun String.showWebLink(context: Context) {
    val uri = Uri.parse(this)
    try {
        val intent = CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .setToolbarColor(ContextCompat.getColor(context, R.color.auth_ui_primary_colour))
                .setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.auth_ui_secondary_colour))
                .build()

        // On API 22 and later the tab also gets a referrer that names this app's package.
        intent.intent.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                putExtra(Intent.EXTRA_REFERRER,
                        Uri.parse("android-app://" + context.packageName))
            }
        }

        intent.launchUrl(context, uri)
    } catch (e: ActivityNotFoundException) {
        val browserIntent = Intent(Intent.ACTION_VIEW, uri)
        if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(browserIntent)
        } else {
            Toast.makeText(context,
                    R.string.chrome_failed_to_open,
                    Toast.LENGTH_LONG).show()
        }
    }
}

fun String.isValidEmail(): Boolean {
    return isNotEmpty() &&
            Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), this.toLowerCase().trim())
}

/**
 * Any non-empty string is accepted.
 */
fun String.isValidPassword(): Boolean = isNotEmpty()

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
