/*
 * Shows an email-and-password login form in a bottom sheet and reports the outcome through an
 * ICAuthLoginListener. The provider travels in the fragment arguments from newInstance and is read
 * back on each login click, then passed with the typed credentials to the view model. The view
 * model's loginToken decides the result: a non-null token goes to onLoginSuccess, a null one shows
 * a failure toast, and either way the sheet dismisses.
 */
package com.cysanix.auth.ui.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cysanix.auth.common.showWebLink
import com.cysanix.auth.common.toast
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.ui.ICAuthLoginListener
import com.cysanix.auth.ui.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class ICAuthLoginBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel: ICAuthLoginBottomSheetViewModel

    var authLoginListener: ICAuthLoginListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created in onCreate, before onViewCreated and onDismiss use it; the
        // factory gets an io scheduler for work and the main thread for results.
        viewModel = ViewModelProviders.of(
            this,
            ICAuthLoginBottomSheetViewModelFactory(
                Schedulers.io(),
                AndroidSchedulers.mainThread()
            )
        ).get(ICAuthLoginBottomSheetViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.auth_ui_layout_login_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.ic_auth_login_button).setOnClickListener {
            val email = view.findViewById<EditText>(R.id.ic_auth_login_email).text.toString()
            val password = view.findViewById<EditText>(R.id.ic_auth_login_password).text.toString()

            // Requires arguments set by newInstance, since a missing provider makes this cast
            // fail; the provider is read at click time rather than cached.
            viewModel.onLoginClicked(email, password, arguments?.get(ARG_PROVIDER) as ICAuthProvider)
        }

        view.findViewById<TextView>(R.id.ic_auth_forgot_password).setOnClickListener {
            showForgotPasswordLink()
        }

        observeLoginSuccessful()
    }

    private fun showForgotPasswordLink() {
        getString(R.string.auth_ui_forgot_your_password_link).showWebLink(requireContext())
    }

    private fun observeLoginSuccessful() {
        // Observing with viewLifecycleOwner ties the subscription to the current view, so a
        // recreated view does not stack observers.
        viewModel.loginToken.observe(viewLifecycleOwner, Observer {
            if (it != null)
                authLoginListener?.onLoginSuccess(it)
            else
                context?.let {
                    it.toast(getString(R.string.auth_ui_failed_to_login))
                }
            // Dismissing after either outcome runs onDismiss, which after a failed login still
            // sees a null token and so also reports a cancel.
            dismiss()
        })
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        if(viewModel.loginToken.value == null)
            authLoginListener?.onLoginCancelled(viewModel.customActionData)
    }

    companion object {

        private const val ARG_PROVIDER = "provider"

        fun newInstance(provider: ICAuthProvider) =
            ICAuthLoginBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    // The provider must also be Serializable, or this cast throws when the sheet
                    // is built.
                    putSerializable(ARG_PROVIDER, provider as Serializable)
                }
            }
    }
}
