/*
 * Draws a row of equal-width segments, one per step, filling every segment up to and including
 * currentStep with the primary drawable and the rest with gray. Setting totalStep or currentStep
 * rebuilds all segments at once. calculateStep maps a data index onto the step scale, and
 * getProgressInPercent reports currentStep as a share of totalStep.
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

class ProgressDemoView @JvmOverloads constructor(context: Context,
                                                               attrs: AttributeSet? = null,
                                                               defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CustomProgressLineViewBinding = CustomProgressLineViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Zero or negative draws no segments.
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
        // Integer division truncates: index 3 of 10 items with 5 steps gives 3*5/10 = 1; a
        // totalData of 0 throws ArithmeticException.
        currentStep = currentDataIndex * totalStep / totalData
    }

    fun getProgressInPercent(): Int {
        // Float division keeps fractions, so 1 of 3 gives 33 instead of 0.
        return (currentStep.toFloat() / totalStep.toFloat() * 100F).toInt()
    }

    private fun updateProgressStep() {
        // Old segments are removed first, or each setter call would append another full row.
        binding.customProgressStepView.removeAllViews()

        if (totalStep > 0) {
            for (i in 0..(totalStep - 1)) {
                val stepView = View(context)
                val layoutParam = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                layoutParam.weight = 1F
                // Each segment gets a small margin on both sides, so neighbouring segments are
                // separated by twice that.
                layoutParam.marginStart = getDimenPxSize(R.dimen.space_small)
                layoutParam.marginEnd = getDimenPxSize(R.dimen.space_small)
                stepView.layoutParams = layoutParam

                // currentStep 0 already fills the first segment; currentStep 2 of 5 fills three.
                if (i <= currentStep) {
                    stepView.setBackgroundResource(R.drawable.round_rect_primary)
                } else {
                    stepView.setBackgroundResource(R.drawable.round_rect_gray)
                }

                binding.customProgressStepView.addView(stepView)
            }
        }
    }

    private fun getDimenPxSize(id: Int) = resources.getDimensionPixelSize(id)

}
