/*
 * Requests the current user's profile through LoginRepo and tells ProfileView when the call
 * succeeds; onRefresh just repeats that request. The response content is not passed on, so the
 * view only learns that the call succeeded. Start events, failures and session expiry produce no
 * view call.
 */
package th.co.allevo.project_helderly.presenter

import android.content.Context

import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.profile.GetProfileResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.view.profile.ProfileView

class ProfilePresenter(
    private val view: ProfileView,
    private val context: Context,
    private val settingRepo: SettingRepo,
    private val loginRepo: LoginRepo,
    private val currentUserRealmManager: CurrentUserRealmManager
) {

    fun onRefresh() {
        getProfile()
    }

    /**
     * No method here calls this on creation, so the first load comes from whoever calls getProfile
     * or onRefresh.
     */
    fun getProfile() {
        loginRepo.callApiGetProfile(object : CallApiCallbackWithResponse<GetProfileResponse> {
            override fun onStart() {

            }

            override fun onFailed(code: Int, errorMessage: String?) {

            }

            override fun onSessionExpired() {

            }

            override fun onSuccess(params: GetProfileResponse) {
                view.onSuccessGetProfile()
            }
        })
    }

}
