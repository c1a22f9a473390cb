/*
 * Lets the user sign in with Google or Facebook and passes the resulting credential to the
 * injected presenter, which answers through the LoginView callbacks. Button listeners are attached
 * in onResume and cleared in onPause, so taps are only handled while the screen is in front. The
 * Google button launches the sign-in intent under GOOGLE_CODE, and the result comes back in
 * onActivityResult as a Task for the presenter. The Facebook button starts a permissions login on
 * a fresh CallbackManager. onActivityResult forwards every other request code to that manager,
 * which fires the registered callback. A successful login opens MainActivity and finishes this
 * screen.
 */
package th.co.allevo.project_helderly.view.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.ActivityLoginBinding
import th.co.allevo.project_helderly.model.data.api.app.CurrentUserData
import th.co.allevo.project_helderly.presenter.LoginPresenter
import th.co.allevo.project_helderly.util.ToolUtils
import th.co.allevo.project_helderly.view.MainActivity
import th.co.allevo.project_helderly.view.register.RegisterActivity

class LoginActivity : AppCompatActivity(), LoginView {

    /**
     * Inflated on first access in onCreate; the listeners and setContentView all use this same
     * instance.
     */
    private val binding by lazy {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    private var accessToken: AccessToken? = null
    /**
     * Stays null until the first Facebook tap and is replaced on each tap. Non-Google results
     * reach it through a safe call, so they are dropped while it is null.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Assigned only inside loginGoogle before it is read there; reading it anywhere earlier would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var gso: GoogleSignInOptions

    /**
     * Koin resolves the presenter lazily on first use and passes this activity as its parameter,
     * which lets the presenter call back into the LoginView methods.
     */
    private val presenter: LoginPresenter by inject {
        parametersOf(this@LoginActivity)
    }

    private var selectedLogInMethod = METHOD_GMAIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Listeners are set again on every resume because onPause removes them.
        initListener()
    }

    private fun initListener() {
        binding.run {
            buttonLoginFacebook.setOnClickListener {
                loginFacebook()
            }
            buttonLoginGoogle.setOnClickListener {
                selectedLogInMethod = METHOD_GMAIL
                loginGoogle()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        removeListener()
    }

    /**
     * Nulling the listeners keeps taps from starting a login while the activity is paused.
     */
    private fun removeListener() {
        binding.run {
            buttonLoginFacebook.setOnClickListener(null)
            buttonLoginGoogle.setOnClickListener(null)
        }
    }

    private fun loginGoogle() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_web_id_token))
            .requestProfile()
            .requestEmail()
            .requestId()
            .build()

        val googleSignInClient = GoogleSignIn.getClient(this, gso)
        // Clearing the cached Google account first means the sign-in intent asks for an account
        // instead of reusing the last one.
        googleSignInClient.signOut()
        val signInIntent = googleSignInClient.signInIntent
        // GOOGLE_CODE is the value onActivityResult matches to route the result to
        // handleSignInResult.
        startActivityForResult(signInIntent, GOOGLE_CODE)

    }

    private fun loginFacebook() {
        val facebookLoginManager = LoginManager.getInstance()
        // A new manager on every tap, so only the callback registered below receives the result.
        callbackManager = CallbackManager.Factory.create()

        // Ends any existing Facebook session so each tap starts a fresh login.
        facebookLoginManager.logOut()

        facebookLoginManager.logInWithReadPermissions(
            this,
            listOf("public_profile","email")
        )

        facebookLoginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult?> {
            // A null result or a null token is ignored without a message; only a non-null token
            // reaches the presenter.
            override fun onSuccess(result: LoginResult?) {
                accessToken = result?.accessToken
                accessToken?.let { presenter.facebookLoginResult(it) }
            }

            override fun onCancel() {
                ToolUtils.showToast(this@LoginActivity, "Cancel Login")
            }

            override fun onError(error: FacebookException) {
                ToolUtils.showToast(this@LoginActivity, "onError : ${error.message}")
                // Logs out after an error so a partial session does not remain.
                facebookLoginManager.logOut()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Google branch skips both the callback manager and super; every other request code,
        // Facebook's included, takes the else branch.
        if (requestCode == GOOGLE_CODE) {
            try {
                Log.d(TAG, "onActivityResult: GoogleRequest")
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            } catch (e: ApiException) {
                // The ApiException status code indicates the detailed failure reason.
                // Please refer to the GoogleSignInStatusCodes class reference for more information.
                Log.d(TAG, "signInResult:failed code=" + e.statusCode);
                e.printStackTrace()
            }
        } else {
            // The safe call makes this a no-op when no Facebook login has been started yet.
            callbackManager?.onActivityResult(requestCode, resultCode, data)
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // The presenter reads the account out of the completed task; an ApiException thrown
            // there is only logged.
            presenter.googleLoginResult(completedTask)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.d(TAG, "signInResult:failed code=" + e.statusCode)
            e.printStackTrace()
        }
    }

    override fun onLoginSuccess(data : CurrentUserData) {
        val preIntent = Intent(this, MainActivity::class.java)
        startActivity(preIntent)
        // Finishing removes the login screen from the back stack, so Back from MainActivity does
        // not return here.
        finish()
    }

    override fun onLoginFail(msg: String) {
        ToolUtils.showToast(this, msg)
    }

    override fun showTerms() {
    }

    override fun createPasscode() {
    }

    override fun gotoMain() {
    }

    override fun onRegister() {
        val intent = Intent(this, RegisterActivity::class.java)
        // The activity is not finished, so Back from registration returns to this screen.
        startActivity(intent)
    }

    override fun onSessionExpired() {
        ToolUtils.showToast(this, getString(R.string.session_expired))
    }

    override fun isVisible(): Boolean {
        // Returns true until finish() has been called, whether or not the window is actually on
        // screen.
        return !isFinishing
    }

    companion object {
        const val TAG = "LoginActivity"
        const val FORCE_LOG_OUT = "forceLogOut"

        const val GOOGLE_CODE = 101
        const val LINE_CODE = 102

        const val METHOD_GMAIL = 1
        const val METHOD_FACEBOOK = 2
        const val METHOD_LINE = 3
    }

}
