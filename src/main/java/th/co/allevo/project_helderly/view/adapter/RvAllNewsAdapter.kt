/*
 * Shows a scrolling list of news items, each with a Glide-loaded image, a topic and a date, and
 * passes taps to an optional listener. Assigning newsList redraws the list. onCreateViewHolder
 * inflates an ItemAllNewsBinding row, and onBindViewHolder fills it through ViewHolder.bind from
 * the entry at that position.
 */
package th.co.allevo.project_helderly.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.co.allevo.project_helderly.databinding.ItemAllNewsBinding
import th.co.allevo.project_helderly.util.s3Url

class RvAllNewsAdapter(val context: Context) :
    RecyclerView.Adapter<RvAllNewsAdapter.ViewHolder>() {

    companion object

    /**
     * When this is null, taps on rows are ignored.
     */
    var listener: IListener? = null

    //Adapter evolves around newsList
    var newsList: ArrayList<AllNewsData> = ArrayList<AllNewsData>()
        set(value) {
            field = value
            // No per-item difference is computed, so assigning a new list rebinds every visible
            // row.
            notifyDataSetChanged()
        }

    //Stores and recycles views as they are scrolled off screen
    inner class ViewHolder(binding: ItemAllNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        val topic: TextView = binding.newsTopic
        val date: TextView = binding.newsDateTime
        val image: ImageView = binding.newsImage

        fun bind(product: AllNewsData) {
            // The stored path goes through s3Url before Glide loads it, using the adapter's
            // context, into the row's image view.
            Glide.with(context).load(s3Url(product.newsImgUrl))
                .into(image)
            topic.text = product.newsTopic
            date.text = product.newsDate

        }
    }

    //Create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            ItemAllNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    //Returns the number of items in the list
    override fun getItemCount(): Int {
        return newsList.size
    }

    //Replaces the contents of a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The handler is replaced on every bind, so a recycled view reports the item it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener {
            listener?.onClickNews(newsList[position])
        }
        val data = newsList[position]
        holder.bind(data)
    }

    interface IListener {
        fun onClickNews(data: AllNewsData)
    }

    /**
     * All fields are nullable, and bind passes them to the views unchanged.
     */
    class AllNewsData(
        val newsId: String?,
        val newsTopic: String?,
        val newsDate: String?,
        val newsImgUrl: String?
    )
}
