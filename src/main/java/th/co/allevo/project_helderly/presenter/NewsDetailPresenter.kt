/*
 * Fetches recommended news for one news id through SettingRepo and hands the result to
 * NewsDetailView. initView and onRefresh have empty bodies, so getNewsRecommend is the only method
 * that makes a request. Start events, failures and session expiry produce no view call.
 */
package th.co.allevo.project_helderly.presenter

import android.content.Context

import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.news.GetNewsResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.view.main.NewsDetailView

class NewsDetailPresenter(
    private val view: NewsDetailView,
    private val context: Context,
    private val settingRepo: SettingRepo,
    private val currentUserRealmManager: CurrentUserRealmManager
) {

    fun initView() {

    }

    fun onRefresh() {

    }

    fun getNewsRecommend(newsId: String) {
        settingRepo.callApiGetNewsRecommend(newsId, object : CallApiCallbackWithResponse<GetNewsResponse> {
            override fun onStart() {

            }

            override fun onFailed(code: Int, errorMessage: String?) {

            }

            override fun onSessionExpired() {

            }

            override fun onSuccess(params: GetNewsResponse) {
                // The update is dropped if the screen went away while the request was in flight.
                if(view.isVisible){
                    view.onSuccessGetNewsRecommend(params.data)
                }

            }
        })
    }
}
