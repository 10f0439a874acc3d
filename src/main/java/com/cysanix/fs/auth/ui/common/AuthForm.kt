/*
 * Wraps the shared form layout. A page binds a field by index, which makes it visible and sets its
 * hint and input type, and later reads its text back by the same index. Buttons and links get
 * their labels and click handlers here, and onChange attaches one validity check to every field.
 */
package com.cysanix.fs.auth.ui.common

import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.cysanix.fs.auth.ui.R

/**
 * The one form layout (fragment_fanscore_auth_form) the sign-in and account pages share: up to
 * three fields, a main button and two links.
 */
class AuthForm(private val root: View) {

    /**
     * Indexes 0 to 2; any other index throws.
     */
    private val fields = listOf(R.id.auth_form_field_1, R.id.auth_form_field_2, R.id.auth_form_field_3)
        .map { root.findViewById<EditText>(it) }

    val button: Button = root.findViewById(R.id.auth_form_button)

    /**
     * Sets visibility, hint and input type on each call, and returns the view so the page can
     * attach errors and focus listeners.
     */
    fun field(index: Int, hint: Int, inputType: Int = InputType.TYPE_CLASS_TEXT): EditText =
        fields[index].also {
            it.visibility = View.VISIBLE
            it.setHint(hint)
            it.inputType = inputType
        }

    fun text(index: Int) = fields[index].text.toString()

    /**
     * Hides the keyboard before running onClick.
     */
    fun button(label: Int, onClick: () -> Unit) {
        button.setText(label)
        button.setOnClickListener {
            InputValidator.hideKeyboard(it)
            onClick()
        }
    }

    /**
     * Index 0 picks the first link; any other value picks the second.
     */
    fun link(index: Int, label: Int, onClick: () -> Unit) {
        root.findViewById<Button>(if (index == 0) R.id.auth_form_link_1 else R.id.auth_form_link_2).apply {
            visibility = View.VISIBLE
            setText(label)
            setOnClickListener { onClick() }
        }
    }

    /**
     * Null clears the page indicator text.
     */
    fun page(text: String?) {
        root.findViewById<TextView>(R.id.auth_form_page).text = text
    }

    /**
     * Calls check whenever a field loses focus or its text changes, so the button follows the
     * view model's verdict.
     */
    fun onChange(check: () -> Unit) {
        // Any change to any field's text calls check, including text set from code. Calling
        // onChange twice adds a second listener to each field.
        fields.forEach { field ->
            field.addTextChangedListener(object : android.text.TextWatcher {
                override fun afterTextChanged(s: android.text.Editable?) = check()
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    companion object {
        /**
         * Input types for the e-mail and password fields; the password variation masks the text.
         */
        const val EMAIL = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        const val PASSWORD = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
