/*
 * Parcels every option state by writing the whole object as a Serializable, so subclasses need no
 * parcel code of their own; their fields must stay serializable.
 */
package com.cysanix.fs.motm.ui.options

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One player in the Man of the Match list: before the vote, while the poll runs after a vote
 * (live results), or once it has closed.
 */
abstract class MotmOptionViewState : Parcelable, Serializable {
    abstract val optionId: Int
    abstract val name: String
    abstract val imageUrl: String?

    override fun describeContents() = 0

    /**
     * Writing the object itself means createFromParcel gets back the same subclass.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MotmOptionViewState> {
            // The cast fails if the parcel holds anything other than an option state.
            override fun createFromParcel(source: Parcel) = source.readSerializable() as MotmOptionViewState

            override fun newArray(size: Int) = arrayOfNulls<MotmOptionViewState>(size)
        }
    }
}

class MotmOptionPreVoteViewState(
    override val optionId: Int,
    override val name: String,
    override val imageUrl: String?
) : MotmOptionViewState()

/**
 * isUserVote marks the user's chosen option, and MotmOptionView highlights it.
 */
class MotmOptionLiveResultViewState(
    override val optionId: Int,
    override val name: String,
    override val imageUrl: String?,
    val percentage: Int,
    val isUserVote: Boolean
) : MotmOptionViewState()

/**
 * isWinner is highlighted the way isUserVote is for live results.
 */
class MotmOptionResultViewState(
    override val optionId: Int,
    override val name: String,
    override val imageUrl: String?,
    val percentage: Int,
    val isWinner: Boolean
) : MotmOptionViewState()
