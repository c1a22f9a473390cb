/*
 * Gson model of one assessment question: its id, text, type and answer options.
 */
package th.co.allevo.project_helderly.model.data.api.assessment

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AssessmentData {
    @SerializedName("assessmentId") var assessmentId: String? = null
    @SerializedName("question") var question: String? = null
    /**
     * With the element type Any, Gson turns each JSON object here into a generic map rather than
     * SelectorData.
     */
    @SerializedName("selectors") var selectors: ArrayList<Any>? = null
    @SerializedName("type") var type: String? = null
}
