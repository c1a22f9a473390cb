/*
 * Shows picked image URIs with an optional add button at the end and reports taps to a listener.
 * The view type at each position decides which of two holders is created and how it is bound. The
 * item count and the view types both depend on the list size and on addButtonEnabled, so the two
 * must stay in step.
 */
package th.co.allevo.project_helderly.view.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.co.allevo.project_helderly.R

class SelectImageAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ADD_BUTTON = 1
        private const val SELECTED_IMAGE = 2
    }

    var selectedImageList = ArrayList<Uri>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Turning this on or off adds or removes the extra last slot that holds the add button.
     */
    var addButtonEnabled = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var listener: IListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SELECTED_IMAGE -> {
                SelectedImageView(LayoutInflater.from(parent.context).inflate(R.layout.item_select_image_view, parent, false))
            }
            else -> {
                AddImageView(LayoutInflater.from(parent.context).inflate(R.layout.item_add_image_button, parent, false))
            }
        }
    }

    override fun getItemCount(): Int {
        return if (addButtonEnabled) {
            selectedImageList.size + 1
        } else {
            selectedImageList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The add button sits after the last selected image
        return if (selectedImageList.size > 0) {
            // With 3 images and the button on, the count is 4 and position 3 is the button. With
            // the button off, positions stop at 2, so this check never matches.
            if (position == selectedImageList.size) {
                ADD_BUTTON
            } else {
                SELECTED_IMAGE
            }
        } else {
            ADD_BUTTON
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the holder type that matches this view
        // type.
        when (getItemViewType(position)) {
            ADD_BUTTON -> {
                (holder as AddImageView).setOnClickListener {
                    listener?.onAddButtonClicked()
                }
            }
            SELECTED_IMAGE -> {
                (holder as SelectedImageView).apply {
                    showSelectedImage(selectedImageList[position])
                    // Clears any image click handler so that the row has no tap action on the
                    // image.
                    setOnClickListener(null)
                    // The position is captured at bind time, so the listener gets the index the
                    // row had when it was last bound.
                    setCloseButtonClickListener { listener?.onCloseButtonClicked(position) }
                }
            }
        }
    }

    interface IListener {

        fun onAddButtonClicked()

        fun onCloseButtonClicked(position: Int)

    }

}
