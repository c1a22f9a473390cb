/*
 * Shows a list of demo move rows where every null entry in moveList becomes one row that embeds a
 * nested, selectable assessment list and a done button. Assigning moveList or assessList replaces
 * the data and redraws every row. getItemViewType picks the row kind from moveList,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. The nested
 * adapter writes the picked assessment's id into the shared currentAssessment field, and the done
 * button hands that value, or null if nothing was picked, to listener.
 */
package th.co.allevo.project_helderly.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.ArrayList

import th.co.allevo.project_helderly.base.BaseViewHolder
import th.co.allevo.project_helderly.databinding.ItemAssessmentExerciseBinding
import th.co.allevo.project_helderly.databinding.ItemDemoBinding
import th.co.allevo.project_helderly.util.s3Url

class RvDemoAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_DEMO = 0
        private const val VIEW_TYPE_ASSESSMENT = 1
    }

    /**
     * Receives the done-button event; while it is null, taps on the button do nothing.
     */
    var listener: IListener? = null
    /**
     * The row count is the size of this list, null entries included; for example, [a, null, b]
     * gives three rows, and row 1 is the assessment row.
     */
    var moveList: List<DemoData?> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Shared by every assessment row and handed to the nested adapter on each bind, so a new list
     * appears once the rows rebind after notifyDataSetChanged.
     */
    var assessList: ArrayList<RvAssessmentAdapter.AssessData> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var lastPosition = -1
    /**
     * Id of the assessment picked most recently; it stays null until the first pick and is not
     * reset when lists change or rows rebind.
     */
    var currentAssessment: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_DEMO gets the assessment layout.
        if(viewType == VIEW_TYPE_DEMO) {
            val binding =
                ItemDemoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DemoViewHolder(binding)
        } else {
            val binding =
                ItemAssessmentExerciseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AssessmentViewHolder(binding)
        }
    }

    // A null entry in moveList stands for the assessment row
    override fun getItemViewType(position: Int): Int {
        return when {
            moveList[position] == null -> VIEW_TYPE_ASSESSMENT
            else -> VIEW_TYPE_DEMO
        }
    }

    override fun getItemCount(): Int {
        return moveList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row kind is worked out again from the position, and the holder type checks skip
        // binding if the holder does not match.
        when (getItemViewType(position)) {
            VIEW_TYPE_DEMO -> {
                if(holder is DemoViewHolder) {
                    val item= moveList[position]
                    // The non-null assertion holds because VIEW_TYPE_DEMO is only returned for
                    // non-null entries.
                    holder.bind(item!!)
                }
            }
            VIEW_TYPE_ASSESSMENT -> {
                if (holder is AssessmentViewHolder) {
                    holder.bind()
                }
            }
        }
    }

    inner class DemoViewHolder(binding: ItemDemoBinding) : RecyclerView.ViewHolder(binding.root) {
        val setName = binding.setName
        val moveName = binding.moveName
        val moveDuration = binding.moveTime
        val moveImage = binding.moveImage
        val moveUnit = binding.moveUnit

        fun bind(item: DemoData) {
            // Glide loads whatever address s3Url() builds from the item's moveImage into the image
            // view.
            Glide.with(context).load(item.moveImage.s3Url()).into(moveImage)
            setName.text = item.setName
            moveName.text = item.moveName
            moveDuration.text = item.moveDuration
            moveUnit.text = item.moveUnit
        }
    }

    inner class AssessmentViewHolder(binding: ItemAssessmentExerciseBinding) : BaseViewHolder(binding.root) {
        val rvAssessment = binding.rvAssessment
        val buttonDone = binding.buttonNext
        /**
         * Lazy, so each holder creates one nested adapter on its first bind and reuses it on later
         * binds.
         */
        private val adapterAssessment by lazy { RvAssessmentAdapter(context) }

        fun bind() {
            rvAssessment.adapter = adapterAssessment
            adapterAssessment.assessList = assessList
            // Replaced on every bind; a pick stores the picked item's id in the outer adapter's
            // currentAssessment.
            adapterAssessment.listener = object: RvAssessmentAdapter.IListener{
                override fun onClickAssessment(data: RvAssessmentAdapter.AssessData) {
                    currentAssessment = data.id
                }
            }
            adapterAssessment.isEnableSelect = true

            // The value is read when the button is tapped, not when the row binds, so it reflects
            // the latest pick.
            buttonDone.setOnClickListener {
                listener?.onClickDoneAssessment(currentAssessment)
            }
        }
    }

    /**
     * Every field is nullable, and bind passes each value straight into a text view or the image
     * load.
     */
    class DemoData(
        val setName: String?,
        val moveName: String?,
        val moveDuration: String?,
        val moveImage: String?,
        val moveUnit: String?
    )

    interface IListener {
        fun onClickDoneAssessment(currentAssessment: String?)
    }
}
