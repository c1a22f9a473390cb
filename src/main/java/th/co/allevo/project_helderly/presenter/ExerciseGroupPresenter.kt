/*
 * Fetches the movements of one exercise set for ExerciseGroupView. A single SettingRepo request is
 * made, and on success the response's data is passed to the view.
 */
package th.co.allevo.project_helderly.presenter

import android.content.Context
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetMoveExerciseResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.view.main.ExerciseGroupView

class ExerciseGroupPresenter(
    private val view: ExerciseGroupView,
    private val context: Context,
    private val settingRepo: SettingRepo,
    private val currentUserRealmManager: CurrentUserRealmManager
) {
    fun getMoveExercise(setId: String){
        // The middle argument is always null here, so setId is the only value this presenter
        // supplies to the request.
        settingRepo.getMoveExercise(setId, null, object : CallApiCallbackWithResponse<GetMoveExerciseResponse>{
            override fun onStart() {

            }

            override fun onSuccess(params: GetMoveExerciseResponse) {
                view.onSuccessGetMoveExercise(params.data)
            }

            override fun onFailed(code: Int, errorMessage: String?) {

            }

            override fun onSessionExpired() {

            }

        })
    }


}
