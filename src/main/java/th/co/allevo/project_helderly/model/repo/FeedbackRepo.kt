/*
 * Sends one feedback entry to the server and reports the outcome through a CallApiCallback.
 * addFeedback first checks connectivity. It then fills a FeedbackBody from its arguments, attaches
 * the current user's session id and enqueues the request on the HttpManager service. Retrofit's
 * callback sorts the reply into onSuccess or onFailed.
 */
package th.co.allevo.project_helderly.model.repo

import android.content.Context
import android.util.Log

import com.brabevik.lily.model.repo.Repo

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.base.CallbackCode
import th.co.allevo.project_helderly.model.callback.CallApiCallback
import th.co.allevo.project_helderly.model.data.api.feedback.FeedbackBody
import th.co.allevo.project_helderly.model.data.api.feedback.FeedbackResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.realm.SettingRealmManager
import th.co.allevo.project_helderly.model.retrofit.HttpManager
import th.co.allevo.project_helderly.util.ToolUtils

class FeedbackRepo(
    private val context: Context,
    private val currentUserManager: CurrentUserRealmManager,
    private val settingRealmManager: SettingRealmManager,
    private val httpManager: HttpManager
) : Repo() {

    fun addFeedback(selectorId: String, selector: String, description: String, imageFileList: ArrayList<String>?, callback: CallApiCallback){
        // Without a connection the caller gets only onFailed with INTERNET_PROBLEM, and onStart is
        // never called for that attempt.
        if(ToolUtils.isInternetConnected(context)) {
            callback.onStart()

            val feedbackBody = FeedbackBody()
            feedbackBody.setSelectorId(selectorId)
            feedbackBody.setSelector(selector)
            feedbackBody.setDetail(description)
            feedbackBody.setImages(imageFileList)

            val sessionId = currentUserManager.getCurrentUserSessionId()
            val call = httpManager.getService().addFeedback(sessionId, feedbackBody)
            call.enqueue(object : Callback<FeedbackResponse> {
                override fun onResponse(call: Call<FeedbackResponse>, response: Response<FeedbackResponse>) {
                    val feedbackResponse: FeedbackResponse? = response.body()
                    val data = feedbackResponse?.data

                    // Success needs both a 2xx status and a non-null data field. A 2xx reply whose
                    // body or data is missing goes to onFailed with that 2xx code and message.
                    if (response.isSuccessful && data != null ){
                        callback.onSuccess()
                    }else{
                        Log.d(TAG,"${response.code()} , ${response.message()}")
                        callback.onFailed(response.code(),response.message())
                    }
                }

                override fun onFailure(call: Call<FeedbackResponse>, t: Throwable) {
                    Log.d(TAG, t.toString())
                    // Errors that produce no HTTP response all map to code 101 with the
                    // throwable's localized message.
                    callback.onFailed(101, t.localizedMessage)
                }
            })
        }else{
            callback.onFailed(CallbackCode.INTERNET_PROBLEM, context.getString(R.string.internet_require))
        }
    }

    companion object {
        private const val TAG = "FeedbackRepo"
    }
}
