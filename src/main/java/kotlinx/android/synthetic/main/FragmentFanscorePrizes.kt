// Kept by hand in the form the Kotlin Android Extensions plugin generated (the plugin ended with
// Kotlin 1.7): the views of fragment_fanscore_prizes that its fragment reads.
package kotlinx.android.synthetic.main.fragment_fanscore_prizes

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cysanix.fs.settings.ui.R

val Fragment.fanscore_prizes_container: LinearLayout get() = requireView().findViewById(R.id.fanscore_prizes_container)
