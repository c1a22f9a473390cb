/*
 * Gson target for the registration reply: the user from "data" and a "status" string, each null
 * when missing.
 */
package th.co.allevo.project_helderly.model.data.api.profile

import com.google.gson.annotations.SerializedName
import th.co.allevo.project_helderly.model.data.api.app.CurrentUserData

data class RegisterUserResponse(
    @SerializedName("data")
    val data: CurrentUserData? = null,
    @SerializedName("status")
    val status: String? = null
)
