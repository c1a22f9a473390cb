/*
 * Defines the callbacks the exercise-level presenter calls on its screen: set results,
 * exercise-type results, and a failure signal for the type request only.
 */
package th.co.allevo.project_helderly.view.main

import th.co.allevo.project_helderly.base.BaseView
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseTypeResponseData
import th.co.allevo.project_helderly.model.data.api.exercise.GetSetExerciseResponseData

interface ExerciseLevelView: BaseView {
    fun onSuccessGetSetExercise(data: List<GetSetExerciseResponseData?>?)
    fun onSuccessGetExerciseType(data: List<GetExerciseTypeResponseData>?)
    fun onFailGetExerciseType()

}
