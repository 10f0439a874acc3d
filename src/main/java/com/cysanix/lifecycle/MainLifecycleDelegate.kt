package com.cysanix.lifecycle

import android.os.Bundle

/**
 * The main lifecycle callbacks that an activity or fragment hands on to its delegates (presenters,
 * view extensions, binders). Each does nothing unless a delegate overrides it.
 */
interface MainLifecycleDelegate {
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onSaveInstanceState(outState: Bundle) {}
    fun onLowMemory() {}
    fun onStop() {}
    fun onDestroy() {}
}
