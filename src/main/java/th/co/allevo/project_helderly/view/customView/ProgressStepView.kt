/*
 * Draws a row of equal-width segments, one per step, painting only the segment at currentStep
 * yellow and every other segment with the primary drawable. Setting either totalStep or
 * currentStep clears the row and rebuilds it. calculateStep scales a data index onto the steps,
 * and getProgressInPercent gives currentStep as a percentage of totalStep.
 */
package th.co.allevo.project_helderly.view.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.CustomProgressLineViewBinding

class ProgressStepView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CustomProgressLineViewBinding = CustomProgressLineViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Zero or negative leaves the row empty.
     */
    var totalStep = 1
        set(value) {
            field = value
            updateProgressStep()
        }
    var currentStep = 0
        set(value) {
            field = value
            updateProgressStep()
        }

    init {
        updateProgressStep()
    }

    fun calculateStep(currentDataIndex: Int, totalData: Int) {
        // Truncating integer division: index 7 of 10 items with 4 steps gives 7*4/10 = 2; a
        // totalData of 0 throws ArithmeticException.
        currentStep = currentDataIndex * totalStep / totalData
    }

    fun getProgressInPercent(): Int {
        // For example, step 2 of 4 gives 50.
        return (currentStep.toFloat() / totalStep.toFloat() * 100F).toInt()
    }

    private fun updateProgressStep() {
        // Clearing first stops repeated setter calls from stacking rows.
        binding.customProgressStepView.removeAllViews()

        if (totalStep > 0) {
            for (i in 0..(totalStep - 1)) {
                val stepView = View(context)
                val layoutParam = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                layoutParam.weight = 1F
                layoutParam.marginStart = getDimenPxSize(R.dimen.space_small)
                layoutParam.marginEnd = getDimenPxSize(R.dimen.space_small)
                stepView.layoutParams = layoutParam

                // A currentStep outside 0 until totalStep, such as 5 of 5, leaves no segment
                // highlighted.
                if (i == currentStep) {
                    stepView.setBackgroundResource(R.drawable.round_rect_yellow)
                } else {
                    stepView.setBackgroundResource(R.drawable.round_rect_primary)
                }

                binding.customProgressStepView.addView(stepView)
            }
        }
    }

    private fun getDimenPxSize(id: Int) = resources.getDimensionPixelSize(id)

}
