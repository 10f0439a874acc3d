/*
 * Shows one poll as four option views. onCreate reads the poll and the previous answer id from the
 * fragment arguments. onViewCreated collects the four views from the layout and binds each option
 * to the view at the same index. Every option view gets the poll, its option and the answer id,
 * but only an active poll also gets click listeners, which pass the poll id and the chosen option
 * id to the callback. newInstance sets that callback as a plain field rather than storing it in
 * the arguments.
 */
package com.cysanix.fanscore2.ui.motm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cysanix.fanscore2.R
import com.cysanix.fanscore2.data.polls.Poll
import com.cysanix.fanscore2.data.polls.PollOption

class FanScoreManualMotmPollFragment : Fragment() {

    var poll: Poll? = null
    var answerId: String? = null
    /**
     * Receives the poll id and then the option id, and while it is null, clicks on options do
     * nothing.
     */
    var optionSelectedCallback: ((String, String) -> Unit)? = null
    val optionViews = mutableListOf<FanScoreManualMotmOptionView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            poll = it.getParcelable(EXTRA_POLL)
            answerId = it.getString(EXTRA_ANSWER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fanscore_manual_motm_poll, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated can run again for a new view, so clearing first keeps exactly four
        // entries, all from the current layout.
        optionViews.clear()
        optionViews.add(view.findViewById(R.id.fanscore_motm_option_1))
        optionViews.add(view.findViewById(R.id.fanscore_motm_option_2))
        optionViews.add(view.findViewById(R.id.fanscore_motm_option_3))
        optionViews.add(view.findViewById(R.id.fanscore_motm_option_4))

        setupOptions()
    }

    private fun setupOptions() {
        poll?.let { poll ->
            val options = poll.options
            // Options are matched to views by index, so any count other than four of each, such as
            // three options, leaves every view unbound.
            if (options.size != 4 || optionViews.size != 4) {
                return
            }

            if (poll.active) {
                options.forEachIndexed { index, option ->
                    setupActivePollOption(optionViews[index], option, answerId, poll)
                }
            } else {
                // An inactive poll is only displayed, and its views get no click listener.
                options.forEachIndexed { index, option ->
                    optionViews[index].setPollOption(option, answerId, poll)
                }
            }
        }
    }

    private fun setupActivePollOption(
        view: FanScoreManualMotmOptionView,
        pollOption: PollOption,
        answerId: String?,
        poll: Poll
    ) {
        view.setPollOption(pollOption, answerId, poll)
        view.setOnClickListener {
            optionSelectedCallback?.let { newCallback ->
                newCallback(poll?.id ?: "", pollOption.id)
            }
        }
    }

    companion object {
        private const val EXTRA_ANSWER = "ANSWER"
        private const val EXTRA_POLL = "POLL"

        fun newInstance(
            poll: Poll,
            answerId: String?,
            optionSelectedCallback: (String, String) -> Unit
        ): FanScoreManualMotmPollFragment =
            FanScoreManualMotmPollFragment().apply {
                // The poll and answer id go into the arguments so that onCreate can read them
                // back.
                arguments = Bundle().apply {
                    putParcelable(EXTRA_POLL, poll)
                    putString(EXTRA_ANSWER, answerId)
                }
                this.optionSelectedCallback = optionSelectedCallback
            }
    }
}
