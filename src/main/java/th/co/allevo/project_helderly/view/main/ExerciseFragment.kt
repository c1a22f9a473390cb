/*
 * Builds the exercise home screen: a greeting toolbar, a swipe-to-refresh scroll view and five
 * lists for news, announcements, recommended sets, exercise groups and levels. onViewCreated
 * attaches lazily built adapters to the lists and asks the presenter, which is created with this
 * fragment as its parameter, to start. The ExerciseView callbacks then map response data into each
 * adapter's row types and replace that adapter's list. The view binding and the adapters live as
 * long as the fragment instance, so they are reused when the view is recreated. Click listeners
 * are set in onResume and the news listener is cleared in onPause; tapping a row opens another
 * activity with ids and row data as extras.
 */
package th.co.allevo.project_helderly.view.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.base.BaseFragment
import th.co.allevo.project_helderly.databinding.ExerciseFragmentBinding
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseLevelResponseData
import th.co.allevo.project_helderly.model.data.api.exercise.GetSetExerciseResponseData
import th.co.allevo.project_helderly.model.data.api.news.GetAnnounceResponseData
import th.co.allevo.project_helderly.model.data.api.news.GetNewsResponseData
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.realm.SettingRealmManager
import th.co.allevo.project_helderly.presenter.ExercisePresenter
import th.co.allevo.project_helderly.view.adapter.RvAnnounceAdapter
import th.co.allevo.project_helderly.view.adapter.RvExerciseGroupAdapter
import th.co.allevo.project_helderly.view.adapter.RvExerciseLevelAdapter
import th.co.allevo.project_helderly.view.adapter.RvExerciseRecommendAdapter
import th.co.allevo.project_helderly.view.adapter.RvNewsAdapter

class ExerciseFragment : BaseFragment(), ExerciseView {

    companion object {
        /**
         * Creates the fragment with no arguments bundle, so nothing is read from arguments later.
         */
        fun newInstance(): ExerciseFragment {
            return ExerciseFragment()
        }
    }

    /**
     * Inflated once per fragment instance, so onCreateView hands back the same root view every
     * time it runs.
     */
    private val binding: ExerciseFragmentBinding by lazy {
        ExerciseFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Koin builds the presenter with this fragment as its parameter, and the fragment implements
     * ExerciseView.
     */
    private val presenter: ExercisePresenter by inject {
        parametersOf(this)
    }

    /**
     * Each adapter calls requireContext(), so it must first be touched while the fragment is
     * attached. In this code that first happens in onViewCreated or later.
     */
    private val newsAdapter: RvNewsAdapter by lazy {
        RvNewsAdapter(requireContext())
    }

    private val exerciseRecommendAdapter: RvExerciseRecommendAdapter by lazy {
        RvExerciseRecommendAdapter(requireContext())
    }

    private val levelAdapter: RvExerciseLevelAdapter by lazy {
        RvExerciseLevelAdapter(requireContext())
    }

    private val adapterAnnounce: RvAnnounceAdapter by lazy {
        RvAnnounceAdapter(requireContext())
    }

    private val groupExerciseAdapter: RvExerciseGroupAdapter by lazy {
        RvExerciseGroupAdapter(requireContext())
    }

    private val currentUserRealmManager: CurrentUserRealmManager by inject()

    private val settingRealmManager: SettingRealmManager by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // presenter.initView() runs before the lists get their adapters in initView(). Any list a
        // callback assigns still reaches the same lazy adapter instance.
        presenter.initView()
        initView()
        initScrollListener()
    }

    private fun initToolbar() {
        // With no stored user, the title keeps the text from the layout.
        val currentUserData = currentUserRealmManager.getCurrentUserData()
        if (currentUserData != null) {
            binding.appBar.title.text = "สวัสดี, ${currentUserData.firstName}"
        }
    }

    private fun initScrollStep() {
        // RecyclerView keeps its scroll listeners in a list. Without this remove, each news
        // response would add another copy and currentStep would be set several times per scroll.
        binding.rvNewsList.removeOnScrollListener(newsStepListener)
        binding.rvNewsList.addOnScrollListener(newsStepListener)

    }

    /**
     * Created with the fragment, so the same instance can be removed and added again.
     */
    private val newsStepListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = binding.rvNewsList.layoutManager as LinearLayoutManager
            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item is
            // shown, and that value is passed on as is.
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            initCurrentStep(firstVisibleItem)
        }
    }

    private fun initTotalStep() {
        // Set to 4 on every news response; this does not come from the size of newsList.
        binding.progressStep.totalStep = 4
    }

    private fun initCurrentStep(step: Int) {
        binding.progressStep.currentStep = step
    }

    private fun initScrollListener() {
        // The shadow appears only once the content has scrolled. At scrollY 0 the app bar is flat;
        // at any other offset it has elevation 20.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) {
                binding.appBar.appBarLayout.elevation = 0F
            } else {
                binding.appBar.appBarLayout.elevation = 20F
            }
        })
    }

    override fun onResume() {
        super.onResume()
        initListener()
    }

    private fun initListener() {
        binding.swipeRefresh.setOnRefreshListener {
            presenter.onRefresh()
            // The spinner is cleared as soon as presenter.onRefresh() returns, not when a success
            // callback arrives.
            binding.swipeRefresh.isRefreshing = false
        }

        // Listeners are assigned on every onResume. This pairs with onPause, which clears only the
        // news listener; the others stay set between pauses.
        newsAdapter.listener = object : RvNewsAdapter.IListener {
            override fun onClickNews(newsData: RvNewsAdapter.NewsData) {
                startActivity(Intent(requireContext(), NewsDetailActivity::class.java).apply {
                    putExtra(NewsDetailActivity.NEWS_ID, newsData.newsId)
                })
            }

        }

        groupExerciseAdapter.listener = object : RvExerciseGroupAdapter.IListener {
            override fun onClickGroup(groupData: RvExerciseGroupAdapter.ExerciseGroupData) {
                startActivity(Intent(requireContext(), ExerciseGroupActivity::class.java).apply {
                    // groupData travels as a whole under GROUP_DATA. Its alphabet and id are also
                    // put under the plain keys "alphabet" and "setId".
                    putExtra(ExerciseGroupActivity.GROUP_DATA, groupData)
                    putExtra("alphabet", groupData.alphabet)
                    putExtra("setId", groupData.id)
                })
            }

        }

        levelAdapter.listener = object : RvExerciseLevelAdapter.IListener {
            override fun onClickLevel(levelData: RvExerciseLevelAdapter.LevelData) {
                startActivity(
                    Intent(
                        requireContext(),
                        ExerciseLevelActivity::class.java
                    ).apply {
                        putExtra(ExerciseLevelActivity.LEVEL_ID, levelData.id)
                        putExtra(ExerciseLevelActivity.LEVEL_DATA, levelData)
                    })
            }

        }

        binding.buttonViewAllNews.setOnClickListener {
            startActivity(Intent(requireContext(), AllNewsActivity::class.java))
        }
    }

    override fun onPause() {
        super.onPause()
        removeListener()
    }

    private fun removeListener() {
        // Only the news adapter's listener is cleared here. The group, level and button listeners
        // remain until onResume replaces them.
        newsAdapter.listener = null
    }

    private fun initView() {
        binding.rvNewsList.adapter = newsAdapter
        // The binding outlives the view, so on a recreated view the lists still have the snap
        // helpers attached the first time.
        val snapHelper = LinearSnapHelper()
        if (binding.rvNewsList.onFlingListener == null) snapHelper.attachToRecyclerView(binding.rvNewsList)

        binding.rvAnnounce.adapter = adapterAnnounce
        if (binding.rvAnnounce.onFlingListener == null) LinearSnapHelper().attachToRecyclerView(binding.rvAnnounce)

        binding.rvExerciseRecommend.adapter = exerciseRecommendAdapter

        binding.rvExerciseGroup.adapter = groupExerciseAdapter

        binding.rvExerciseLevel.adapter = levelAdapter
    }

    override fun onSuccessGetNews(data: ArrayList<GetNewsResponseData?>?) {
        // The rows come from settingRealmManager.getAllNews(), not from the data parameter.
        val news = settingRealmManager.getAllNews()
        val newsList = arrayListOf<RvNewsAdapter.NewsData>()
        Log.d("DEBUG", "News size : ${news.size}")
        news.forEach {
            newsList.add(
                RvNewsAdapter.NewsData(
                    it.id,
                    it.topic,
                    it.subContent,
                    it.crDate,
                    it.imagePath
                )
            )
        }
        // The one scroll listener reports the first visible item as the current step; repeated
        // refreshes put it back once.
        initScrollStep()
        newsAdapter.newsList = newsList
        initTotalStep()
        // The step indicator restarts at the first item on each news response, until the scroll
        // listener next reports a position.
        initCurrentStep(0)
    }


    override fun onSuccessGetExerciseLevel(data: List<GetExerciseLevelResponseData?>?) {
        val levelList = arrayListOf<RvExerciseLevelAdapter.LevelData>()
        // A null data leaves levelList empty, and the adapter still gets that empty list.
        data?.forEach {
            // toString() on a null field gives the text "null". So min 0 and max 10 give "0-10
            // คะแนน", while missing min and max give "null-null คะแนน".
            levelList.add(
                RvExerciseLevelAdapter.LevelData(
                    it?.id.toString(),
                    it?.name.toString(),
                    "${it?.min}-${it?.max} คะแนน",
                    it?.alphabet.toString(),
                    it?.detail.toString(),
                    it?.color.toString()
                )
            )
        }
        levelAdapter.levelList = levelList
    }

    override fun onSuccessGetSetExercise(data: List<GetSetExerciseResponseData?>?) {
        val exerciseRecommendList = arrayListOf<RvExerciseRecommendAdapter.ExerciseRecommendData>()
        val groupList = arrayListOf<RvExerciseGroupAdapter.ExerciseGroupData>()
        // Each response item makes one recommended row and one group row with the same id and
        // name. For example, frequency 3 becomes "3 ท่วงท่า" in the first and "ออก 3
        // ครั้ง/สัปดาห์" in the second.
        data?.forEach {
            exerciseRecommendList.add(
                RvExerciseRecommendAdapter.ExerciseRecommendData(
                    it?.id,
                    it?.name,
                    it?.detail,
                    "${it?.frequency} ท่วงท่า",
                    it?.imagePath
                )
            )
            groupList.add(
                RvExerciseGroupAdapter.ExerciseGroupData(
                    it?.id,
                    it?.name,
                    it?.imagePath,
                    "ออก ${it?.frequency} ครั้ง/สัปดาห์",
                    "${it?.time} / รอบ",
                    it?.alphabet
                )
            )
        }
        // Both lists are assigned even when data is null, which clears both lists on screen.
        exerciseRecommendAdapter.exerciseList = exerciseRecommendList
        groupExerciseAdapter.groupList = groupList
    }

    override fun onSuccessGetAnnounce(data: List<GetAnnounceResponseData?>?) {
        val announceList = arrayListOf<RvAnnounceAdapter.AnnounceData>()
        // Fields pass through unchanged and may stay null, unlike the toString() mapping used for
        // levels.
        data?.forEach {
            announceList.add(
                RvAnnounceAdapter.AnnounceData(
                    it?.topic,
                    it?.detail,
                    it?.startDate,
                    it?.endDate
                )
            )
        }
        adapterAnnounce.announceList = announceList
    }

    override fun onSessionExpired() {
        // The toast is shown before logoutApp() from BaseFragment runs.
        toastMessage(getString(R.string.session_expired))
        logoutApp()
    }
}
