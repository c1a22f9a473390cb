/*
 * One image entry from FeedbackResponseData.images; all four values are nullable strings,
 * including feedbackId and id.
 */
package th.co.allevo.project_helderly.model.data.api.feedback

import com.google.gson.annotations.SerializedName

data class ImagesItem(
    @SerializedName("imageName")
    val imageName: String? = null,
    @SerializedName("imagePath")
    val imagePath: String? = null,
    @SerializedName("feedbackId")
    val feedbackId: String? = null,
    @SerializedName("id")
    val id: String? = null
)
