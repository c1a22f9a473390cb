/*
 * Announcement reply: status plus a list; both the list and each element may be null.
 */
package th.co.allevo.project_helderly.model.data.api.news

import com.google.gson.annotations.SerializedName

data class GetAnnounceResponse(
    @SerializedName("data")
    val data: List<GetAnnounceResponseData?>? = null,
    @SerializedName("status")
    val status: String? = null
)
