/*
 * Drives the settings area's screens inside a launched MainActivity under Robolectric. Each test
 * opens a screen through the activity's navigator and polls with awaitUntil for the fragment under
 * the current tag or for some text to appear. It then fills fields and clicks views found by their
 * shown text, and checks the resulting fragment, stored preferences, presenter state or started
 * intents. The helpers below are shared by all tests, and signIn only works once a form holding
 * the email and password fields is the content view. Back-end state such as granted entitlements
 * is set through backEnd before launch.
 */
package com.cysanix.football.ui.settings

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import backend.StandInBackEnd
import com.cysanix.football.AppStart
import com.cysanix.football.AppStart.Companion.awaitUntil
import com.cysanix.football.AppStart.Companion.content
import com.cysanix.football.AppStart.Companion.texts
import com.cysanix.football.StandInBackEndTest
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.main.view.MainActivity
import com.cysanix.football.ui.settings.accounts.main.AccountsFragment
import com.cysanix.football.ui.settings.accounts.sportsAlliance.login.SportsAllianceAccountSetupFragment
import com.cysanix.football.ui.settings.accounts.stream.info.view.StreamAccountInfoFragment
import com.cysanix.football.ui.settings.accounts.stream.view.StreamAccountSetupFragment
import com.cysanix.football.ui.social.view.SocialFragment
import com.cysanix.football.data.notifications.NotificationPreference
import com.cysanix.football.ui.settings.preferences.view.PreferencesFragment
import com.cysanix.hivecoreservice.util.AppInstallationId
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.StandInTweets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uk.co.tribehive.fli.nottingham.R

/**
 * The accounts, sign-in, settings and Twitter screens opened as the app opens them (through the
 * main screen's navigator), against the stand-in back end's accounts (stubs/backend/data).
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : StandInBackEndTest() {

    companion object {
        /**
         * Starts the app through AppStart; each test takes the activity with get() before driving
         * it.
         */
        private fun launch() = AppStart.launch()
    }

    /**
     * The fragment the navigator last placed under its current-fragment tag, or null while none is
     * attached; tests poll this to learn which screen is showing.
     */
    private fun current(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag(UINavigator.CURRENT_FRAGMENT_TAG)

    /**
     * Searches the whole window's view tree rather than the current content view, and returns
     * awaitUntil's result so callers can wrap it in assertTrue.
     */
    private fun shown(main: MainActivity, text: String) =
        awaitUntil { text in texts(main.window.decorView) }

    /**
     * Fills the content view's email and password fields and clicks the visible submit button; it
     * fails if the content or the button is missing, so callers first wait for the form to be
     * showing.
     */
    private fun signIn(main: MainActivity, email: String, password: String) {
        val view = content(main)!!
        view.findViewById<TextView>(R.id.email_field).text = email
        view.findViewById<TextView>(R.id.password_field).text = password
        findButton(view, main.getString(R.string.account_setup_submit_button)).performClick()
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string. A subtree that
     * throws counts as no match through runCatching, and NoSuchElementException escapes only when
     * nothing in the tree matches. Buttons are TextViews, so a button label also matches.
     */
    private fun findText(view: View, text: String): TextView =
        if (view is TextView && view.text == text) view
        else (view as? android.view.ViewGroup)?.let { group ->
            (0 until group.childCount).asSequence().mapNotNull { runCatching { findText(group.getChildAt(it), text) }.getOrNull() }.firstOrNull()
        } ?: throw NoSuchElementException(text)

    /**
     * Same walk as findText but accepts only Buttons that are shown, so a hidden view carrying the
     * same label is skipped.
     */
    private fun findButton(view: View, text: String): Button =
        if (view is Button && view.text == text && view.isShown) view
        else (view as? android.view.ViewGroup)?.let { group ->
            (0 until group.childCount).asSequence().mapNotNull { runCatching { findButton(group.getChildAt(it), text) }.getOrNull() }.firstOrNull()
        } ?: throw NoSuchElementException(text)

    @Test
    fun aVideoAccountSignsInAndTheAccountsShowAfter() {
        val main = launch().get()
        main.navigator.showGreen4AccountSetupScreen(false)
        assertTrue(awaitUntil { content(main)?.findViewById<View>(R.id.email_field) != null })
        signIn(main, "fan@example.com", "forest1865")
        // Reaching the accounts hub is the sign that the sign-in went through.
        assertTrue(awaitUntil { current(main) is AccountsFragment })
        // Only checks that the sign-in left something in the default preferences file, not which
        // keys were written.
        assertTrue(main.getSharedPreferences(main.packageName + "_preferences", Context.MODE_PRIVATE).all.isNotEmpty())
    }

    @Test
    fun aRefusedOrEmptySignInShowsWhy() {
        val main = launch().get()
        main.navigator.showRippleAccountSetupScreen(false)
        assertTrue(awaitUntil { content(main)?.findViewById<View>(R.id.email_field) != null })
        signIn(main, "fan@example.com", "")
        assertTrue(shown(main, main.getString(R.string.account_setup_empty_field_error)))
        // The same form takes a second attempt: a wrong password is refused with the login error,
        // and the screen stays where it is.
        signIn(main, "fan@example.com", "wrong")
        assertTrue(shown(main, main.getString(R.string.playerhd_link_account_login_error)))
        // Neither failed attempt may move on to the accounts hub.
        assertFalse(current(main) is AccountsFragment)
    }

    @Test
    fun sportsAllianceSignsInByEmail() {
        val main = launch().get()
        main.navigator.showSportsAllianceAccountSetupScreen(false)
        assertTrue(awaitUntil { current(main) is SportsAllianceAccountSetupFragment && content(main) != null })
        val form = content(main)!!
        // The password field must mask what is typed.
        assertTrue(form.findViewById<TextView>(R.id.password_field).transformationMethod is android.text.method.PasswordTransformationMethod)
        // Counts the label among all texts, so a duplicated create-account button would fail the
        // check.
        assertEquals(1, texts(form).count { it == main.getString(R.string.sports_alliance_create_account_button) })
        signIn(main, "fan@example.com", "forest1865")
        assertTrue(awaitUntil { current(main) is AccountsFragment && content(main) != null })
        // The linked row's Unlink leaves the account unlinked.
        val hub = (current(main) as AccountsFragment).presenter
        // Signing in through the form is what marks Sports Alliance as linked here.
        assertTrue(hub.isSportsAllianceLinked())
        hub.sportsAllianceCenterClickListener.onClick(null)
        assertFalse(hub.isSportsAllianceLinked())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSportsAllianceFormShowsOneFacebookButtonToTap() {
        val main = launch().get()
        main.navigator.showSportsAllianceAccountSetupScreen(false)
        assertTrue(awaitUntil { current(main) is SportsAllianceAccountSetupFragment && content(main) != null })
        // NATIVE graphics mode lets this picture of the form be actually rendered.
        AppStart.picture(main, "sports-alliance-sign-in")
        // Keeps every text containing the word Facebook and expects only the one button label, so
        // a second Facebook prompt would fail.
        assertEquals(listOf(main.getString(R.string.facebook_login)), texts(content(main)!!).filter { "Facebook" in it })
        findButton(content(main)!!, main.getString(R.string.facebook_login)).performClick()
        // After the tap the form is still the current screen; the check is only that the click
        // does not navigate away.
        assertTrue(awaitUntil { current(main) is SportsAllianceAccountSetupFragment })
    }

    @Test
    fun theTicketsAccountLinksAndShowsItsSummary() {
        val main = launch().get()
        main.navigator.showLinkTicketsProviderScreen()
        // The ref field appears only in the member-details form, so its presence means that form
        // has loaded.
        assertTrue(awaitUntil { content(main)?.findViewById<View>(R.id.ref_field) != null })
        val view = content(main)!!
        // One form shows: the member's details, not the club account sign-in.
        assertFalse(main.getString(R.string.tickets_account_oauth_button) in texts(view))
        // The ref field's grandparent container holds that form section, and it must be visible.
        assertEquals(View.VISIBLE, (view.findViewById<View>(R.id.ref_field).parent.parent as View).visibility)
        // teamcard_oauth is off here: the member's details link the account.
        mapOf(R.id.ref_field to "TC-5521", R.id.email_field to "fan@example.com", R.id.dob_field to "1990-04-12",
            R.id.mobile_field to "07700900123", R.id.postcode_field to "NG2 5FJ", R.id.surname_field to "Clough")
            .forEach { (id, text) -> view.findViewById<TextView>(id).text = text }
        // Submitting with all six fields filled links the account and leads to the summary with
        // its next-game heading.
        findButton(view, main.getString(R.string.tickets_account_submit_button)).performClick()
        assertTrue(shown(main, main.getString(R.string.tickets_info_next_game)))
        // The next game's date, from the member's tickets in stubs/backend/data/teamcard-tickets.json.
        assertTrue(shown(main, java.text.SimpleDateFormat("dd/MM/yyy", java.util.Locale.getDefault()).format(java.util.Date(1830009600000))))
    }

    @Test
    fun theStreamAccountInfoWithoutALinkedAccountOffersARetry() {
        val main = launch().get()
        // Opened with no stream account linked, so the info screen shows its error message and a
        // retry button.
        main.navigator.showPlayerHdAccountInfoScreen()
        assertTrue(awaitUntil { current(main) is StreamAccountInfoFragment && content(main) != null })
        assertTrue(shown(main, main.getString(R.string.playerhd_info_error)))
        assertTrue(shown(main, main.getString(R.string.dialog_retry_button)))
    }

    @Test
    fun theStreamAccountRowLinksTheAccountAndOpensItsInfo() {
        // Granted on the back end before launch, so the sign-in below finds a paid account.
        backEnd.accounts().grantEntitlement("fan@example.com", "video-pass")
        val main = launch().get()
        main.navigator.showAccountsScreen()
        assertTrue(awaitUntil { current(main) is AccountsFragment && content(main) != null })
        val title = findText(content(main)!!, main.getString(R.string.temp_sports_alliance_account_name))
        // Starts at the title's parent and climbs to the first view with a click listener, which
        // is the row that opens the stream setup screen.
        generateSequence(title.parent as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue(awaitUntil { current(main) is StreamAccountSetupFragment && content(main) != null })
        signIn(main, "fan@example.com", "forest1865")
        assertTrue(awaitUntil { current(main) is AccountsFragment && content(main) != null })
        // After the sign-in the hub's row offers Link, and clicking it opens the account's info
        // screen.
        findButton(content(main)!!, main.getString(R.string.accounts_row_link_button)).performClick()
        assertTrue(awaitUntil { current(main) is StreamAccountInfoFragment && content(main) != null })
        // The paid account's expiry date, 30 days on, in the info screen's form.
        assertTrue(shown(main, java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ENGLISH)
            .format(java.util.Date(System.currentTimeMillis() + 30L * 86_400_000))))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun unlinkSignsTheVideoAccountOutAndItsRowShowsUnlinked() {
        val main = launch().get()
        // The default preferences file, where the stored sign-ins are kept.
        val prefs = main.getSharedPreferences(main.packageName + "_preferences", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the sign-in is stored before the hub is opened.
        prefs.edit().putString("player_u", "fan@example.com").putString("player_p", "forest1865").commit()
        main.navigator.showAccountsScreen()
        assertTrue(awaitUntil { current(main) is AccountsFragment && content(main) != null })
        // With a video account stored, the hub shows an Unlink button; the first visible one is
        // clicked.
        findButton(content(main)!!, main.getString(R.string.accounts_row_unlink_button)).performClick()
        // Waits until no Unlink label remains, which means the row has redrawn as unlinked.
        assertTrue(awaitUntil { main.getString(R.string.accounts_row_unlink_button) !in texts(content(main)!!) })
        AppStart.picture(main, "accounts-unlinked")
        assertTrue(current(main) is AccountsFragment && prefs.getString("player_u", null).isNullOrEmpty())
        // The Green4, Ripple and Garlavo rows' Unlink drops their kept sign-ins too.
        val hub = (current(main) as AccountsFragment).presenter
        // Each pair is a row's unlink listener and a function reference to the presenter's check
        // for that row, so the check is evaluated afresh before and after each unlink.
        listOf(hub.green4CenterClickListener to hub::isGreen4Linked, hub.rippleContentCenterClickListener to hub::isRippleContentLinked,
            hub.garlavoCenterClickListener to hub::isGarlavoLinked).forEach { (unlink, linked) ->
            // A well-formed token: the Sports Alliance row reads the same key as a JWT.
            prefs.edit().putString("player_jwt", "eyJhbGciOiJub25lIn0.e30.c2ln").putString("garlavo_username", "fan@example.com").putString("garlavo_password", "forest1865").commit()
            // The credentials are written again on each pass, so every row starts out linked,
            // whatever the previous row's unlink removed.
            assertTrue(linked())
            unlink.onClick(null)
            assertFalse(linked())
        }
    }

    @Test
    fun theAccountsHubShowsTheRowsItsSwitchesAskFor() {
        val main = launch().get()
        main.navigator.showAccountsScreen()
        assertTrue(awaitUntil { current(main) is AccountsFragment && content(main) != null })
        val shown = texts(content(main)!!)
        assertTrue(main.getString(R.string.accounts_twitter_button) in shown)
        // The rows follow string switches: the link-account row appears only when the video
        // provider string is non-empty, and the tickets row only when the tickets provider is.
        // Comparing the two booleans makes the check hold for either setting.
        assertEquals(main.getString(R.string.video_authentication_provider).isNotEmpty(),
            main.getString(R.string.link_account_navigation_item) in shown)
        assertEquals(main.getString(R.string.tickets_provider).isNotEmpty(),
            main.getString(R.string.accounts_tickets_button) in shown)
    }

    @Test
    fun anAccountRowWithoutAnAccountShowsNoButtonsAndItsTitleOpensIt() {
        val main = launch().get()
        main.navigator.showAccountsScreen()
        assertTrue(awaitUntil { current(main) is AccountsFragment && content(main) != null })
        val shown = texts(content(main)!!)
        // With no account stored, no row shows an Unlink or a Link button.
        assertFalse(main.getString(R.string.accounts_row_unlink_button) in shown)
        assertFalse(main.getString(R.string.accounts_row_link_button) in shown)
        val title = findText(content(main)!!, main.getString(R.string.accounts_twitter_button))
        // Climbs from the title's parent to the first ancestor with a click listener; clicking it
        // opens the social screen.
        generateSequence(title.parent as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue(awaitUntil { current(main) is SocialFragment })
    }

    @Test
    fun preferencesStoreAndSendTheChosenTopicsOnSave() {
        val main = launch().get()
        main.navigator.showPreferencesScreen()
        assertTrue(awaitUntil { current(main) is PreferencesFragment && content(main) != null })
        val fragment = current(main) as PreferencesFragment
        // Save stays hidden until a preference is changed.
        assertFalse(fragment.presenter.isSaveVisible())
        // Tapping the ticketing row turns it off. Idling the main looper lets the change settle
        // before Save is clicked.
        findText(content(main)!!, main.getString(R.string.preferences_ticketing)).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        fragment.binding.saveButton.performClick()
        assertFalse(fragment.presenter.isEnabled(NotificationPreference.TICKETING))
        assertTrue(fragment.presenter.isEnabled(NotificationPreference.MATCH_UPDATES))
        // After the save, ticketing stays off, match updates stays on, and Save is hidden again.
        assertFalse(fragment.presenter.isSaveVisible())
    }

    @Test
    fun feedbackWritesItsEmailWithTheInstallationId() {
        val main = launch().get()
        main.navigator.showFeedbackScreen()
        assertTrue(awaitUntil { content(main) != null })
        findButton(content(main)!!, main.getString(R.string.feedback_first_button)).performClick()
        // The feedback button starts a chooser. Its EXTRA_INTENT is the email intent, whose body
        // must contain this installation's id and whose only recipient is the feedback address.
        val chooser = shadowOf(main).nextStartedActivity
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains(AppInstallationId.get(main)))
        assertEquals(main.getString(R.string.feedback_email_address), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun theTwitterTabsShowTheirTimelinesTweets() {
        // Stocks the test Twitter client with one tweet under this timeline key before launch, so
        // the social screen has it to show.
        StandInTweets.give("user:NFFC", listOf(Tweet(1, "Matchday at the City Ground")))
        val main = launch().get()
        main.navigator.showSocialScreen()
        assertTrue(awaitUntil { current(main) is SocialFragment })
        assertTrue(shown(main, "Matchday at the City Ground"))
    }
}
