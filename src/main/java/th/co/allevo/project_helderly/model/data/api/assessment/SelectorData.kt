/*
 * Gson model of one answer option. Its sequence is a string, so sorting compares text unless
 * converted.
 */
package th.co.allevo.project_helderly.model.data.api.assessment

import com.google.gson.annotations.SerializedName

class SelectorData {
    @SerializedName("selectorId") var selectorId: String? = null
    @SerializedName("selector") var selector: String? = null
    @SerializedName("sequence") var sequence: String? = null
}
