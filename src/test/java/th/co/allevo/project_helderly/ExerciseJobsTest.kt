/*
 * Drives the exercise screens under Robolectric against the local backend Host starts: a level's
 * sets and type filter, a set and its moves, the timed demo and its back-confirm dialog, the
 * rating that saves a log, the history chart and latest list, and the medal screens. Each test
 * signs in through the login screen, moves on by launching the intent the current activity
 * started, and awaits every network load with Host.waitFor before asserting. Tests that write or
 * count logs use a fresh account so earlier entries cannot change their numbers.
 */
package th.co.allevo.project_helderly

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import th.co.allevo.project_helderly.view.MainActivity
import th.co.allevo.project_helderly.view.main.ExerciseDemoActivity
import th.co.allevo.project_helderly.view.main.ExerciseGroupActivity
import th.co.allevo.project_helderly.view.main.ExerciseLevelActivity
import th.co.allevo.project_helderly.view.medal.AllMedalActivity
import th.co.allevo.project_helderly.view.medal.MedalDetailActivity
import java.time.Duration

class ExerciseJobsTest : ScreenJobs() {
    /**
     * Reads each row's name text in adapter order, e.g. ["Morning Stretch", "Chair Strength"]; it
     * is only as complete as the adapter, so callers wait on itemCount first.
     */
    private fun RecyclerView.names() = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.name).text.toString() }

    private fun TextView.shown() = text.toString()

    /**
     * Advances the main looper's clock by that many seconds and runs every delayed post due
     * meanwhile; the demo's timing moves only with this, not with real time.
     */
    private fun play(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Home -> the first set (Morning Stretch) -> its moves loaded. */
    private fun morningStretch(email: String = "somchai@example.com"): ExerciseGroupActivity {
        val home = signedIn(email).fragment("exercise")
        home.view<RecyclerView>(R.id.rv_exercise_group).row(0).performClick()
        // Waits for exactly two moves, the count this set has on the backend; any other count
        // would make waitFor fail after ten seconds.
        return Host.next<ExerciseGroupActivity>(home.requireActivity()).also { group ->
            Host.waitFor { group.view<RecyclerView>(R.id.rv_exercise_gesture).adapter!!.itemCount == 2 }
        }
    }

    private fun demo(email: String = "somchai@example.com"): ActivityController<ExerciseDemoActivity> {
        val group = morningStretch(email)
        group.view<View>(R.id.button_start).performClick()
        // The started intent is built into a controller instead of going through Host.launch, so a
        // test can destroy the screen itself.
        return Robolectric.buildActivity(ExerciseDemoActivity::class.java, Host.started(group)).setup()
    }

    private fun MainActivity.history() = apply {
        // Selecting the tab brings up the history fragment, so this must come before it is looked
        // up.
        view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_history
    }.fragment("history")

    @Test
    fun browsesTheSetsOfALevelAndFiltersByType() {
        val home = signedIn().fragment("exercise")
        home.view<RecyclerView>(R.id.rv_exercise_level).row(0).performClick()
        val level = Host.next<ExerciseLevelActivity>(home.requireActivity())
        assertEquals("ระดับการออกกำลังกายBeginner", level.view<TextView>(R.id.title).shown())
        val sets = level.view<RecyclerView>(R.id.rv_exercise_group)
        Host.waitFor { sets.adapter!!.itemCount == 2 }
        assertEquals(listOf("Morning Stretch", "Chair Strength"), sets.names())
        val types = level.view<RecyclerView>(R.id.rv_exerciseRecommend)
        Host.waitFor { types.adapter!!.itemCount == 3 }
        assertEquals("Cardio", types.row(1).findViewById<TextView>(R.id.name).shown())
        // Row 1 is Cardio; tapping it reloads the sets, and only Brisk Walk matches.
        types.row(1).performClick()
        Host.waitFor { sets.adapter!!.itemCount == 1 }
        assertEquals(listOf("Brisk Walk"), sets.names())
    }

    @Test
    fun viewsASetAndItsMoves() {
        val group = morningStretch()
        assertEquals("A : ชุดการออกกำลังกาย", group.view<TextView>(R.id.title).shown())
        assertEquals("Morning Stretch", group.view<TextView>(R.id.name).shown())
        assertEquals("0.25 / รอบ", group.view<TextView>(R.id.period).shown())
        val moves = group.view<RecyclerView>(R.id.rv_exercise_gesture)
        // Each move row shows its name, then its time in seconds: 5 and 10 here.
        assertEquals(listOf("Neck Turn", "5 วินาที"), moves.row(0).texts())
        assertEquals(listOf("Shoulder Roll", "10 วินาที"), moves.row(1).texts())
    }

    @Test
    fun playsTheDemoMoveByMoveAndStopsOnBack() {
        val screen = demo()
        val demo = screen.get()
        assertEquals("Morning Stretch", demo.view<TextView>(R.id.set_name).shown())
        assertEquals("Neck Turn", demo.view<TextView>(R.id.move_name).shown())
        assertEquals("5", demo.view<TextView>(R.id.move_time).shown())
        // 11 seconds: the first move's 5 plus 6 more take the demo on to the second move.
        play(6 + 5)
        assertEquals("Shoulder Roll", demo.view<TextView>(R.id.move_name).shown())
        demo.onBackPressed()
        // Back opens a confirm dialog instead of leaving; cancel keeps the screen, and confirm, on
        // the second back, finishes it.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.button_cancel).performClick()
        assertFalse(demo.isFinishing)
        demo.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_confirm).performClick()
        assertTrue(demo.isFinishing)
        // The next move's delayed start and countdown end with the screen.
        screen.destroy()
        play(6 + 10)
        assertEquals(1, demo.currentStep)
    }

    @Test
    fun ratesTheExerciseAndLogsIt() {
        // A fresh account, so the log read back at the end holds only this test's entry.
        val demo = demo(newAccount()).get()
        // 6 + 5 + 6 + 10 seconds run both moves through, after which the assessment panel shows.
        play(6 + 5 + 6 + 10)
        assertEquals(View.VISIBLE, demo.view<View>(R.id.layout_assessment).visibility)
        assertEquals("Beginner", demo.view<TextView>(R.id.level_name).shown())
        val rpe = demo.view<RecyclerView>(R.id.rv_assessment)
        assertEquals(listOf("Easy", "Moderate", "Hard"), rpe.names())
        demo.view<View>(R.id.button_next).performClick()
        assertEquals("กรุณาเลือกคำตอบ", ShadowToast.getTextOfLatestToast())
        rpe.row(1).performClick()
        demo.view<View>(R.id.button_next).performClick()
        // Saving is asynchronous, so wait for the success toast, then one more second of clock
        // before the screen is finishing.
        Host.waitFor { ShadowToast.getTextOfLatestToast() == "บันทึกการออกกำลังกายสำเร็จ" }
        play(1)
        assertTrue(demo.isFinishing)
        // Read straight from the backend with the stored session id: one entry, for set 1, the set
        // just played.
        val logged = api("GET", "exercise").getJSONArray("data")
        assertEquals(1, logged.length())
        assertEquals("1", logged.getJSONObject(0).getString("setId"))
    }

    @Test
    fun historyShowsLatestSetsAndTheWeekOrMonthGraph() {
        val history = signedIn(newAccount()).history()
        val chart = history.view<LineChart>(R.id.linechart_history)
        // A new account has no logged sets, so the blank image shows, yet the week chart already
        // holds 7 points.
        Host.waitFor { history.view<View>(R.id.image_blank).visibility == View.VISIBLE && chart.data != null }
        assertEquals(7, chart.data.dataSets[0].entryCount)
        // Logs set 2, Chair Strength, straight through the API; its 0.25 period then shows as the
        // month chart's last of 30 points.
        api("POST", "exercise", JSONObject().put("setId", "2").put("assessment", "1").toString())
        history.view<View>(R.id.button_month).performClick()
        Host.waitFor { chart.data.dataSets[0].entryCount == 30 }
        assertEquals(0.25f, chart.data.dataSets[0].getEntryForIndex(29).y)
        // Pulling to refresh reloads the latest list, which then holds the one logged set and
        // hides the blank image.
        history.view<SwipeRefreshLayout>(R.id.swipeRefresh).pull()
        val latest = history.view<RecyclerView>(R.id.rv_exercise_group_laest)
        Host.waitFor { latest.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, history.view<View>(R.id.image_blank).visibility)
        assertEquals(listOf("Chair Strength", "ออก 1 ครั้ง/สัปดาห์", "0.25 นาที / รอบ"),
            listOf(R.id.name, R.id.description, R.id.period).map { latest.row(0).findViewById<TextView>(it).shown() })
    }

    @Test
    fun opensAllMedalsAndAMedalsDetail() {
        val main = signedIn()
        // The button starts AllMedalActivity from MainActivity, so the next intent is read from
        // main, not from the fragment.
        main.history().view<View>(R.id.button_view_all_medal).performClick()
        val medals = Host.next<AllMedalActivity>(main)
        val levels = medals.view<RecyclerView>(R.id.rv_all_medal)
        Host.waitFor { levels.adapter!!.itemCount == 3 }
        val beginner = levels.row(0)
        assertEquals("ระดับ A : 0 - 29 คะแนน", beginner.findViewById<TextView>(R.id.medal_range_point).shown())
        val first = beginner.findViewById<RecyclerView>(R.id.rv_sub_medal).row(0)
        assertEquals("Early Bird", first.findViewById<TextView>(R.id.name).shown())
        first.performClick()
        val detail = Host.next<MedalDetailActivity>(medals)
        assertEquals("Early Bird", detail.view<TextView>(R.id.name).shown())
        assertEquals("Finish Morning Stretch", detail.view<TextView>(R.id.detail).shown())
        assertEquals("ระดับ A : 0 - 29 คะแนน", detail.view<TextView>(R.id.tv_groupLevel).shown())
    }
}
