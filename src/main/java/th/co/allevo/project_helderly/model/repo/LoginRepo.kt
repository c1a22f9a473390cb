/*
 * Wraps the app's backend calls for login, registration, profile, account, assessment, exercise
 * frequency and user level in one repeated pattern that reports each outcome through a
 * CallApiCallbackWithResponse. Each public method checks connectivity, calls onStart, builds the
 * request, and enqueues it asynchronously on the Retrofit service from HttpManager. Replies are
 * sorted into success, session expiry, server error with a message, or transport failure, and each
 * ends in one callback method. State is shared through CurrentUserRealmManager: most calls read
 * the session id from it, and the login, registration and profile success paths write user data
 * back into it.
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
import th.co.allevo.project_helderly.model.data.api.app.AddAccountRequest
import th.co.allevo.project_helderly.model.data.api.app.AddAccountResponse
import th.co.allevo.project_helderly.model.data.api.app.AppLoginRequest
import th.co.allevo.project_helderly.model.data.api.app.AppLoginResponse
import th.co.allevo.project_helderly.model.data.api.app.CurrentUserData
import th.co.allevo.project_helderly.model.data.api.assessment.AddFrequencyBody
import th.co.allevo.project_helderly.model.data.api.assessment.GetAssessmentResponse
import th.co.allevo.project_helderly.model.data.api.assessment.GetExerciseFrequencyResponse
import th.co.allevo.project_helderly.model.data.api.assessment.SaveAssessmentBody
import th.co.allevo.project_helderly.model.data.api.assessment.SaveAssessmentResponse
import th.co.allevo.project_helderly.model.data.api.assessment.SaveExerciseFrequencyResponse
import th.co.allevo.project_helderly.model.data.api.profile.EditProfileResponse
import th.co.allevo.project_helderly.model.data.api.profile.GetProfileResponse
import th.co.allevo.project_helderly.model.data.api.profile.GetUserLevelObjectResponse
import th.co.allevo.project_helderly.model.data.api.profile.RegisterUserBody
import th.co.allevo.project_helderly.model.data.api.profile.RegisterUserResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.retrofit.HttpManager
import th.co.allevo.project_helderly.model.retrofit.HttpManagerOAuth
import th.co.allevo.project_helderly.util.ToolUtils

/**
 * Collaborators are injected through the constructor. context is used only for the connectivity
 * check and the offline message string. httpManager supplies the Retrofit service for every call.
 * currentUserRealmManager is both the source of the session id and the store for returned user
 * data. loginHelperManager is touched only by the login error path.
 */
class LoginRepo(
    private val context: Context,
    private val httpManager: HttpManager,
    private val httpManagerOAuth: HttpManagerOAuth,
    private val currentUserRealmManager: CurrentUserRealmManager,
    private val loginHelperManager: LoginHelperManager
) : Repo() {

    /**
     * Holds the log tag for success and transport-failure logs; the error-path and response logs
     * use the literal "AOF" tag, so filtering on TAG alone misses them.
     */
    companion object {
        const val TAG = "LoginRepo"
    }

    /**
     * Logs the user in with email and type and needs no session id, unlike most methods below. On
     * success the returned user data is saved before the caller is told. On failure a token taken
     * from the error body is handed to loginHelperManager. This endpoint has no session-expiry
     * branch.
     */
    fun callApiLoginApp(
        email: String,
        providerId: String,
        type: String,
        callback: CallApiCallbackWithResponse<AppLoginResponse>
    ) {

        // The offline check returns before onStart, so an offline caller gets onFailed without
        // ever getting onStart; any loading state must not assume onStart came first.
        if (!ToolUtils.isInternetConnected(context)) {
            callback.onFailed(CallbackCode.INTERNET_PROBLEM, context.getString(R.string.internet_require))
            return
        }
        // onStart runs on the caller's thread before the request is queued, so it always comes
        // before any result callback from the network.
        callback.onStart()

        val reqBody = AppLoginRequest().apply {
            this.email = email
            this.type = type
        }

        // enqueue returns at once; the outcome arrives later in onResponse or onFailure, and each
        // path below ends in exactly one callback method.
        httpManager.getService().loginApp(reqBody).enqueue(
            object : Callback<AppLoginResponse> {
                override fun onResponse(
                    call: Call<AppLoginResponse>,
                    response: Response<AppLoginResponse>
                ) {
                    // Retrofit gives a null body for non-2xx replies, so the else branch handles
                    // both HTTP errors and a 2xx reply with an empty body. For example, a 204
                    // reply has no body and no errorBody, so errorBody()!! throws and the catch
                    // reports onFailed(204, "No Content").
                    response.body().let {
                        if (response.isSuccessful && it != null) {
                            Log.d(TAG, "Login App Successful")
                            // The user data is written to the store before onSuccess, so code run
                            // from the callback already sees the new record.
                            currentUserRealmManager.addDataOrUpdate(it.data)
                            callback.onSuccess(it)
                        } else {
                            // Login errors nest their fields under a "data" object, unlike the
                            // other endpoints, which read "message" from the top level of the
                            // error body. Both "message" and "token" must be present, or getString
                            // throws and the catch below fails with the HTTP status and reason.
                            try {
                                val jObjError =
                                    JSONObject(response.errorBody()!!.string()).getJSONObject("data")
                                val message = jObjError.getString("message")
                                val token = jObjError.getString("token")
                                // The token is stored even though the call failed, and before
                                // onFailed, so the failure handler can already rely on it.
                                loginHelperManager.setToken(token)
                                callback.onFailed(response.code(), message)
                            } catch (e: Exception) {
                                Log.d("AOF", e.toString())
                                // Any parse problem falls back to the HTTP status and its reason
                                // phrase, so the caller still gets one onFailed call.
                                callback.onFailed(response.code(), response.message())
                            }
                        }
                    }
                    // This runs after the callback in both branches, so the log line always
                    // follows the caller's handling.
                    Log.d("AOF", response.toString())
                }

                // Retrofit calls onFailure when no usable response exists, for example a timeout,
                // a lost connection, or a success body the converter could not parse.
                override fun onFailure(call: Call<AppLoginResponse>, t: Throwable) {
                    Log.d(TAG, t.toString())
                    // The fixed code 101 takes the place of an HTTP status, because no response
                    // exists on this path.
                    callback.onFailed(101, t.localizedMessage)
                }
            }
        )

    }

    /**
     * Sends the registration body as given; the service call takes no session id. On success the
     * returned user data is saved locally, then onSuccess runs, as in login.
     */
    fun callApiRegisterUserData(
        body: RegisterUserBody,
        callback: CallApiCallbackWithResponse<RegisterUserResponse>
    ) {

        if (!ToolUtils.isInternetConnected(context)) {
            callback.onFailed(CallbackCode.INTERNET_PROBLEM, context.getString(R.string.internet_require))
            return
        }
        // As in every method here, onStart comes only after the connectivity check passes.
        callback.onStart()

        val token = currentUserRealmManager.getCurrentUserSessionId()

        httpManager.getService().registerUserData(body).enqueue(
            object : Callback<RegisterUserResponse> {
                override fun onResponse(
                    call: Call<RegisterUserResponse>,
                    response: Response<RegisterUserResponse>
                ) {
                    response.body().let {
                        // Both a 2xx status and a parsed body are required; a 2xx reply with no
                        // body is reported through onFailed instead.
                        if (response.isSuccessful && it != null) {
                            Log.d(TAG, "Register Data Successful")
                            currentUserRealmManager.addDataOrUpdate(it.data)
                            callback.onSuccess(it)
                        } else {
                            // The error body is parsed as a flat JSON object with a top-level
                            // "message". For example, with the SESSION_EXPIRE status and
                            // {"message":"This token has expired!"}, onSessionExpired runs. The
                            // same status with {"message":"Invalid"} gives onFailed(status,
                            // "Invalid"). An HTML error page makes JSONObject throw, and the catch
                            // reports the status and reason phrase.
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val message = jObjError.getString("message")
                                // Session expiry needs both the status code and this exact,
                                // case-sensitive text; any other wording with the same status goes
                                // to onFailed as an ordinary error.
                                if (response.code() == CallbackCode.SESSION_EXPIRE && message == "This token has expired!") {
                                    callback.onSessionExpired()
                                } else {
                                    callback.onFailed(response.code(), message)
                                }
                                Log.d("AOF", message)
                            } catch (e: Exception) {
                                Log.d("AOF", e.toString())
                                // Also reached when errorBody() is null, because the !! above
                                // throws inside this try.
                                callback.onFailed(response.code(), response.message())
                            }
                        }
                    }
                    Log.d("AOF", response.toString())

                }

                override fun onFailure(call: Call<RegisterUserResponse>, t: Throwable) {
                    Log.d(TAG, t.toString())
                    // Transport failures never go through the session-expiry check, even if the
                    // session id was stale.
                    callback.onFailed(101, t.localizedMessage)
                }
            }
        )

    }

    /**
     * Sends the edited CurrentUserData with the session id. Unlike registration, the success path
     * does not write the returned data into currentUserRealmManager; it only passes the response
     * to onSuccess.
     */
    fun callApiEditProfile(
        body: CurrentUserData,
        callback: CallApiCallbackWithResponse<EditProfileResponse>
    ) {

        if (!ToolUtils.isInternetConnected(context)) {
            callback.onFailed(CallbackCode.INTERNET_PROBLEM, context.getString(R.string.internet_require))
            return
        }
        callback.onStart()

        // The session id is read when the call starts, so a session id changed while the request
        // is in flight does not affect this request.
        val token = currentUserRealmManager.getCurrentUserSessionId()

        httpManager.getService().editProfile(token,body).enqueue(
            object : Callback<EditProfileResponse> {
                override fun onResponse(
                    call: Call<EditProfileResponse>,
                    response: Response<EditProfileResponse>
                ) {
                    response.body().let {
                        if (response.isSuccessful && it != null) {
                            Log.d(TAG, "Edit Profile Successful")
                            // The response goes straight to the caller; no local store is updated
                            // here.
                            callback.onSuccess(it)
                        } else {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val message = jObjError.getString("message")
                                // Same session-expiry rule as registration: the status code and
                                // the exact message text must both match.
                                if (response.code() == CallbackCode.SESSION_EXPIRE && message == "This token has expired!") {
                                    callback.onSessionExpired()
                                } else {
                                    callback.onFailed(response.code(), message)
                                }
                                Log.d("AOF", message)
                            } catch (e: Exception) {
                                Log.d("AOF", e.toString())
                                callback.onFailed(response.code(), response.message())
                            }
                        }
                    }
                    Log.d("AOF", response.toString())

                }

                override fun onFailure(call: Call<EditProfileResponse>, t: Throwable) {
                    Log.d(TAG, t.toString())
                    callback.onFailed(101, t.localizedMessage)
                }
            }
        )

    }

    /**
     * Fetches the profile for the current session id. On success the response is handed to
     * updateFromProfile instead of being reported here.
     */
    fun callApiGetProfile(
        callback: CallApiCallbackWithResponse<GetProfileResponse>
    ) {

        if (!ToolUtils.isInternetConnected(context)) {
            callback.onFailed(CallbackCode.INTERNET_PROBLEM, context.getString(R.string.internet_require))
            return
        }
        callback.onStart()

        val token = currentUserRealmManager.getCurrentUserSessionId()

        httpManager.getService().getProfile(token).enqueue(
            object : Callback<GetProfileResponse> {
                override fun onResponse(
                    call: Call<GetProfileResponse>,
                    response: Response<GetProfileResponse>
                ) {
                    response.body().let {
                        if (response.isSuccessful && it != null) {
                            Log.d(TAG, "Get Profile Successful")
                            // onSuccess is not called in this method; the callback is passed to
                            // updateFromProfile together with the response, so whether and when
                            // the caller hears about success is decided there.
                            currentUserRealmManager.updateFromProfile(it, callback)
                        } else {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val message = jObjError.getString("message")
                                // If the session id has expired, this is the branch that tells the
                                // caller through onSessionExpired, not through onFailed.
                                if (response.code() == CallbackCode.SESSION_EXPIRE && message == "This token has expired!") {
                                    callback.onSessionExpired()
                                } else {
                                    callback.onFailed(response.code(), message)
                                }
                                Log.d("AOF", message)
                            } catch (e: Exception) {
                                Log.d("AOF", e.toString())
                                // Reached for non-JSON error bodies, for a JSON body without
                                // "message", or for a null errorBody.
                                callback.onFailed(response.code(), response.message())
                            }
                        }
                    }
                    Log.d("AOF", response.toString())

                }

                override fun onFailure(call: Call<GetProfileResponse>, t: Throwable) {
                    Log.d(TAG, t.toString())
                    callback.onFailed(101, t.localizedMessage)
                }
            }
        )

    }

    /**
     * Posts the account request body alone; the service call takes no session id. Success is
     * passed straight to onSuccess with no local store update.
     */
    fun callApiAddAccount(
        body: AddAccountRequest,
        callback: CallApiCallbackWithResponse<AddAccountResponse>
    ) {

        if (!ToolUtils.isInternetConnected(context)) {
            callback.onFailed(CallbackCode.INTERNET_PROBLEM, context.getString(R.string.internet_require))
            return
        }
        callback.onStart()

        // Like the registration path, the value read here is not part of the service call below.
        val token = currentUserRealmManager.getCurrentUserSessionId()

        httpManager.getService().addAccount(body).enqueue(
            object : Callback<AddAccountResponse> {
                override fun onResponse(
                    call: Call<AddAccountResponse>,
                    response: Response<AddAccountResponse>
                ) {
                    response.body().let {
                        if (response.isSuccessful && it != null) {
                            Log.d(TAG, "Add account successful")
                            // The response is returned to the caller as is; nothing here keeps a
                            // copy.
                            callback.onSuccess(it)
                        } else {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val message = jObjError.getString("message")
                                // An expired session can still be reported here if the server
                                // rejects the call with that status and message.
                                if (response.code() == CallbackCode.SESSION_EXPIRE && message == "This token has expired!") {
                                    callback.onSessionExpired()
                                } else {
                                    callback.onFailed(response.code(), message)
                                }
                                Log.d("AOF", message)
                            } catch (e: Exception) {
                                Log.d("AOF", e.toString())
                                callback.onFailed(response.code(), response.message())
                            }
                        }
                    }
                    Log.d("AOF", response.toString())

                }

                override fun onFailure(call: Call<AddAccountResponse>, t: Throwable) {
                    Log.d(TAG, t.toString())
                    callback.onFailed(101, t.localizedMessage)
                }
            }
        )

    }

    /**
     * Loads the assessment questions for the current session id and passes the parsed response to
     * onSuccess without storing it.
     */
    fun callApiGetAssessment(
        callback: CallApiCallbackWithResponse<GetAssessmentResponse>
    ) {

        if (!ToolUtils.isInternetConnected(context)) {
            callback.onFailed(CallbackCode.INTERNET_PROBLEM, context.getString(R.string.internet_require))
            return
        }
        callback.onStart()

        val token = currentUserRealmManager.getCurrentUserSessionId()

        httpManager.getService().getAssessQuestion(token).enqueue(
            object : Callback<GetAssessmentResponse> {
                override fun onResponse(
                    call: Call<GetAssessmentResponse>,
                    response: Response<GetAssessmentResponse>
                ) {
                    response.body().let {
                        if (response.isSuccessful && it != null) {
                            Log.d(TAG, "Add Assessment successful")
                            // The response object is handed over unchanged; any checks on its
                            // contents are up to the caller.
                            callback.onSuccess(it)
                        } else {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val message = jObjError.getString("message")
                                if (response.code() == CallbackCode.SESSION_EXPIRE && message == "This token has expired!") {
                                    // The caller is expected to handle re-login from
                                    // onSessionExpired; this method does not retry.
                                    callback.onSessionExpired()
                                } else {
                                    callback.onFailed(response.code(), message)
                                }
                                Log.d("AOF", message)
                            } catch (e: Exception) {
                                Log.d("AOF", e.toString())
                                callback.onFailed(response.code(), response.message())
                            }
                        }
                    }
                    Log.d("AOF", response.toString())

                }

                override fun onFailure(call: Call<GetAssessmentResponse>, t: Throwable) {
                    Log.d(TAG, t.toString())
                    // Same fixed failure code as the other methods, so callers can tell transport
                    // failures from HTTP errors by this value.
                    callback.onFailed(101, t.localizedMessage)
                }
            }
        )

    }

    /**
     * Submits a caller-built assessment body along with the session id; the response goes to
     * onSuccess unchanged.
     */
    fun callApiSaveAssessment(
        body: SaveAssessmentBody,
        callback: CallApiCallbackWithResponse<SaveAssessmentResponse>
    ) {

        if (!ToolUtils.isInternetConnected(context)) {
            callback.onFailed(CallbackCode.INTERNET_PROBLEM, context.getString(R.string.internet_require))
            return
        }
        callback.onStart()

        val token = currentUserRealmManager.getCurrentUserSessionId()

        // The session id and body are separate arguments to the service call, so the body needs no
        // session field.
        httpManager.getService().saveAssessment(token,body).enqueue(
            object : Callback<SaveAssessmentResponse> {
                override fun onResponse(
                    call: Call<SaveAssessmentResponse>,
                    response: Response<SaveAssessmentResponse>
                ) {
                    response.body().let {
                        if (response.isSuccessful && it != null) {
                            Log.d(TAG, "Save assessment successful")
                            callback.onSuccess(it)
                        } else {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val message = jObjError.getString("message")
                                if (response.code() == CallbackCode.SESSION_EXPIRE && message == "This token has expired!") {
                                    // Matches only when the status and the exact message both
                                    // match; otherwise the server message reaches onFailed.
                                    callback.onSessionExpired()
                                } else {
                                    callback.onFailed(response.code(), message)
                                }
                                Log.d("AOF", message)
                            } catch (e: Exception) {
                                Log.d("AOF", e.toString())
                                callback.onFailed(response.code(), response.message())
                            }
                        }
                    }
                    Log.d("AOF", response.toString())

                }

                override fun onFailure(call: Call<SaveAssessmentResponse>, t: Throwable) {
                    Log.d(TAG, t.toString())
                    callback.onFailed(101, t.localizedMessage)
                }
            }
        )

    }

    /**
     * Reads the exercise frequency data for the current session id. Its structure is the same as
     * the assessment fetch.
     */
    fun callApiGetExerciseFrequency(
        callback: CallApiCallbackWithResponse<GetExerciseFrequencyResponse>
    ) {

        if (!ToolUtils.isInternetConnected(context)) {
            callback.onFailed(CallbackCode.INTERNET_PROBLEM, context.getString(R.string.internet_require))
            return
        }
        callback.onStart()

        val token = currentUserRealmManager.getCurrentUserSessionId()

        httpManager.getService().getExerciseFrequency(token).enqueue(
            object : Callback<GetExerciseFrequencyResponse> {
                override fun onResponse(
                    call: Call<GetExerciseFrequencyResponse>,
                    response: Response<GetExerciseFrequencyResponse>
                ) {
                    response.body().let {
                        if (response.isSuccessful && it != null) {
                            Log.d(TAG, "Get Exercise frequency successful")
                            // No caching: each call goes to the network and hands back a fresh
                            // response.
                            callback.onSuccess(it)
                        } else {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val message = jObjError.getString("message")
                                if (response.code() == CallbackCode.SESSION_EXPIRE && message == "This token has expired!") {
                                    callback.onSessionExpired()
                                } else {
                                    callback.onFailed(response.code(), message)
                                }
                                Log.d("AOF", message)
                            } catch (e: Exception) {
                                Log.d("AOF", e.toString())
                                // The fallback message is the HTTP reason phrase, which some
                                // servers leave empty, so the text passed to onFailed may be
                                // blank.
                                callback.onFailed(response.code(), response.message())
                            }
                        }
                    }
                    Log.d("AOF", response.toString())

                }

                override fun onFailure(call: Call<GetExerciseFrequencyResponse>, t: Throwable) {
                    Log.d(TAG, t.toString())
                    callback.onFailed(101, t.localizedMessage)
                }
            }
        )

    }

    /**
     * Takes only a frequency id and builds the request body itself, so callers never build
     * AddFrequencyBody directly.
     */
    fun callApiSaveExerciseFrequency(
        frequencyId: String,
        callback: CallApiCallbackWithResponse<SaveExerciseFrequencyResponse>
    ) {

        if (!ToolUtils.isInternetConnected(context)) {
            callback.onFailed(CallbackCode.INTERNET_PROBLEM, context.getString(R.string.internet_require))
            return
        }
        callback.onStart()

        // Only frequencyId is set on the new body; its other fields, if any, keep their defaults.
        val body = AddFrequencyBody().apply {
            this.frequencyId = frequencyId
        }

        val token = currentUserRealmManager.getCurrentUserSessionId()

        // The session id and the built body go out together in one request.
        httpManager.getService().saveExerciseFrequency(token,body).enqueue(
            object : Callback<SaveExerciseFrequencyResponse> {
                override fun onResponse(
                    call: Call<SaveExerciseFrequencyResponse>,
                    response: Response<SaveExerciseFrequencyResponse>
                ) {
                    response.body().let {
                        if (response.isSuccessful && it != null) {
                            Log.d(TAG, "Save Exercise frequency successful")
                            callback.onSuccess(it)
                        } else {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val message = jObjError.getString("message")
                                if (response.code() == CallbackCode.SESSION_EXPIRE && message == "This token has expired!") {
                                    // Uses the same expiry rule as the other authenticated calls,
                                    // so the caller can share one handler across methods.
                                    callback.onSessionExpired()
                                } else {
                                    callback.onFailed(response.code(), message)
                                }
                                Log.d("AOF", message)
                            } catch (e: Exception) {
                                Log.d("AOF", e.toString())
                                callback.onFailed(response.code(), response.message())
                            }
                        }
                    }
                    Log.d("AOF", response.toString())

                }

                override fun onFailure(call: Call<SaveExerciseFrequencyResponse>, t: Throwable) {
                    Log.d(TAG, t.toString())
                    callback.onFailed(101, t.localizedMessage)
                }
            }
        )

    }

    /**
     * Fetches the user level data for the current session id and passes the response straight to
     * onSuccess.
     */
    fun callApiGetUserLevel(
        callback: CallApiCallbackWithResponse<GetUserLevelObjectResponse>
    ) {

        if (!ToolUtils.isInternetConnected(context)) {
            callback.onFailed(CallbackCode.INTERNET_PROBLEM, context.getString(R.string.internet_require))
            return
        }
        callback.onStart()

        val token = currentUserRealmManager.getCurrentUserSessionId()

        httpManager.getService().getUserLevels(token).enqueue(
            object : Callback<GetUserLevelObjectResponse> {
                override fun onResponse(
                    call: Call<GetUserLevelObjectResponse>,
                    response: Response<GetUserLevelObjectResponse>
                ) {
                    response.body().let {
                        if (response.isSuccessful && it != null) {
                            Log.d(TAG, "Get User Level successful")
                            // Nothing is written to the local store on this path.
                            callback.onSuccess(it)
                        } else {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val message = jObjError.getString("message")
                                if (response.code() == CallbackCode.SESSION_EXPIRE && message == "This token has expired!") {
                                    // Expiry detection again depends on the exact server wording,
                                    // so a change in that text would turn expiries into ordinary
                                    // onFailed calls.
                                    callback.onSessionExpired()
                                } else {
                                    callback.onFailed(response.code(), message)
                                }
                                Log.d("AOF", message)
                            } catch (e: Exception) {
                                Log.d("AOF", e.toString())
                                callback.onFailed(response.code(), response.message())
                            }
                        }
                    }
                    Log.d("AOF", response.toString())

                }

                // As with every method here, a transport failure ends the request with one
                // onFailed call and no retry.
                override fun onFailure(call: Call<GetUserLevelObjectResponse>, t: Throwable) {
                    Log.d(TAG, t.toString())
                    callback.onFailed(101, t.localizedMessage)
                }
            }
        )

    }
}
