/*
 * Gson-mapped wrapper for a move-exercise reply, holding a status string and a nullable list of
 * exercise entries.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

data class GetMoveExerciseResponse(
    @SerializedName("data")
    val data: List<GetMoveExerciseResponseData>? = null,
    @SerializedName("status")
    val status: String? = null
)
