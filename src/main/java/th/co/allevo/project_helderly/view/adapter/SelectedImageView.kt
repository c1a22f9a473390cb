/*
 * Holds one selected-image row: it loads the image from its URI with Glide, center-cropped with
 * rounded corners, and sets the click handlers for the image and its close button.
 */
package th.co.allevo.project_helderly.view.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import th.co.allevo.project_helderly.R

internal class SelectedImageView(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Both views are nullable and every use is a safe call, so if a layout lacks either view id,
     * that part is skipped.
     */
    private val image: ImageView? = itemView.findViewById<ImageView>(R.id.select_image_view_image)
    private val closeButton: ImageView? = itemView.findViewById<ImageView>(R.id.select_image_view_close_button)

    fun showSelectedImage(uri: Uri) {
        image?.let {
            // Glide.with(itemView) ties the load to the lifecycle of whatever hosts the view.
            Glide.with(itemView)
                .load(uri)
                .transform(CenterCrop(), RoundedCorners(16))
                .into(it)
        }
        closeButton?.visibility = View.VISIBLE
    }

    fun setOnClickListener(onClickListener: View.OnClickListener?) {
        image?.setOnClickListener(onClickListener)
    }

    fun setCloseButtonClickListener(onClickListener: View.OnClickListener?) {
        closeButton?.setOnClickListener(onClickListener)
    }

}
