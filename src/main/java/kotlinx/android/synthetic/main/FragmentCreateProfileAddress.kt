// Kept by hand in the form the Kotlin Android Extensions plugin generated (the plugin ended with
// Kotlin 1.7): the views of fragment_create_profile_address that its fragment reads.
package kotlinx.android.synthetic.main.fragment_create_profile_address

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cysanix.fs.auth.ui.R
import com.cysanix.fs.auth.ui.common.AddressFormView

val Fragment.address_form: AddressFormView get() = requireView().findViewById(R.id.address_form)
val Fragment.fanscore_sign_up_button: Button get() = requireView().findViewById(R.id.fanscore_sign_up_button)
val Fragment.fanscore_sign_up_terms: TextView get() = requireView().findViewById(R.id.fanscore_sign_up_terms)
