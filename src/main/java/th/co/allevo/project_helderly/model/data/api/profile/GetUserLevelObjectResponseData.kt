/*
 * One user-level entry: the strings alphabet, name and color, plus the nested ValueData read from
 * "valueObject"; absent keys stay null.
 */
package th.co.allevo.project_helderly.model.data.api.profile

import com.google.gson.annotations.SerializedName

data class GetUserLevelObjectResponseData(
    @SerializedName("alphabet")
    val alphabet: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("valueObject")
    val valueObject: ValueData? = null
)
