/*
 * Shows the login dialog and lets ICAuthLoginViewModel do the work. newInstance stores the
 * provider and the social providers as arguments. Clicks go to the view model, and the views are
 * redrawn from its LiveData: loginAttempt drives the spinner and button, and showPassword drives
 * the masking. loginToken either reports success and closes the dialog or shows why the login
 * failed. Social buttons only call socialLoginListener. Dismissing without a token reports a
 * cancel.
 */
package com.cysanix.auth.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanix.auth.common.showWebLink
import com.cysanix.auth.common.toast
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.social.ICAuthSocialProvider
import com.cysanix.auth.ui.ICAuthLoginListener
import com.cysanix.auth.ui.ICAuthOnSocialLoginListener
import com.cysanix.auth.ui.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The login dialog: e-mail and password for the given provider, a button for each social
 * provider, and the forgotten-password link.
 */
class ICAuthLoginDialogFragment : DialogFragment() {

    /**
     * Set in onCreate, so it is ready before onViewCreated registers observers on it.
     */
    private lateinit var viewModel: ICAuthLoginViewModel

    /**
     * Gets the token on success and a cancel on a dismiss without one; while null, nobody is told.
     */
    var authLoginListener: ICAuthLoginListener? = null
    /**
     * Each social button calls onClick with its provider; the dialog itself does no social login.
     */
    var socialLoginListener: ICAuthOnSocialLoginListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so a rotation keeps the same instance and its
        // LiveData values.
        viewModel = ViewModelProviders.of(
            this,
            ICAuthLoginViewModelFactory(Schedulers.io(), AndroidSchedulers.mainThread())
        ).get(ICAuthLoginViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.auth_ui_layout_login_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val email = view.findViewById<EditText>(R.id.ic_auth_login_email)
        val password = view.findViewById<EditText>(R.id.ic_auth_login_password)
        val loginButton = view.findViewById<Button>(R.id.ic_auth_login_button)
        val eye = view.findViewById<Button>(R.id.ic_auth_show_password)
        val progress = view.findViewById<View>(R.id.ic_auth_login_progress)

        loginButton.setOnClickListener {
            // The provider argument is read at click time. A dialog made without newInstance has
            // no arguments, and requireArguments throws.
            viewModel.onLoginClicked(email.text.toString(), password.text.toString(),
                requireArguments().getSerializable(ARG_PROVIDER) as ICAuthProvider)
        }
        // The eye is selected while the password shows, and a click asks for the other state.
        eye.setOnClickListener { viewModel.onEyeSelected(eye.isSelected) }
        view.findViewById<TextView>(R.id.ic_auth_forgot_password).setOnClickListener {
            // Opens the forgotten-password link from the string resource through showWebLink.
            getString(R.string.auth_ui_forgot_your_password_link).showWebLink(requireContext())
        }

        val socialButtons = view.findViewById<LinearLayout>(R.id.ic_auth_social_buttons)
        // newInstance stores the list as an ArrayList, so it reads back as Serializable. The cast
        // is unchecked because the element type is erased.
        @Suppress("UNCHECKED_CAST")
        (requireArguments().getSerializable(ARG_SOCIAL_PROVIDERS) as List<ICAuthSocialProvider>).forEach { provider ->
            socialButtons.addView(Button(requireContext()).apply {
                text = provider.providerName
                setOnClickListener { socialLoginListener?.onClick(provider) }
            })
        }

        viewModel.showPassword.observe(viewLifecycleOwner, Observer { show ->
            eye.isSelected = show
            password.transformationMethod =
                if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Puts the cursor back at the end of the text after the masking changes.
            password.setSelection(password.text.length)
        })
        viewModel.loginAttempt.observe(viewLifecycleOwner, Observer { attempting ->
            progress.visibility = if (attempting) View.VISIBLE else View.GONE
            // Disabling the button while attempting stops a second login from starting during the
            // first.
            loginButton.isEnabled = !attempting
        })
        // A non-null token comes first. Otherwise the error shown depends on the validity flags,
        // checked in order: with both e-mail and password invalid, only the e-mail error shows.
        // With both valid, a toast reports the failure.
        viewModel.loginToken.observe(viewLifecycleOwner, Observer { token ->
            when {
                token != null -> {
                    authLoginListener?.onLoginSuccess(token)
                    dismiss()
                }
                !viewModel.isEmailValid -> email.error = getString(R.string.auth_ui_invalid_email)
                !viewModel.isPasswordValid -> password.error = getString(R.string.auth_ui_invalid_password)
                else -> context?.toast(getString(R.string.auth_ui_failed_to_login))
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismiss after success also reaches here, but loginToken then holds the token. So only
        // a dismiss without a token reports a cancel, with the view model's customActionData.
        if (viewModel.loginToken.value == null)
            authLoginListener?.onLoginCancelled(viewModel.customActionData)
    }

    companion object {

        private const val ARG_PROVIDER = "provider"
        private const val ARG_SOCIAL_PROVIDERS = "socialProviders"

        /**
         * Copies the social list into an ArrayList so the Bundle can hold it as Serializable.
         */
        fun newInstance(provider: ICAuthProvider, socialProviders: List<ICAuthSocialProvider>) =
            ICAuthLoginDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PROVIDER, provider)
                    putSerializable(ARG_SOCIAL_PROVIDERS, ArrayList(socialProviders))
                }
            }
    }
}
