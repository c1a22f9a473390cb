/*
 * Gson maps a status string and a list of GetExerciseLevelResponseData entries into this class.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

data class GetExerciseLevelResponse(
    @SerializedName("data")
    val data: List<GetExerciseLevelResponseData>? = null,
    @SerializedName("status")
    val status: String? = null
)
