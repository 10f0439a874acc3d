/*
 * Shows one page per client contact-preference entry from the launching intent, in a pager the
 * user cannot swipe, and saves each choice before moving on. onCreate reads the list under the
 * CLIENT key and builds one fragment per entry, each carrying that entry under the same key, and
 * the inner adapter serves those fragments by index. next() sends the email preference to the
 * profile repository, then advances one page or finishes after the last, or logs and shows a
 * snackbar on error. Each save's disposal is queued and run in onDestroy.
 */
package com.cysanix.fanscore2.ui.contact

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.snackbar.Snackbar
import com.cysanix.fanscore2.FanScore
import com.cysanix.fanscore2.R
import com.cysanix.fanscore2.ui.common.NonSwipeableViewPager
import com.cysanix.fs.profile.data.ProfileRepository
import com.cysanix.fs.profile.domain.ClientContactPreferences
import javax.inject.Inject
import timber.log.Timber

class FanScoreContactPreferencesActivity : AppCompatActivity() {

    companion object {
        /**
         * Key for both the intent extra holding the whole list and each fragment's argument
         * holding one entry.
         */
        val CLIENT = "client"
    }

    @Inject
    lateinit var profileRepo: ProfileRepository

    var preferences: MutableList<ClientContactPreferences> = ArrayList()
    /**
     * Kept parallel with preferences: pager position i shows the fragment built from
     * preferences[i].
     */
    var fragments: MutableList<Fragment> = ArrayList()
    var adapter: FanScoreContactPreferencesAdapter? = null
    /**
     * One disposer per save started by next(), so no result reaches the activity after it is
     * destroyed.
     */
    private val pendingUpdates: MutableList<() -> Unit> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FanScore.fanScoreComponent.inject(this)
        setContentView(R.layout.activity_fanscore_contact_preferences)

        setupToolbar()

        preferences.clear()
        if (intent.hasExtra(CLIENT)) {
            val clientContactPreferences = intent.getParcelableArrayListExtra<ClientContactPreferences>(CLIENT)
            preferences.addAll(clientContactPreferences)
        }

        adapter = FanScoreContactPreferencesAdapter()
        val viewPager = findViewById<NonSwipeableViewPager>(R.id.fanscore_contact_preferences_view_pager)
        viewPager.adapter = adapter

        for (preference in preferences) {
            val fragment = FanScoreContactPreferencesFragment()
            fragment.arguments = Bundle()
            fragment.arguments?.putParcelable(CLIENT, preference)
            fragments.add(fragment)
        }

        // Fragments are added after the adapter is attached, so the pager must be told to re-read
        // the count.
        adapter?.notifyDataSetChanged()
    }

    fun next(clientId: String, emailPref: Boolean) {
        val update = profileRepo.updateContactPreferences(emailPref, clientId, null)
                .subscribe({
                    val viewPager = findViewById<NonSwipeableViewPager>(R.id.fanscore_contact_preferences_view_pager)
                    // Advance to the next client's page, or close after the last one
                    if ((viewPager?.currentItem ?: Integer.MAX_VALUE) < fragments.size - 1) {
                        viewPager?.let {
                            it.currentItem = it.currentItem + 1
                        }
                    } else {
                        this.finish()
                    }
                }, { throwable ->
                    Timber.e(throwable, "Error updating contact preferences")
                    // On failure the pager stays on the current page, so the same client can be
                    // saved again.
                    findViewById<View>(android.R.id.content)?.let {
                        Snackbar.make(it, R.string.fanscore_contact_preference_update_error, Snackbar.LENGTH_SHORT).show()
                    }
                })
        pendingUpdates.add { update.dispose() }
    }

    override fun onDestroy() {
        pendingUpdates.forEach { it() }
        pendingUpdates.clear()
        super.onDestroy()
    }

    inner class FanScoreContactPreferencesAdapter : FragmentStatePagerAdapter(supportFragmentManager) {

        override fun getItem(position: Int): Fragment {
            // Returns the prebuilt instance, so fragments must hold an entry for every index below
            // getCount.
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    private fun setupToolbar() {
        // Clears the title so the bar shows only the up arrow on the primary color.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.fanscore_primary_color)))
    }
}
