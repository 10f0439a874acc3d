/*
 * Supplies objects built from one BaseActivity: its layout inflater, its support fragment manager,
 * a bus subscriber and a HiveCoreBinder. The binder gets a list of data URLs built from string
 * resource templates, filled with a UTC one-day window and with competition and team ids.
 */
package com.cysanix.football.di

import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.hivecoreservice.HiveCoreBinder
import com.cysanix.rxbus.BusSubscriber
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ActivityModule(private val baseActivity: BaseActivity) {

    fun getBaseActivity(): BaseActivity = baseActivity

    fun provideLayoutInflater(): LayoutInflater = baseActivity.layoutInflater

    fun provideFragmentManager(): FragmentManager = baseActivity.supportFragmentManager

    /**
     * liveScoresCompetitions fills only the live scores template, together with the two
     * timestamps; the other five URLs come from resources alone.
     */
    fun getHiveCoreBinder(liveScoresCompetitions: String): HiveCoreBinder {
        // Live scores are requested from the start of today until the start of tomorrow (UTC)
        val isoDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", Locale.getDefault())
        // Formatting in UTC keeps the printed time in line with the UTC calendar and the literal Z
        // suffix.
        isoDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val todayCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Milliseconds are not cleared, but the pattern prints a fixed .000, so a UTC time of
        // 14:32:10.457 is written as T00:00:00.000Z.
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0)
        todayCalendar.set(Calendar.MINUTE, 0)
        todayCalendar.set(Calendar.SECOND, 0)
        val today = isoDateFormat.format(todayCalendar.timeInMillis).toString()
        val tomorrowDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", Locale.getDefault())
        tomorrowDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val tomorrowCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The day is added before the time is zeroed; Calendar rolls month and year ends, so on
        // the last day of a month this gives the first of the next.
        tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1)
        tomorrowCalendar.set(Calendar.HOUR_OF_DAY, 0)
        tomorrowCalendar.set(Calendar.MINUTE, 0)
        tomorrowCalendar.set(Calendar.SECOND, 0)
        val tomorrow = tomorrowDateFormat.format(tomorrowCalendar.timeInMillis).toString()
        val dataUrls = ArrayList<String>()
        // The list order is live scores, then standings for four competitions, then the team's
        // current match, and HiveCoreBinder receives it in that order.
        dataUrls.add(baseActivity.getString(R.string.live_scores_url, liveScoresCompetitions, today, tomorrow))
        dataUrls.add(baseActivity.getString(R.string.standings_url, baseActivity.getString(R.string.competition_id_premier_league)))
        dataUrls.add(baseActivity.getString(R.string.standings_url, baseActivity.getString(R.string.competition_id_championship)))
        dataUrls.add(baseActivity.getString(R.string.standings_url, baseActivity.getString(R.string.competition_id_league_one)))
        dataUrls.add(baseActivity.getString(R.string.standings_url, baseActivity.getString(R.string.competition_id_league_two)))
        dataUrls.add(baseActivity.getString(R.string.current_match_url, baseActivity.getString(R.string.team_id)))
        return HiveCoreBinder(baseActivity, dataUrls)
    }

    /**
     * Each call wraps the given RxBus in a new BusSubscriber.
     */
    fun getBusSubscriber(rxBus: RxBus) = BusSubscriber(rxBus)
}
