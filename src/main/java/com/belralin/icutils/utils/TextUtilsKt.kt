package com.belralin.icutils.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle

fun buildSimpleSpannedString(
    vararg span: CharacterStyle,
    normalText: String,
    textToSpan: String,
    concatFunc: (String, String) -> String = { one, two -> "$one $two" }
): SpannableString {
    // Default joins with a space: "Hi" and "Bob" give "Hi Bob".
    val fullText = concatFunc(normalText, textToSpan)
    // The first occurrence after normalText is styled when fullText begins with normalText, else the first occurrence.
    val start = fullText.indexOf(textToSpan, if (fullText.startsWith(normalText)) normalText.length else 0)
    val end = start + textToSpan.length
    val ss = SpannableString(fullText)
    span.forEach {
        ss.setSpan(
            it,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return ss
}
