/*
 * Callback contract through which the presenter hands the loaded moves, possibly null, back to the
 * exercise group screen.
 */
package th.co.allevo.project_helderly.view.main

import th.co.allevo.project_helderly.base.BaseView
import th.co.allevo.project_helderly.model.data.api.exercise.GetMoveExerciseResponseData

interface ExerciseGroupView : BaseView {
    fun onSuccessGetMoveExercise(data: List<GetMoveExerciseResponseData?>?)
}
