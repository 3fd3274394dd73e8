package com.facebook.ads.redexgen.core

import java.util.Calendar

object TimeWindow {

    /**
     * Returns the day index when it is valid and sound is not muted;
     * otherwise 1 if the current hour is within the window, else 3.
     */
    @JvmStatic
    fun resolveState(dayIndex: Int, startHour: Int, endHour: Int): Int {
        if (!isValidDayIndex(dayIndex) || MuteState.isMuted()) {
            return if (isHourInWindow(startHour, endHour)) 1 else 3
        }

        return dayIndex
    }

    private fun isValidDayIndex(dayIndex: Int): Boolean {
        return dayIndex in -1..6
    }

    // A window that wraps around midnight needs either bound, any other one both
    @JvmStatic
    fun isHourInWindow(startHour: Int, endHour: Int): Boolean {
        val hour = currentHour
        return if (startHour <= endHour) hour in startHour..endHour else hour >= startHour || hour <= endHour
    }

    private val currentHour: Int
        get() {
            return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        }
}
