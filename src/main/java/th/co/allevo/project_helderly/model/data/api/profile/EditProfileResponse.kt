/*
 * Gson target for the edit-profile reply; since every parameter has a default, a missing "data"
 * key yields an empty CurrentUserData, not null.
 */
package th.co.allevo.project_helderly.model.data.api.profile

import com.google.gson.annotations.SerializedName
import th.co.allevo.project_helderly.model.data.api.app.CurrentUserData

data class EditProfileResponse(
    @SerializedName("data")
    val data: CurrentUserData = CurrentUserData(),
    @SerializedName("status")
    val status: String? = null
)
