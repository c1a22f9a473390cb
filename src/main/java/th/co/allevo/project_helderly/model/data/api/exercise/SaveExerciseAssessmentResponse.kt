/*
 * Gson reply of a status string and data typed Any; both default to null when the keys are
 * missing.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

data class SaveExerciseAssessmentResponse(
    @SerializedName("data")
    val data: Any? = null,
    @SerializedName("status")
    val status: String? = null
)
