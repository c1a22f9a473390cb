/*
 * Gson-mapped wrapper for a my-exercise reply, holding a status string and a nullable list of
 * GetMyExerciseResponseData entries.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

data class GetMyExerciseResponse(
    @SerializedName("data")
    val data: List<GetMyExerciseResponseData>? = null,
    @SerializedName("status")
    val status: String? = null
)
