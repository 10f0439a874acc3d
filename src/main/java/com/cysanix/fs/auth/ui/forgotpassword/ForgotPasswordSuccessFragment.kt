/*
 * Shows the confirmation screen after a password reset request. newInstance packs the email into
 * the argument bundle, onCreate reads it back into the email field, and onViewCreated displays it
 * and wires the button back to sign-in through the parent fragment. The fragment must be created
 * through newInstance and hosted inside a parent implementing AuthNavigation, because email is
 * lateinit and the parent is cast directly.
 */
package com.cysanix.fs.auth.ui.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cysanix.fs.auth.ui.AuthNavigation
import com.cysanix.fs.auth.ui.R

class ForgotPasswordSuccessFragment : Fragment() {

	private lateinit var email: String

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		processArguments()
	}

	private fun processArguments() {
		arguments?.let {
			// A missing key falls back to the supplied default, so email is set whenever an
			// arguments bundle exists.
			email = it.getString(EXTRA_EMAIL, "")
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_fanscore_forgot_password_success, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		requireView().findViewById<TextView>(R.id.fanscore_forgot_password_success_email).text =
			email
		// Navigation is delegated to the parent fragment, and the cast throws ClassCastException
		// at click time if the parent is not an AuthNavigation.
		requireView().findViewById<Button>(R.id.fanscore_forgot_password_success_button)
			.setOnClickListener {
				(parentFragment as AuthNavigation).navigateToSignIn()
			}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {

		private const val EXTRA_EMAIL =
			"EXTRA_EMAIL"

		fun newInstance(email: String): ForgotPasswordSuccessFragment {
			val fragment =
				ForgotPasswordSuccessFragment()

			// Supply arguments to the fragment
			val args = Bundle()
			args.putString(EXTRA_EMAIL, email)
			fragment.arguments = args
			return fragment
		}
	}
}
