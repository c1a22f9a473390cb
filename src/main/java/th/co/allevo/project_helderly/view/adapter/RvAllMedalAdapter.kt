/*
 * Lists medal levels, each row showing a name, a number, a grade-and-range label and a nested list
 * of medals run by its own RvSubMedalAdapter. A tap in a nested list reaches this adapter's
 * listener along with the level that row belongs to. Assigning medalList redraws all rows.
 */
package th.co.allevo.project_helderly.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import th.co.allevo.project_helderly.databinding.ItemAllMedalBinding
import th.co.allevo.project_helderly.view.adapter.RvSubMedalAdapter.MedalData

class RvAllMedalAdapter(val context: Context) : RecyclerView.Adapter<RvAllMedalAdapter.ViewHolder>() {
    var listener: IListener? = null
    /**
     * Only reassignment triggers notifyDataSetChanged.
     */
    var medalList: List<AllMedalData> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
    }

    class AllMedalData(
        val id: String?,
        val name: String?,
        val image: String?,
        val rangePoint: String?,
        val alphabet: String?,
        val listMedal: ArrayList<MedalData>
    ) : Serializable

    interface IListener {
        fun onClickMedal(data: MedalData, levelData: AllMedalData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAllMedalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = medalList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = medalList[position]
        holder.bind(data)
    }

    inner class ViewHolder(binding: ItemAllMedalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val name = binding.name
        val number = binding.tvNumber
        val medalRangePoint = binding.medalRangePoint
        val rvListMedal = binding.rvSubMedal

        /**
         * Created once per ViewHolder and reused whenever the holder is bound again.
         */
        val adapterMedal = RvSubMedalAdapter(context)
        fun bind(levelData: AllMedalData) {
            name.text = levelData.name
            // Builds the label from the alphabet and rangePoint, for example alphabet "A" and
            // rangePoint "0-100" become "ระดับ A : 0-100".
            medalRangePoint.text = "ระดับ ${levelData.alphabet} : ${levelData.rangePoint}"
            number.text = levelData.id
            rvListMedal.adapter = adapterMedal
            // Rebuilt on each bind so it captures the current levelData; a recycled row then
            // reports its new level, not the one it was first bound to.
            adapterMedal.listener =
                object : RvSubMedalAdapter.IListener {
                    override fun onClickMedal(data: MedalData) {
                        this@RvAllMedalAdapter.listener?.onClickMedal(data, levelData)
                    }
                }
            // Set last, after the nested listener is replaced.
            adapterMedal.medalList = levelData.listMedal
        }

    }


}
