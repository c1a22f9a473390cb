/*
 * One exercise type parsed by Gson: an id and a name, plus the image's name and path as separate
 * strings.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

data class GetExerciseTypeResponseData(
    @SerializedName("imageName")
    val imageName: String? = null,
    @SerializedName("imagePath")
    val imagePath: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null
)
