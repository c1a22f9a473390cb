/*
 * Shows recommended exercises in a RecyclerView. onCreateViewHolder inflates each row from
 * ItemExerciseRecommendBinding, and ViewHolder.bind fills it from one ExerciseRecommendData. Taps
 * are passed to the optional IListener with that row's data. Assigning a new exerciseList redraws
 * every row, but changes made inside a list that is already assigned are not signalled to the
 * RecyclerView.
 */
package th.co.allevo.project_helderly.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.co.allevo.project_helderly.databinding.ItemExerciseRecommendBinding
import th.co.allevo.project_helderly.util.s3Url

class RvExerciseRecommendAdapter (private val context: Context) :
    RecyclerView.Adapter<RvExerciseRecommendAdapter.ViewHolder>() {
    companion object

    // Adapter setting
    var exerciseList: List<ExerciseRecommendData> = mutableListOf()
        set(value) {
            field = value
            // Every assignment, even of the same list, rebinds all rows. The starting value is
            // empty, so getItemCount returns 0 until data is set.
            notifyDataSetChanged()
        }

    // Event interface
    interface IListener {
        /**
         * Receives the data object of the tapped row, taken from exerciseList at the position the
         * row was bound to.
         */
        fun onClickExerciseType(typeData: ExerciseRecommendData)
    }

    // Event setting
    var listener: IListener? = null

    // InflateView
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvExerciseRecommendAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemExerciseRecommendBinding.inflate(inflater,parent,false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return exerciseList.size
    }

    // Bind view
    override fun onBindViewHolder(
        holder: RvExerciseRecommendAdapter.ViewHolder,
        position: Int
    ) {
        // The listener is set again on each bind, so a recycled view always reports its latest
        // item. When listener is null, taps do nothing.
        holder.itemView.setOnClickListener {
            listener?.onClickExerciseType(exerciseList[position])
        }
        holder.bind(exerciseList[position])
    }

    // Holds the item views and assigns data to them
    inner class ViewHolder (binding: ItemExerciseRecommendBinding) :
        RecyclerView.ViewHolder(binding.root) {
            val topic = binding.name
            val detail = binding.detail
            val count = binding.count
            val exerciseImage = binding.image
            val typeImage = binding.exerciseTypeImage
            val typeName = binding.typeName

        // Assign event data to views
        fun bind(product: ExerciseRecommendData) {
            // The image path is passed through s3Url before loading. Glide is tied to the
            // adapter's Context rather than to the item view.
            Glide.with(context).load(s3Url(product.image)).into(exerciseImage)
            this.topic.text = product.name
            this.detail.text = product.detail
            this.count.text = product.count
            // When detail is null or empty, GONE removes the view so it takes no space. The
            // VISIBLE branch is needed because a recycled view may still be GONE from an earlier
            // row.
            if (product.detail.isNullOrEmpty()) {
                detail.visibility = View.GONE
            } else {
                detail.visibility = View.VISIBLE
            }

            Glide.with(context).load(s3Url(product.image)).into(typeImage)
            typeName.text = product.name
        }
    }

    /**
     * Holds nullable strings only. count is shown as text exactly as given, with no number
     * formatting.
     */
    class ExerciseRecommendData (
        val id: String?,
        val name: String?,
        val detail: String?,
        val count: String?,
        val image: String?
    )
}
