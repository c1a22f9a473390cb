/*
 * Gson maps a feedback reply here: status text and one nested record, null when absent.
 */
package th.co.allevo.project_helderly.model.data.api.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
    @SerializedName("data")
    val data: FeedbackResponseData? = null,
    @SerializedName("status")
    val status: String? = null
)
