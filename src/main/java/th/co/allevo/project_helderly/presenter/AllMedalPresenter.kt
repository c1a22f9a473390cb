/*
 * Fetches every medal through SettingRepo and hands the response's data list to AllMedalView;
 * getAllMedal is the single entry point, and only a successful response reaches the view.
 */
package th.co.allevo.project_helderly.presenter

import android.content.Context
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetMedalResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.view.medal.AllMedalView

class AllMedalPresenter(private val view: AllMedalView,
                        private val context: Context,
                        private val settingRepo: SettingRepo,
                        private val currentUserRealmManager: CurrentUserRealmManager){

    fun getAllMedal(){
        // All three leading arguments are passed as null. A failure or an expired session makes no
        // call to the view, so the screen keeps whatever it showed before.
        settingRepo.getAllMedal(null,null,null,object :
            CallApiCallbackWithResponse<GetMedalResponse> {
            override fun onStart() {}

            override fun onSuccess(params: GetMedalResponse) {
                view.onSuccessGetAllMedal(params.data)
            }

            override fun onFailed(code: Int, errorMessage: String?) {

            }

            override fun onSessionExpired() {

            }

        })
    }
}
