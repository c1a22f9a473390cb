/*
 * Shows each exercise level as a list row: a lettered, colored badge with the level name, plus a
 * score, a title and a detail read from the level's nested value object. The adapter holds the
 * list and passes each item to the inner ViewHolder, which uses the adapter's context to resolve
 * colors. Rows with no score get gray styling and fallback text in place of the server values.
 */
package th.co.allevo.project_helderly.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.ItemListExerciseLevelBinding
import th.co.allevo.project_helderly.model.data.api.profile.GetUserLevelObjectResponseData
import th.co.allevo.project_helderly.model.data.api.profile.ValueData

class RvUserLevelAdapter(val context: Context): RecyclerView.Adapter<RvUserLevelAdapter.ViewHolder>() {

    companion object

    /**
     * Assigning a new list redraws every row at once, but items changed in place inside the
     * current list are not shown until the next assignment.
     */
    var levelList = ArrayList<GetUserLevelObjectResponseData>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false lets RecyclerView attach the row view itself.
        val binding = ItemListExerciseLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return levelList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = levelList[position]
        holder.bind(data)
    }

    inner class ViewHolder(binding: ItemListExerciseLevelBinding) : RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.name
        val detail: TextView = binding.detail
        val score: TextView = binding.score

        val cardAlphabet: TextView = binding.levelAlphabet
        val cardName: TextView = binding.levelName

        fun bind(product: GetUserLevelObjectResponseData) {
            cardAlphabet.text = product.alphabet
            cardName.text = product.name
            // Color.parseColor throws IllegalArgumentException if the color string is not in a
            // form it accepts, such as #RRGGBB.
            cardAlphabet.setBackgroundColor(Color.parseColor(product.color))

            val valueObject: ValueData? = product.valueObject

            score.text = valueObject?.score
            name.text = valueObject?.name
            detail.text = valueObject?.detail

            // Both branches set the background and text color, so a recycled holder never keeps
            // the styling of its previous row. A null value object also lands in the else branch.
            if(!valueObject?.score.isNullOrBlank()){
                score.setBackgroundResource(R.drawable.circle_primary_border_yellow)
                score.setTextColor(ContextCompat.getColor(context, R.color.yellow))
            }else{
                // No score yet: show a zero score and a "not started" message
                score.setBackgroundResource(R.drawable.circle_border_gray)
                score.setTextColor(ContextCompat.getColor(context, R.color.textBlack))
                score.text = "0"
                name.text = "ยังไม่ได้เริ่มต้นออกกำลัง"
                detail.text = "ในการออกกำลัง${product.name}"
            }

        }

    }

}
