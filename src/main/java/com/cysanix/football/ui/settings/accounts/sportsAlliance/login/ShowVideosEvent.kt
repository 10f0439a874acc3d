package com.cysanix.football.ui.settings.accounts.sportsAlliance.login

import com.cysanix.rxbus.event.BusEvent

/** Posted when the Sports Alliance account is linked and no caller waits for the login. */
class ShowVideosEvent : BusEvent
