package th.co.allevo.project_helderly

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import th.co.allevo.project_helderly.util.TimeTextUtils
import java.util.Calendar

/** The date rules of util/ that the screens show: plain functions, so no app or backend is started. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {
    @Test
    fun readsTodayAndTheDayOfADate() {
        val now = Calendar.getInstance()
        assertEquals(listOf(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)),
            listOf(TimeTextUtils.today, TimeTextUtils.currentMonth, TimeTextUtils.currentYear))
        assertEquals("2", TimeTextUtils.getDayFromDate("2024-05-02"))
        assertNull(TimeTextUtils.getDayFromDate("2024/05/02"))
    }

    @Test
    fun formatsDatesInThaiWithBuddhistYears() {
        assertEquals("2 พฤษภาคม 2567 09:30:05", TimeTextUtils.reformatDateAndTime("2024-05-02 09:30:05"))
        assertNull(TimeTextUtils.reformatDateAndTime("2024-05-02"))
        assertEquals("31 ธ.ค. 2566", TimeTextUtils.reformatDateNoInputTime("2023-12-31"))
        assertEquals("", TimeTextUtils.reformatDateNoInputTime(""))
        assertEquals("ม.ค.", TimeTextUtils.getMonthNameTHNoTimeInput("2024-01-15"))
    }
}
