/*
 * Prompts the user to sign in or sign up and shows a club logo loaded from a URL. In onCreate the
 * fragment builds its view model from the shared auth repository and navigator. It uses an IO
 * scheduler for work and the main thread for results, and the view model may send the user home if
 * they are already signed in. onViewCreated then loads the logo and wires the two buttons to the
 * view model's navigation calls.
 */
package com.cysanix.fs.settings.signinprompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.navigator.NavigatorHolder
import com.cysanix.fs.settings.ui.R
import com.cysanix.network.core.ICNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingsSignInPromptFragment : Fragment() {

    private lateinit var viewModel: SettingsSignInPromptViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_settings_sign_in_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ICNetwork.getImageLoader()
                .load(getString(R.string.fanscore_settings_ui_app_logos_url, getString(R.string.fanscore_client_id)))
                .into(view.findViewById<ImageView>(R.id.club_logo))

        view.findViewById<Button>(R.id.sign_in_button).setOnClickListener {
            viewModel.navigateToSignIn()
        }

        view.findViewById<Button>(R.id.sign_up_button).setOnClickListener {
            viewModel.navigateToSignUp()
        }
    }

    /**
     * Runs from onCreate, so viewModel is set before onViewCreated attaches the click listeners
     * that use it.
     */
    private fun initViewModel() {
        val authRepository = AuthHolder.getAuthRepository()
        val navigator = NavigatorHolder.getNavigator()
        val ioScheduler = Schedulers.io()
        val uiScheduler = AndroidSchedulers.mainThread()

        // On recreation the provider returns the existing view model, so the factory only runs the
        // first time and the sign-in check is not repeated.
        viewModel = ViewModelProviders.of(this, SettingsSignInPromptViewModelFactory(
                authRepository, navigator, ioScheduler, uiScheduler)
        ).get(SettingsSignInPromptViewModel::class.java)
    }

    companion object {
        fun newInstance() = SettingsSignInPromptFragment()
    }
}
