/*
 * Shows the assessment result screen. On creation it reads where it was opened from, attaches two
 * list adapters and asks the presenter for exercise-frequency options and user levels, which come
 * back through the AssessmentReportView callbacks. Tapping an option records its id on the
 * presenter. The next button either closes the screen on the profile path or saves the frequency
 * on the register path, and MainActivity opens once the save succeeds.
 */
package th.co.allevo.project_helderly.view.assessment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import th.co.allevo.project_helderly.databinding.ActivityAssessmentReportBinding
import th.co.allevo.project_helderly.model.data.api.assessment.GetExerciseFrequencyResponseData
import th.co.allevo.project_helderly.model.data.api.profile.GetUserLevelObjectResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.presenter.AssessmentReportPresenter
import th.co.allevo.project_helderly.view.MainActivity
import th.co.allevo.project_helderly.view.adapter.RvAssessmentAdapter
import th.co.allevo.project_helderly.view.adapter.RvUserLevelAdapter

class AssessmentReportActivity : AppCompatActivity(), AssessmentReportView {

    /**
     * The activity passes itself as the injection parameter, so the presenter gets this screen as
     * its view.
     */
    private val presenter: AssessmentReportPresenter by inject { parametersOf(this) }
    private val binding by lazy {
        ActivityAssessmentReportBinding.inflate(layoutInflater)
    }

    private val adapterAssessment by lazy {
        RvAssessmentAdapter(this)
    }

    private val currentUserRealmManager: CurrentUserRealmManager by inject()
    private val adapterUserLevel by lazy { RvUserLevelAdapter(this) }

    companion object {

        const val FROM = "from"
        const val REGISTER = "register"
        const val PROFILE = "profile"

        /**
         * Callers pass REGISTER or PROFILE as from, and that value decides what the next button
         * does.
         */
        fun getStartIntent(from: String, context: Context): Intent {
            val intent = Intent(context, AssessmentReportActivity::class.java)
            intent.putExtra(FROM, from)
            return intent
        }

    }

    /**
     * Stays null when the intent has no extras; with any value other than PROFILE or REGISTER the
     * next button does nothing.
     */
    private var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val extras = intent.extras
        if (extras != null) {
            from = extras.getString(FROM).toString()
        }

        initToolbar()
        initView()

        // Both requests start after initView has attached the adapters, so the success callbacks
        // have lists to fill.
        presenter.getExerciseFrequency()
        presenter.getUserLevels()
    }

    private fun initToolbar() = with(binding.appBar) {
        title.text = "ผลการประเมิน"
        backButton.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        initListener()
    }

    /**
     * Listeners are set in onResume and the adapter listener is cleared in onPause, so option taps
     * reach the presenter only while the screen is in the foreground.
     */
    private fun initListener() = with(binding) {
        buttonNext.setOnClickListener {
            if (from == PROFILE) {
                finish()
            } else if (from == REGISTER) {
                presenter.saveExerciseFrequency()
            }
        }
        adapterAssessment.listener = object : RvAssessmentAdapter.IListener {

            override fun onClickAssessment(data: RvAssessmentAdapter.AssessData) {
                // Records the tapped option's id on the presenter, replacing any earlier choice.
                presenter.currentAns = data.id
            }

        }
    }

    private fun initView() = with(binding) {
        rvReportResult.adapter = adapterAssessment
        rvUserLevel.adapter = adapterUserLevel
    }

    override fun onPause() {
        super.onPause()
        removeListener()
    }

    private fun removeListener() {
        adapterAssessment.listener = null
    }

    /**
     * Each response item is copied into an AssessData with its four fields turned into strings. A
     * null list gives an empty one, and assigning the list replaces whatever the adapter showed
     * before.
     */
    override fun onSuccessGetExerciseFrequency(data: ArrayList<GetExerciseFrequencyResponseData>?) {
        val dataSource = arrayListOf<RvAssessmentAdapter.AssessData>()
        data?.forEach {
            dataSource.add(
                RvAssessmentAdapter.AssessData(
                    it.id.toString(),
                    it.alphabet.toString(),
                    it.name.toString(),
                    it.detail.toString()
                )
            )
        }
        adapterAssessment.assessList = dataSource
    }

    /**
     * This screen starts the save only when from is REGISTER.
     */
    override fun onSuccessSaveFrequencyExercise() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    override fun onSuccessGetUserLevel(data: GetUserLevelObjectResponse) {
        adapterUserLevel.levelList = data.data!!
    }

    override fun onFailGetUserLevel() {
    }

    /**
     * Treats the view as usable until the activity starts finishing.
     */
    override fun isVisible(): Boolean = !isFinishing

}
