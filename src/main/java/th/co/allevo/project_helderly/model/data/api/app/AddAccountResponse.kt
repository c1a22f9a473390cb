/*
 * Gson reply pairing a status string with data typed Any, so its shape is left to the JSON.
 */
package th.co.allevo.project_helderly.model.data.api.app

import com.google.gson.annotations.SerializedName

data class AddAccountResponse(
    @SerializedName("data")
    val data: Any? = null,
    @SerializedName("status")
    val status: String? = null
)
