package com.cysanix.fs.auth.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.cysanix.fs.auth.ui.R

/**
 * The postal address fields of the profile screens, read as plain text.
 */
class AddressFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The views are created and added while this property initializes, before init sets the
     * orientation. The list order fixes the indexes the getters below use.
     */
    private val fields = listOf(
        R.string.fanscore_auth_ui__address_line1, R.string.fanscore_auth_ui__address_line2,
        R.string.fanscore_auth_ui__town, R.string.fanscore_auth_ui__county,
        R.string.fanscore_auth_ui__postcode, R.string.fanscore_auth_ui__country
    ).map { hint ->
        EditText(context).also {
            it.setHint(hint)
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    init {
        orientation = VERTICAL
    }

    val line1: String get() = fields[0].text.toString()
    val line2: String get() = fields[1].text.toString()
    val town: String get() = fields[2].text.toString()
    val county: String get() = fields[3].text.toString()
    val postcode: String get() = fields[4].text.toString()
    /**
     * Never null in practice, since toString always gives a string, which is empty when the field
     * is.
     */
    val country: String? get() = fields[5].text.toString()

    /**
     * Fills the fields from a profile being edited; null leaves a field empty.
     */
    fun setAddress(line1: String?, line2: String?, town: String?, county: String?, postcode: String?, country: String?) {
        // Relies on this list having the same order and length as fields; setText(null) leaves a
        // field empty.
        listOf(line1, line2, town, county, postcode, country).forEachIndexed { i, value -> fields[i].setText(value) }
    }
}
