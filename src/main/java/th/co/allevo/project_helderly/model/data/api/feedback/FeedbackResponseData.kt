/*
 * Feedback record nested in FeedbackResponse.data; all fields default to null, so JSON keys that
 * are absent simply stay null.
 */
package th.co.allevo.project_helderly.model.data.api.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackResponseData(
    @SerializedName("selectorId")
    val selectorId: String? = null,
    @SerializedName("images")
    val images: List<ImagesItem>? = null,
    @SerializedName("selector")
    val selector: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("detail")
    val detail: String? = null
)
