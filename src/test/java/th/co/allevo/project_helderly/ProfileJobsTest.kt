package th.co.allevo.project_helderly

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import th.co.allevo.project_helderly.databinding.ActivityAboutBinding
import th.co.allevo.project_helderly.databinding.ActivityEditProfileBinding
import th.co.allevo.project_helderly.databinding.ActivityFeedbackBinding
import th.co.allevo.project_helderly.databinding.ProfileFragmentBinding
import th.co.allevo.project_helderly.manager.LoginHelperManager
import th.co.allevo.project_helderly.model.data.api.app.CurrentUserData
import th.co.allevo.project_helderly.model.realm.SettingRealmManager
import th.co.allevo.project_helderly.view.MainActivity
import th.co.allevo.project_helderly.view.adapter.RvAllGestureAdapter
import th.co.allevo.project_helderly.view.adapter.RvAllMedalAdapter
import th.co.allevo.project_helderly.view.adapter.RvExerciseGroupAdapter
import th.co.allevo.project_helderly.view.adapter.RvExerciseLevelAdapter
import th.co.allevo.project_helderly.view.adapter.RvSubMedalAdapter
import th.co.allevo.project_helderly.view.customView.CustomSpinner
import th.co.allevo.project_helderly.view.login.LoginActivity
import th.co.allevo.project_helderly.view.login.SplashScreenActivity
import th.co.allevo.project_helderly.view.profile.AboutActivity
import th.co.allevo.project_helderly.view.profile.EditProfileActivity
import th.co.allevo.project_helderly.view.profile.FeedbackActivity
import java.io.File
import java.time.Duration

/** The profile screens as the person reaches them, and the backend as seen through its HTTP API. */
abstract class ProfileScreens : AppTest() {
    /** A real PNG in the cache directory, as a picked image's file:// Uri. */
    fun pngUri(activity: Activity, name: String): Uri =
        Uri.fromFile(png(File(activity.cacheDir, "$name.png")))

    /**
     * The first child of the content frame is the layout the activity set, which the bindings
     * below attach to.
     */
    fun content(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** Opens the Profile tab as the person does; returns its views. */
    fun profileTab(main: MainActivity): ProfileFragmentBinding {
        // Setting the selected item runs the same listener a tap does.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_profile
        // Lets the fragment transaction and its first loads finish before the view is read.
        Host.settle()
        return ProfileFragmentBinding.bind(main.supportFragmentManager.findFragmentByTag("profile")!!.requireView())
    }

    /** Opens the feedback screen from the Profile tab. */
    fun feedbackScreen(main: MainActivity): Pair<FeedbackActivity, ActivityFeedbackBinding> {
        profileTab(main).buttonFeedback.performClick()
        val feedback = Host.next<FeedbackActivity>(main)
        // Granted before any tap, so the add-image tile runs with read access already held.
        shadowOf(feedback.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        return feedback to ActivityFeedbackBinding.bind(content(feedback))
    }

    /** Taps the add-image tile and answers the picker with [result]. */
    fun pickImages(feedback: FeedbackActivity, binding: ActivityFeedbackBinding, result: Intent) {
        // The image list must have laid out its add tile before findViewById can reach it.
        Host.settle()
        binding.rvImage.findViewById<View>(R.id.item_add_image_button).performClick()
        // Hands the result back to the request the screen started, matched through that started
        // intent.
        shadowOf(feedback).receiveResult(shadowOf(feedback).nextStartedActivity, Activity.RESULT_OK, result)
        Host.settle()
    }

    fun toast() = ShadowToast.getTextOfLatestToast()
}

class ProfileJobsTest : ProfileScreens() {
    /** The Profile tab shows the stored user and redraws from GET profile on each resume. */
    @Test
    fun profileShowsUserAndRedrawsOnResume() {
        val main = Host.signIn(Host.launch(Intent(context, LoginActivity::class.java)), newAccount("Malee"))
        // The stored user has no level yet; GET profile brings one.
        users.addDataOrUpdate(users.getCurrentUserData()!!.run { CurrentUserData(id = id, firstName = firstName, lastName = lastName, token = token) })
        // A controller, not a plain launch, so the test can pause, resume and recreate this same
        // screen.
        val controller = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val profile = profileTab(controller.get())
        assertEquals("Malee", profile.tvFirstName.text.toString())
        assertEquals("Test", profile.tvLastName.text.toString())
        assertEquals(View.GONE, profile.bgProfile.visibility)
        Host.waitFor { profile.layoutUserExerciseLevel.container.visibility == View.VISIBLE }
        assertEquals("A", profile.layoutUserExerciseLevel.levelAlphabet.text.toString())
        assertEquals("Beginner", profile.layoutUserExerciseLevel.levelName.text.toString())
        // The name changes on the backend (say, on another phone); coming back to the app shows it.
        api("PUT", "profile", """{"firstName":"Manee"}""")
        controller.pause().resume()
        Host.waitFor { profile.tvFirstName.text.toString() == "Manee" }
        // Turning the phone makes the screen anew; the tabs still switch. The calls the resume
        // started finish first, so that no answer reaches a tab that is gone.
        Host.settle()
        controller.recreate()
        controller.get().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_history
        Host.settle()
        // After recreate, tabs are still shown and hidden in place: history visible, profile
        // hidden.
        assertFalse(controller.get().supportFragmentManager.findFragmentByTag("history")!!.isHidden)
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("profile")!!.isHidden)
    }

    /** Edit profile is prefilled; a new first name and a height picked in its dialog are saved on the backend. */
    @Test
    fun editProfileSavesName() {
        val main = signedIn(newAccount("Suda"))
        profileTab(main).appBar.buttonEditProfile.performClick()
        val edit = Host.next<EditProfileActivity>(main)
        val form = ActivityEditProfileBinding.bind(content(edit))
        assertEquals("Suda", form.inputFirstName.text.toString())
        assertEquals("7", form.etBirthDay.text.toString())
        assertEquals("160.0", form.etHeight.text.toString())
        form.inputFirstName.setText("Sudarat")
        form.etHeight.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Moving the tens wheel from 6 to 7 turns 160.0 into 170.0. The other wheels keep what
        // they showed.
        dialog.findViewById<NumberPicker>(R.id.height_tens).value = 7
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals("170.0", form.etHeight.text.toString())
        form.buttonNext.performClick()
        // Saving is asynchronous: the toast comes first, then the screen finishes.
        Host.waitFor { toast() == "แก้ไขข้อมูลสำเร็จ" }
        Host.waitFor { edit.isFinishing }
        // Read back from the backend, not the form. The untouched last name stays "Test".
        val held = api("GET", "profile").getJSONObject("data")
        assertEquals("Sudarat", held.getString("firstName"))
        assertEquals("Test", held.getString("lastName"))
        assertEquals("170.0", held.getString("height"))
    }

    /** Edit profile for a user stored without a birth date and with a whole-number weight. */
    @Test
    fun editProfileOpensOnAMissingBirthDateAndAWholeWeight() {
        val main = signedIn(newAccount("Noi", """"height":"150.0","weight":"48""""))
        profileTab(main).appBar.buttonEditProfile.performClick()
        val form = ActivityEditProfileBinding.bind(content(Host.next<EditProfileActivity>(main)))
        // A missing birth date leaves all three fields empty rather than filled with a default.
        assertEquals(listOf("", "", ""), listOf(form.etBirthDay, form.etBirthMonth, form.etBirthYear).map { it.text.toString() })
        form.etWeight.performClick()
        // Confirming the dialog unchanged writes the weight back with one decimal: "48" becomes
        // "48.0".
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        assertEquals("48.0", form.etWeight.text.toString())
    }

    /** Feedback with a type, a description and two images is sent and thanked for. */
    @Test
    fun sendsFeedbackWithImage() {
        val (feedback, form) = feedbackScreen(signedIn())
        // Sets what the drop-down sets when the second entry is picked.
        form.feedbackTitle.findViewById<CustomSpinner>(R.id.custom_spinner_view_spinner).setSelection(1)
        form.etDescription.setText("The text is too small")
        pickImages(feedback, form, Intent().setData(pngUri(feedback, "shot")))
        pickImages(feedback, form, Intent().setData(pngUri(feedback, "shot2")))
        // Each pick adds one image, and the label counts them against a limit of 3.
        assertEquals("You add (2/3) images", form.tvSelectImage.text.toString())
        form.buttonSendFeedback.performClick()
        Host.waitFor { toast() == context.getString(R.string.thank_for_feedback) }
    }

    /** "check app version" opens the store app, or the store's web page when no store app exists. */
    @Test
    fun checkAppVersionOpensStore() {
        val main = signedIn()
        val profile = profileTab(main)
        profile.buttonCheckAppVersion.performClick()
        assertEquals("market://details?id=${context.packageName}", Host.started(main).dataString)
        installBrowser()
        shadowOf(main.application).checkActivities(true)
        profile.buttonCheckAppVersion.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=${context.packageName}", Host.started(main).dataString)
    }

    /** About opens the web site, the dialer, an email chooser and shows the version. */
    @Test
    fun aboutLinks() {
        val main = signedIn()
        profileTab(main).buttonAbout.performClick()
        val about = Host.next<AboutActivity>(main)
        val screen = ActivityAboutBinding.bind(content(about))
        // Read from the package so the expected text follows whatever version the build carries.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        assertEquals("${context.getString(R.string.version)} $version", screen.aboutVersion.text.toString())
        installBrowser()
        screen.aboutBanana.performClick()
        assertEquals("http://www.company.example", Host.started(about).dataString)
        screen.aboutTelButton.performClick()
        Host.started(about).let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:" + context.getString(R.string.tel_number), it.dataString)
        }
        screen.aboutEmailButton.performClick()
        // The email button starts a chooser; the mail intent travels inside EXTRA_INTENT.
        val mail = Host.started(about).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:contact@company.example", mail.dataString)
    }

    /** Log out after confirming clears the stored user and starts a fresh login task. */
    @Test
    fun logsOut() {
        // The person first tries an account the backend doesn't know (the app offers to register it), then their own.
        val login = Host.launch<LoginActivity>(Intent(context, LoginActivity::class.java))
        // System.nanoTime() makes an address the backend has not seen on any run.
        Host.signIn(login, "unknown${System.nanoTime()}@example.com")
        val main = Host.launch<MainActivity>(Host.signIn(login, "somchai@example.com"))
        val helper = GlobalContext.get().get<LoginHelperManager>()
        assertNotNull(helper.getToken())
        profileTab(main).buttonLogout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_confirm).performClick()
        val again = Host.started(main)
        assertEquals(LoginActivity::class.java.name, again.component!!.className)
        // Compared exactly, so no other flag may be added. Clearing the task means Back cannot
        // return to the signed-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, again.flags)
        assertTrue(main.isFinishing)
        // Both the stored user and the token have to be cleared, or the next start would sign in
        // again.
        assertNull(users.getCurrentUserData())
        assertNull(helper.getToken())
    }

    /** Opening the app with an expired session shows session_expired and returns to login. */
    @Test
    fun expiredSessionLogsOut() {
        // A stored user sends the splash on to the main screen; this token is one the backend
        // rejects.
        users.addDataOrUpdate(CurrentUserData(id = "1", firstName = "Somchai", token = "expired-token"))
        val splash = Host.launch<SplashScreenActivity>(Intent(context, SplashScreenActivity::class.java))
        // Advances the main looper 3 s so the splash's delayed step has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val main = Host.next<MainActivity>(splash)
        // The first authenticated call answers "expired", which shows the toast and starts login.
        Host.waitFor { toast() == context.getString(R.string.session_expired) }
        assertEquals(LoginActivity::class.java.name, Host.started(main).component!!.className)
        assertNull(users.getCurrentUserData())
    }

    /** Every declared screen (Terms among them) opens with its layout, given the extras it is started with. */
    @Test
    fun everyScreenOpens() {
        val main = signedIn()
        // The home tab has cached the news that the news screen reads.
        Host.waitFor { GlobalContext.get().get<SettingRealmManager>().getNewsById("1") != null }
        // The set screens share one set id, so each one's extras agree with the others.
        val set = "1"
        val extras = mapOf(
            "CropImageActivity" to Bundle().apply { putString("imageUri", pngUri(main, "crop").toString()); putString("aspectRatio", "profile") },
            "AssessmentReportActivity" to Bundle().apply { putString("from", "profile") },
            "NewsDetailActivity" to Bundle().apply { putString("newsId", "1") },
            "ExerciseLevelActivity" to Bundle().apply {
                putString("levelId", "1")
                putSerializable("levelData", RvExerciseLevelAdapter.LevelData("1", "Beginner", "0 - 29", "A", "Gentle", "#4CAF50"))
            },
            "ExerciseGroupActivity" to Bundle().apply {
                putString("setId", set); putString("alphabet", "A")
                putSerializable("groupData", RvExerciseGroupAdapter.ExerciseGroupData(set, "Morning Stretch", "images/set-stretch.png", "Loosen", "1", "A"))
            },
            "ExerciseDemoActivity" to Bundle().apply {
                putString("setId", set); putString("setName", "Morning Stretch")
                putSerializable("moveList", arrayListOf(RvAllGestureAdapter.GestureData("Neck Turn", "00:00:05", "images/move-neck.png", null)))
            },
            "MedalDetailActivity" to Bundle().apply {
                val medal = RvSubMedalAdapter.MedalData("1", "Early Bird", "Finish Morning Stretch", "images/medal-bird.png")
                putSerializable("groupMedalData", RvAllMedalAdapter.AllMedalData("1", "Beginner", null, "0 - 29", "A", arrayListOf(medal)))
                putSerializable("medalData", medal)
            },
        )
        // Read from the manifest, so a screen declared later is opened here without editing the
        // test.
        val activities = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Terms has no entry in the extras map; this checks the loop reaches it with an empty
        // bundle.
        assertTrue(activities.any { it.name.endsWith(".TermsActivity") })
        for (info in activities) {
            val screen = Host.launch<Activity>(Intent().setClassName(context, info.name)
                .putExtras(extras[info.name.substringAfterLast('.')] ?: Bundle()))
            // Settles first, so a screen that finishes itself after a load is caught below.
            Host.settle()
            assertNotNull(info.name, content(screen))
            assertFalse(info.name, screen.isFinishing)
        }
    }

    /** Makes a browser app handle http(s) links. */
    private fun installBrowser() {
        val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
        shadowOf(context.packageManager).addActivityIfNotPresent(browser)
        // An implicit startActivity only matches filters with the DEFAULT category, so it is added
        // along with the schemes.
        shadowOf(context.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
    }
}
