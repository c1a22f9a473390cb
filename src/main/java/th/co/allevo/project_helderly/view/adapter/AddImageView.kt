/*
 * Holds an add-image cell and passes click listeners on to its square frame child.
 */
package th.co.allevo.project_helderly.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.view.customView.SquareFrameLayout

class AddImageView(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Null if the id is missing, and then setOnClickListener has no effect.
     */
    private val item: SquareFrameLayout? = itemView.findViewById(R.id.item_add_image_button)

    fun setOnClickListener(onClickListener: View.OnClickListener?) {
        item?.setOnClickListener(onClickListener)
    }

}
