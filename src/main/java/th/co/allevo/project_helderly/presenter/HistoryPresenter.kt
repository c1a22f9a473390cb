/*
 * Loads the user's exercise list and a period graph through SettingRepo and passes each successful
 * result to HistoryView. initView and onRefresh both start the two requests, while changing
 * currentOpt fetches only the graph again. Start events, failures and session expiry are ignored,
 * so the view only hears about successes. The two requests are independent, so their results may
 * arrive in either order.
 */
package th.co.allevo.project_helderly.presenter

import android.content.Context

import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetGraphResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetMyExerciseResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.view.history.HistoryView

class HistoryPresenter(
    private val view: HistoryView,
    private val context: Context,
    private val settingRepo: SettingRepo,
    private val currentUserRealmManager: CurrentUserRealmManager
) {
    /**
     * This is the period sent by getGraph, and it starts as WEEK. The setter starts a new graph
     * request on every assignment, even when the value is unchanged, so assigning MONTH reloads
     * the graph at once.
     */
    var currentOpt = WEEK
        set(value) {
            field = value
            getGraph()
        }

    fun initView() {
        getMyExercise()
        getGraph()
    }

    fun onRefresh() {
        getMyExercise()
        getGraph()
    }

    fun getMyExercise() {
        settingRepo.getMyExercise(
            null,
            object : CallApiCallbackWithResponse<GetMyExerciseResponse> {
                override fun onStart() {
                }

                override fun onFailed(code: Int, errorMessage: String?) {
                }

                override fun onSessionExpired() {
                }

                override fun onSuccess(params: GetMyExerciseResponse) {
                    view.onSuccessGetSetExercise(params.data)
                }
            }
        )
    }

    /**
     * currentOpt is read when the request is built, so each request uses the period set most
     * recently.
     */
    private fun getGraph() {
        settingRepo.getGraph(
            currentOpt,
            object : CallApiCallbackWithResponse<GetGraphResponse> {
                override fun onStart() {}

                override fun onFailed(code: Int, errorMessage: String?) {
                }

                override fun onSessionExpired() {
                }

                override fun onSuccess(params: GetGraphResponse) {
                    view.onSuccessGetGraph(params.data)
                }
            }
        )
    }

    companion object {
        const val WEEK = "week"
        const val MONTH = "month"
    }

}
