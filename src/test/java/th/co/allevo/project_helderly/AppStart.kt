package th.co.allevo.project_helderly

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import th.co.allevo.project_helderly.view.MainActivity
import th.co.allevo.project_helderly.view.login.LoginActivity
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the app as Android does, under Robolectric, against the
 * stand-in backend, and shows each screen it reaches (its name, and a picture in target/screens).
 * With -Dstart.email=ADDRESS the person signs in with Google as that account and, once in
 * MainActivity, opens each tab. Run only on demand; it is not a test of a job.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * Numbers pictures in the order shown, as a file-name prefix.
     */
    private var shown = 0

    @Test
    fun start() {
        // Starts the backend and sets its URL before the app reads it.
        Host.backendUrl
        val app = ApplicationProvider.getApplicationContext<Application>()
        var activity: Activity = show(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val email = System.getProperty("start.email")
        while (true) {
            // Three seconds of looper time lets timed starts, such as the splash's, fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // Without start.email the loop ends at login, as nothing else starts from it.
            val next = if (activity is LoginActivity) email?.let { Host.signIn(activity, it) } else shadowOf(activity).nextStartedActivity
            activity = show(next ?: break)
        }
        // Tabs switch in place, so each gets a picture but no new activity.
        if (activity is MainActivity) for (tab in listOf(R.id.navigation_history, R.id.navigation_profile)) {
            activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab
            picture(activity, activity.resources.getResourceEntryName(tab))
        }
    }

    private fun show(intent: Intent): Activity = Host.launch<Activity>(intent).also {
        picture(it, it.javaClass.simpleName)
    }

    private fun picture(activity: Activity, name: String) {
        Host.settle()
        val view = activity.window.decorView
        // Needs a laid-out window: settle runs first so width and height are not zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/${++shown}-$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Shown: ${activity.javaClass.name} -> $file")
    }
}
