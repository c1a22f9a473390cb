package th.co.allevo.project_helderly

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.StandInBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Plays the host's part for the start command and the tests: the stand-in backend on 127.0.0.1
 * and Android's starting of the activities the app asks for, under Robolectric.
 */
object Host {
    /** One backend for the whole run: HttpManager reads its URL once. */
    val backendUrl: String by lazy {
        // Android's VM name, so that Retrofit calls back on the main thread as on a device.
        System.setProperty("java.vm.name", "Dalvik")
        StandInBackend(0).start().also {
            System.setProperty("helderly.api.url", it)
            System.setProperty("helderly.image.url", it)
        }
    }

    /** Runs the main looper until [done] holds: the backend's answers arrive on OkHttp's threads. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Lets pending calls and their redraws finish. */
    fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    /** Creates and shows the activity an intent names, as Android does. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The activity [from] started last, now created and shown. */
    fun <T : Activity> next(from: Activity): T {
        var intent: Intent? = null
        waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return launch(intent!!)
    }
}
