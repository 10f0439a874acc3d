/*
 * Shows a list of options in a vertical RecyclerView and passes taps on them to the host through a
 * Callback. newInstance puts the options into the fragment's arguments as a parcelable list and
 * assigns the callback. onCreate reads that list back into the options field, and the inner
 * adapter reads the field for its row count and binding. Each bound row relays the option id of a
 * click to callback.
 */
package com.cysanix.fs.motm.ui.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.fs.motm.ui.R

class MotmOptionsFragment : Fragment() {

    /**
     * Empty until onCreate runs, and stays empty when there are no arguments, so the list then
     * shows zero rows.
     */
    private var options: List<MotmOptionViewState> = listOf()

    /**
     * Must be assigned before any row is clicked, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: Callback

    interface Callback {
        fun onOptionClicked(optionId: Int)
    }

    companion object {
        private const val ARG_OPTIONS = "ARG_OPTIONS"

        fun newInstance(options: List<MotmOptionViewState>, callback: Callback): MotmOptionsFragment {
            val fragment = MotmOptionsFragment()
            fragment.callback = callback
            fragment.arguments = Bundle().apply {
                // Copied into an ArrayList because putParcelableArrayList takes one, and
                // MotmOptionViewState must be Parcelable to be stored.
                putParcelableArrayList(ARG_OPTIONS, ArrayList(options))
            }
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or a missing key both give an empty list.
        options = arguments?.getParcelableArrayList<MotmOptionViewState>(ARG_OPTIONS)
                ?.toList() ?: listOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_motm_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.single_team_options_list).also {
            it.layoutManager = LinearLayoutManager(it.context,
                    LinearLayoutManager.VERTICAL, false)
            // The adapter reads options from the enclosing fragment, so it reflects whatever
            // onCreate loaded.
            it.adapter = MotmResultsAdapter()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class MotmResultsAdapter :
            RecyclerView.Adapter<MotmResultViewHolder>() {

        override fun onBindViewHolder(holder: MotmResultViewHolder, position: Int) {
            holder.bind(options[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MotmResultViewHolder {
            return MotmResultViewHolder(MotmOptionView(parent.context))
        }

        override fun getItemCount() = options.count()
    }

    inner class MotmResultViewHolder(val view: MotmOptionView) :
            androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

        fun bind(state: MotmOptionViewState) {
            // Every bind passes a new listener, so a recycled row forwards the id of the option it
            // now shows.
            view.bind(state, object : MotmOptionView.OnOptionClickListener {
                override fun onOptionClicked(optionId: Int) {
                    callback.onOptionClicked(optionId)
                }
            })
        }
    }

}
