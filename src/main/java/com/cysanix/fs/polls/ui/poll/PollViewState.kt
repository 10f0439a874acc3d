package com.cysanix.fs.polls.ui.poll

class PollViewState(
    val pollId: String,
    val title: String,
    val options: List<PollOptionViewState>,
    val totalVotes: Int,
    val hasVoted: Boolean
)

/**
 * One option: percentage is null while results are hidden; isEnabled while a vote can be cast.
 */
class PollOptionViewState(
    val optionId: String,
    val label: String,
    val imageUrl: String?,
    val videoId: String?,
    val percentage: Int?,
    val isSelected: Boolean,
    val isEnabled: Boolean
)
