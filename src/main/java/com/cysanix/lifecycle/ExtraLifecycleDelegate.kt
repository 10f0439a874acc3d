package com.cysanix.lifecycle

import android.content.Intent
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

/**
 * The other callbacks an activity or fragment hands on to its delegates. The Boolean ones return
 * true when the delegate consumed the event.
 */
interface ExtraLifecycleDelegate {
    fun onBackPressed(): Boolean = false
    fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean = false
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    fun onNewIntent(intent: Intent?) {}
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}
    fun onConfigurationChanged(newConfig: Configuration) {}
    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {}
    fun onOptionsItemSelected(item: MenuItem): Boolean = false
}
