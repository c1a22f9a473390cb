/*
 * Nested value of a user-level entry; score is kept as a string like name and detail, and absent
 * keys stay null.
 */
package th.co.allevo.project_helderly.model.data.api.profile

import com.google.gson.annotations.SerializedName

data class ValueData(
    @SerializedName("score")
    val score: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("detail")
    val detail: String? = null
)
