/*
 * RecyclerView view holder base that looks up string, color, drawable, integer and dimension
 * resources through its item view, using ContextCompat for colors and drawables.
 */
package th.co.allevo.project_helderly.base

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun getString(@StringRes resId: Int): String {
        return itemView.context.resources.getString(resId)
    }

    fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(itemView.context, resId)
    }

    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(itemView.context, resId)
    }

    fun getInt(@IntegerRes resId: Int): Int {
        return itemView.resources.getInteger(resId)
    }

    /**
     * Rounds to whole pixels, at least 1 for a nonzero value; for example 10.4px gives 10, while
     * getDimenPx returns 10.4.
     */
    fun getDimenPxSize(@DimenRes resId: Int): Int {
        return itemView.resources.getDimensionPixelSize(resId)
    }

    fun getDimenPx(@DimenRes resId: Int): Float {
        return itemView.resources.getDimension(resId)
    }
}
