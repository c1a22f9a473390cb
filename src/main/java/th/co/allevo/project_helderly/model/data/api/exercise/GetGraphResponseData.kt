/*
 * Gson-mapped graph entry with crDate and time strings, each left null when its key is absent.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

data class GetGraphResponseData(
    @SerializedName("crDate")
    val crDate: String? = null,
    @SerializedName("time")
    val time: String? = null
)
