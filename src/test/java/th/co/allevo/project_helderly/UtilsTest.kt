/*
 * Tests the date helpers and the screen-start helper under Robolectric with a plain Application,
 * so no app setup runs; the month test swaps the JVM's default time zone and restores it
 * afterwards.
 */
package th.co.allevo.project_helderly

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import th.co.allevo.project_helderly.util.TimeTextUtils
import th.co.allevo.project_helderly.util.ToolUtils
import java.util.Calendar
import java.util.TimeZone

/** The rules of util/ that the screens rest on: plain functions, so no app or backend is started. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {
    @Test
    fun monthBoundsAreThoseOfTodayInTheLocalZone() {
        // The default zone is JVM-wide, so it is saved here and restored in finally, which keeps
        // later tests unaffected.
        val zone = TimeZone.getDefault()
        // A zone far enough from GMT that its date differs from GMT's at this hour.
        val gmtHour = Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY)
        // Kiritimati is GMT+14 and Etc/GMT+12 is GMT-12: at 14:00 GMT it is already 04:00 the next
        // day in Kiritimati, and at 03:00 GMT it is 15:00 the day before at GMT-12.
        TimeZone.setDefault(TimeZone.getTimeZone(if (gmtHour >= 12) "Pacific/Kiritimati" else "Etc/GMT+12"))
        try {
            val today = Calendar.getInstance()
            // "%<" reuses the same Calendar for the month, giving for example "2024-05" with a
            // zero-padded month.
            val month = "%tY-%<tm".format(today)
            assertEquals("$month-01", TimeTextUtils.getFirstDayOfMonth())
            // getActualMaximum gives the month's length, for example 29 for February 2024.
            assertEquals("$month-${today.getActualMaximum(Calendar.DATE)}", TimeTextUtils.getLastDayOfMonth())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aBundleHandedToTheNextScreenArrivesAsExtras() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ToolUtils.intentWithoutFinish(from, Activity::class.java, Bundle().apply { putString("newsId", "1") })
        assertEquals("1", shadowOf(from).nextStartedActivity.getStringExtra("newsId"))
    }

    @Test
    fun readsTodayAndTheDayOfADate() {
        val now = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so adding 1 matches a 1-based currentMonth.
        assertEquals(listOf(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)),
            listOf(TimeTextUtils.today, TimeTextUtils.currentMonth, TimeTextUtils.currentYear))
        // The day comes back without its leading zero, and a date written with slashes gives null.
        assertEquals("2", TimeTextUtils.getDayFromDate("2024-05-02"))
        assertNull(TimeTextUtils.getDayFromDate("2024/05/02"))
    }

    @Test
    fun formatsDatesInThaiWithBuddhistYears() {
        // Buddhist years are Gregorian years plus 543, so 2024 gives 2567 and 2023 gives 2566.
        assertEquals("2 พฤษภาคม 2567 09:30:05", TimeTextUtils.reformatDateAndTime("2024-05-02 09:30:05"))
        assertNull(TimeTextUtils.reformatDateAndTime("2024-05-02"))
        assertEquals("31 ธ.ค. 2566", TimeTextUtils.reformatDateNoInputTime("2023-12-31"))
        assertEquals("", TimeTextUtils.reformatDateNoInputTime(""))
        assertEquals("ม.ค.", TimeTextUtils.getMonthNameTHNoTimeInput("2024-01-15"))
    }
}
