package th.co.allevo.project_helderly

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import backend.StandInBackend
import com.google.android.gms.auth.api.signin.GoogleSignIn
import androidx.test.core.app.ApplicationProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import th.co.allevo.project_helderly.databinding.ActivityLoginBinding
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.view.MainActivity
import th.co.allevo.project_helderly.view.login.LoginActivity
import java.io.File

/**
 * Plays the host's part for the start command and the tests: the stand-in backend on 127.0.0.1
 * and Android's starting of the activities the app asks for, under Robolectric.
 */
object Host {
    /** One backend for the whole run: HttpManager reads its URL once. */
    val backendUrl: String by lazy {
        // Android's VM name, so that Retrofit calls back on the main thread as on a device.
        System.setProperty("java.vm.name", "Dalvik")
        // Port 0 takes any free port; the returned base URL ends in "/" because paths are appended
        // to it.
        StandInBackend(0).start().also {
            // Set before the app's first read, so API calls and s3Url images reach this backend.
            System.setProperty("helderly.api.url", it)
            System.setProperty("helderly.image.url", it)
        }
    }

    /** Runs the main looper until [done] holds: the backend's answers arrive on OkHttp's threads. */
    fun waitFor(done: () -> Boolean) {
        // A real-time limit of 10 s, since the answers are not driven by looper time.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // Gives network threads time to post their answers to the looper.
            Thread.sleep(10)
        }
    }

    /** Lets pending calls and their redraws finish. */
    fun settle() = repeat(40) {
        // Forty rounds, at least 0.4 s of real time.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    /** Creates and shows the activity an intent names, as Android does. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T = 
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The person taps Google on the login screen and signs in as [email]; returns what the app starts next. */
    fun signIn(login: Activity, email: String): Intent {
        ActivityLoginBinding.bind(login.findViewById(R.id.container)).buttonLoginGoogle.performClick()
        // Answers the sign-in screen the click started, as Google would on success, with the
        // account's id and email.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivity, Activity.RESULT_OK, Intent()
            .putExtra(GoogleSignIn.EXTRA_ID, email).putExtra(GoogleSignIn.EXTRA_EMAIL, email))
        return started(login)
    }

    /** The intent [from] started last, once it has. */
    fun started(from: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes what it returns, so the first non-null intent is kept here.
        waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** The activity [from] started last, now created and shown. */
    fun <T : Activity> next(from: Activity): T = launch(started(from))
}

/** Base of the tests: the app as MainApplication joins it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun backend() {
        // Starts the backend, once per run, before any test's app reads its URL.
        Host.backendUrl
    }

    /** Each test's application starts Koin anew. */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /** Signs in on the login screen as an account the backend knows; returns the MainActivity shown. */
    fun signedIn(email: String = "somchai@example.com"): MainActivity =
        Host.launch(Host.signIn(Host.launch<LoginActivity>(Intent(context, LoginActivity::class.java)), email))

    val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Looked up on each use, as each test's Koin is new.
     */
    val users get() = GlobalContext.get().get<CurrentUserRealmManager>()

    /** The backend's JSON answer to [method] [path], sent with the session [token] (default: the stored user's). */
    fun api(method: String, path: String, body: String? = null, token: String? = users.getCurrentUserSessionId()): JSONObject {
        val request = Request.Builder().url(Host.backendUrl + path).method(method, body?.toRequestBody("application/json".toMediaType()))
        // Without a token the header is left out, as for the accounts made below.
        token?.let { request.header("X-SPORTAPP-SESSION", it) }
        return OkHttpClient().newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
    }

    /** [file], written as a real 40x30 red PNG, as a person's picked image. */
    fun png(file: File) = file.apply {
        parentFile!!.mkdirs()
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A new Google ("2") account the backend knows, first name [firstName], with [body]; returns its email. */
    fun newAccount(firstName: String = "Malee", body: String = """"birthDate":"1950-03-07","height":"160.0","weight":"55.0""""): String {
        // nanoTime makes each email new to the backend within the run.
        val email = "new${System.nanoTime()}@example.com"
        val user = api("POST", "profile", """{"email":"$email","firstName":"$firstName","lastName":"Test","gender":"2",$body}""", null)
            .getJSONObject("data")
        // Links the email to the new user, so a later sign-in with it finds the account.
        api("POST", "account", """{"userId":"${user.getString("id")}","email":"$email","type":"2"}""", null)
        return email
    }
}
