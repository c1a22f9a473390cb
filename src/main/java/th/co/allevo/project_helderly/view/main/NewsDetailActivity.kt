/*
 * Shows one news item, looked up in settingRealmManager by the id passed in the launching intent,
 * then fills a horizontal, page-snapping list with recommended news from the presenter. onCreate
 * renders the item, attaches the adapter and scroll handling, and only then sends the
 * recommendation request, whose answer arrives in onSuccessGetNewsRecommend. onResume wires the
 * next/previous buttons, which share the currentNews counter, and a list-item click that
 * re-renders the detail area with the tapped item.
 */
package th.co.allevo.project_helderly.view.main

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import th.co.allevo.project_helderly.base.BaseActivity
import th.co.allevo.project_helderly.databinding.ActivityNewsDetailBinding
import th.co.allevo.project_helderly.model.data.api.news.GetNewsResponseData
import th.co.allevo.project_helderly.model.realm.SettingRealmManager
import th.co.allevo.project_helderly.presenter.NewsDetailPresenter
import th.co.allevo.project_helderly.util.TimeTextUtils
import th.co.allevo.project_helderly.util.s3Url
import th.co.allevo.project_helderly.view.adapter.RvNewsAdapter

class NewsDetailActivity : BaseActivity(), NewsDetailView {
    private val binding by lazy { ActivityNewsDetailBinding.inflate(layoutInflater) }
    private val presenter by inject<NewsDetailPresenter> { parametersOf(this) }
    private val adapterMoreAround by lazy { RvNewsAdapter(this) }
    /**
     * Index the next/previous buttons last scrolled the recommendation list to; it is set back to
     * 0 each time a non-empty list arrives.
     */
    private var currentNews: Int = 0
    private var totalNews: Int = 0
    private val settingRealmManager: SettingRealmManager by inject()
    private var newsId: String? = null

    companion object {
        const val NEWS_ID = "newsId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar()

        intent?.extras?.let{
            newsId = it.getString(NEWS_ID).toString()
        }

        // Precondition: the id must match a stored news item, because the !! throws if the lookup
        // returns null.
        initNewsDetail(settingRealmManager.getNewsById(newsId.toString())!!)
        initView()
        initScroll()

        // The result comes back through onSuccessGetNewsRecommend, so the list stays empty until
        // then.
        presenter.getNewsRecommend(newsId.toString())
    }


    private fun initScroll() {
        binding.nestedScrollNews.setOnTouchListener { _, event ->
            when(event.action) {
            }
            false
        }

        // The scroll-up button is only shown once the content has been scrolled away from the top
        binding.nestedScrollNews.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) {
                binding.btnScrollUp.visibility = View.INVISIBLE
            } else {
                binding.btnScrollUp.visibility = View.VISIBLE
            }
        })
    }

    private fun initNewsDetail(newsData: GetNewsResponseData) {
        Glide.with(this).load(newsData.imagePath.s3Url()).into(binding.newsDetailImage)
        binding.newsDetailTopic.text = newsData.topic
        // The content holds HTML markup, which is rendered as styled text instead of raw tags.
        binding.newsDetailSubTopic.text = Html.fromHtml(newsData.content)

        binding.newsDate.text = TimeTextUtils.reformatDateAndTime(newsData.crDate.toString())
    }

    private fun initToolbar() {
        binding.appBar.apply {
            backButton.setOnClickListener {
                finish()
            }

            title.text = "ข่าวสาร"
        }
    }

    override fun onResume() {
        super.onResume()
        // Pre-increment means the first Next tap scrolls to position 1, since the counter starts
        // at 0.
        binding.buttonNext.setOnClickListener {
            scrollNewsToPosition(++currentNews)
        }
        binding.buttonPrevious.setOnClickListener {
            scrollNewsToPosition(--currentNews)
        }

        binding.btnScrollUp.setOnClickListener {
            binding.nestedScrollNews.fullScroll(View.FOCUS_UP)
        }

        // Tapping a recommended item replaces the detail area in place and leaves newsId and the
        // list unchanged.
        adapterMoreAround.listener = object : RvNewsAdapter.IListener {
            override fun onClickNews(newsData: RvNewsAdapter.NewsData) {
                initNewsDetail(settingRealmManager.getNewsById(newsData.newsId.toString())!!)
            }
        }
    }

    private fun scrollNewsToPosition(currentNews: Int) {
        val layoutManager = binding.rvMoreAroundInNews.layoutManager as LinearLayoutManager
        // An offset of 0 aligns the chosen item with the list's start edge.
        layoutManager.scrollToPositionWithOffset(currentNews, 0)
    }

    private fun initView() {
        binding.rvMoreAroundInNews.adapter = adapterMoreAround
    }

    override fun isVisible(): Boolean {
        // The view counts as usable until the activity begins finishing.
        return !this.isFinishing
    }

    override fun addViewCountSuccess() {
    }

    override fun onSuccessGetNewsRecommend(data: ArrayList<GetNewsResponseData>?) {
        // On a null or empty result the recommendation section is hidden instead.
        if (!data.isNullOrEmpty()) {
            currentNews = 0
            totalNews = data.size

            val newsDataList = arrayListOf<RvNewsAdapter.NewsData>()
            data.forEach {
                newsDataList.add(
                    RvNewsAdapter.NewsData(it.id, it.topic, it.subContent, it.crDate, it.imagePath)
                )
            }
            adapterMoreAround.newsList = newsDataList
            // Makes the list settle on one item per fling, which matches the one-position steps of
            // the buttons.
            val snapHelper = PagerSnapHelper()
            binding.rvMoreAroundInNews.run {
                snapHelper.attachToRecyclerView(this)
            }
        } else {
            binding.layoutNewsRecommend.visibility = View.GONE

        }
    }
}
