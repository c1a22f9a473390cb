/*
 * Gson maps a status string and a list of exercise type entries into this class.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

data class GetExerciseTypeResponse(
    @SerializedName("data")
    val data: List<GetExerciseTypeResponseData>? = null,
    @SerializedName("status")
    val status: String? = null
)
