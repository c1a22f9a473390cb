/*
 * Lists news items in a RecyclerView, showing at most four rows. Each row binds one NewsData to
 * its topic, detail, date and cover image, and taps go to the optional IListener. Assigning
 * newsList redraws every row.
 */
package th.co.allevo.project_helderly.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.co.allevo.project_helderly.databinding.ItemNewsBinding
import th.co.allevo.project_helderly.util.s3Url

class RvNewsAdapter (private val context: Context) :
    RecyclerView.Adapter<RvNewsAdapter.ViewHolder>() {
    companion object

    //adapter setting
    var newsList: List<NewsData> = mutableListOf()
        set(value) {
            field = value
            // Each assignment rebinds all rows, and the row count is recalculated through the
            // four-item cap.
            notifyDataSetChanged()
        }

    //Event interface
    interface IListener {
        fun onClickNews(newsData: NewsData)
    }
    /**
     * When this is null, tapping a news row does nothing.
     */
    var listener: IListener? = null

    //initial adapter
    var lastPosition = -1

    //Inflate View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvNewsAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemNewsBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    // Shows at most 4 news items
    override fun getItemCount(): Int {
        // Caps the rows at four. A list of 10 shows only indices 0 to 3, and a list of 2 shows
        // both items, so entries past the fourth are never bound.
        if (newsList.size >= 4) {
            return 4
        }
        return newsList.size
    }

    //Bind view
    override fun onBindViewHolder(holder: RvNewsAdapter.ViewHolder, position: Int) {
        // Forwards the NewsData at the position this view was last bound to.
        holder.itemView.setOnClickListener {
            listener?.onClickNews(newsList[position])
        }
        holder.bind(newsList[position])
    }

    //Holds the item views and assigns data to them
    inner class ViewHolder(binding: ItemNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        val topic = binding.newsTopic
        val detail = binding.newsDetail
        val date = binding.newsDate
        val hashtag = binding.newsHashtag
        val newsCover = binding.newsSlideImage

        //Assign event data to views
        fun bind(product: NewsData) {
            // The cover image path goes through s3Url before Glide loads it into newsCover.
            Glide.with(context).
                load(s3Url(product.newsImgUrl)).
                into(newsCover)

            topic.text = product.newsTopic
            detail.text = product.newsDetail
            date.text = product.newsDate
        }
    }

    // News Data
    class NewsData(
        val newsId: String?,
        val newsTopic: String?,
        val newsDetail: String?,
        val newsDate: String?,
        val newsImgUrl: String?
    )
}
