/*
 * Drives each account view model through its public methods against the stub server, then checks
 * both the LiveData it published and the requests the server recorded. setUp stubs a token
 * response and signs a fan in, then drains that login request. Every test therefore starts signed
 * in and sees only the requests it causes. Each call to requests() returns what arrived since the
 * previous call, which is why a test can take single() twice in a row. A stub registered later for
 * the same route replaces the earlier one, so one test can walk through a success and then a
 * failure.
 */
package com.cysanix.fs.auth.ui

import com.cysanix.fs.FanScoreTestServer
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.auth.ui.createprofile.CreateProfileAddressViewModel
import com.cysanix.fs.auth.ui.createprofile.CreateProfileViewModel
import com.cysanix.fs.auth.ui.editemail.EditEmailViewModel
import com.cysanix.fs.auth.ui.editprofile.EditProfileViewModel
import com.cysanix.fs.auth.ui.forgotpassword.ForgotPasswordViewModel
import com.cysanix.fs.auth.ui.reigsteraccount.RegisterAccountNavEvent
import com.cysanix.fs.auth.ui.reigsteraccount.RegisterAccountViewModel
import com.cysanix.fs.navigator.NavigationEvent
import com.cysanix.fs.navigator.NavigatorHolder
import com.cysanix.fs.profile.ProfileManager
import com.cysanix.fs.profile.data.ProfileRepository
import com.cysanix.fs.tracker.Tracker
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Sign-up, profile, e-mail, password and contact opt-in, each through its view model against the
 * FanScore servers on this machine, signed in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelsTest {

    /**
     * Trampoline runs each Rx chain on the calling thread, so results are published before the
     * view model call returns. The same scheduler is passed for both scheduler parameters.
     */
    private val io = Schedulers.trampoline()
    private lateinit var server: FanScoreTestServer
    private lateinit var auth: AuthRepository
    private lateinit var profiles: ProfileRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = FanScoreTestServer(app)
        auth = server.authRepository()
        // ProfileManager is handed this server's auth repository before its profile repository is
        // read on the next line.
        ProfileManager.init(app, auth)
        profiles = ProfileManager.profileRepository
        // Must run before any view model is given NavigatorHolder.getNavigator().
        NavigatorHolder.init(app)
        server.on("POST /auth/oauth/token", 200, FanScoreTestServer.token())
        // blockingFirst waits until the login has stored its token, which later requests send in a
        // Bearer header.
        auth.login("fan@example.com", "password1").blockingFirst()
        // Drains the login request so the destructuring and single() checks below count only each
        // test's own requests.
        server.requests()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun fullSignUpSavesDateOfBirthAndGenderThenAsksForTheAddress() {
        server.on("PUT /profile/v1/clients/nottingham/profile", 200, """{"id":7}""")
        // With the last argument true, a successful register leads on to the address page asserted
        // below.
        val viewModel = RegisterAccountViewModel(auth, profiles, io, io, Tracker(), true)
        // The month argument is zero-based: (1990, 0, 15) reaches the server as "1990-01-15T…".
        viewModel.onDobSelected(1990, 0, 15)
        // The UI label "Female" is sent as the code "F".
        viewModel.onGenderSelected("Female")

        viewModel.onRegisterAccountButtonClicked("new@example.com", "password1")

        assertEquals(RegisterAccountNavEvent.CREATE_PROFILE_ADDRESS, viewModel.navigation.value!!.content)
        // Two requests, in order: the token call that registers the account, then the profile PUT.
        val (register, profile) = server.requests()
        assertTrue(register.body.readUtf8().startsWith("grant_type=register"))
        val body = profile.body.readUtf8()
        // Passing the body as the message prints it if the check fails.
        assertTrue(body, body.contains("\"dateOfBirth\":\"1990-01-15T") && body.contains("\"gender\":\"F\""))
    }

    @Test
    fun signUpWithAnEmailInUseListsTheAccounts() {
        // A 400 whose message says the e-mail is taken carries the existing accounts under
        // data.clients. The view model lists their values, not their keys.
        server.on("POST /auth/oauth/token", 400, """{"message":"Email already in use","data":{"clients":{"a":"Nottingham"}}}""")
        val viewModel = RegisterAccountViewModel(auth, profiles, io, io, Tracker(), false)
        viewModel.onRegisterAccountButtonClicked("fan@example.com", "password1")
        assertEquals(listOf("Nottingham"), viewModel.accountAlreadyExists.value)
        // That case must not also surface as the generic register error.
        assertNull(viewModel.registerAccountError.value)
    }

    @Test
    fun createProfileSendsNamesAndAddressLeavingEmptyFieldsOut() {
        server.on("PUT /profile/v1/clients/nottingham/profile", 200, """{"id":7}""")
        val names = CreateProfileViewModel(profiles, io, io, Tracker(), true)
        // The empty screen name is left out of the body, as the first assertion below shows.
        names.onSignUpButtonClicked("", "Robin", "Hood")
        assertEquals(Unit, names.updateUserSuccess.value)
        val address = CreateProfileAddressViewModel(profiles, io, io)
        // The arguments are the first address line, a blank, town, a blank, postcode and country.
        // Blanks are dropped and the JSON puts country before postcode, so the exact-string check
        // below depends on that field order.
        address.onNextButtonClicked("1 Trent Side", "", "Nottingham", "", "NG2 5FJ", "GB")
        assertEquals(Unit, address.updateProfileSuccess.value)

        val (first, second) = server.requests().map { it.body.readUtf8() }
        assertEquals("""{"firstName":"Robin","lastName":"Hood"}""", first)
        assertEquals("""{"addressLine1":"1 Trent Side","town":"Nottingham","country":"GB","postcode":"NG2 5FJ"}""", second)
    }

    @Test
    fun theChosenAvatarIsSentAsBase64() {
        server.on("PUT /profile/v1/clients/nottingham/profile", 200, """{"id":7}""")
        // A temporary file holding the three bytes 1, 2 and 3, whose Base64 form is "AQID".
        val avatar = java.io.File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val names = CreateProfileViewModel(profiles, io, io, Tracker(), false)
        names.setAvatar(avatar)
        names.onSignUpButtonClicked("robin", "Robin", "Hood")
        // The avatar field comes last in the body, which endsWith relies on.
        assertTrue(server.requests().single().body.readUtf8().endsWith(""""avatar":"AQID"}"""))
    }

    @Test
    fun aScreenNameInUseIsToldApartFromOtherErrors() {
        // A 409 on the profile PUT is read as the screen name being taken.
        server.on("PUT /profile/v1/clients/nottingham/profile", 409, "Screen name already in use")
        val names = CreateProfileViewModel(profiles, io, io, Tracker(), false)
        names.onSignUpButtonClicked("robin", "Robin", "Hood")
        assertEquals(Unit, names.usernameAlreadyInUseError.value)
        assertNull(names.updateUserError.value)

        // Any other failure, here a 500 with an empty body, goes to the general error instead.
        server.on("PUT /profile/v1/clients/nottingham/profile", 500, "")
        names.onSignUpButtonClicked("robin", "Robin", "Hood")
        assertEquals(Unit, names.updateUserError.value)
    }

    @Test
    fun editProfileLoadsTheProfileAndSavesChanges() {
        server.on("GET /profile/v1/clients/nottingham/profile", 200,
            """{"id":7,"firstName":"Robin","lastName":"Hood","gender":"M","dateOfBirth":"1990-01-15T00:00:00.000Z"}""")
        server.on("PUT /profile/v1/clients/nottingham/profile", 200, """{"id":7}""")
        val viewModel = EditProfileViewModel(auth, profiles, io, io, NavigatorHolder.getNavigator(), true)

        // Loading sends one authorised GET and fills the form. The server's gender code "M" is
        // shown as "Male".
        viewModel.getProfile()
        assertEquals("Robin", viewModel.populateForm.value!!.firstName)
        assertEquals("Male", viewModel.currentUiGender())
        assertTrue(server.requests().single().getHeader("Authorization")!!.startsWith("Bearer "))

        // The display date "15 January 1990" is turned back into the server form with a zero time,
        // and "Prefer not to say" becomes the code "U".
        viewModel.updateProfile("robin", "Robin", "Hood", "15 January 1990", "Prefer not to say", "", "", "", "", "", null)
        assertEquals(Unit, viewModel.profileUpdateSuccess.value)
        val body = server.requests().single().body.readUtf8()
        assertTrue(body, body.contains("\"dateOfBirth\":\"1990-01-15T00:00:00.000Z\"") && body.contains("\"gender\":\"U\""))
    }

    @Test
    fun signingOutForgetsTheTokenAndGoesHome() {
        // The observer is attached before signOut so it records both events in order: LOGOUT, then
        // HOME.
        val events = NavigatorHolder.getNavigator().events().test()
        EditProfileViewModel(auth, profiles, io, io, NavigatorHolder.getNavigator(), false).signOut()
        assertFalse(auth.userIsSignedIn().value!!)
        events.assertValues(NavigationEvent.LOGOUT, NavigationEvent.HOME)
    }

    @Test
    fun changeEmailAndPasswordSendTheFansToken() {
        server.on("PUT /auth/v1/users/email", 200, "")
        val email = EditEmailViewModel(auth, io, io, Tracker())
        // Changing the e-mail is a PUT carrying the new address and the current password as JSON,
        // with the stored token in the Authorization header.
        email.updateEmail("new@example.com", "password1")
        assertEquals(Unit, email.updateEmailSuccess.value)
        val request = server.requests().single()
        assertTrue(request.getHeader("Authorization")!!.startsWith("Bearer "))
        assertEquals("""{"email":"new@example.com","password":"password1"}""", request.body.readUtf8())

        // A 403 ends in updateEmailError rather than success.
        server.on("PUT /auth/v1/users/email", 403, "")
        email.updateEmail("new@example.com", "password1")
        assertEquals(Unit, email.updateEmailError.value)
    }

    @Test
    fun forgottenPasswordNeedsTwoMatchingEmailsAndReportsTheResult() {
        val viewModel = ForgotPasswordViewModel(auth, io, io, Tracker())
        // The two addresses differ only in the case of one letter, and that alone makes the inputs
        // invalid.
        viewModel.validateInputs("fan@example.com", "Fan@example.com")
        assertFalse(viewModel.inputsValid.value!!)
        viewModel.validateInputs("fan@example.com", "fan@example.com")
        assertTrue(viewModel.inputsValid.value!!)

        server.on("POST /auth/v1/users/password/reset", 200, "")
        viewModel.onResetPasswordButtonClicked("fan@example.com")
        assertEquals(Unit, viewModel.resetPasswordSuccess.value)
        // The reset request names the client in a query parameter.
        assertTrue(server.requests().single().path!!.endsWith("clientId=nottingham"))
        // A 404 is reported through resetPasswordError.
        server.on("POST /auth/v1/users/password/reset", 404, "")
        viewModel.onResetPasswordButtonClicked("fan@example.com")
        assertEquals(Unit, viewModel.resetPasswordError.value)
    }

    @Test
    fun contactOptInIsTrueOnlyWhenEveryClientOptedIn() {
        val viewModel = AuthViewModel(profiles, io, io)
        server.on("GET /profile/v1/profile/contact-preferences", 200,
            """[{"clientId":"belralin","title":"News","optIn":{"enabled":true}},{"clientId":"nottingham","title":"Club","optIn":{"enabled":false}}]""")
        // Both client ids go in one request, joined by a comma that URL-encodes to %2C.
        viewModel.getContactOptInPreferences("belralin", "nottingham")
        // One of the two clients has opt-in disabled, and the combined flag comes out false.
        assertFalse(viewModel.hasContactPreferences.value!!)
        // Each client's own entry can still be looked up by its id.
        assertEquals("Club", viewModel.getClientContactPreferences("nottingham")!!.title)
        assertTrue(server.requests().single().path!!.endsWith("clients=belralin%2Cnottingham"))

        server.on("PUT /profile/v1/profile/contact-preferences/nottingham", 200, "")
        // Opting in for one client is a PUT to that client's path with the body {"email":true}.
        // The updated client id is published afterwards.
        viewModel.updateClientPreference("nottingham", true)
        assertEquals("nottingham", viewModel.updatedClient.value)
        assertEquals("""{"email":true}""", server.requests().single().body.readUtf8())
    }
}
