/*
 * Shows the support tab by inflating one layout. The fragment takes no arguments and holds no
 * state.
 */
package com.cysanix.fs.settings.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cysanix.fs.settings.ui.R

/**
 * The Support tab: how to reach the club about FanScore.
 */
class SettingsSupportFragment : Fragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_settings_support, container, false)

    companion object {
        fun newInstance() = SettingsSupportFragment()
    }
}
