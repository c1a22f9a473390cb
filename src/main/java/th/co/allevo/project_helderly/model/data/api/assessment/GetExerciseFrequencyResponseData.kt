/*
 * Gson record of four nullable strings: id, alphabet, name and detail. As a data class it compares
 * equal by all four values.
 */
package th.co.allevo.project_helderly.model.data.api.assessment

import com.google.gson.annotations.SerializedName

data class GetExerciseFrequencyResponseData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("alphabet")
    val alphabet: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("detail")
    val detail: String? = null
)
