/*
 * Gson reply holding a nullable list of GetExerciseFrequencyResponseData records and a status;
 * data stays null when its key is absent.
 */
package th.co.allevo.project_helderly.model.data.api.assessment

import com.google.gson.annotations.SerializedName

data class GetExerciseFrequencyResponse(
    @SerializedName("data")
    val data: ArrayList<GetExerciseFrequencyResponseData>? = null,
    @SerializedName("status")
    val status: String? = null
)
