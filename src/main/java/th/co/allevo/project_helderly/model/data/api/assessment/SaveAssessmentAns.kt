/*
 * Gson model pairing an assessmentId with its chosen answer, kept as text.
 */
package th.co.allevo.project_helderly.model.data.api.assessment

import com.google.gson.annotations.SerializedName

class SaveAssessmentAns {
    @SerializedName("assessmentId") var assessmentId: String? = null
    @SerializedName("answer") var answer: String? = null
}
