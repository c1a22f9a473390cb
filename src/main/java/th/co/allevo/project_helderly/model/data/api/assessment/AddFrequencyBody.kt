/*
 * Request body sending a single frequency id, serialized by Gson as frequencyId.
 */
package th.co.allevo.project_helderly.model.data.api.assessment

import com.google.gson.annotations.SerializedName

class AddFrequencyBody {
    @SerializedName("frequencyId") var frequencyId: String? = null
}
