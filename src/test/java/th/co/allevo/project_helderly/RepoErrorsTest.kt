/*
 * Checks the feedback form's input rules and how the repos report offline, expired-session, empty
 * and refused requests. Each repo is taken from Koin's global context and handed an Events
 * recorder, which implements both callback interfaces, so one object fits any repo method. The
 * events helper runs a call and waits until a given number of events has come; its default of two
 * fits a start followed by one outcome. The offline test reads the recorder without waiting, so
 * there each failure has to be reported during the call itself.
 */
package th.co.allevo.project_helderly

import android.content.ClipData
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import th.co.allevo.project_helderly.model.callback.CallApiCallback
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.app.CurrentUserData
import th.co.allevo.project_helderly.model.repo.FeedbackRepo
import th.co.allevo.project_helderly.model.repo.ImageRepo
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.model.repo.SettingRepo
import th.co.allevo.project_helderly.view.customView.CustomSpinner

/** Rules the profile jobs rest on: the feedback form's checks and the repos' error handling. */
class RepoErrorsTest : ProfileScreens() {
    /** What a repo reported, in order. */
    private class Events : CallApiCallbackWithResponse<Any>, CallApiCallback {
        /**
         * Each callback appends one word, and a failure also carries its code and message, so a
         * single string comparison checks all three.
         */
        val seen = mutableListOf<String>()
        override fun onStart() { seen += "start" }
        override fun onSuccess(params: Any) { seen += "success" }
        /**
         * Both success overloads record the same word, so a repo using either callback interface
         * yields the same list.
         */
        override fun onSuccess() { seen += "success" }
        override fun onFailed(code: Int, errorMessage: String?) { seen += "failed $code $errorMessage" }
        override fun onSessionExpired() { seen += "expired" }
    }

    /**
     * The reified type argument picks which registered repo is looked up in Koin's global
     * container.
     */
    private inline fun <reified T : Any> repo(): T = GlobalContext.get().get()

    /** Runs [call] with a fresh recorder; returns what it reported once [count] events came. */
    private fun events(count: Int = 2, call: (Events) -> Unit): List<String> =
        Events().also { call(it); Host.waitFor { it.seen.size >= count } }.seen

    /**
     * Generics are erased at runtime, so this cast succeeds for any T, and onSuccess(params) takes
     * the result whatever its type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Events.typed() = this as CallApiCallbackWithResponse<T>

    @Test
    fun feedbackNeedsTopicAndDescriptionAndTakesThreeImages() {
        val (feedback, form) = feedbackScreen(signedIn())
        form.etDescription.setText("Crashes on start")
        // The description is set but no topic is chosen, so the topic message is expected first.
        form.buttonSendFeedback.performClick()
        assertEquals("กรุณาเลือกหัวข้อ", toast())
        // Choosing the first topic and then clearing the description leaves only the description
        // check to fail.
        form.feedbackTitle.findViewById<CustomSpinner>(R.id.custom_spinner_view_spinner).setSelection(0)
        form.etDescription.setText("")
        form.buttonSendFeedback.performClick()
        assertEquals("กรุณากรอกรายละเอียดเพิ่มเติม", toast())
        // Four pictures chosen at once: three are kept and the add tile goes away.
        val uris = (1..4).map { pngUri(feedback, "pick$it") }
        // There is one ClipData item per URI, four in all, the way a multi-select result delivers
        // them.
        val clip = ClipData.newRawUri("images", uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        pickImages(feedback, form, Intent().apply { clipData = clip })
        assertEquals("You add (3/3) images", form.tvSelectImage.text.toString())
        assertEquals(3, form.rvImage.adapter!!.itemCount)
        // With three images the add tile's view is no longer in the list.
        assertNull(form.rvImage.findViewById<View>(R.id.item_add_image_button))
    }

    @Test
    fun offlineFailsWithCodeZeroWithoutCalling() {
        val (feedback, form) = feedbackScreen(signedIn())
        // With no active network info, the device counts as offline.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = context.getString(R.string.internet_require)
        // Reported at once, before any request could start.
        val now = Events()
        // These are five calls across four repos, checked right after they return: each should
        // already have failed with code 0 and no start.
        repo<LoginRepo>().callApiGetProfile(now.typed())
        repo<LoginRepo>().callApiLoginApp("somchai@example.com", "x", "2", now.typed())
        repo<SettingRepo>().callApiGetNews(now.typed())
        repo<ImageRepo>().callApiUploadImage(pngUri(feedback, "off"), "profile", now.typed())
        // addFeedback takes the plain CallApiCallback, so the recorder is passed in without the
        // cast.
        repo<FeedbackRepo>().addFeedback("1", "Suggestion", "text", null, now)
        assertEquals(List(5) { "failed 0 $offline" }, now.seen)
        // The person sending feedback sees why.
        form.feedbackTitle.findViewById<CustomSpinner>(R.id.custom_spinner_view_spinner).setSelection(0)
        form.etDescription.setText("Offline note")
        form.buttonSendFeedback.performClick()
        assertEquals(offline, toast())
    }

    @Test
    fun unknownSessionIsReportedAsExpired() {
        val main = signedIn()
        // Overwrites the stored current user with id 1 and a token that no sign-in handed out;
        // each repo below should then answer with onSessionExpired, not onFailed.
        users.addDataOrUpdate(CurrentUserData(id = "1", token = "expired-token"))
        assertEquals(listOf("start", "expired"), events { repo<LoginRepo>().callApiGetProfile(it.typed()) })
        assertEquals(listOf("start", "expired"), events { repo<SettingRepo>().getGraph("week", it.typed()) })
        assertEquals(listOf("start", "expired"), events { repo<ImageRepo>().callApiUploadImage(pngUri(main, "exp"), "profile", it.typed()) })
    }

    @Test
    fun anEmptyBatchOfImagesSucceedsAtOnce() {
        signedIn()
        // An empty URI list is still expected to start and then succeed.
        assertEquals(listOf("start", "success"), events { repo<ImageRepo>().callApiUploadImage(arrayListOf<Uri>(), "feedback", it.typed()) })
    }

    @Test
    fun otherErrorsPassCodeAndMessage() {
        signedIn()
        // A refused request passes its HTTP status and the server's message through to onFailed
        // unchanged, for example 400 and "Expected a known setId" for set 999.
        assertEquals(listOf("start", "failed 400 Expected a known setId"),
            events { repo<SettingRepo>().getMoveExercise("999", null, it.typed()) })
        assertEquals(listOf("start", "failed 400 Expected a known frequencyId"),
            events { repo<LoginRepo>().callApiSaveExerciseFrequency("999", it.typed()) })
    }
}
