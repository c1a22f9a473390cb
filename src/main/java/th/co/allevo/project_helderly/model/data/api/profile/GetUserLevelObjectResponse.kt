/*
 * Gson target for the user-level list: one GetUserLevelObjectResponseData per "data" entry, beside
 * a "status" string.
 */
package th.co.allevo.project_helderly.model.data.api.profile

import com.google.gson.annotations.SerializedName

data class GetUserLevelObjectResponse(
    @SerializedName("data")
    val data: ArrayList<GetUserLevelObjectResponseData>? = null,
    @SerializedName("status")
    val status: String? = null
)
