/*
 * Drives the login UI end to end against a local MockWebServer, and also drives its two view
 * models directly. setUp points the purpose provider at the server, makes Rx run on the calling
 * thread, sets up a single LinkedIn social button and signs out. Each test therefore starts signed
 * out with no request yet made. The UI tests click through a real dialog or bottom sheet inside a
 * Robolectric activity. The view-model tests call onLoginClicked and read its LiveData straight
 * after, which works because both schedulers are trampoline.
 */
package com.cysanix.auth.ui

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.cysanix.auth.ICAuth
import com.cysanix.auth.answer
import com.cysanix.auth.common.CustomActionData
import com.cysanix.auth.impl.ICPurposeAuthProvider
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.social.ICAuthSocialProvider
import com.cysanix.auth.testJwt
import com.cysanix.auth.ui.dialog.ICAuthLoginViewModel
import com.cysanix.auth.ui.sheet.ICAuthLoginBottomSheetViewModel
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class ICAuthLoginUiTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port on loopback, and server.url below carries the
        // port it chose.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // Trampoline runs io and main-thread work in line on the caller, so results are already in
        // place when a click or onLoginClicked returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        ICPurposeAuthProvider.endpoint = server.url("/purpose/").toString()
        ICAuth.init(RuntimeEnvironment.getApplication(),
            mapOf(ICAuthProvider.PURPOSE to listOf(ICAuthSocialProvider.LINKEDIN)), null, null)
        // blockingAwait waits for the logout to finish, so the isLoggedInSynchronous check in the
        // dialog test reflects only that test's own login.
        ICAuth.logout().blockingAwait()
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Resetting the hooks keeps the trampoline overrides from leaking into other test classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun theLoginDialogSignsInAndHandsTheTokenToItsListener() {
        val jwt = testJwt(3600)
        server.answer(200, """{"token":"$jwt"}""")
        var given: String? = null
        val dialog = ICAuthUi.getLoginUi(loginListener = object : ICAuthLoginListener {
            override fun onLoginSuccess(token: String?) { given = token }
            override fun onLoginCancelled(customActionData: CustomActionData?) {}
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.showNow(activity.supportFragmentManager, "login")
        val view = dialog.requireView()

        // The single LinkedIn entry given to init in setUp yields one social button, and its text
        // is the provider name.
        assertEquals(ICAuthSocialProvider.LINKEDIN.providerName,
            (view.findViewById<android.view.ViewGroup>(R.id.ic_auth_social_buttons).getChildAt(0) as Button).text)
        view.findViewById<EditText>(R.id.ic_auth_login_email).setText("fan@club.test")
        view.findViewById<EditText>(R.id.ic_auth_login_password).setText("secret")
        view.findViewById<Button>(R.id.ic_auth_login_button).performClick()
        // Runs what the click posted to the main looper, such as handing over the result and
        // dismissing the dialog.
        ShadowLooper.idleMainLooper()

        assertEquals(jwt, given)
        assertTrue(ICAuth.isLoggedInSynchronous())
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theBottomSheetOpensTheForgottenPasswordPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = ICAuthUi.getLoginUi(LoginOption.BOTTOM_SHEET)
        sheet.showNow(activity.supportFragmentManager, "login")

        sheet.requireView().findViewById<android.view.View>(R.id.ic_auth_forgot_password).performClick()

        // The link opens as an activity whose data string is the forgot-password link resource.
        assertEquals(activity.getString(R.string.auth_ui_forgot_your_password_link),
            Shadows.shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun invalidFieldsSendNoRequest() {
        val viewModel = ICAuthLoginViewModel(Schedulers.trampoline(), Schedulers.trampoline())

        // Each field is judged on its own: a bad email with a good password flags only the email,
        // and an empty password flags only the password. Either way no request goes out.
        viewModel.onLoginClicked("not-an-email", "secret", ICAuthProvider.PURPOSE)
        assertFalse(viewModel.isEmailValid)
        assertTrue(viewModel.isPasswordValid)
        viewModel.onLoginClicked("fan@club.test", "", ICAuthProvider.PURPOSE)
        assertTrue(viewModel.isEmailValid)
        assertFalse(viewModel.isPasswordValid)

        assertNull(viewModel.loginToken.value)
        assertNull(viewModel.loginAttempt.value)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aRefusedLoginEndsTheAttemptWithNoToken() {
        // A 401 still reaches the server once, and the view model reports the attempt as false
        // rather than leaving it null.
        server.answer(401, "{}")
        val viewModel = ICAuthLoginViewModel(Schedulers.trampoline(), Schedulers.trampoline())
        viewModel.onLoginClicked("fan@club.test", "wrong", ICAuthProvider.PURPOSE)

        assertEquals(false, viewModel.loginAttempt.value)
        assertNull(viewModel.loginToken.value)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun theBottomSheetModelSubmitsAndReportsTheToken() {
        val jwt = testJwt(3600)
        server.answer(200, """{"token":"$jwt"}""")
        val viewModel = ICAuthLoginBottomSheetViewModel(Schedulers.trampoline(), Schedulers.trampoline())

        viewModel.onLoginClicked("fan@club.test", "secret", ICAuthProvider.PURPOSE)

        assertEquals(jwt, viewModel.loginToken.value)
        // A later failing attempt sets the token back to null rather than keeping the earlier one.
        server.answer(500, "{}")
        viewModel.onLoginClicked("fan@club.test", "secret", ICAuthProvider.PURPOSE)
        assertNull(viewModel.loginToken.value)
    }
}
