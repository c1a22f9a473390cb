package th.co.allevo.project_helderly

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import th.co.allevo.project_helderly.util.TimeTextUtils
import th.co.allevo.project_helderly.util.ToolUtils
import java.math.BigDecimal
import java.util.Locale

/** The time and number rules of util/: plain functions, so no app or backend is started. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {
    @Test
    fun parsesTimestampsIntoTheirParts() {
        val stamp = "2024-05-02 09:30:05"
        assertEquals("2024-05-02", TimeTextUtils.getDateFromTime(stamp))
        assertEquals("09:30:05", TimeTextUtils.getTime(stamp))
        assertEquals("9", TimeTextUtils.getTimeHr(stamp))
        assertEquals("30", TimeTextUtils.getTimeMin(stamp))
        assertEquals("2024-05-02", TimeTextUtils.getDateFromNotification(stamp))
        assertNull(TimeTextUtils.getDateFromTime("2024-05-02"))
        assertNull(TimeTextUtils.getTime("2024-05-02 09:30"))
        assertEquals(listOf("2", "5", "2024"), listOf(TimeTextUtils.getDayFromDate("2024-05-02"),
            TimeTextUtils.getMonthFromDate("2024-05-02"), TimeTextUtils.getYearFromDate("2024-05-02")))
        assertNull(TimeTextUtils.getDayFromDate("2024/05/02"))
    }

    @Test
    fun formatsDatesInThaiWithBuddhistYears() {
        assertEquals("2 พฤษภาคม 2567 09:30:05", TimeTextUtils.reformatDateAndTime("2024-05-02 09:30:05"))
        assertNull(TimeTextUtils.reformatDateAndTime("2024-05-02"))
        assertEquals("31 ธ.ค. 2566", TimeTextUtils.reformatDateNoInputTime("2023-12-31"))
        assertEquals("", TimeTextUtils.reformatDateNoInputTime(""))
        assertEquals("ม.ค.", TimeTextUtils.getMonthNameTHNoTimeInput("2024-01-15"))
        assertEquals("Jun", TimeTextUtils.getMonthNameEngNoTimeInput("2021-06-20"))
    }

    @Test
    fun namesThePartOfTheDayAtItsBoundaries() {
        assertEquals("(กลางคืน 21:00 - 04:59 น.)", TimeTextUtils.getPartsOfTheDay("2024-05-02 04:59:59"))
        val default = Locale.getDefault()
        Locale.setDefault(Locale.ENGLISH)
        try {
            assertEquals(listOf("(Night 21:00 - 04:59)", "(Morning 05:00 - 11:59)", "(Afternoon 12:00 - 16:59)",
                "(Evening 17:00 - 20:59)", "(Evening 17:00 - 20:59)", "(Night 21:00 - 04:59)"),
                listOf("04:59:59", "05:00:00", "16:59:59", "17:00:00", "20:59:59", "21:00:00")
                    .map { TimeTextUtils.getPartsOfTheDay("2024-05-02 $it") })
            assertEquals("2 May 2024", TimeTextUtils.reformatDateNoReturnTime("2024-05-02 09:30:05"))
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun formatsSecondsAsClockText() {
        assertEquals("01:02:05", ToolUtils.splitToComponentTimes(BigDecimal(3725)))
        assertEquals("01:05", ToolUtils.splitToComponentTimes(BigDecimal(65)))
        assertEquals("00:09", ToolUtils.splitToComponentTimes(BigDecimal("9.9")))
        assertEquals("10:00:00", ToolUtils.splitToComponentTimes(BigDecimal(36000)))
        assertEquals("0:45", ToolUtils.extractDuration("PT45S"))
        assertEquals("12:00", ToolUtils.extractDuration("PT12M"))
    }

    @Test
    fun formatsNumbers() {
        assertEquals("1,234,567", ToolUtils.getCommaSeparate(1234567))
        assertEquals("-1,000", ToolUtils.getCommaSeparate(-1000))
        assertEquals("12.35 %", ToolUtils.getPercentWithTwoDigit(12.345f))
        assertEquals("0.50 %", ToolUtils.getPercentWithTwoDigit(0.5f))
    }
}
