/*
 * Mutable Gson body with four nullable string keys: userId, email, providerId and type. A default
 * Gson instance omits null fields.
 */
package th.co.allevo.project_helderly.model.data.api.app

import com.google.gson.annotations.SerializedName

class AddAccountRequest {
    @SerializedName("userId") var userId: String? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("providerId") var providerId: String? = null
    @SerializedName("type") var type: String? = null
}
