/*
 * Shows a news screen with a category list, a news list and a search field. onCreate inflates the
 * layout, attaches both RecyclerView adapters and then calls presenter.initView(). The presenter
 * answers through the AllNewsView callbacks, which map response objects into adapter items.
 * Tapping a category calls getNewsByType, typing in the search field calls searchNewsByName, and
 * tapping a news item opens NewsDetailActivity with its id. Listeners are installed in onResume,
 * and the search watcher is removed in onPause.
 */
package th.co.allevo.project_helderly.view.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import th.co.allevo.project_helderly.base.TextChangedWatcher
import th.co.allevo.project_helderly.databinding.ActivityAllNewsBinding
import th.co.allevo.project_helderly.model.data.api.news.GetNewsResponseData
import th.co.allevo.project_helderly.model.data.api.news.GetNewsTypeResponseData
import th.co.allevo.project_helderly.presenter.AllNewsPresenter
import th.co.allevo.project_helderly.view.adapter.RvAllNewsAdapter
import th.co.allevo.project_helderly.view.adapter.RvNewsCategoryAdapter

class AllNewsActivity : AppCompatActivity(), AllNewsView {
        /**
         * Koin resolves the presenter lazily on first access, passing this activity as its
         * parameter.
         */
        private val presenter: AllNewsPresenter by inject{ parametersOf( this) }
    private val binding: ActivityAllNewsBinding by lazy { ActivityAllNewsBinding.inflate(layoutInflater) }
    private val adapterAllNews: RvAllNewsAdapter by lazy { RvAllNewsAdapter(this) }
    private val adapterCategory: RvNewsCategoryAdapter by lazy { RvNewsCategoryAdapter(this) }
    /**
     * Keeps the exact watcher instance so onPause can remove it. It stays null until the first
     * onResume.
     */
    private var searchWatcher: TextChangedWatcher? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to the lazy binding inflates the layout, so every later binding use
        // shares the same views.
        setContentView(binding.root)
        initToolbar()
        initView()

        // Runs after the adapters are attached, so data the presenter delivers has adapters to
        // fill.
        presenter.initView()
    }

    private fun initView() {
        binding.rvNews.adapter = adapterAllNews
        binding.rvNewsCategory.adapter = adapterCategory

    }

    private fun initToolbar() {
        binding.appBar.apply {
            title.text = "ข่าวทั้งหมด"
            backButton.setOnClickListener {
                finish()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        initListener()
    }

    /**
     * Called from onResume, so listeners are set again on every return to the screen; the text
     * watcher that onPause removed is added back.
     */
    private fun initListener() {
        adapterCategory.listener = object : RvNewsCategoryAdapter.IListener {
            override fun onClickCategory(data: RvNewsCategoryAdapter.CategoryData) {
                presenter.getNewsByType(data.id)
            }
        }

        adapterAllNews.listener = object : RvAllNewsAdapter.IListener {
            override fun onClickNews(data: RvAllNewsAdapter.AllNewsData) {
                startActivity(Intent(this@AllNewsActivity, NewsDetailActivity::class.java).apply {
                    putExtra(NewsDetailActivity.NEWS_ID, data.newsId)

                })
            }
        }

        // A new watcher is created on every resume. Storing it with also lets removeListener
        // detach it, so repeated resumes do not stack duplicate watchers calling searchNewsByName.
        binding.inputSearchNews.addTextChangedListener(object : TextChangedWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.searchNewsByName(s.toString())
            }
        }.also { searchWatcher = it })
    }

    private fun removeListener() {
        binding.inputSearchNews.removeTextChangedListener(searchWatcher)
    }

    override fun onPause() {
        super.onPause()
        removeListener()
    }

    override fun onSuccessGetNewsType(data: ArrayList<GetNewsTypeResponseData>?) {
        val categoryList = arrayListOf<RvNewsCategoryAdapter.CategoryData>()

        // A null response leaves the list empty, which clears the category adapter.
        data?.forEach { item ->
            categoryList.add(
                RvNewsCategoryAdapter.CategoryData(
                    id = item.id,
                    name = item.type
                )
            )
        }

        adapterCategory.categoryList = categoryList
    }

    override fun initAllNews(news: ArrayList<GetNewsResponseData>) {
        val newsList = arrayListOf<RvAllNewsAdapter.AllNewsData>()

        news.forEach { item ->
            newsList.add(
                RvAllNewsAdapter.AllNewsData(
                    newsId = item.id,
                    newsTopic = item.topic,
                    newsDate = item.crDate,
                    newsImgUrl = item.imagePath
                )
            )
        }

        // Replaces the whole list rather than merging, so each search or type filter shows only
        // its own results.
        adapterAllNews.newsList = newsList

        // tvNoNews is shown only when the received list has no items, and hidden otherwise.
        if (news.isEmpty()) {
            binding.tvNoNews.visibility = View.VISIBLE
        } else {
            binding.tvNoNews.visibility = View.GONE
        }
    }

    /**
     * Returns true until finish() has been called, including while the activity is paused.
     */
    override fun isVisible(): Boolean {
        return !isFinishing
    }
}
