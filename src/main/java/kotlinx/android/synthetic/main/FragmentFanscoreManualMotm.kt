// Kept by hand in the form the Kotlin Android Extensions plugin generated (the plugin ended with
// Kotlin 1.7): the views of fragment_fanscore_manual_motm that its fragment reads.
package kotlinx.android.synthetic.main.fragment_fanscore_manual_motm

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cysanix.fanscore2.R

/**
 * Every getter here calls requireView(), which throws IllegalStateException when the fragment has
 * no view. Read these only between onCreateView and onDestroyView.
 */
val Fragment.fanscore_top_banner_image: ImageView get() = requireView().findViewById(R.id.fanscore_top_banner_image)
val Fragment.fanscore_bottom_banner_image: ImageView get() = requireView().findViewById(R.id.fanscore_bottom_banner_image)
/**
 * No value is cached: each read runs findViewById again, so keep a local when one view is used
 * many times.
 */
val Fragment.fanscore_manual_motm_container: View get() = requireView().findViewById(R.id.fanscore_manual_motm_container)
val Fragment.fanscore_manual_motm_empty: View get() = requireView().findViewById(R.id.fanscore_manual_motm_empty)
val Fragment.fanscore_manual_motm_navigate_left: View get() = requireView().findViewById(R.id.fanscore_manual_motm_navigate_left)
val Fragment.fanscore_manual_motm_navigate_right: View get() = requireView().findViewById(R.id.fanscore_manual_motm_navigate_right)
/**
 * If the layout lacks the id, findViewById returns null and the non-null return type throws at the
 * read. A view of another class under the id throws ClassCastException.
 */
val Fragment.fanscore_manual_motm_poll_title: TextView get() = requireView().findViewById(R.id.fanscore_manual_motm_poll_title)
val Fragment.fanscore_manual_motm_time_remaining: TextView get() = requireView().findViewById(R.id.fanscore_manual_motm_time_remaining)
val Fragment.fanscore_manual_motm_total_votes: TextView get() = requireView().findViewById(R.id.fanscore_manual_motm_total_votes)
val Fragment.fanscore_manual_motm_winner: TextView get() = requireView().findViewById(R.id.fanscore_manual_motm_winner)
/**
 * Typed as androidx ViewPager, so the layout must declare that class or a subclass under this id.
 */
val Fragment.fanscore_poll_pager: ViewPager get() = requireView().findViewById(R.id.fanscore_poll_pager)
