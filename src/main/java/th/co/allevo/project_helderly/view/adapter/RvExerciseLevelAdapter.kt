/*
 * Shows exercise levels as rows with a letter badge and a name, colours the badge by its letter,
 * and passes the tapped level to listener. Assigning levelList replaces the data and redraws all
 * rows. Each bind sets the texts, the badge colour and a fresh click handler on the row.
 */
package th.co.allevo.project_helderly.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.ItemExerciseLevelBinding

class RvExerciseLevelAdapter(val context: Context) : RecyclerView.Adapter<RvExerciseLevelAdapter.ViewHolder>(){

    companion object {

    }

    var listener: IListener? = null
    /**
     * The setter replaces the list and refreshes every row, and the row count equals its size.
     */
    var levelList: List<LevelData> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemExerciseLevelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return levelList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set on every bind; the item is found by the bound position when the row is tapped.
        holder.itemView.setOnClickListener {
            listener?.onClickLevel(levelList[position])
        }
        holder.bind(levelList[position])
    }

    inner class ViewHolder(binding: ItemExerciseLevelBinding) :
            RecyclerView.ViewHolder(binding.root) {
        val levelAlphabet = binding.levelAlphabet
        val description = binding.levelDes

        fun bind(levelData: LevelData) {
            levelAlphabet.text = levelData.level
            description.text = levelData.name

            // The badge colour comes from the level letter; for example, "C" loads R.color.pink
            // through ContextCompat. Any value other than "A" to "E" matches no branch, so no
            // background is set during that bind.
            when(levelData.level) {
                "A" -> levelAlphabet.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                "B" -> levelAlphabet.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow))
                "C" -> levelAlphabet.setBackgroundColor(ContextCompat.getColor(context, R.color.pink))
                "D" -> levelAlphabet.setBackgroundColor(ContextCompat.getColor(context, R.color.green_50))
                "E" -> levelAlphabet.setBackgroundColor(ContextCompat.getColor(context, R.color.textDarkGrey))
            }
        }

    }

    /**
     * Implemented by the screen that uses this adapter to find out which level was tapped.
     */
    interface IListener {
        fun onClickLevel(levelData: LevelData)
    }

    /**
     * Only level and name are shown here, and the badge colour comes from level, not from color.
     * id, pointRange, detail and color ride along, kept serializable for passing on.
     */
    class LevelData(
            val id: String,
            val name: String,
            val pointRange: String,
            val level: String,
            val detail: String,
            val color: String
    ): Serializable
}
