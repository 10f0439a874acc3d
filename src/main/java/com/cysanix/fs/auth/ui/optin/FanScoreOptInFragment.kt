/*
 * Shows a contact opt-in screen for a single client. The client id is read from the fragment
 * arguments, and the view model is shared with the parent fragment. The screen fills a title, body
 * text and a styled terms line from that client's contact preferences. The yes and no buttons send
 * the choice to the shared view model, and tapping the terms opens the policy URL. onCreate has to
 * run before onViewCreated, because both the client and the view model are set there.
 */
package com.cysanix.fs.auth.ui.optin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.belralin.icutils.utils.buildSimpleSpannedString
import com.cysanix.fs.auth.ui.AuthViewModel
import com.cysanix.fs.auth.ui.R
import com.cysanix.fs.profile.ProfileManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_fanscore_opt_in.*

class FanScoreOptInFragment : Fragment() {

    // Scoped to the parent fragment, so other fragments under the same parent receive this same
    // instance; it is assigned only in initAuthViewModel.
    private lateinit var authViewModel: AuthViewModel

    // Read back from the arguments; if it stays null, onViewCreated fills no text and attaches no
    // listeners.
    private var client: String? = null

    companion object {
        /**
         * Stores the client under the key "client", the same key onCreate reads, so the value
         * survives when the framework recreates the fragment.
         */
        fun newInstance(client: String) = FanScoreOptInFragment().apply {
            arguments = Bundle().apply {
                putString("client", client)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            client = it.getString("client")
        }
        // Runs in onCreate so the view model exists before onViewCreated asks it for preferences.
        initAuthViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_fanscore_opt_in, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the client or its preferences are null, the layout defaults remain and neither
        // button gets a click listener.
        client?.let { client ->
            authViewModel.getClientContactPreferences(client)?.let { clientContactPreferences ->
                contact_opt_in_title.text = clientContactPreferences.title
                contact_opt_in_text.text = clientContactPreferences.text
                // The terms line comes from string resources rather than from the preferences;
                // only the title and text are client specific.
                contact_opt_in_terms.text = getTermsSpannedText()

                // Listeners are attached only here, so a screen without preferences stays inert.
                initClickListeners(clientContactPreferences.policyUrl)
            }
        }
    }

    private fun getTermsSpannedText(): SpannableString {
        val highlightColor = ForegroundColorSpan(
            ContextCompat.getColor(requireActivity(),
                android.R.color.holo_blue_dark)
        )
        val underlineStyle = UnderlineSpan()
        val part1 = getString(R.string.fanscore_auth_ui__fanscore_contact_terms_part1)
        val part2 = getString(R.string.fanscore_auth_ui__fanscore_contact_terms_part2)
        // part1 is passed as normal text and part2 as the text to span, with both the blue colour
        // and the underline styles.
        return buildSimpleSpannedString(*arrayOf<CharacterStyle>(highlightColor, underlineStyle), normalText = part1, textToSpan = part2)
    }

    private fun initAuthViewModel() {
        // Hands the profile repository plus the io and main-thread schedulers to the factory;
        // without a parent fragment nothing is assigned.
        parentFragment?.let { parentFragment ->
            val repository = ProfileManager.profileRepository
            val ioScheduler = Schedulers.io()
            val uiScheduler = AndroidSchedulers.mainThread()
            authViewModel = ViewModelProviders.of(
                parentFragment,
                AuthViewModel.AuthFragmentViewModelFactory(repository, ioScheduler, uiScheduler)
            ).get(AuthViewModel::class.java)
        }
    }

    // A null policyUrl leaves the terms line without a click action.
    private fun initClickListeners(policyUrl: String?) {
        requireView().findViewById<Button>(R.id.contact_opt_in_yes_button).setOnClickListener {
            // client is non-null here, since this method is reached only from inside client?.let.
            authViewModel.updateClientPreference(client, true)
        }
        requireView().findViewById<Button>(R.id.contact_opt_in_no_button).setOnClickListener {
            authViewModel.updateClientPreference(client, false)
        }
        policyUrl?.let {
            requireView().findViewById<TextView>(R.id.contact_opt_in_terms).setOnClickListener {
                // An ACTION_VIEW intent with the parsed URI lets the system pick an app that can
                // open the policy link.
                Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl)).also { intent ->
                    startActivity(intent)
                }
            }
        }
    }
}
