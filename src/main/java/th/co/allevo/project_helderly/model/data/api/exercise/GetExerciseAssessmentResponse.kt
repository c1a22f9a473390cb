/*
 * Gson maps a JSON object holding one assessment data object and a status string into this class.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

data class GetExerciseAssessmentResponse(
    @SerializedName("data")
    val data: GetExerciseAssessmentResponseData? = null,
    @SerializedName("status")
    val status: String? = null
)
