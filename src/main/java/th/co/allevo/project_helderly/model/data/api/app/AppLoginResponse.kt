/*
 * Gson-mapped login reply with status, current user data and message; each field is nullable and
 * stays null when absent from the JSON.
 */
package th.co.allevo.project_helderly.model.data.api.app

import com.google.gson.annotations.SerializedName

class AppLoginResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("data")
    var data: CurrentUserData? = null,
    @SerializedName("message")
    var message: String? = null
)
