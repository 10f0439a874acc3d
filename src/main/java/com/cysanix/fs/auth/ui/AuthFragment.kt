package com.cysanix.fs.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.ui.reigsteraccount.RegisterAccountViewModel
import com.cysanix.fs.auth.ui.reigsteraccount.RegisterAccountViewModelFactory
import com.cysanix.fs.auth.ui.signin.SignInViewModel
import com.cysanix.fs.auth.ui.signin.SignInViewModelFactory
import com.cysanix.fs.profile.ProfileManager
import com.cysanix.fs.tracker.Tracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The FanScore sign-in or sign-up in one page (the short flows): e-mail and password, through
 * SignInViewModel or RegisterAccountViewModel. The host hears of success through Listener.
 */
class AuthFragment : Fragment() {

    enum class AuthFlow { SIGN_IN_SHORT, SIGN_UP_SHORT }

    interface Listener {
        fun onSignedIn()
    }

    private val flow: AuthFlow get() = arguments?.getSerializable(FLOW) as? AuthFlow ?: AuthFlow.SIGN_IN_SHORT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_fanscore_auth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val email = view.findViewById<EditText>(R.id.fanscore_auth_email)
        val password = view.findViewById<EditText>(R.id.fanscore_auth_password)
        val error = view.findViewById<TextView>(R.id.fanscore_auth_error)
        val submit = view.findViewById<Button>(R.id.fanscore_auth_submit)
        val showError = Observer<Any?> { error.visibility = View.VISIBLE }
        val done = { (activity as? Listener)?.onSignedIn() }
        val repository = AuthHolder.getAuthRepository()
        val io = Schedulers.io()
        val main = AndroidSchedulers.mainThread()

        if (flow == AuthFlow.SIGN_IN_SHORT) {
            view.findViewById<TextView>(R.id.fanscore_auth_title).setText(R.string.fanscore_auth_sign_in)
            submit.setText(R.string.fanscore_auth_sign_in)
            val viewModel = ViewModelProvider(this, SignInViewModelFactory(repository, io, main, Tracker()))[SignInViewModel::class.java]
            viewModel.signInSuccess.observe(viewLifecycleOwner, Observer { done() })
            viewModel.signInError.observe(viewLifecycleOwner, showError)
            viewModel.showAccountLockedError.observe(viewLifecycleOwner, showError)
            submit.setOnClickListener {
                error.visibility = View.GONE
                viewModel.onSignInButtonClicked(email.text.toString(), password.text.toString())
            }
        } else {
            view.findViewById<TextView>(R.id.fanscore_auth_title).setText(R.string.fanscore_auth_sign_up)
            submit.setText(R.string.fanscore_auth_sign_up)
            val viewModel = ViewModelProvider(this, RegisterAccountViewModelFactory(repository,
                ProfileManager.profileRepository, io, main, Tracker(), false))[RegisterAccountViewModel::class.java]
            viewModel.navigation.observe(viewLifecycleOwner, Observer { done() })
            viewModel.registerAccountError.observe(viewLifecycleOwner, showError)
            viewModel.accountAlreadyExists.observe(viewLifecycleOwner, showError)
            submit.setOnClickListener {
                error.visibility = View.GONE
                viewModel.onRegisterAccountButtonClicked(email.text.toString(), password.text.toString())
            }
        }
    }

    companion object {
        private const val FLOW = "AuthFlow"

        fun newInstance(flow: AuthFlow) = AuthFragment().apply {
            arguments = Bundle().apply { putSerializable(FLOW, flow) }
        }
    }
}
