/*
 * Gson target for news types: the "data" list and the "status" string, each null when its key is
 * missing.
 */
package th.co.allevo.project_helderly.model.data.api.news

import com.google.gson.annotations.SerializedName

data class GetNewsTypeResponse(
    @SerializedName("data")
    val data: ArrayList<GetNewsTypeResponseData>? = null,
    @SerializedName("status")
    val status: String? = null
)
