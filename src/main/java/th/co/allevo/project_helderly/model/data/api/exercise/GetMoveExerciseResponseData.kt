/*
 * Gson-mapped entry of GetMoveExerciseResponse's data list; every field, even sequence and time,
 * is a nullable string.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

data class GetMoveExerciseResponseData(
    @SerializedName("sequence")
    val sequence: String? = null,
    @SerializedName("videoPath")
    val videoPath: String? = null,
    @SerializedName("imageName")
    val imageName: String? = null,
    @SerializedName("videoName")
    val videoName: String? = null,
    @SerializedName("imagePath")
    val imagePath: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("time")
    val time: String? = null
)
