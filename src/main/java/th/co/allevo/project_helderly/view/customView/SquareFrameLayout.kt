/*
 * Measures twice: first with the parent's specs to learn the width, then again with that width as
 * an EXACTLY spec for both sides.
 */
package th.co.allevo.project_helderly.view.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout whose height always equals its measured width, for square grid cells.
 */
class SquareFrameLayout @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val square = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        // Measuring again, rather than only calling setMeasuredDimension, also makes the children
        // measure against the square size.
        super.onMeasure(square, square)
    }
}
