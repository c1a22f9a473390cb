/*
 * Frames a CustomSpinner behind a hint text: the hint is shown until an item is picked, then the
 * hint is removed and the spinner is shown. Construction inflates the layout, reads the hint from
 * XML attributes and wires the inner spinner's IListener, which forwards each selection to the
 * subclass-provided spinnerListener. setAdapter and clearSelection both bring the hint back, but
 * only clearSelection reports onClearSelection. Tapping anywhere on the outer frame opens the
 * spinner.
 */
package th.co.allevo.project_helderly.view.customView

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.SpinnerAdapter
import android.widget.TextView

import th.co.allevo.project_helderly.R

abstract class CustomSpinnerView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last value passed to setShowHintText; the initial true is not applied to the views
     * in init, so the layout decides the starting visibility.
     */
    private var showHintText = true
    /**
     * Assigned by subclasses; only called after the hint has been hidden or, for clears, shown
     * again.
     */
    protected var spinnerListener: ICustomSpinnerListener? = null

    init {
        inflate(context, R.layout.custom_spinner_view, this)
        initAttrs(context, attrs)
        initListener()

        // Delegating the frame's click lets the whole area, including the hint, open the dropdown.
        this.findViewById<FrameLayout>(R.id.custom_spinner_view_layout)?.setOnClickListener {
            this.findViewById<CustomSpinner>(R.id.custom_spinner_view_spinner)?.performClick()
        }
    }

    private fun setShowHintText(showHintText: Boolean) {
        this.showHintText = showHintText
        if (showHintText) {
            findViewById<TextView>(R.id.custom_spinner_view_hint)?.visibility = View.VISIBLE
            // INVISIBLE keeps the spinner laid out while the hint covers it, whereas the hint
            // becomes GONE once an item is shown.
            findViewById<CustomSpinner>(R.id.custom_spinner_view_spinner)?.visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.custom_spinner_view_hint)?.visibility = View.GONE
            findViewById<CustomSpinner>(R.id.custom_spinner_view_spinner)?.visibility = View.VISIBLE
        }
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Without attrs, as when built from code, the hint keeps the text from the inflated
        // layout.
        attrs?.run {
            val attributeArray = context.obtainStyledAttributes(this,
                R.styleable.CustomSpinnerView, 0, 0)
            var hintText: String? = null
            var id = -1
            try {
                // A resource id is preferred over the raw string, so a hint given by reference
                // uses setText(id).
                id = attributeArray.getResourceId(R.styleable.CustomSpinnerView_spinnerHint, -1)
                hintText = attributeArray.getString(R.styleable.CustomSpinnerView_spinnerHint)
            } catch (ex: Resources.NotFoundException) {
                ex.printStackTrace()
            }
            // If getResourceId throws, id stays -1 and hintText stays null, so the hint is
            // cleared.
            if (id == -1) findViewById<TextView>(R.id.custom_spinner_view_hint)?.text = hintText
            else findViewById<TextView>(R.id.custom_spinner_view_hint)?.setText(id)
            // Runs after the try block, so the typed array is recycled even when the lookup fails.
            attributeArray.recycle()
        }
    }

    /**
     * Changes only the text, not whether the hint is visible.
     */
    fun setHintText(hint: String?) {
        findViewById<TextView>(R.id.custom_spinner_view_hint)?.text = hint
    }

    private fun initListener() {
        findViewById<CustomSpinner>(R.id.custom_spinner_view_spinner)?.listener =
            object : CustomSpinner.IListener {
                override fun onItemSelected(position: Int) {
                    Log.d("CustomSpinnerView", "position selected : $position")
                    // The hint is hidden before the subclass is notified, so its handler sees the
                    // spinner showing the item.
                    setShowHintText(false)

                    spinnerListener?.onItemSelected(position)
                }
            }
    }

    fun setAdapter(adapter: SpinnerAdapter) {
        findViewById<CustomSpinner>(R.id.custom_spinner_view_spinner)?.adapter = adapter
        // Every adapter change returns the view to the hint state.
        recreateSpinner()
    }

    /**
     * Shows the hint again after an adapter change. Passing INVALID_POSITION only records the
     * position, so this listener is never called.
     */
    private fun recreateSpinner() {
        setShowHintText(true)
        findViewById<CustomSpinner>(R.id.custom_spinner_view_spinner)?.setSelection(AdapterView.INVALID_POSITION)
    }

    fun clearSelection() {
        setShowHintText(true)
        // The inner spinner only forgets its recorded position; its displayed item is left as is
        // and stays covered by the hint.
        findViewById<CustomSpinner>(R.id.custom_spinner_view_spinner)?.clearSelection()

        spinnerListener?.onClearSelection()
    }

    fun setSelection(position: Int) {
        // The hint is hidden only if the inner spinner reaches this position and fires its
        // IListener.
        findViewById<CustomSpinner>(R.id.custom_spinner_view_spinner)?.setSelection(position)
    }

    fun showNormalBackground() {
        findViewById<FrameLayout>(R.id.custom_spinner_view_layout)?.setBackgroundResource(R.drawable.shape_spinner_bg)
    }

    fun showErrorBackground() {
        findViewById<FrameLayout>(R.id.custom_spinner_view_layout)?.setBackgroundResource(R.drawable.shape_spinner_bg_error)
    }

    interface ICustomSpinnerListener {

        fun onItemSelected(position: Int)

        fun onClearSelection()

    }

}
