/*
 * Lists assessment items and keeps one highlighted selection while isEnableSelect is true. A tap
 * records its position and asks RecyclerView to rebind both the previously selected row and the
 * new one. onBindViewHolder then styles each row by comparing its position with selectedItemPos,
 * so the highlight appears only through rebinding. Item text is set in ViewHolder.bind, and taps
 * are also forwarded to an optional listener.
 */
package th.co.allevo.project_helderly.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.ItemAssessmentBinding

class RvAssessmentAdapter(val context: Context) :
    RecyclerView.Adapter<RvAssessmentAdapter.ViewHolder>() {

    companion object

    var listener: IListener? = null

    //Adapter evolves around assessList
    var assessList: ArrayList<AssessData> = ArrayList<AssessData>()
        set(value) {
            field = value
            // Every visible row is rebound. The selection positions are kept as they are.
            notifyDataSetChanged()
        }

    //Stores and recycles views as they are scrolled off screen
    inner class ViewHolder(binding: ItemAssessmentBinding) : RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.name
        val detail: TextView = binding.detail
        val number: TextView = binding.number
        /**
         * Shown only on the selected row. The other rows use INVISIBLE, which keeps the arrow's
         * layout space so rows do not shift.
         */
        val triangle: ImageView = binding.triangle

        fun bind(product: AssessData) {
            name.text = product.name
            detail.text = product.detail
            // The round badge shows the item's alphabet value.
            number.text = product.alphabet
        }
    }

    //Create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            ItemAssessmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    //Returns the number of items in the list
    override fun getItemCount(): Int {
        return assessList.size
    }
    //For selection item
    var isEnableSelect = true
    /**
     * -1 means no row is selected. selectedItemPos is the row to highlight, and
     * lastItemSelectedPos is the row highlighted before the latest tap, which must be redrawn
     * plain.
     */
    var selectedItemPos = -1
    var lastItemSelectedPos = -1
    //Replaces the contents of a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // When selection is disabled, a tap neither calls the listener nor changes the
            // highlight.
            if (isEnableSelect){
                listener?.onClickAssessment(assessList[position])
                selectedItemPos = position
                // The first tap has no earlier row to clear. For example, tapping 2 and then 5
                // rebinds row 2, which turns gray, and row 5, which turns yellow.
                if (lastItemSelectedPos == -1)
                    lastItemSelectedPos = selectedItemPos
                else {
                    notifyItemChanged(lastItemSelectedPos)
                    lastItemSelectedPos = selectedItemPos
                }
                // This rebind runs the styling branch below and paints the new selection.
                notifyItemChanged(selectedItemPos)
            }
        }
        // Both branches set the background, the text color and the arrow visibility, because a
        // recycled holder may still carry another row's highlight.
        if (selectedItemPos == position){
            holder.number.setBackgroundResource(R.drawable.circle_primary_border_yellow)
            holder.number.setTextColor(ContextCompat.getColor(context, R.color.yellow))
            holder.triangle.visibility = View.VISIBLE
        } else {
            holder.number.setBackgroundResource(R.drawable.circle_border_gray)
            holder.number.setTextColor(ContextCompat.getColor(context, R.color.textBlack))
            holder.triangle.visibility = View.INVISIBLE
        }

        val data = assessList[position]
        holder.bind(data)
    }

    interface IListener {
        fun onClickAssessment(data: AssessData)
    }

    class AssessData(
        val id: String,
        val alphabet: String,
        val name: String,
        val detail: String,
    )
}
