/*
 * Signs a user into the app after a Google or Facebook sign-in. It takes the email and provider id
 * from the provider's result and sends them to the app's login API. Both provider paths end in
 * loginApp, which first stores the email, id and type in LoginHelperManager, where the
 * registration presenter reads them later. It then routes the API outcome to LoginView. A "User
 * not found" reply sends the user to registration instead of reporting an error. Every view call
 * is guarded by isVisible, so a late callback does not touch a hidden screen.
 */
package th.co.allevo.project_helderly.presenter

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import org.json.JSONException

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.manager.LoginHelperManager
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.app.AppLoginResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.util.ToolUtils
import th.co.allevo.project_helderly.view.login.LoginView

class LoginPresenter(
    private val view: LoginView, private val context: Context,
    private val currentUserRealmManager: CurrentUserRealmManager,
    private val loginRepo: LoginRepo,
    private val loginHelperManager: LoginHelperManager
) {


    /**
     * type is the provider code: Google results pass "2" and Facebook results pass "1". The fields
     * are stored before the API call, so they are still there when the reply is "User not found"
     * and registration follows.
     */
    fun loginApp(email: String, id: String, type: String) {

        loginHelperManager.loginType = type
        loginHelperManager.providerId = id
        loginHelperManager.email = email


        loginRepo.callApiLoginApp(
            email, id, type,
            object : CallApiCallbackWithResponse<AppLoginResponse> {
                override fun onStart() {
                }

                override fun onFailed(code: Int, errorMessage: String?) {
                    if (view.isVisible) {
                        // Only a 400 whose message is exactly "User not found" leads to
                        // onRegister, and any other 400 message produces no view call. Every
                        // non-400 code goes to onLoginFail.
                        if (code == 400) {
                            if (errorMessage == "User not found") {
                                Log.d(TAG, errorMessage)
                                view.onRegister()
                            }
                        } else {
                            view.onLoginFail(errorMessage.toString())
                        }
                    }
                }

                override fun onSessionExpired() {
                    if (view.isVisible) {
                        view.onSessionExpired()
                    }
                }

                override fun onSuccess(params: AppLoginResponse) {
                    if (view.isVisible) {
                        // data is asserted non-null, so a success response without data throws
                        // here.
                        view.onLoginSuccess(params.data!!)
                    }
                }
            }
        )
    }

    fun googleLoginResult(task: Task<GoogleSignInAccount>) {
        // getResult throws ApiException when the Google sign-in task failed, and the exception is
        // not caught in this method.
        val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
        val email = account.email
        val id = account.id
        val photoUrl = account.photoUrl.toString()
        photoUrl.replace("s96-c", "s1024-c", false)
        Log.d(TAG, "Google id: $id  email: $email")
        loginApp(email, id, "2")
    }

    fun facebookLoginResult(accessToken: AccessToken) {
        // The lambda runs when the async Graph request completes. getString throws JSONException
        // when a field such as email is absent, and that sends control to the catch block.
        val request = GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
            try {
                val name: String? = jsonObject?.getString("name")
                val email: String? = jsonObject?.getString("email")
                val id: String? = jsonObject?.getString("id")
                val imageUrl: String? = jsonObject
                    ?.getJSONObject("picture")
                    ?.getJSONObject("data")
                    ?.getString("url")
                // The name is split on single whitespace characters, so "Ann Lee" gives "Ann" and
                // "Lee".
                val nameParts = name?.split("\\s".toRegex())
                val fbFirstName = nameParts?.get(0)
                // a single-word name has no last part
                val fbLastName = nameParts?.getOrNull(1)
                Log.d(TAG, "Facebook id :$id")
                // toString turns a null email or id into the text "null" instead of failing.
                loginApp(email.toString(), id.toString(), "1")
            } catch (e: JSONException) {
                e.printStackTrace()
                // Signs out of both Facebook and Google so the next attempt starts a fresh
                // provider sign-in, then shows a toast to the user.
                logInFailed()
                ToolUtils.showToast(
                    context,
                    "กรุณาตั้งค่าการเผยแพร่อีเมล\nในบัญชี Facebook ของท่าน"
                )
            }
        }
        val parameters = Bundle()
        // Only these profile fields are requested. picture.width(350) asks for a picture 350
        // pixels wide, whose address is read above from picture.data.url.
        parameters.putString("fields", "id,name,email,picture.width(350)")
        request.parameters = parameters
        request.executeAsync()
    }

    private fun logInFailed() {
        // A Google client is built from these options only so that it can be signed out.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.google_web_id_token))
            .requestProfile()
            .requestEmail()
            .requestId()
            .build()
        LoginManager.getInstance().logOut()
        GoogleSignIn.getClient(this.context, googleSignInOptions).signOut()
    }

    companion object {
        const val TAG = "LoginPresenter"
    }
}
