/*
 * Request body for registering a user, written by Gson under these key names; every value, height
 * and weight included, is a string, and a default Gson instance leaves null fields out of the
 * JSON.
 */
package th.co.allevo.project_helderly.model.data.api.profile

import com.google.gson.annotations.SerializedName

data class RegisterUserBody(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("birthDate")
    val birthDate: String? = null,
    @SerializedName("height")
    val height: String? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("profileImageName")
    val profileImageName: String? = null
)
