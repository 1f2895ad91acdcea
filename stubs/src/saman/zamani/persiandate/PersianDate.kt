// Stand-in for PersianDate (saman.zamani.persiandate, not served here): the members this app calls, with its own Jalali arithmetic.
package saman.zamani.persiandate

import java.util.TimeZone

/** The Jalali (Persian solar) date, in the device's time zone, of the instant [timeInMillis]. */
class PersianDate(timeInMillis: Long = System.currentTimeMillis()) {
    val shYear: Int
    val shMonth: Int
    val shDay: Int

    init {
        val day = Math.floorDiv(timeInMillis + TimeZone.getDefault().getOffset(timeInMillis), DAY_MILLIS)
        var year = ANCHOR_YEAR + Math.floorDiv(day - ANCHOR_DAY, 365L).toInt()
        while (firstDay(year) > day) year--
        while (firstDay(year + 1) <= day) year++
        val dayOfYear = (day - firstDay(year)).toInt()
        shYear = year
        shMonth = if (dayOfYear < 186) dayOfYear / 31 + 1 else (dayOfYear - 186) / 30 + 7
        shDay = if (dayOfYear < 186) dayOfYear % 31 + 1 else (dayOfYear - 186) % 30 + 1
    }

    companion object {
        private const val DAY_MILLIS = 86_400_000L
        // 1 Farvardin 1403 fell on 20 March 2024, day 19802 counted from 1 January 1970.
        private const val ANCHOR_YEAR = 1403
        private const val ANCHOR_DAY = 19802L

        /** Leap years follow the 33-year cycle (8 leap years in each), e.g. 1399 and 1403 are leap, 1404 is not. */
        fun isLeap(year: Int) = Math.floorMod(year, 33) in intArrayOf(1, 5, 9, 13, 17, 22, 26, 30)

        /** Leap years from year 1 up to [year] - 1 (years before 1 counted backwards as negative). */
        private fun leapsBefore(year: Int): Long {
            val y = year - 1L
            return Math.floorDiv(y, 33L) * 8 + (0..Math.floorMod(y, 33L).toInt()).count { it > 0 && isLeap(it) }
        }

        /** Days from 1970-01-01 to 1 Farvardin of [year]. */
        private fun firstDay(year: Int) =
            ANCHOR_DAY + 365L * (year - ANCHOR_YEAR) + leapsBefore(year) - leapsBefore(ANCHOR_YEAR)
    }
}
