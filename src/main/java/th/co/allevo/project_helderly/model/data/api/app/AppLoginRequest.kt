/*
 * Mutable Gson body carrying only the email and type keys, both nullable.
 */
package th.co.allevo.project_helderly.model.data.api.app

import com.google.gson.annotations.SerializedName

class AppLoginRequest {
    @SerializedName("email") var email: String? = null
    @SerializedName("type") var type: String? = null
}
