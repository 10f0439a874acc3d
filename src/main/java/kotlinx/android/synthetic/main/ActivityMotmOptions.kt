// Kept by hand in the form the Kotlin Android Extensions plugin generated (the plugin ended with
// Kotlin 1.7): the views of activity_motm_options that its activity reads.
package kotlinx.android.synthetic.main.activity_motm_options

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.cysanix.fs.motm.ui.R
import com.google.android.material.tabs.TabLayout

val Activity.root: View get() = findViewById(R.id.root)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.loading_spinner: View get() = findViewById(R.id.loading_spinner)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val Activity.view_pager: ViewPager get() = findViewById(R.id.view_pager)
