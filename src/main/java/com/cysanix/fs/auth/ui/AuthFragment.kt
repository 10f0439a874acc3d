package com.cysanix.fs.auth.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cysanix.fs.auth.ui.createprofile.CreateProfileAddressFragment
import com.cysanix.fs.auth.ui.createprofile.CreateProfileFragment
import com.cysanix.fs.auth.ui.editemail.EditEmailFragment
import com.cysanix.fs.auth.ui.editpassword.EditPasswordFragment
import com.cysanix.fs.auth.ui.forgotpassword.ForgotPasswordFragment
import com.cysanix.fs.auth.ui.forgotpassword.ForgotPasswordSuccessFragment
import com.cysanix.fs.auth.ui.reigsteraccount.RegisterAccountFragment
import com.cysanix.fs.auth.ui.signin.SignInFragment

/**
 * Hosts the FanScore sign-in, sign-up and account pages of one flow and moves between them; the
 * flow comes in the "AuthFlow" argument or the activity's extra of that name. The full flows ask
 * for the whole profile (date of birth, gender, address), the short ones only for the names.
 */
class AuthFragment : Fragment(), AuthNavigation {

    enum class AuthFlow { SIGN_IN, SIGN_UP, SIGN_IN_SHORT, SIGN_UP_SHORT, EDIT_EMAIL, EDIT_PASSWORD }

    val flow: AuthFlow by lazy {
        (arguments?.getSerializable(EXTRA_FLOW) ?: activity?.intent?.getSerializableExtra(EXTRA_FLOW)) as? AuthFlow
            ?: AuthFlow.SIGN_IN
    }

    val isFullProfile get() = flow == AuthFlow.SIGN_IN || flow == AuthFlow.SIGN_UP

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_fanscore_auth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            show(when (flow) {
                AuthFlow.SIGN_IN, AuthFlow.SIGN_IN_SHORT -> SignInFragment()
                AuthFlow.SIGN_UP, AuthFlow.SIGN_UP_SHORT -> RegisterAccountFragment()
                AuthFlow.EDIT_EMAIL -> EditEmailFragment()
                AuthFlow.EDIT_PASSWORD -> EditPasswordFragment()
            }, false)
        }
    }

    private fun show(page: Fragment, back: Boolean = true) {
        val transaction = childFragmentManager.beginTransaction().replace(R.id.fanscore_auth_container, page)
        if (back) transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun navigateToSignIn() = show(SignInFragment())

    fun navigateToSignUp() = show(RegisterAccountFragment())

    fun navigateToForgotPassword() = show(ForgotPasswordFragment())

    fun navigateToForgotPasswordSuccess(email: String) = show(ForgotPasswordSuccessFragment.newInstance(email))

    fun navigateToCreateProfile() = show(CreateProfileFragment())

    fun navigateToCreateProfileAddress() = show(CreateProfileAddressFragment.newInstance())

    // The address page comes before the names in the full sign-up.
    override fun navigateAfterProfileUpdate() = navigateToCreateProfile()

    /**
     * The flow is done: the host activity closes with RESULT_OK.
     */
    fun finishFlow() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    companion object {
        const val EXTRA_FLOW = "AuthFlow"

        fun newInstance(flow: AuthFlow) = AuthFragment().apply {
            arguments = Bundle().apply { putSerializable(EXTRA_FLOW, flow) }
        }
    }
}
