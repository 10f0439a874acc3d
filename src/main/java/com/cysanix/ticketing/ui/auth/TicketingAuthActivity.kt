package com.cysanix.ticketing.ui.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cysanix.fs.auth.ui.AuthFragment
import com.cysanix.ticketing.R

/**
 * Hosts the FanScore sign-in or sign-up (the "AuthFlow" extra) for the wallet; AuthFragment
 * answers RESULT_OK once the fan is signed in.
 */
class TicketingAuthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticketing_auth)
        if (savedInstanceState == null) {
            val flow = intent.getSerializableExtra("AuthFlow") as? AuthFragment.AuthFlow ?: AuthFragment.AuthFlow.SIGN_IN_SHORT
            supportFragmentManager.beginTransaction()
                .replace(R.id.ticketing_auth_container, AuthFragment.newInstance(flow))
                .commit()
        }
    }
}
