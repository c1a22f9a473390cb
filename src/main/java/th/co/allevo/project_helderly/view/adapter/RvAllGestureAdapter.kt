/*
 * Lists exercise gestures, each row showing an image loaded with Glide, a name and a duration
 * formatted with hour, minute and second units, and reports taps to an optional listener.
 * Assigning gestureList replaces the data and redraws the whole list. onBindViewHolder attaches
 * the tap handler and hands the item to the ViewHolder's bind.
 */
package th.co.allevo.project_helderly.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.Serializable
import th.co.allevo.project_helderly.databinding.ItemExerciseGestureBinding
import th.co.allevo.project_helderly.util.s3Url

class RvAllGestureAdapter(val context: Context) : RecyclerView.Adapter<RvAllGestureAdapter.ViewHolder>() {
    var listener: IListener? = null
    /**
     * Only reassignment triggers notifyDataSetChanged; changing the current list in place does not
     * refresh the rows.
     */
    var gestureList: ArrayList<GestureData> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
    }

    class GestureData(
        val name: String?,
        val duration: String?,
        val imageUrl: String?,
        val videoUrl: String?
    ) : Serializable

    interface IListener {
        fun onClickGesture(data: GestureData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemExerciseGestureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = gestureList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is read when the tap happens, so one set after binding still receives it.
        holder.itemView.setOnClickListener {
            listener?.onClickGesture(
                gestureList[position]
            )
        }
        val data = gestureList[position]
        holder.bind(data)
    }

    inner class ViewHolder(binding: ItemExerciseGestureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val name = binding.name
        val duration = binding.duration
        val image = binding.image
        fun bind(product: GestureData) {
            // The stored imageUrl goes through the s3Url extension before Glide loads it into the
            // image view.
            Glide.with(this@RvAllGestureAdapter.context)
                .load(product.imageUrl.s3Url())
                .into(image)
            name.text = product.name
            duration.text = product.duration.getTimeWithUnit()
        }

        // Formats an "hh:mm:ss" duration as Thai text with units
        private fun String?.getTimeWithUnit(): CharSequence? {
            // Splits into hours, minutes and seconds, and toInt drops leading zeros; for example
            // "00:02:05" gives hr 0, min 2, sec 5.
            val list = this?.split(":")
            list?.let {
                val hr = list[0].toInt()
                val min = list[1].toInt()
                val sec = list[2].toInt()
                // Only leading zero parts are dropped: "00:02:05" shows minutes and seconds,
                // "00:00:45" shows seconds only, and "01:00:30" still shows 0 minutes.
                return when {
                    hr != 0 -> "$hr ชั่วโมง $min นาที $sec วินาที"
                    min != 0 -> "$min นาที $sec วินาที"
                    else -> "$sec วินาที"
                }
            }
            // Reached only when the duration is null, so the text becomes null.
            return this
        }

    }


}
