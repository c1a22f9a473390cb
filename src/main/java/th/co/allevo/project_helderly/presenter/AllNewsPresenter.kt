/*
 * Drives the news screen: stored news from SettingRealmManager fills the list, and news types come
 * from SettingRepo over the network. getNewsByType and searchNewsByName each replace the whole
 * list through initAllNews with a filtered local read.
 */
package th.co.allevo.project_helderly.presenter

import android.content.Context
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.news.GetNewsTypeResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.realm.SettingRealmManager
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.view.main.AllNewsView

class AllNewsPresenter(private val view: AllNewsView,
                       private val context: Context,
                       private val settingRepo: SettingRepo,
                       private val currentUserRealmManager: CurrentUserRealmManager,
                       private val settingRealmManager: SettingRealmManager){

    /**
     * The local list goes to the view before the type request starts, so the list is shown even if
     * that request fails.
     */
    fun initView(){
        view.initAllNews(settingRealmManager.getAllNews())
        getNewsType()
    }

    fun getNewsType(){
        settingRepo.callApiGetNewsType(object : CallApiCallbackWithResponse<GetNewsTypeResponse> {
            override fun onStart() {

            }

            // Only success updates the view; a failure or session expiry leaves the type list
            // unset.
            override fun onSuccess(params: GetNewsTypeResponse) {
                view.onSuccessGetNewsType(params.data)
            }

            override fun onFailed(code: Int, errorMessage: String?) {

            }

            override fun onSessionExpired() {

            }

        })
    }

    fun getNewsByType(id: String?){
        // A null id becomes the text "null" through toString.
        view.initAllNews(settingRealmManager.getNewsByType(id.toString()))
    }

    fun searchNewsByName(name:String){
        view.initAllNews(settingRealmManager.searchNewsByName(name))
    }
}
