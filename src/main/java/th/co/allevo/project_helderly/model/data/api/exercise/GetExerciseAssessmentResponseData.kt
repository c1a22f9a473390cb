/*
 * One assessment result that Gson parses from the data key of GetExerciseAssessmentResponse, with
 * its rpe entries kept as a list of RpeItem.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null.
 */
data class GetExerciseAssessmentResponseData(
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("level")
    val level: String? = null,
    @SerializedName("rpe")
    val rpe: List<RpeItem>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("typeId")
    val typeId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("alphabet")
    val alphabet: String? = null,
    @SerializedName("type")
    val type: String? = null
)
