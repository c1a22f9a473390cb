/*
 * Gson reply with AssessmentData elements and a status; the generated no-argument constructor
 * leaves an empty list when the data key is missing.
 */
package th.co.allevo.project_helderly.model.data.api.assessment

import com.google.gson.annotations.SerializedName

data class GetAssessmentResponse(
    @SerializedName("data")
    val data: ArrayList<AssessmentData> = arrayListOf(),
    @SerializedName("status")
    val status: String? = null
)
