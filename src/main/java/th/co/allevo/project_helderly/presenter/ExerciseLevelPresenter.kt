/*
 * Supplies ExerciseLevelView with exercise types and with exercise sets looked up either by level
 * or by type. The type list is requested on onViewCreated and again on every onResume. Its results
 * reach the view only while view.isVisible() is true, so a response that arrives after the screen
 * is hidden is dropped. Both set lookups use the same SettingRepo call and feed the same view
 * method, so the screen shows whichever response arrives last.
 */
package th.co.allevo.project_helderly.presenter

import android.content.Context
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseTypeResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetSetExerciseResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.view.main.ExerciseLevelView

class ExerciseLevelPresenter(
    private val view: ExerciseLevelView,
    private val context: Context,
    private val settingRepo: SettingRepo,
    private val currentUserRealmManager: CurrentUserRealmManager
) {
     var currentAns : String? = null

    fun getSetExercise(levelId: String){
        // The level id goes in the first slot and the other two arguments are null, so only the
        // level is supplied.
        settingRepo.getSetExercise(levelId, null, null, object : CallApiCallbackWithResponse<GetSetExerciseResponse>{
            override fun onStart() {

            }

            override fun onSuccess(params: GetSetExerciseResponse) {
                view.onSuccessGetSetExercise(params.data)
            }

            override fun onFailed(code: Int, errorMessage: String?) {

            }

            override fun onSessionExpired() {

            }

        })
    }

    fun getSetExerciseByType(typeId: String){
        // Uses the same endpoint as getSetExercise, but only the third argument (the type) is set.
        // Results go to the same view method as the level lookup.
        settingRepo.getSetExercise(null, null, typeId, object : CallApiCallbackWithResponse<GetSetExerciseResponse>{
            override fun onStart() {

            }

            override fun onSuccess(params: GetSetExerciseResponse) {
                view.onSuccessGetSetExercise(params.data)
            }

            override fun onFailed(code: Int, errorMessage: String?) {

            }

            override fun onSessionExpired() {

            }

        })
    }

    fun onViewCreated(){
        getExerciseType()
    }

    fun onResume(){
        // Every resume issues another type request, on top of the one started from onViewCreated.
        getExerciseType()
    }

    private fun getExerciseType(){

        settingRepo.getExerciseType(object : CallApiCallbackWithResponse<GetExerciseTypeResponse>{
            override fun onStart() {

            }

            override fun onSuccess(params: GetExerciseTypeResponse) {
                // Skips the update when the view is no longer shown; the same guard protects the
                // failure path below.
                if (view.isVisible()){
                    view.onSuccessGetExerciseType(params.data)
                }

            }

            override fun onFailed(code: Int, errorMessage: String?) {
              if (view.isVisible()){
                    view.onFailGetExerciseType()
                }
            }

            override fun onSessionExpired() {

            }

        })
    }
}
