/*
 * Takes a new person from sign-in through the register form, the crop and upload of a profile
 * photo, the questionnaire and the assessment report into MainActivity, then checks what the
 * backend holds. The helpers chain together: registerForm signs in with a fresh address and
 * launches the register screen, fill completes every field, questionnaire submits that form and
 * binds the next screen, and answer completes it. Fields backed by dialogs are set by confirming
 * the values the dialog shows first, so stored values such as 170.0 come from the pickers'
 * starting values. The last test calls ImageRepo directly and inspects the cache directory.
 */
package th.co.allevo.project_helderly

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabevik.persona.model.data.modelApi.imageUpload.ImageResponseModel
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import th.co.allevo.project_helderly.databinding.ActivityAssessBinding
import th.co.allevo.project_helderly.databinding.ActivityAssessmentReportBinding
import th.co.allevo.project_helderly.databinding.ActivityRegisterBinding
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.ImageRepo
import th.co.allevo.project_helderly.view.MainActivity
import th.co.allevo.project_helderly.view.assessment.AssessActivity
import th.co.allevo.project_helderly.view.assessment.AssessmentReportActivity
import th.co.allevo.project_helderly.view.cropImage.CropImageActivity
import th.co.allevo.project_helderly.view.customView.CustomSpinner
import th.co.allevo.project_helderly.view.customView.InfoSpinner
import th.co.allevo.project_helderly.view.login.LoginActivity
import th.co.allevo.project_helderly.view.register.RegisterActivity
import java.io.File

/**
 * Registration, profile photo, questionnaire and assessment report, the enable rules of
 * both forms and ImageRepo's temp-file rule. Each new person signs in with Google as a new address.
 */
class RegisterJobsTest : AppTest() {
    /**
     * The first child of the content frame is the root of the activity's layout, which the
     * generated bindings attach to.
     */
    private fun root(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /**
     * System.nanoTime makes each address new, so the backend does not know it and sign-in returns
     * the intent for the register screen, which is then launched.
     */
    private fun registerForm(): RegisterActivity = Host.launch(Host.signIn(
        Host.launch<LoginActivity>(Intent(context, LoginActivity::class.java)), "reg${System.nanoTime()}@example.com"))

    /** Taps [field] and confirms the dialog it opens on the values it shows. */
    private fun pick(field: View) {
        field.performClick()
        // Confirms without turning the pickers, so the field takes the dialog's starting value;
        // getLatestDialog needs the tap to have shown the dialog synchronously.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
    }

    private fun fill(form: ActivityRegisterBinding) = with(form) {
        inputFirstName.setText("Malee")
        inputLastName.setText("Suk")
        // The backend later reports gender "2" for this choice.
        buttonFemale.performClick()
        // Only the day is picked, yet the birthDate check reads the day, month and year fields, so
        // this one dialog fills all three.
        pick(etBirthDay)
        // With the default values the profile stores height 170.0 and weight 70.0.
        pick(etHeight)
        pick(etWeight)
    }

    /** A new person registered through the form; the questionnaire shown next. */
    private fun questionnaire(): ActivityAssessBinding {
        val register = registerForm()
        ActivityRegisterBinding.bind(root(register)).also { fill(it) }.buttonNext.performClick()
        return ActivityAssessBinding.bind(root(Host.next<AssessActivity>(register)))
    }

    private fun answer(form: ActivityAssessBinding) = with(form) {
        yes1.performClick()
        no2.performClick()
        no3.performClick()
        yes4.performClick()
        // What the spinner's drop-down does when the person taps the 4th activity.
        spinnerCardio.findViewById<CustomSpinner>(R.id.custom_spinner_view_spinner).setSelection(3)
        inputWeightTraining.setText("30")
        inputTired.setText("20")
    }

    /** GET [path] from the backend with the stored user's session. */
    private fun backend(path: String): ByteArray {
        // The session id is sent in the X-SPORTAPP-SESSION header; the call blocks the test
        // thread, and use closes the response once its body is read.
        val token = GlobalContext.get().get<CurrentUserRealmManager>().getCurrentUserSessionId()
        return OkHttpClient().newCall(Request.Builder().url(Host.backendUrl + path).header("X-SPORTAPP-SESSION", token).build())
            .execute().use { it.body!!.bytes() }
    }

    private fun profile() = api("GET", "profile").getJSONObject("data")

    @Test
    fun registeringSavesTheProfileAndOpensTheQuestionnaire() {
        val register = registerForm()
        val form = ActivityRegisterBinding.bind(root(register))
        fill(form)
        assertTrue(form.buttonNext.isEnabled)
        form.buttonNext.performClick()
        // The register screen finishes as it starts the questionnaire, so Back does not return to
        // it.
        assertEquals(AssessActivity::class.java.name, Host.started(register).component!!.className)
        assertTrue(register.isFinishing)
        val p = profile()
        // Built as year-month-day from the fields, so day 7, month 3 and year 1960 would be
        // expected as 1960-3-7.
        val birth = "${form.etBirthYear.text}-${form.etBirthMonth.text}-${form.etBirthDay.text}"
        // With no photo picked, profileImageName is helderly.png.
        assertEquals(listOf("Malee", "Suk", "2", birth, "170.0", "70.0", "helderly.png"),
            listOf("firstName", "lastName", "gender", "birthDate", "height", "weight", "profileImageName").map { p.getString(it) })
    }

    @Test
    fun aPickedPhotoIsCroppedUploadedAndKeptForTheProfile() {
        val register = registerForm()
        val form = ActivityRegisterBinding.bind(root(register))
        val shadow = shadowOf(register)
        // The person has allowed the app to read their photos; they tap the photo and pick one.
        shadowOf(register.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        form.buttonPickImage.performClick()
        val picker = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadow.receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png(File(context.cacheDir, "me.png")))))

        // The register screen reacts by starting the crop screen; feeding that screen's result
        // back through receiveResult runs the register screen's result handling.
        val cropIntent = Host.started(register)
        val crop = Host.launch<CropImageActivity>(cropIntent)
        crop.findViewById<View>(R.id.confirm_button).performClick()
        Host.waitFor { crop.isFinishing }
        shadow.receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The upload runs asynchronously, so the form is filled only after the toast appears, when
        // the uploaded name is ready to send.
        Host.waitFor { ShadowToast.getTextOfLatestToast() == "อัปโหลดรูปภาพสำเร็จ" }

        fill(form)
        form.buttonNext.performClick()
        assertEquals(AssessActivity::class.java.name, Host.started(register).component!!.className)
        val p = profile()
        // A picked photo replaces the helderly.png default with a name starting profile_.
        assertTrue(p.getString("profileImageName").startsWith("profile_"))
        val image = backend(p.getString("profileImagePath")).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The expected image is 30 by 30 with a mostly red centre; the margins above 240 for red
        // and below 15 for green allow for lossy recompression.
        assertEquals(30, image.width)
        assertEquals(30, image.height)
        assertTrue(Color.red(image.getPixel(15, 15)) > 240 && Color.green(image.getPixel(15, 15)) < 15)
    }

    @Test
    fun answeringTheQuestionnaireSavesItAndShowsTheReport() {
        val form = questionnaire()
        answer(form)
        assertTrue(form.buttonNext.isEnabled)
        form.buttonNext.performClick()
        // form.root.context is the AssessActivity, so Host.started reads the intent it fired.
        val next = Host.started(form.root.context as Activity)
        assertEquals(AssessmentReportActivity::class.java.name, next.component!!.className)
        // The FROM extra tells the report screen how it was reached; everyScreenOpens starts it
        // with "profile" instead.
        assertEquals(AssessmentReportActivity.REGISTER, next.getStringExtra(AssessmentReportActivity.FROM))
    }

    @Test
    fun choosingAFrequencyOnTheReportSavesItAndOpensMain() {
        val assess = questionnaire()
        answer(assess)
        assess.buttonNext.performClick()
        val report = Host.next<AssessmentReportActivity>(assess.root.context as Activity)
        val view = ActivityAssessmentReportBinding.bind(root(report))
        // childCount counts rows that are laid out, so after this wait getChildAt(0) and
        // getChildAt(1) exist in both lists.
        Host.waitFor { view.rvReportResult.childCount == 3 && view.rvUserLevel.childCount == 3 }
        // A child index equals the adapter position only while the list is not scrolled, which
        // holds for these short lists.
        fun text(rv: RecyclerView, row: Int, id: Int) = rv.getChildAt(row).findViewById<TextView>(id).text.toString()
        assertEquals("3-4 days a week", text(view.rvReportResult, 1, R.id.name))
        assertEquals(listOf("Strength", "0"), listOf(text(view.rvUserLevel, 0, R.id.level_name), text(view.rvUserLevel, 0, R.id.score)))

        // Tapping the second row chooses "3-4 days a week", which the profile then holds as value.
        view.rvReportResult.getChildAt(1).performClick()
        view.buttonNext.performClick()
        assertEquals(MainActivity::class.java.name, Host.started(report).component!!.className)
        assertEquals("3-4 days a week", profile().getString("value"))
    }

    @Test
    fun registerStaysDisabledWhileAFieldIsEmpty() {
        val form = ActivityRegisterBinding.bind(root(registerForm()))
        fill(form)
        // Clearing a single field disables the button, and refilling it enables it again, so the
        // rule is checked on each change.
        form.inputLastName.setText("")
        assertFalse(form.buttonNext.isEnabled)
        form.inputLastName.setText("Suk")
        assertTrue(form.buttonNext.isEnabled)
    }

    @Test
    fun questionnaireStaysDisabledWhileAQuestionIsUnanswered() {
        val form = questionnaire()
        answer(form)
        form.inputTired.setText("")
        assertFalse(form.buttonNext.isEnabled)
        form.inputTired.setText("20")
        assertTrue(form.buttonNext.isEnabled)
        // A new list of activities shows the hint again and keeps no earlier choice.
        assertEquals("6", form.spinnerCardio.selectedType!!.id)
        // Replacing the entries clears the selection to null, even though the list passed in is
        // not empty.
        form.spinnerCardio.updateList(listOf(InfoSpinner.InfoData("1", "การเดิน", "การเดิน")))
        assertNull(form.spinnerCardio.selectedType)
    }

    @Test
    fun uploadsSendTheImageAsJpegWrittenBesideATempFileWhateverThePickedName() {
        signedIn()
        val repo = GlobalContext.get().get<ImageRepo>()
        // The names cover a plain extension, no extension, several dots and text after the
        // extension, and every one must upload the same way.
        for (name in listOf("face.png", "face", "face.v2.png", "face.png-1")) {
            val picked = png(File(context.filesDir, "picked/$name"))
            val size = picked.length()
            var sent: ImageResponseModel? = null
            // onFailed and onSessionExpired throw with the name attached, so a failure shows which
            // case broke.
            repo.callApiUploadImage(Uri.fromFile(picked), "profile", object : CallApiCallbackWithResponse<ImageResponseModel> {
                override fun onStart() {}
                override fun onSuccess(params: ImageResponseModel) { sent = params }
                override fun onFailed(code: Int, errorMessage: String?) = throw AssertionError("$name: $code $errorMessage")
                override fun onSessionExpired() = throw AssertionError("$name: session expired")
            })
            Host.waitFor { sent != null }
            // The returned url is absolute, so the backend prefix is removed to reuse backend();
            // 0xFF 0xD8 is the JPEG start-of-image marker.
            val bytes = backend(sent!!.data!!.url!!.removePrefix(Host.backendUrl))
            assertEquals(name, listOf(0xFF, 0xD8), bytes.take(2).map { it.toInt() and 0xFF })
            // An unchanged length shows that the picked file is not overwritten; after the loop,
            // no non-empty file may remain in the cache directory.
            assertEquals(name, size, picked.length())
        }
        // What was written beside each temp file has been read and removed.
        assertEquals(emptyList<String>(), context.cacheDir.listFiles()!!.filter { it.isFile && it.length() > 0 }.map { it.name })
    }
}
