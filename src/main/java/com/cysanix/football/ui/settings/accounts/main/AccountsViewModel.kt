package com.cysanix.football.ui.settings.accounts.main

import android.view.View

/**
 * The accounts hub's rows as its layout reads them: whether each account is linked, and the row's
 * three clicks (left: the row while unlinked, right and center: the two buttons of a linked row).
 */
interface AccountsViewModel {
    fun isTwitterLinked(): Boolean
    fun isTicketsLinked(): Boolean
    fun isGarlavoLinked(): Boolean
    fun isRippleVideoLinked(): Boolean
    fun isRippleContentLinked(): Boolean
    fun isGreen4Linked(): Boolean
    fun isSportsAllianceLinked(): Boolean

    val twitterLeftClickListener: View.OnClickListener
    val twitterRightClickListener: View.OnClickListener
    val twitterCenterClickListener: View.OnClickListener
    val ticketsLeftClickListener: View.OnClickListener
    val ticketsRightClickListener: View.OnClickListener
    val ticketsCenterClickListener: View.OnClickListener
    val garlavoLeftClickListener: View.OnClickListener
    val garlavoRightClickListener: View.OnClickListener
    val garlavoCenterClickListener: View.OnClickListener
    val rippleVideoLeftClickListener: View.OnClickListener
    val rippleVideoRightClickListener: View.OnClickListener
    val rippleVideoCenterClickListener: View.OnClickListener
    val rippleContentLeftClickListener: View.OnClickListener
    val rippleContentRightClickListener: View.OnClickListener
    val rippleContentCenterClickListener: View.OnClickListener
    val green4LeftClickListener: View.OnClickListener
    val green4RightClickListener: View.OnClickListener
    val green4CenterClickListener: View.OnClickListener
    val sportsAllianceLeftClickListener: View.OnClickListener
    val sportsAllianceRightClickListener: View.OnClickListener
    val sportsAllianceCenterClickListener: View.OnClickListener
}
