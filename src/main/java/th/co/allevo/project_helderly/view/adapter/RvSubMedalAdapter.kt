/*
 * Lists medals by name and image from MedalData, and passes taps to the optional IListener.
 * Assigning medalList redraws all rows. Because MedalData is Serializable, a tapped item can be
 * placed into an Intent or Bundle extra.
 */
package th.co.allevo.project_helderly.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.io.Serializable

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.ItemSubMedalBinding

class RvSubMedalAdapter(private val context: Context) :
    RecyclerView.Adapter<RvSubMedalAdapter.ViewHolder>() {
    companion object

    var medalList: List<MedalData> = arrayListOf()
        set(value) {
            field = value
            // Every assignment rebinds all rows. In-place changes to a list already assigned are
            // not signalled.
            notifyDataSetChanged()
        }

    //Event interface
    interface IListener{
        fun onClickMedal(data: MedalData)
    }
    var listener: IListener? = null

    /**
     * Implements Serializable, so all its fields, which are nullable strings, must stay
     * serializable.
     */
    class MedalData(
        val id: String?,
        val name: String?,
        val detail: String?,
        val image: String?
    ) : Serializable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemSubMedalBinding.inflate(inflater,parent,false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return medalList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reports the MedalData at this view's latest bound position. With no listener set, taps
        // are ignored.
        holder.itemView.setOnClickListener {
            listener?.onClickMedal(medalList[position])
        }
        holder.bind(medalList[position])
    }

    //Holds the item views and assigns data to them
    inner class ViewHolder(binding: ItemSubMedalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val name = binding.name
        val medalImage = binding.image

        //Assign event data to views
        fun bind(medalData: MedalData) {
            name.text = medalData.name
            // Glide is tied to the item view, and medalData.image is loaded as given, without
            // s3Url, unlike the other adapters. The round_rect_gray drawable shows while the image
            // loads.
            Glide.with(itemView)
                .load(medalData.image)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.round_rect_gray))
                .into(medalImage)
        }
    }
}
