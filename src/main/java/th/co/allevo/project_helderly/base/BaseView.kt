package th.co.allevo.project_helderly.base

/**
 * Lets callers check visibility; Fragment already provides isVisible(), which satisfies it.
 */
interface BaseView {
    fun isVisible(): Boolean
}
