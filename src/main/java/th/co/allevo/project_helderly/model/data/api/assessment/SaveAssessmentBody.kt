/*
 * Request body wrapping the list of SaveAssessmentAns entries under the assessments key.
 */
package th.co.allevo.project_helderly.model.data.api.assessment

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SaveAssessmentBody {
    @SerializedName("assessments") var assessments: ArrayList<SaveAssessmentAns>? = null
}
