/*
 * Wraps the app's news, announcement, exercise, history and medal endpoints so that each public
 * method only supplies a lambda turning the session id into a Retrofit Call, plus, for two of
 * them, what to cache. enqueue does the rest: it reads the session id from CurrentUserRealmManager
 * at call time, sends the request and maps the outcome onto the caller's
 * CallApiCallbackWithResponse as onFailed, onSessionExpired or onSuccess. Only callApiGetNews and
 * getExerciseLevel write to SettingRealmManager, each through the store step that precedes
 * onSuccess.
 */
package th.co.allevo.project_helderly.model.repo

import android.content.Context
import android.util.Log

import com.brabevik.lily.model.repo.Repo

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.base.CallbackCode
import th.co.allevo.project_helderly.manager.LoginHelperManager
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseAssessmentResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseLevelResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseTypeResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetGraphResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetMedalResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetMoveExerciseResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetMyExerciseResponse
import th.co.allevo.project_helderly.model.data.api.exercise.GetSetExerciseResponse
import th.co.allevo.project_helderly.model.data.api.exercise.SaveExerciseBody
import th.co.allevo.project_helderly.model.data.api.exercise.SaveExerciseResponse
import th.co.allevo.project_helderly.model.data.api.news.GetAnnounceResponse
import th.co.allevo.project_helderly.model.data.api.news.GetNewsResponse
import th.co.allevo.project_helderly.model.data.api.news.GetNewsTypeResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.realm.SettingRealmManager
import th.co.allevo.project_helderly.model.retrofit.HttpManager
import th.co.allevo.project_helderly.util.ToolUtils

/**
 * Repository for news, announcement, exercise, history and medal calls. Every method follows the
 * same pattern as LoginRepo: a connectivity check, onStart, then an asynchronous Retrofit call
 * with the current session id whose result comes back through the given callback.
 */
class SettingRepo(
    private val context: Context,
    private val httpManager: HttpManager,
    private val currentUserRealmManager: CurrentUserRealmManager,
    private val settingRealmManager: SettingRealmManager,
    private val loginHelperManager: LoginHelperManager
) : Repo() {

    companion object {
        /**
         * Tag for the success and transport-failure logs; error bodies and every raw response are
         * logged under "AOF" instead.
         */
        const val TAG = "SettingRepo"
    }

    /**
     * The news list is stored in Realm before onSuccess, replacing the cached table, because the
     * screens read news back from the cache.
     */
    fun callApiGetNews(callback: CallApiCallbackWithResponse<GetNewsResponse>) =
        enqueue(callback, { it.data?.let { news -> settingRealmManager.addOrUpdateNews(news) } }) {
            // Here it is the session id enqueue passes in; a reply whose data is null skips the
            // cache write but still reaches onSuccess.
            httpManager.getService().getAllNews(it)
        }

    /**
     * Recommendations are not stored, so the cached news table is left as it is.
     */
    fun callApiGetNewsRecommend(newsId: String, callback: CallApiCallbackWithResponse<GetNewsResponse>) =
        enqueue(callback) { httpManager.getService().getNewsRecommend(it, newsId) }

    /**
     * No store argument, so enqueue's default no-op runs and nothing here touches Realm.
     */
    fun callApiGetNewsType(callback: CallApiCallbackWithResponse<GetNewsTypeResponse>) =
        enqueue(callback) { httpManager.getService().getNewsType(it) }

    fun callApiGetAnnounce(callback: CallApiCallbackWithResponse<GetAnnounceResponse>) =
        enqueue(callback) { httpManager.getService().getAllAnnounce(it) }

    /**
     * The levels are stored in Realm before onSuccess, so getLevelById finds them afterwards.
     */
    fun getExerciseLevel(callback: CallApiCallbackWithResponse<GetExerciseLevelResponse>) =
        enqueue(callback, { it.data?.let { levels -> settingRealmManager.addOrUpdateLevel(levels) } }) {
            // As with news, a null data list caches nothing and onSuccess still runs.
            httpManager.getService().getExerciseLevel(it)
        }

    fun getExerciseType(callback: CallApiCallbackWithResponse<GetExerciseTypeResponse>) =
        enqueue(callback) { httpManager.getService().getExerciseType(it) }

    /**
     * level, opt and type reach the service call unchanged, nulls included.
     */
    fun getSetExercise(level: String?, opt: String?, type: String?, callback: CallApiCallbackWithResponse<GetSetExerciseResponse>) =
        enqueue(callback) { httpManager.getService().getSetExercise(it, level, opt, type) }

    fun getMoveExercise(setId: String, moveId: String?, callback: CallApiCallbackWithResponse<GetMoveExerciseResponse>) =
        enqueue(callback) { httpManager.getService().getMoveExercise(it, setId, moveId) }

    fun getExerciseAssessment(setId: String, callback: CallApiCallbackWithResponse<GetExerciseAssessmentResponse>) =
        enqueue(callback) { httpManager.getService().getExerciseAssessment(it, setId) }

    fun saveExercise(body: SaveExerciseBody, callback: CallApiCallbackWithResponse<SaveExerciseResponse>) =
        enqueue(callback) { httpManager.getService().saveExercise(it, body) }

    fun getMyExercise(opt: String?, callback: CallApiCallbackWithResponse<GetMyExerciseResponse>) =
        enqueue(callback) { httpManager.getService().getMyExercise(it, opt) }

    fun getGraph(opt: String?, callback: CallApiCallbackWithResponse<GetGraphResponse>) =
        enqueue(callback) { httpManager.getService().getGraph(it, opt) }

    fun getAllMedal(id: String?, level: String?, setId: String?, callback: CallApiCallbackWithResponse<GetMedalResponse>) =
        enqueue(callback) { httpManager.getService().getMedals(it, id, level, setId) }

    /**
     * Shared body of every call above, as LoginRepo writes it per call: code 0 for no connection,
     * 101 for a transport failure, a 500 "This token has expired!" as session expiry and any other
     * error as onFailed with the HTTP status. store runs before onSuccess.
     */
    private fun <T> enqueue(
        callback: CallApiCallbackWithResponse<T>,
        store: (T) -> Unit = {},
        call: (token: String) -> Call<T>
    ) {
        // Offline, this returns before onStart, so the caller gets onFailed with no onStart before
        // it and no request is made.
        if (!ToolUtils.isInternetConnected(context)) {
            callback.onFailed(CallbackCode.INTERNET_PROBLEM, context.getString(R.string.internet_require))
            return
        }
        callback.onStart()

        // Read on each call rather than kept, so every request carries whatever session id Realm
        // holds at that moment.
        val token = currentUserRealmManager.getCurrentUserSessionId()

        call(token).enqueue(
            object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Only a 2xx reply with a non-null parsed body counts as success; a 204 reply,
                    // which Retrofit gives a null body, falls to the else branch, where
                    // errorBody() is also null, so the !! throws and the catch reports
                    // onFailed(204, reason phrase).
                    response.body().let {
                        if (response.isSuccessful && it != null) {
                            Log.d(TAG, "${call.request().url} successful")
                            store(it)
                            callback.onSuccess(it)
                        } else {
                            try {
                                // string() consumes the error body, so it is read only here; a
                                // body that is not a JSON object with a string "message", such as
                                // an HTML page or empty text, throws into the catch.
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val message = jObjError.getString("message")
                                // Expiry needs both the code and this exact text: the same code
                                // with message "Invalid token" goes to onFailed(code, "Invalid
                                // token") instead.
                                if (response.code() == CallbackCode.SESSION_EXPIRE && message == "This token has expired!") {
                                    callback.onSessionExpired()
                                } else {
                                    callback.onFailed(response.code(), message)
                                }
                                Log.d("AOF", message)
                            } catch (e: Exception) {
                                Log.d("AOF", e.toString())
                                // Fallback when the body could not be read: the code with the
                                // status line's reason phrase, e.g. a 404 HTML page gives
                                // onFailed(404, that phrase).
                                callback.onFailed(response.code(), response.message())
                            }
                        }
                    }
                    // Runs for every reply, success or error, after the callback has already been
                    // told.
                    Log.d("AOF", response.toString())
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    Log.d(TAG, t.toString())
                    // Reached when no usable reply exists, such as a timeout, a refused connection
                    // or a body the converter cannot parse; localizedMessage may be null.
                    callback.onFailed(101, t.localizedMessage)
                }
            }
        )
    }
}
