/*
 * Defines the callbacks for the main exercise screen: news, announcements, exercise levels and set
 * exercises arrive as nullable lists of possibly null items.
 */
package th.co.allevo.project_helderly.view.main

import th.co.allevo.project_helderly.base.BaseView
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseLevelResponseData
import th.co.allevo.project_helderly.model.data.api.exercise.GetSetExerciseResponseData
import th.co.allevo.project_helderly.model.data.api.news.GetAnnounceResponseData
import th.co.allevo.project_helderly.model.data.api.news.GetNewsResponseData

interface ExerciseView: BaseView {
    fun onSuccessGetNews(data: ArrayList<GetNewsResponseData?>?)
    fun onSuccessGetAnnounce(data: List<GetAnnounceResponseData?>?)
    fun onSuccessGetExerciseLevel(data: List<GetExerciseLevelResponseData?>?)
    fun onSuccessGetSetExercise(data: List<GetSetExerciseResponseData?>?)
    /**
     * Has no data argument, and is a separate signal from the success callbacks.
     */
    fun onSessionExpired()
}
