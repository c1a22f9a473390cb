/*
 * Gson maps a status string and a list of GetGraphResponseData entries into this class.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

data class GetGraphResponse(
    @SerializedName("data")
    val data: List<GetGraphResponseData>? = null,

    @SerializedName("status")
    val status: String? = null
)
