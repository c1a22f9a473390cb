/*
 * Lists announcements, each showing a topic, a detail and a start–end date range, and reports taps
 * to an optional listener. Assigning announceList redraws the list. onCreateViewHolder inflates an
 * ItemAnnounceBinding row, and onBindViewHolder fills it through ViewHolder.bind and attaches the
 * click handler.
 */
package th.co.allevo.project_helderly.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.co.allevo.project_helderly.databinding.ItemAnnounceBinding
import th.co.allevo.project_helderly.util.TimeTextUtils

class RvAnnounceAdapter(val context: Context) :
    RecyclerView.Adapter<RvAnnounceAdapter.ViewHolder>() {

    companion object

    /**
     * When this is null, taps on rows do nothing.
     */
    var listener: IListener? = null

    //Adapter evolves around announceList
    var announceList: List<AnnounceData> = ArrayList<AnnounceData>()
        set(value) {
            field = value
            // Any list may be assigned, and every visible row is rebound because no per-item
            // change is computed.
            notifyDataSetChanged()
        }

    //Stores and recycles views as they are scrolled off screen
    inner class ViewHolder(binding: ItemAnnounceBinding) : RecyclerView.ViewHolder(binding.root) {
        val topic: TextView = binding.topic
        val detail: TextView = binding.detail
        val date: TextView = binding.date

        fun bind(product: AnnounceData) {
            topic.text = product.topic
            detail.text = product.detail
            // Both dates are formatted separately and joined with " - ". A null date becomes the
            // text "null" through toString before it reaches the formatter.
            date.text = TimeTextUtils.reformatDateNoInputTime(product.startDate.toString()) +
                    " - " + TimeTextUtils.reformatDateNoInputTime(product.endDate.toString())
        }
    }

    var lastPosition = -1

    //Create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            ItemAnnounceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    //Returns the number of items in the list
    override fun getItemCount(): Int {
        return announceList.size
    }

    //Replaces the contents of a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The handler is set on every bind, so a recycled row reports the announcement it
        // currently shows.
        holder.itemView.setOnClickListener {
            listener?.onClickAnnounce(announceList[position])
        }
        holder.bind(announceList[position])
    }

    interface IListener {
        fun onClickAnnounce(data: AnnounceData)
    }

    /**
     * startDate and endDate are kept as raw strings, and formatting happens only at bind time.
     */
    class AnnounceData(
        val topic: String?,
        val detail: String?,
        val startDate: String?,
        val endDate: String?,
    )
}
