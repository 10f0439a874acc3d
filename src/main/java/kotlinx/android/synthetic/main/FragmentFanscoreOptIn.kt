// Kept by hand in the form the Kotlin Android Extensions plugin generated (the plugin ended with
// Kotlin 1.7): the views of fragment_fanscore_opt_in that its fragment reads.
package kotlinx.android.synthetic.main.fragment_fanscore_opt_in

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cysanix.fs.auth.ui.R

val Fragment.contact_opt_in_title: TextView get() = requireView().findViewById(R.id.contact_opt_in_title)
val Fragment.contact_opt_in_text: TextView get() = requireView().findViewById(R.id.contact_opt_in_text)
val Fragment.contact_opt_in_terms: TextView get() = requireView().findViewById(R.id.contact_opt_in_terms)
