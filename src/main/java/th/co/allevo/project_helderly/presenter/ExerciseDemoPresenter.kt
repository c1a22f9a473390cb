/*
 * Loads the assessment for one exercise set and saves the user's chosen answer for it, reporting
 * results to ExerciseDemoView. Both actions go through SettingRepo with an anonymous callback, and
 * only its onSuccess passes anything to the view. The two calls are independent: a save does not
 * need a prior load, because the caller supplies both the set id and the answer.
 */
package th.co.allevo.project_helderly.presenter

import android.content.Context
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseAssessmentResponse
import th.co.allevo.project_helderly.model.data.api.exercise.SaveExerciseBody
import th.co.allevo.project_helderly.model.data.api.exercise.SaveExerciseResponse
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.util.ToolUtils
import th.co.allevo.project_helderly.view.main.ExerciseDemoView

class ExerciseDemoPresenter(
    private val view: ExerciseDemoView,
    private val context: Context,
    private val settingRepo: SettingRepo,
    private val loginRepo: LoginRepo
    ) {
    var currentAns : String? = null

    /**
     * Requests the assessment for setId. Only the response's data field reaches the view, through
     * onSuccessGetExerciseAssessment.
     */
    fun getExerciseAssessment(setId: String){
        settingRepo.getExerciseAssessment(setId, object : CallApiCallbackWithResponse<GetExerciseAssessmentResponse>{
            override fun onStart() {

            }

            override fun onSuccess(params: GetExerciseAssessmentResponse) {
                view.onSuccessGetExerciseAssessment(params.data)
            }

            override fun onFailed(code: Int, errorMessage: String?) {

            }

            override fun onSessionExpired() {

            }

        })
    }

    fun saveExerciseAssessment(setId: String, currentAssessment: String? ){
        // Validation runs before any network call. A null or empty answer (both null and "" take
        // this branch) shows a toast and sends no request.
        if (currentAssessment.isNullOrEmpty()){
            ToolUtils.showToast(context, "กรุณาเลือกคำตอบ")
        } else {
            // Builds the request body from the set id and the chosen answer, which is known to be
            // non-empty at this point.
            val body = SaveExerciseBody()
            body.setId = setId
            body.assessment = currentAssessment

            settingRepo.saveExercise(body, object : CallApiCallbackWithResponse<SaveExerciseResponse>{
                override fun onStart() {
                }

                override fun onSuccess(params: SaveExerciseResponse) {
                    // A successful save passes no payload to the view; it only signals that the
                    // save completed.
                    view.onSuccessSaveExerciseAssessment()
                }

                override fun onFailed(code: Int, errorMessage: String?) {

                }

                override fun onSessionExpired() {

                }

            })


        }

    }
}
