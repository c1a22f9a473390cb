/*
 * Gson reply with a status string and an untyped data value whose shape comes straight from the
 * JSON.
 */
package th.co.allevo.project_helderly.model.data.api.assessment

import com.google.gson.annotations.SerializedName

data class SaveAssessmentResponse(
    @SerializedName("data")
    val data: Any? = null,
    @SerializedName("status")
    val status: String? = null
)
