/*
 * Declares the callbacks ExerciseDemoPresenter uses to hand results back to the exercise screen.
 * There is one callback for each fetch or save it performs, and screens may ignore ones they don't
 * need.
 */
package th.co.allevo.project_helderly.view.main

import th.co.allevo.project_helderly.base.BaseView
import th.co.allevo.project_helderly.model.data.api.assessment.GetExerciseFrequencyResponseData
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseAssessmentResponseData

interface ExerciseDemoView : BaseView {
    fun onSuccessGetExerciseAssessment(data: GetExerciseAssessmentResponseData?)
    fun onSuccessGetExerciseFrequency(data: ArrayList<GetExerciseFrequencyResponseData>?)
    fun onSuccessSaveExerciseAssessment()
    fun onSuccessSaveFrequencyExercise()
}
