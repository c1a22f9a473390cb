/*
 * Wraps the AppCompat spinner so selections are reported only through its own IListener, which
 * setSelection calls when the spinner actually lands on the requested position. Setting a standard
 * OnItemSelectedListener is refused by throwing. The last requested position is recorded, and
 * clearSelection resets it to INVALID_POSITION without moving the spinner.
 */
package th.co.allevo.project_helderly.view.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner

class CustomSpinner(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs) {

    private var selectedPosition = INVALID_POSITION
    var listener: IListener? = null

    override fun setSelection(position: Int) {
        selectedPosition = position
        // INVALID_POSITION only records the position; it skips both the real selection and the
        // callback.
        if (position != INVALID_POSITION) {
            super.setSelection(position)
            // Only notify when the spinner actually moved to the requested position
            if (position == selectedItemPosition) {
                listener?.onItemSelected(position)
            }
        }
    }

    fun clearSelection() {
        selectedPosition = INVALID_POSITION
    }

    override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
        // Throws even when null is passed.
        throw IllegalArgumentException("Must use IListener instead of OnItemSelectedListener")
    }

    interface IListener {
        fun onItemSelected(position: Int)
    }

}
