/*
 * Callbacks that HistoryFragment implements, receiving the exercise set list and the graph data it
 * turns into rows and a chart.
 */
package th.co.allevo.project_helderly.view.history

import th.co.allevo.project_helderly.base.BaseView
import th.co.allevo.project_helderly.model.data.api.exercise.GetGraphResponseData
import th.co.allevo.project_helderly.model.data.api.exercise.GetMyExerciseResponseData

interface HistoryView: BaseView {
    fun onSuccessGetSetExercise(data: List<GetMyExerciseResponseData?>?)
    fun onSuccessGetGraph(data: List<GetGraphResponseData>?)
}
