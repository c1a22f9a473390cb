/*
 * Runs the login screen under Robolectric, feeding it results as if from the Google or Facebook
 * sign-in screen, and checks which activity it starts next. The splash test steps the clock from
 * onCreate; a known account ends in MainActivity; an unknown Google or Facebook email ends in
 * RegisterActivity with the email filled in; a Facebook cancel only shows a toast; and an offline
 * sign-in shows the internet message and starts nothing.
 */
package th.co.allevo.project_helderly

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import th.co.allevo.project_helderly.databinding.ActivityLoginBinding
import th.co.allevo.project_helderly.databinding.ActivityRegisterBinding
import th.co.allevo.project_helderly.view.MainActivity
import th.co.allevo.project_helderly.view.login.LoginActivity
import th.co.allevo.project_helderly.view.register.RegisterActivity
import java.time.Duration

/** Opening the app, Google and Facebook sign-in, and LoginPresenter's error branches. */
class LoginJobsTest : AppTest() {
    private fun login(): LoginActivity = Host.launch(Intent(context, LoginActivity::class.java))

    private fun buttons(login: Activity) = ActivityLoginBinding.bind(login.findViewById(R.id.container))

    /**
     * The register layout's root is the first child of the content frame, so the binding is made
     * from that view.
     */
    private fun emailShown(register: RegisterActivity) =
        ActivityRegisterBinding.bind(register.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            .inputEmail.text.toString()

    @Test
    fun openingTheAppShowsLoginUntilSomeoneSignsInThenMain() {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Launches the launcher activity afresh and returns the class name it starts once its
        // timed check has run.
        fun afterSplash(): String {
            val created = SystemClock.uptimeMillis()
            val splash = Host.launch<Activity>(launcher)
            // The check waits 2000 ms from onCreate (the logo's fade-in plays meanwhile).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1900 - SystemClock.uptimeMillis()))
            // At 1900 ms after onCreate nothing has started; the next 200 ms crosses 2000, and by
            // then the splash is finishing and has named its target.
            assertNull(shadowOf(splash).nextStartedActivity)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertTrue(splash.isFinishing)
            return shadowOf(splash).nextStartedActivity.component!!.className
        }
        assertEquals(LoginActivity::class.java.name, afterSplash())
        // After a sign-in, the same launcher check goes to MainActivity instead of login.
        signedIn()
        assertEquals(MainActivity::class.java.name, afterSplash())
    }

    @Test
    fun googleSignInOfAKnownAccountOpensMain() {
        val login = login()
        assertEquals(MainActivity::class.java.name, Host.signIn(login, "somchai@example.com").component!!.className)
        // Login finishes itself once it has started MainActivity.
        assertTrue(login.isFinishing)
    }

    @Test
    fun facebookCancelIsToldAndANewFacebookAccountGoesOnToRegister() {
        val login = login()
        val shadow = shadowOf(login)
        buttons(login).buttonLoginFacebook.performClick()
        // A canceled Facebook result only shows "Cancel Login" and starts nothing.
        shadow.receiveResult(shadow.nextStartedActivity, Activity.RESULT_CANCELED, null)
        assertEquals("Cancel Login", ShadowToast.getTextOfLatestToast())
        assertNull(shadow.nextStartedActivity)

        // nanoTime keeps the email and id unknown to the backend, so login goes on to
        // RegisterActivity with that email prefilled.
        val email = "fb${System.nanoTime()}@example.com"
        buttons(login).buttonLoginFacebook.performClick()
        shadow.receiveResult(shadow.nextStartedActivity, Activity.RESULT_OK, Intent()
            .putExtra(LoginManager.EXTRA_ID, "fb-${System.nanoTime()}").putExtra(LoginManager.EXTRA_NAME, "Malee Suk")
            .putExtra(LoginManager.EXTRA_EMAIL, email).putExtra(LoginManager.EXTRA_PICTURE_URL, "${Host.backendUrl}images/malee.png"))
        assertEquals(email, emailShown(Host.next(login)))
    }

    @Test
    fun onlyUserNotFoundLeadsToRegisterAndOtherFailuresAreShown() {
        val login = login()
        val email = "new${System.nanoTime()}@example.com"
        // An unknown Google email goes to RegisterActivity without any toast, and login stays open
        // behind it.
        assertEquals(email, emailShown(Host.launch(Host.signIn(login, email))))
        assertNull(ShadowToast.getLatestToast())
        assertFalse(login.isFinishing)

        // Offline: LoginRepo fails with code 0, which is not the register branch.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        buttons(login).buttonLoginGoogle.performClick()
        // The same known account that signs in elsewhere; offline, it gets only the
        // internet-required toast.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivity, Activity.RESULT_OK, Intent()
            .putExtra(GoogleSignIn.EXTRA_ID, "somchai@example.com")
            .putExtra(GoogleSignIn.EXTRA_EMAIL, "somchai@example.com"))
        // Lets the failure callback and its toast run on the main looper before asserting.
        Host.settle()
        assertEquals(context.getString(R.string.internet_require), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
