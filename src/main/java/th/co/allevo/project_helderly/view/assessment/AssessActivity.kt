/*
 * Runs a questionnaire screen and passes each answer to a presenter as soon as the user gives it:
 * four yes/no button pairs set ans1 to ans4, a spinner sets ans5, and two text fields set ans6 and
 * ans7. Koin builds the presenter with this activity as its view, and the presenter calls back
 * through the AssessmentView methods to switch the next button on or off and to report load and
 * save results. onCreate asks the presenter to load the assessment once. onResume attaches the
 * listeners and onPause removes the text watchers, and the two watcher fields carry the instances
 * from one call to the other.
 */
package th.co.allevo.project_helderly.view.assessment

import android.os.Bundle
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.base.BaseActivity
import th.co.allevo.project_helderly.base.TextChangedWatcher
import th.co.allevo.project_helderly.databinding.ActivityAssessBinding
import th.co.allevo.project_helderly.model.data.api.assessment.AssessmentData
import th.co.allevo.project_helderly.presenter.AssessmentPresenter
import th.co.allevo.project_helderly.view.customView.InfoSpinner

class AssessActivity : BaseActivity(), AssessmentView {
    /**
     * Koin resolves this lazily on first access and passes this activity as the parameter, so the
     * presenter can call back into the view. The first access is the getAssessment call in
     * onCreate.
     */
    private val presenter by inject<AssessmentPresenter> { parametersOf(this) }
    /**
     * Inflated lazily on first use. setContentView must use this same instance, or the listeners
     * set later would attach to views that are never shown.
     */
    private val binding: ActivityAssessBinding by lazy { ActivityAssessBinding.inflate(layoutInflater) }
    /**
     * Holds the exact watcher instance that was added, so removeListener can detach it. It stays
     * null until the first onResume, and each resume replaces it.
     */
    private var weightTrainingWatcher: TextChangedWatcher? = null
    private var tiredWatcher: TextChangedWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        // Requested once per creation, not once per resume. onSuccessGetAssessment and
        // onFailGetAssessment are empty, so the result does not change the screen.
        presenter.getAssessment()
    }

    private fun initToolbar() {
        val appBar = binding.appBar
        appBar.title.text = "แบบประเมิน"
        appBar.backButton.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are attached on every resume, so each resume replaces the click listeners and
        // adds back the pair of text watchers that onPause removed.
        initListener()
    }

    private fun initListener() {
        // Saving goes through the presenter, and a successful save arrives at
        // onSuccessSaveAssessment. Whether this button can be tapped is set by
        // enableRegisterButton and disableRegisterButton.
        binding.buttonNext.setOnClickListener { presenter.saveAssessment() }
        initButton()
        initQuestion()
    }

    private fun initQuestion() {
        // Each edit overwrites presenter.ans6 with the field's whole current text, not with the
        // changed part.
        binding.inputWeightTraining.addTextChangedListener(object : TextChangedWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.ans6 = s.toString()
            }
        }.also { weightTrainingWatcher = it })

        binding.inputTired.addTextChangedListener(object : TextChangedWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.ans7 = s.toString()
            }
        }.also { tiredWatcher = it })

        // This list is rebuilt and pushed to the spinner on every resume. The ids run 1, 2, 3, 6,
        // 7 as written, and the presenter receives the id, not the label.
        val list = ArrayList<InfoSpinner.InfoData>()
        list.add(InfoSpinner.InfoData("1", "การเดิน", "การเดิน"))
        list.add(InfoSpinner.InfoData("2", "ยกน้ำหนัก", "ยกน้ำหนัก"))
        list.add(InfoSpinner.InfoData("3", "นั่งพัก", "นั่งพัก"))
        list.add(InfoSpinner.InfoData("6", "ว่ายน้ำ", "ว่ายน้ำ"))
        list.add(InfoSpinner.InfoData("7", "โดดเชือก", "โดดเชือก"))
        binding.spinnerCardio.updateList(list)
        binding.spinnerCardio.listener = object : InfoSpinner.IListener {
            override fun onSelected(data: InfoSpinner.InfoData?) {
                // A null selection sets ans5 to null through the safe call.
                presenter.ans5 = data?.id
            }
        }


    }

    private fun initButton() {
        // Each yes/no pair behaves like a radio group: the tapped button gets a blue border and
        // yellow text, and its partner goes back to a gray border and dark grey text. Questions 2
        // to 4 repeat this pattern. The highlight exists only in the views and is never read back
        // from the presenter's answers.
        binding.yes1.setOnClickListener {
            presenter.ans1 = AssessmentPresenter.YES
            binding.yes1.setBackgroundResource(R.drawable.round_border_blue)
            binding.yes1.setTextColor(ContextCompat.getColor(this, R.color.yellow))
            binding.no1.setBackgroundResource(R.drawable.round_border_gray)
            binding.no1.setTextColor(ContextCompat.getColor(this, R.color.textDarkGrey))
        }

        binding.no1.setOnClickListener {
            presenter.ans1 = AssessmentPresenter.NO
            binding.no1.setBackgroundResource(R.drawable.round_border_blue)
            binding.no1.setTextColor(ContextCompat.getColor(this, R.color.yellow))
            binding.yes1.setBackgroundResource(R.drawable.round_border_gray)
            binding.yes1.setTextColor(ContextCompat.getColor(this, R.color.textDarkGrey))
        }

        binding.yes2.setOnClickListener {
            presenter.ans2 = AssessmentPresenter.YES
            binding.yes2.setBackgroundResource(R.drawable.round_border_blue)
            binding.yes2.setTextColor(ContextCompat.getColor(this, R.color.yellow))
            binding.no2.setBackgroundResource(R.drawable.round_border_gray)
            binding.no2.setTextColor(ContextCompat.getColor(this, R.color.textDarkGrey))
        }

        binding.no2.setOnClickListener {
            presenter.ans2 = AssessmentPresenter.NO
            binding.no2.setBackgroundResource(R.drawable.round_border_blue)
            binding.no2.setTextColor(ContextCompat.getColor(this, R.color.yellow))
            binding.yes2.setBackgroundResource(R.drawable.round_border_gray)
            binding.yes2.setTextColor(ContextCompat.getColor(this, R.color.textDarkGrey))
        }

        binding.yes3.setOnClickListener {
            presenter.ans3 = AssessmentPresenter.YES
            binding.yes3.setBackgroundResource(R.drawable.round_border_blue)
            binding.yes3.setTextColor(ContextCompat.getColor(this, R.color.yellow))
            binding.no3.setBackgroundResource(R.drawable.round_border_gray)
            binding.no3.setTextColor(ContextCompat.getColor(this, R.color.textDarkGrey))
        }

        binding.no3.setOnClickListener {
            presenter.ans3 = AssessmentPresenter.NO
            binding.no3.setBackgroundResource(R.drawable.round_border_blue)
            binding.no3.setTextColor(ContextCompat.getColor(this, R.color.yellow))
            binding.yes3.setBackgroundResource(R.drawable.round_border_gray)
            binding.yes3.setTextColor(ContextCompat.getColor(this, R.color.textDarkGrey))
        }

        binding.yes4.setOnClickListener {
            presenter.ans4 = AssessmentPresenter.YES
            binding.yes4.setBackgroundResource(R.drawable.round_border_blue)
            binding.yes4.setTextColor(ContextCompat.getColor(this, R.color.yellow))
            binding.no4.setBackgroundResource(R.drawable.round_border_gray)
            binding.no4.setTextColor(ContextCompat.getColor(this, R.color.textDarkGrey))
        }

        binding.no4.setOnClickListener {
            presenter.ans4 = AssessmentPresenter.NO
            binding.no4.setBackgroundResource(R.drawable.round_border_blue)
            binding.no4.setTextColor(ContextCompat.getColor(this, R.color.yellow))
            binding.yes4.setBackgroundResource(R.drawable.round_border_gray)
            binding.yes4.setTextColor(ContextCompat.getColor(this, R.color.textDarkGrey))
        }

    }

    override fun onPause() {
        super.onPause()
        // Without this removal, every resume would add one more watcher to each field, and each
        // keystroke would then write the answer several times.
        removeListener()
    }

    private fun removeListener() {
        binding.inputWeightTraining.removeTextChangedListener(weightTrainingWatcher)
        binding.inputTired.removeTextChangedListener(tiredWatcher)
    }

    override fun enableRegisterButton() {
        // The enabled flag and the background change together, so the button looks tappable
        // exactly when it is.
        binding.buttonNext.isEnabled = true
        binding.buttonNext.background = ContextCompat.getDrawable(this, R.drawable.round_rect_yellow)
    }

    override fun disableRegisterButton() {
        binding.buttonNext.isEnabled = false
        // The gray background marks the disabled state. The presenter chooses when to call this.
        binding.buttonNext.background = ContextCompat.getDrawable(this, R.drawable.round_rect_gray)
    }

    override fun onSuccessGetAssessment(data: ArrayList<AssessmentData>) {

    }

    override fun onFailGetAssessment() {
    }

    /**
     * The report screen (register case) is started without finishing this screen, so it stays on
     * the back stack.
     */
    override fun onSuccessSaveAssessment() {
        startActivity(AssessmentReportActivity.getStartIntent(AssessmentReportActivity.REGISTER, this))
    }

    override fun onFailSaveAssessment() {
    }

    override fun isVisible(): Boolean {
        // Counts as visible until finish has begun, for example after the toolbar back button. A
        // paused screen that is not finishing still reports true.
        return !isFinishing
    }
}
