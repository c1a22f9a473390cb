/*
 * Gson-mapped entry of GetMedalResponse's data list, with nested MedalsItem entries plus name,
 * image, alphabet and range strings.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

data class GetMedalResponseData(
    @SerializedName("medals")
    val medals: List<MedalsItem>? = null,
    @SerializedName("min")
    val min: String? = null,
    @SerializedName("imageName")
    val imageName: String? = null,
    @SerializedName("max")
    val max: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("alphabet")
    val alphabet: String? = null
)
