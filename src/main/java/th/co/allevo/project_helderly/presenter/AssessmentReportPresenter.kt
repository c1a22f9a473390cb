/*
 * Backs a report screen that reads the user's exercise frequency and level and saves one chosen
 * frequency answer, all through LoginRepo. currentAns must be set before saveExerciseFrequency,
 * which sends nothing while that value is null or empty. Results reach AssessmentReportView only
 * while it is visible.
 */
package th.co.allevo.project_helderly.presenter

import android.content.Context
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.assessment.GetExerciseFrequencyResponse
import th.co.allevo.project_helderly.model.data.api.assessment.SaveExerciseFrequencyResponse
import th.co.allevo.project_helderly.model.data.api.profile.GetUserLevelObjectResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.util.ToolUtils
import th.co.allevo.project_helderly.view.assessment.AssessmentReportView

class AssessmentReportPresenter(private val view: AssessmentReportView,
                                private val context: Context,
                                private val loginRepo: LoginRepo,
                                private val currentUserRealmManager: CurrentUserRealmManager) {
    /**
     * The selected frequency answer as a string; null and "" both count as no selection.
     */
    var currentAns: String? = null

    /**
     * Only success reaches the view; a failed load leaves the view without data and shows nothing.
     */
    fun getExerciseFrequency() {
        loginRepo.callApiGetExerciseFrequency(object : CallApiCallbackWithResponse<GetExerciseFrequencyResponse> {
            override fun onStart() {

            }

            override fun onSuccess(params: GetExerciseFrequencyResponse) {
                if (view.isVisible) {
                    view.onSuccessGetExerciseFrequency(params.data)
                }
            }

            override fun onFailed(code: Int, errorMessage: String?) {

            }

            override fun onSessionExpired() {

            }

        })
    }

    fun saveExerciseFrequency() {
        // With no answer, a toast asks the user to choose and no request is sent. Otherwise
        // toString turns the already-checked non-null value into the request argument.
        if (currentAns.isNullOrEmpty()) {
            ToolUtils.showToast(context, "กรุณาเลือกคำตอบ")
        } else {
            loginRepo.callApiSaveExerciseFrequency(currentAns.toString(), object : CallApiCallbackWithResponse<SaveExerciseFrequencyResponse> {
                override fun onStart() {

                }

                override fun onSuccess(params: SaveExerciseFrequencyResponse) {
                    if (view.isVisible) {
                        view.onSuccessSaveFrequencyExercise()
                    }
                }

                override fun onFailed(code: Int, errorMessage: String?) {

                }

                override fun onSessionExpired() {

                }

            })
        }
    }

    /**
     * Unlike the frequency calls, this one reports failure through onFailGetUserLevel, and it
     * passes the whole response object to the view rather than its data field.
     */
    fun getUserLevels(){
        loginRepo.callApiGetUserLevel(object : CallApiCallbackWithResponse<GetUserLevelObjectResponse> {
            override fun onStart() {

            }

            override fun onSuccess(params: GetUserLevelObjectResponse) {
                if (view.isVisible) {
                    view.onSuccessGetUserLevel(params)
                }
            }

            override fun onFailed(code: Int, errorMessage: String?) {
                if (view.isVisible) {
                    view.onFailGetUserLevel()
                }
            }

            override fun onSessionExpired() {

            }
        })
    }
}
