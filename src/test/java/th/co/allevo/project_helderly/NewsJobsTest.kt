/*
 * Drives the home dashboard, the news detail and all-news screens, and the settings cache under
 * Robolectric, checking what a signed-in person sees against fixed values served by the backend.
 * ScreenJobs adds extension helpers: row scrolls a list and idles the main looper until the holder
 * is bound, texts collects visible text, and pull fires the refresh listener by reflection. Each
 * test first reaches the dashboard through home(), then opens further screens with Host.next or
 * Host.launch, and waits with Host.waitFor wherever a screen fills asynchronously.
 */
package th.co.allevo.project_helderly

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import th.co.allevo.project_helderly.model.data.api.news.GetNewsResponseData
import th.co.allevo.project_helderly.model.realm.SettingRealmManager
import th.co.allevo.project_helderly.view.MainActivity
import th.co.allevo.project_helderly.view.adapter.RvExerciseRecommendAdapter
import th.co.allevo.project_helderly.view.main.AllNewsActivity
import th.co.allevo.project_helderly.view.main.NewsDetailActivity
import java.time.Duration

/** What the news and exercise job tests share: reading screens and asking the backend. */
abstract class ScreenJobs : AppTest() {
    /** The row at [index] of a list, scrolled into sight and laid out. */
    fun RecyclerView.row(index: Int): View {
        // Scrolling only schedules a layout, so the holder appears after the main looper runs;
        // each pass of the wait idles the looper 20 ms and then checks the position again.
        scrollToPosition(index)
        Host.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            findViewHolderForAdapterPosition(index) != null
        }
        // Looked up once more because the wait's block returns only a Boolean, not the holder.
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** The person pulls the list down: the layout calls its refresh listener. */
    fun SwipeRefreshLayout.pull() = (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** Every text shown under a view. */
    fun View.texts(): List<String> = when (this) {
        is TextView -> if (visibility == View.VISIBLE) listOf(text.toString()) else emptyList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Generic so that the caller names the type at the call, as in view<TextView>(R.id.title).
     */
    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /**
     * requireView throws if the fragment has no view yet, so this works only after the fragment
     * has been created.
     */
    fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    /**
     * Tabs are found by the tags MainActivity gives them, such as "exercise"; a missing tag fails
     * on the double-bang.
     */
    fun MainActivity.fragment(tag: String): Fragment = supportFragmentManager.findFragmentByTag(tag)!!
}

class NewsJobsTest : ScreenJobs() {
    /**
     * Fetched from Koin on each read, so it is always the manager registered in the container that
     * is running at that moment.
     */
    private val realm get() = GlobalContext.get().get<SettingRealmManager>()

    private fun home(): Fragment = signedIn().fragment("exercise")

    /**
     * Each position goes through row, so rows that are off the screen are scrolled in and bound
     * before their topic is read; an empty adapter gives an empty list.
     */
    private fun RecyclerView.topics() = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.news_topic).text.toString() }

    @Test
    fun homeDashboardShowsNewsAnnouncementsLevelsAndSetsAndRefreshes() {
        val home = home()
        assertEquals("สวัสดี, Somchai", home.view<TextView>(R.id.title).text.toString())
        val news = home.view<RecyclerView>(R.id.rv_newsList)
        assertEquals("Walking for a healthy heart", news.row(0).findViewById<TextView>(R.id.news_topic).text.toString())
        assertEquals(4, news.adapter!!.itemCount)
        val announce = home.view<RecyclerView>(R.id.rv_announce)
        // Called only so that the first announcement is laid out before texts walks the list's
        // children.
        announce.row(0)
        assertEquals(2, announce.adapter!!.itemCount)
        assertTrue(announce.texts().contains("Group walk in the park"))
        assertTrue(home.view<RecyclerView>(R.id.rv_exercise_level).row(2).texts().contains("Advanced"))
        assertTrue(home.view<RecyclerView>(R.id.rv_exercise_group).row(0).texts().contains("Morning Stretch"))
        assertEquals(4, home.view<RecyclerView>(R.id.rv_exerciseRecommend).adapter!!.itemCount)
        // A recycled card shows the detail of its new set after one that had none.
        val recommend = home.view<RecyclerView>(R.id.rv_exerciseRecommend).adapter as RvExerciseRecommendAdapter
        // Position 0 has a null detail, so binding position 1 into the same holder afterwards
        // checks that the detail becomes visible again.
        recommend.exerciseList = listOf(RvExerciseRecommendAdapter.ExerciseRecommendData("9", "Rest", null, "0 ท่วงท่า", null),
            RvExerciseRecommendAdapter.ExerciseRecommendData("1", "Morning Stretch", "Loosen neck and shoulders", "3 ท่วงท่า", null))
        // The public adapter calls run create and bind directly, without waiting for the list's
        // own layout pass.
        val card = recommend.createViewHolder(home.view(R.id.rv_exerciseRecommend), 0)
        recommend.bindViewHolder(card, 0)
        recommend.bindViewHolder(card, 1)
        assertEquals(View.VISIBLE, card.detail.visibility)

        // Coming back to the tab makes its view anew from the same binding.
        home.parentFragmentManager.beginTransaction().detach(home).commitNow()
        // commitNow makes the detach and the attach synchronous; news still refers to the
        // RecyclerView found before the detach.
        home.parentFragmentManager.beginTransaction().attach(home).commitNow()
        assertEquals(4, news.adapter!!.itemCount)

        // A news item the backend has dropped is still cached; pulling to refresh replaces the cache.
        realm.addOrUpdateNews(listOf(GetNewsResponseData().apply { id = "99"; topic = "Old news" }))
        // If the home tab has already cached the 4 backend items, the cache holds 5 with item 99;
        // after the pull the wait needs exactly 4, and 99 must be gone.
        home.view<SwipeRefreshLayout>(R.id.swipeRefresh).pull()
        Host.waitFor { realm.getAllNews().size == 4 }
        assertEquals(null, realm.getNewsById("99"))
        assertTrue("Old news" !in news.topics())
    }

    @Test
    fun readsNewsAndTapsARecommendation() {
        val home = home()
        home.view<RecyclerView>(R.id.rv_newsList).row(0).performClick()
        val detail = Host.next<NewsDetailActivity>(home.requireActivity())
        assertEquals("Walking for a healthy heart", detail.view<TextView>(R.id.news_detail_topic).text.toString())
        assertTrue(detail.view<TextView>(R.id.news_detail_subTopic).text.startsWith("Regular walking strengthens the heart."))
        assertEquals("2 พฤษภาคม 2567 09:30:00", detail.view<TextView>(R.id.news_date).text.toString())
        val more = detail.view<RecyclerView>(R.id.rv_more_around_in_news)
        // The related list fills asynchronously, so the tap waits for its 3 items.
        Host.waitFor { more.adapter!!.itemCount == 3 }
        more.row(0).performClick()
        // The tap replaces the content of the same detail activity; no new screen is launched.
        assertEquals("Stretching before you start", detail.view<TextView>(R.id.news_detail_topic).text.toString())
        assertTrue(detail.view<TextView>(R.id.news_detail_subTopic).text.startsWith("Stretch for five minutes"))
    }

    @Test
    fun browsesNewsByCategory() {
        val home = home()
        // Waits until the home tab has stored news in the cache before opening the list of all
        // news.
        Host.waitFor { realm.getAllNews().isNotEmpty() }
        home.view<View>(R.id.button_view_all_news).performClick()
        val all = Host.next<AllNewsActivity>(home.requireActivity())
        val news = all.view<RecyclerView>(R.id.rv_news)
        assertEquals(4, news.adapter!!.itemCount)
        val tabs = all.view<RecyclerView>(R.id.rv_news_category)
        Host.waitFor { tabs.adapter!!.itemCount == 3 }
        val nutrition = tabs.row(2)
        assertEquals(listOf("Nutrition"), nutrition.texts())
        nutrition.performClick()
        // The selected tab shows its bottom_line, while the others are INVISIBLE rather than GONE,
        // so each tab keeps its layout space.
        Host.waitFor { tabs.row(2).findViewById<View>(R.id.bottom_line).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, tabs.row(0).findViewById<View>(R.id.bottom_line).visibility)
        assertEquals(listOf("Eating well after sixty"), news.topics())
        news.row(0).performClick()
        // The intent is taken from the shadow and launched separately, so its target class can be
        // checked first.
        val opened = shadowOf(all).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("Eating well after sixty", Host.launch<NewsDetailActivity>(opened).view<TextView>(R.id.news_detail_topic).text.toString())
    }

    @Test
    fun searchesNewsIgnoringCase() {
        val home = home()
        Host.waitFor { realm.getAllNews().isNotEmpty() }
        home.view<View>(R.id.button_view_all_news).performClick()
        // A Robolectric controller is used here so that the test can drive pause and resume
        // itself.
        val screen = Robolectric.buildActivity(AllNewsActivity::class.java, Host.started(home.requireActivity())).setup()
        val all = screen.get()
        val news = all.view<RecyclerView>(R.id.rv_news)
        val search = all.view<EditText>(R.id.input_searchNews)
        // Leaving the screen and coming back keeps one search per keystroke.
        val watchers = shadowOf(search).watchers.size
        screen.pause().resume().pause().resume()
        assertEquals(watchers, shadowOf(search).watchers.size)
        // The list is read straight after setText, so the filter must update synchronously;
        // "sTRETCH" matching "Stretching" shows that case is ignored.
        search.setText("sTRETCH")
        assertEquals(listOf("Stretching before you start"), news.topics())
        search.setText("yoga")
        assertEquals(0, news.adapter!!.itemCount)
        assertEquals(View.VISIBLE, all.view<View>(R.id.tv_no_news).visibility)
        search.setText("")
        assertEquals(4, news.adapter!!.itemCount)
        assertEquals(View.GONE, all.view<View>(R.id.tv_no_news).visibility)
    }

    @Test
    fun settingRealmManagerFindsALevelByIdOrAlphabet() {
        // Called only for what it sets off: signing in and loading the dashboard, which fills the
        // level cache.
        home()
        Host.waitFor { realm.getAllLevels().size == 3 }
        // Id "2" and alphabet "C" both resolve; "Z" matches neither and yields null rather than an
        // exception.
        assertEquals("Intermediate", realm.getLevelById("2")!!.name)
        assertEquals("Advanced", realm.getLevelById("C")!!.name)
        assertEquals(null, realm.getLevelById("Z"))
    }
}
