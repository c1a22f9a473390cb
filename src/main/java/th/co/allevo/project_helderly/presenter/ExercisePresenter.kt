/*
 * Loads the main exercise screen: news, announcements, exercise levels and exercise sets, each
 * through its own SettingRepo request. initView and onRefresh start the same four requests in the
 * same order. No request waits for another, so responses can reach the view in any order, and each
 * fills its own part of the screen. Each success goes to its matching onSuccess view method. An
 * expired session on any of the four calls view.onSessionExpired, so that method can run up to
 * four times per load.
 */
package th.co.allevo.project_helderly.presenter

import android.content.Context
import android.util.Log
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseLevelResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetSetExerciseResponse
import th.co.allevo.project_helderly.model.data.api.news.GetAnnounceResponse
import th.co.allevo.project_helderly.model.data.api.news.GetNewsResponse
import th.co.allevo.project_helderly.model.data.api.news.GetNewsResponseData
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.view.main.ExerciseView

class ExercisePresenter(
    private val view: ExerciseView,
    private val context: Context,
    private val settingRepo: SettingRepo,
    private val currentUserRealmManager: CurrentUserRealmManager
) {

    /**
     * Called for the first display. It starts all four requests at once, without waiting for any
     * of them to finish.
     */
    fun initView() {
        getAllNews()
        getAnnounce()
        getExerciseLevel()
        getSetExercise()
    }

    private fun getAnnounce() {
        settingRepo.callApiGetAnnounce(object : CallApiCallbackWithResponse<GetAnnounceResponse> {
            override fun onStart() {

            }

            override fun onSuccess(params: GetAnnounceResponse) {
                view.onSuccessGetAnnounce(params.data)
            }

            override fun onFailed(code: Int, errorMessage: String?) {

            }

            override fun onSessionExpired() {
                view.onSessionExpired()
            }

        })
    }

    private fun getSetExercise() {
        // All three arguments are null here, unlike the level-specific and type-specific calls
        // made from ExerciseLevelPresenter.
        settingRepo.getSetExercise(null, null, null, object : CallApiCallbackWithResponse<GetSetExerciseResponse>{
            override fun onStart() {

            }

            override fun onSuccess(params: GetSetExerciseResponse) {
                view.onSuccessGetSetExercise(params.data)
            }

            override fun onFailed(code: Int, errorMessage: String?) {

            }

            override fun onSessionExpired() {
                view.onSessionExpired()
            }

        })
    }

    private fun getExerciseLevel() {
        settingRepo.getExerciseLevel(object : CallApiCallbackWithResponse<GetExerciseLevelResponse> {
            override fun onStart() {

            }

            override fun onSuccess(params: GetExerciseLevelResponse) {
                view.onSuccessGetExerciseLevel(params.data)
            }

            override fun onFailed(code: Int, errorMessage: String?) {

            }

            override fun onSessionExpired() {
                view.onSessionExpired()
            }

        })
    }

    private fun getAllNews() {
        settingRepo.callApiGetNews(object : CallApiCallbackWithResponse<GetNewsResponse> {
            override fun onStart() {

            }

            override fun onSuccess(params: GetNewsResponse) {
                // The news list may be null, in which case the log prints "null". The view
                // receives its own getData() result rather than this local value.
                val news: ArrayList<GetNewsResponseData>? = params.getData()
                Log.d("DEBUG", "News size : ${news?.size}")
                view.onSuccessGetNews(params.getData())
            }

            override fun onFailed(code: Int, errorMessage: String?) {

            }

            override fun onSessionExpired() {
                view.onSessionExpired()
            }

        })
    }

    /**
     * Starts the four requests again without waiting for any earlier load to finish, so
     * overlapping loads can each update the view.
     */
    fun onRefresh() {
        getAllNews()
        getAnnounce()
        getExerciseLevel()
        getSetExercise()
    }
}
