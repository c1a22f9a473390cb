/*
 * Shows the signed-in user's profile from the locally stored current-user record and sends the
 * screen's buttons to other screens, the store listing or logout. onViewCreated fills the view
 * from stored data at once. onResume attaches click listeners and asks the presenter to fetch the
 * profile. The presenter is handed this fragment as its ProfileView, and onSuccessGetProfile
 * re-reads the stored record and redraws. onPause detaches five button listeners, so they are set
 * again on every resume.
 */
package th.co.allevo.project_helderly.view.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.ProfileFragmentBinding
import th.co.allevo.project_helderly.manager.LoginHelperManager
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.presenter.ProfilePresenter
import th.co.allevo.project_helderly.util.s3Url
import th.co.allevo.project_helderly.view.assessment.AssessmentReportActivity
import th.co.allevo.project_helderly.view.customDialog.CustomConfirmLogoutDialog
import th.co.allevo.project_helderly.view.login.LoginActivity

class ProfileFragment : Fragment(), ProfileView {

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * Koin resolves this on first use and passes this fragment as a parameter, which gives the
     * presenter a ProfileView to call back.
     */
    private val presenter by inject<ProfilePresenter> { parametersOf(this@ProfileFragment) }

    private val currentUserRealmManager by inject<CurrentUserRealmManager>()

    private val loginHelperManager by inject<LoginHelperManager>()

    /**
     * Built on the first logout tap and reused afterwards; requireActivity throws if the fragment
     * is detached at that moment.
     */
    private val logoutDialog by lazy {CustomConfirmLogoutDialog(requireActivity())}

    /**
     * Inflated once and kept, so every onCreateView returns this same root.
     */
    private val binding by lazy { ProfileFragmentBinding.inflate(layoutInflater) }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initScrollListener()
        initUserData()
    }

    private fun initUserData() {
        // With no stored current user nothing is touched, and the layout keeps its defaults.
        currentUserRealmManager.getCurrentUserData()?.let { data ->
            binding.tvFirstName.text = data.firstName
            binding.tvLastName.text = data.lastName
            Glide.with(requireContext())
                    .load(data.profileImagePath.s3Url())
                    .placeholder(R.drawable.profile_default)
                    .transform(CircleCrop())
                    .dontAnimate()
                    .into(binding.ivProfile)
            binding.bgProfile.visibility = View.GONE
            // The exercise-level card is shown only when alphabet is non-empty and is hidden
            // otherwise.
            if (!data.alphabet.isNullOrEmpty()) {
                binding.layoutUserExerciseLevel.apply {
                    container.visibility = View.VISIBLE
                    levelAlphabet.text = data.alphabet
                    // Color.parseColor accepts forms such as #RRGGBB and throws
                    // IllegalArgumentException on other strings, which would propagate from here.
                    levelAlphabet.setBackgroundColor(Color.parseColor(data.color))
                    levelName.text = data.level
                    score.text = data.score
                    name.text = data.value
                    detail.text = data.detail
                }
            } else {
                binding.layoutUserExerciseLevel.container.visibility = View.GONE
            }
        }
    }

    private fun checkTextIsEmpty(text: String?): String? {
        if (text.isNullOrEmpty()) {
            return "-"
        }
        return text
    }

    private fun initScrollListener() {
        // Keeps the app bar flat only at the very top: scrollY 0 gives elevation 0f, and any other
        // offset, even 1, gives 20f.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) {
                binding.appBar.appBarLayout.elevation = 0f
            } else {
                binding.appBar.appBarLayout.elevation = 20f
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are set here, and onPause clears them, so the buttons respond only while the
        // fragment is resumed.
        initListener()
        /** Get Profile Data **/
        presenter.getProfile()
    }

    private fun initListener() {
        binding.appBar.buttonEditProfile.setOnClickListener {
            startActivity(Intent(requireContext(), EditProfileActivity::class.java))
        }
        binding.swipeRefresh.setOnRefreshListener {
            presenter.onRefresh()
            // The spinner is cleared straight after onRefresh is called, without waiting for any
            // result.
            binding.swipeRefresh.isRefreshing = false
        }
        binding.buttonAssessment.setOnClickListener {
            startActivity(AssessmentReportActivity.getStartIntent(AssessmentReportActivity.PROFILE, requireContext()))
        }
        binding.buttonCheckAppVersion.setOnClickListener {
            checkAppVersion()
        }
        binding.buttonFeedback.setOnClickListener {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }
        binding.buttonAbout.setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
        binding.buttonLogout.setOnClickListener {
            showConfirmLogoutDialog()
        }
    }

    private fun showConfirmLogoutDialog() {
        // The guard avoids calling show on a dialog already on screen. The listener below is
        // replaced on every tap.
        if (!logoutDialog.isShowing) {
            logoutDialog.show()
        }
        logoutDialog.listener = object : CustomConfirmLogoutDialog.IListener {
            override fun onConfirm() {
                loginHelperManager.clearData()
                currentUserRealmManager.clearCurrentUser()
                startActivity(Intent(requireContext(), LoginActivity::class.java).apply {
                    // CLEAR_TASK with NEW_TASK drops every activity in the task, so Back cannot
                    // return to the profile after logout.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
                requireActivity().finish()
            }

            override fun onCancel() {}

        }
    }

    private fun checkAppVersion() {
        val appPackageName =
            requireActivity().packageName
        // The market scheme needs an installed store app. Without one, ActivityNotFoundException
        // triggers the web listing for the same package.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        removeListener()
    }

    private fun removeListener() {
        binding.appBar.buttonEditProfile.setOnClickListener(null)
        binding.buttonAssessment.setOnClickListener(null)
        binding.buttonCheckAppVersion.setOnClickListener(null)
        binding.buttonFeedback.setOnClickListener(null)
        binding.buttonAbout.setOnClickListener(null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * The data is read back from the local store rather than taken as an argument.
     */
    override fun onSuccessGetProfile() {
        initUserData()
    }
}
