/*
 * Defines the callbacks the presenter uses to hand results to the assessment report screen:
 * exercise-frequency options, which may be null, confirmation of a saved frequency, and user
 * levels along with a failure case.
 */
package th.co.allevo.project_helderly.view.assessment

import th.co.allevo.project_helderly.base.BaseView
import th.co.allevo.project_helderly.model.data.api.assessment.GetExerciseFrequencyResponseData
import th.co.allevo.project_helderly.model.data.api.profile.GetUserLevelObjectResponse

interface AssessmentReportView : BaseView {
    fun onSuccessGetExerciseFrequency(data: ArrayList<GetExerciseFrequencyResponseData>?)

    fun onSuccessSaveFrequencyExercise()

    fun onSuccessGetUserLevel(data: GetUserLevelObjectResponse)

    fun onFailGetUserLevel()

}
