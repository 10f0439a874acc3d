package com.cysanix.fs.auth.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cysanix.fs.navigator.NavigationEvent

/**
 * The screen the FanScore navigator opens for signing in or up and for changing the e-mail or
 * password: an AuthFragment with the flow the event names.
 */
class AuthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val flow = intent.getSerializableExtra(AuthFragment.EXTRA_FLOW) as? AuthFragment.AuthFlow ?: AuthFragment.AuthFlow.SIGN_IN
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AuthFragment.newInstance(flow))
                .commit()
        }
    }

    companion object {
        val SCREENS = mapOf(
            NavigationEvent.SIGN_IN to AuthFragment.AuthFlow.SIGN_IN,
            NavigationEvent.SIGN_UP to AuthFragment.AuthFlow.SIGN_UP,
            NavigationEvent.EDIT_EMAIL to AuthFragment.AuthFlow.EDIT_EMAIL,
            NavigationEvent.EDIT_PASSWORD to AuthFragment.AuthFlow.EDIT_PASSWORD
        )

        fun intent(context: Context, event: NavigationEvent): Intent =
            Intent(context, AuthActivity::class.java).putExtra(AuthFragment.EXTRA_FLOW, SCREENS.getValue(event))
    }
}
