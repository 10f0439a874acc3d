/*
 * Turns an integer into its English ordinal form, for example 2 to 2nd.
 */
package com.cysanix.fs.leagues.ui.common

fun Int.toStringWithPositionSuffix(): String {
    val value = toString()
    return when {
        // Teen endings are excluded, so 11 gives 11th and 21 gives 21st.
        value.last() == '1' && !value.endsWith("11") -> "${value}st"
        value.last() == '2' && !value.endsWith("12") -> "${value}nd"
        value.last() == '3' && !value.endsWith("13") -> "${value}rd"
        else -> "${value}th"
    }
}
