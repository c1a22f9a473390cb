/*
 * Request body like the assessment one, but keyed by setId instead of exerciseId.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

class SaveExerciseBody {
    @SerializedName("assessment")
    var assessment: String? = null
    @SerializedName("setId")
    var setId: String? = null
}
