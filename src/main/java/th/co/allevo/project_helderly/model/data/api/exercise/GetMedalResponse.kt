/*
 * Gson-mapped wrapper for a medal reply, holding a status string and a nullable list of medal
 * entries.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

data class GetMedalResponse(
    @SerializedName("data")
    val data: List<GetMedalResponseData>? = null,
    @SerializedName("status")
    val status: String? = null
)
