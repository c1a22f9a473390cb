/*
 * Shows news categories as selectable rows. A tap tells the listener, records the new selection
 * and asks the RecyclerView to rebind the old and the new row. onBindViewHolder then draws the
 * selected row with colorPrimary text and a visible bottom line. Selection state lives in
 * selectedItemPos and lastItemSelectedPos. Both start at 0, so the first category is highlighted
 * before any tap.
 */
package th.co.allevo.project_helderly.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.ItemNewsCategoryBinding

class RvNewsCategoryAdapter (private val context: Context) :
    RecyclerView.Adapter<RvNewsCategoryAdapter.ViewHolder>() {
    companion object

    //adapter setting
    var categoryList: ArrayList<CategoryData> = arrayListOf()
        set(value) {
            field = value
            // Replacing the list redraws all rows but keeps both selection positions as they were.
            notifyDataSetChanged()
        }
    //initial adapter
    var lastItemSelectedPos: Int = 0
    /**
     * Index of the highlighted row, read by onBindViewHolder for every row.
     */
    var selectedItemPos = 0

    //Event interface
    interface IListener {
        fun onClickCategory(data: CategoryData)
    }
    var listener: IListener? = null

    //Inflate View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvNewsCategoryAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemNewsCategoryBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    //Bind view; the selected category is highlighted
    override fun onBindViewHolder(holder: RvNewsCategoryAdapter.ViewHolder, position: Int) {
        // The listener gets the tapped category before the highlight moves.
        holder.itemView.setOnClickListener {
            listener?.onClickCategory(categoryList[position])
            selectedItemPos = position
            // Example: with row 0 selected, tapping row 2 rebinds row 0 back to textBlack with a
            // hidden line, stores 2 in lastItemSelectedPos, then rebinds row 2 in colorPrimary.
            if (lastItemSelectedPos == -1) {
                lastItemSelectedPos = selectedItemPos
            }
            else {
                notifyItemChanged(lastItemSelectedPos)
                lastItemSelectedPos = selectedItemPos
            }
            notifyItemChanged(selectedItemPos)
        }

        // Both branches set the colour and the line, so a recycled view never keeps an earlier
        // row's look. INVISIBLE keeps the line's space, so the row height stays the same.
        if (selectedItemPos == position) {
            holder.name.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
            holder.bottomLine.visibility = View.VISIBLE
        }
        else {
            holder.name.setTextColor(ContextCompat.getColor(context,R.color.textBlack))
            holder.bottomLine.visibility = View.INVISIBLE
        }
        holder.bind(categoryList[position])
    }

    //Holds the item views and assigns data to them
    inner class ViewHolder(binding: ItemNewsCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        val name = binding.name
        val bottomLine = binding.bottomLine

        //Assign event data to views
        fun bind(product: CategoryData) {
            this.name.text = product.name
        }
    }

    //Category data
    class CategoryData(
        val id: String?,
        val name: String?,
    )

}
