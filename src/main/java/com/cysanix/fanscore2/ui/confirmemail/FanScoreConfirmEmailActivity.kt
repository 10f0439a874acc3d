/*
 * Shows the email verification screen, where Continue closes it with RESULT_OK and Resend hands
 * off to the view model. The activity then finishes when the view model's emailResendComplete
 * emits, which happens after the resend either succeeds or fails. Injection must happen before
 * setupViewModel, because the view model is built from the injected factory.
 */
package com.cysanix.fanscore2.ui.confirmemail

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanix.fanscore2.FanScore
import com.cysanix.fanscore2.R
import com.cysanix.tracker.core.models.Screen
import com.cysanix.tracker.core.startScreenTracking
import javax.inject.Inject

class FanScoreConfirmEmailActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: FanScoreConfirmEmailViewModelFactory

    private lateinit var viewModel: FanScoreConfirmEmailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setupViewModel, since reading the lateinit viewModelFactory before
        // injection throws.
        FanScore.fanScoreComponent.inject(this)
        setupViewModel()
        lifecycle.startScreenTracking(Screen("FanScore Email Verification"), this)
        setContentView(R.layout.activity_fanscore_confirm_email)
        setupToolbar()

        findViewById<Button>(R.id.fanscore_confirm_email_continue)?.setOnClickListener {
            // RESULT_OK reaches a caller that started this screen for a result.
            setResult(RESULT_OK)
            finish()
        }

        findViewById<Button>(R.id.fanscore_confirm_email_resend)?.setOnClickListener {
            viewModel.onResendEmailClicked()
        }
    }

    private fun setupToolbar() {
        // A null title keeps the coloured action bar free of text beside the up arrow.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(this, R.color.fanscore_primary_color))
        )
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(FanScoreConfirmEmailViewModel::class.java)

        // The observer is tied to this activity's lifecycle, and any emission closes the screen.
        viewModel.emailResendComplete.observe(this, Observer {
            finish()
        })
    }
}
