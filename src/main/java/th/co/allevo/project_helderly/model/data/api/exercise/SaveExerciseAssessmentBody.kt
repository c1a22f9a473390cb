/*
 * Request body pairing an assessment with an exerciseId, each written under its annotated key.
 */
package th.co.allevo.project_helderly.model.data.api.exercise

import com.google.gson.annotations.SerializedName

class SaveExerciseAssessmentBody {
    @SerializedName("assessment")
    var assessment: String? = null
    @SerializedName("exerciseId")
    var exerciseId: String? = null
}
