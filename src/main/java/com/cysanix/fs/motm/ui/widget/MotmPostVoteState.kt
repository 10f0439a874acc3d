package com.cysanix.fs.motm.ui.widget

/**
 * What the Man of the Match widget shows once the user has voted or the poll has closed.
 */
abstract class MotmPostVoteState(
    val firstName: String,
    val lastName: String,
    val imageUrl: String?,
    val votes: Int,
    val percentage: Int
)

class MotmVotedState(firstName: String, lastName: String, imageUrl: String?, votes: Int, percentage: Int) :
    MotmPostVoteState(firstName, lastName, imageUrl, votes, percentage)

/**
 * The winner of a closed poll; userVotedForWinner when the user's vote went to him.
 */
class MotmVoteClosedState(
    firstName: String,
    lastName: String,
    imageUrl: String?,
    votes: Int,
    percentage: Int,
    val userVotedForWinner: Boolean
) : MotmPostVoteState(firstName, lastName, imageUrl, votes, percentage)
