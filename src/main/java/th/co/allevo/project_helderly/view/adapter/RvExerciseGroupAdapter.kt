/*
 * Shows exercise groups as rows with an image, name, description and period, and passes the tapped
 * group to listener. Assigning groupList swaps the data and redraws every row. Each bind fills the
 * views from the item at that position and sets a fresh click handler on the row view.
 */
package th.co.allevo.project_helderly.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.io.Serializable

import th.co.allevo.project_helderly.databinding.ItemExerciseGroupBinding
import th.co.allevo.project_helderly.util.s3Url

class RvExerciseGroupAdapter(val context: Context) : RecyclerView.Adapter<RvExerciseGroupAdapter.ViewHolder>(){

    companion object {

    }

    var listener: IListener? = null
    /**
     * The setter replaces the whole list and refreshes all rows, and the row count follows its
     * size.
     */
    var groupList: List<ExerciseGroupData> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemExerciseGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return groupList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set again on every bind, so a recycled row view drops the handler from its earlier item;
        // the item is looked up by the bound position when the tap happens.
        holder.itemView.setOnClickListener {
            listener?.onClickGroup(groupList[position])
        }
        holder.bind(groupList[position])
    }

    inner class ViewHolder(binding: ItemExerciseGroupBinding) :
            RecyclerView.ViewHolder(binding.root) {
        val name = binding.name
        val description = binding.description
        val image = binding.image
        val period = binding.period


        fun bind(product: ExerciseGroupData) {

            // Glide loads the address that s3Url() builds from the group's image field into the
            // image view.
            Glide.with(context).load(product.image.s3Url()).into(image)
            name.text = product.name
            description.text = product.description
            period.text = product.period
        }

    }

    /**
     * Serializable, so instances can be put into an Intent or a Bundle; id and alphabet are
     * carried but are not shown in the row.
     */
    class ExerciseGroupData(
            val id: String?,
            val name: String?,
            val image: String?,
            val description: String?,
            val period: String?,
            val alphabet: String?
    ) : Serializable

    interface IListener {
        fun onClickGroup(groupData: ExerciseGroupData)
    }
}
