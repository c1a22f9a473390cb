/*
 * Plays an exercise set one move at a time, then collects an effort rating for the whole set. Each
 * move shows as a video, or as a still image when it has no video URL, with a countdown. The set
 * id, set name and move list come in as intent extras. onCreate asks the presenter for the
 * assessment data and shows the first move. Each countdown's onFinish increments currentStep and
 * calls initVideo again, so the moves chain until currentStep reaches the list size and the
 * assessment panel appears. The presenter answers through the ExerciseDemoView callbacks.
 */
package th.co.allevo.project_helderly.view.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.MediaController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import th.co.allevo.project_helderly.base.BaseActivity
import th.co.allevo.project_helderly.databinding.ActivityExerciseDemoBinding
import th.co.allevo.project_helderly.model.data.api.assessment.GetExerciseFrequencyResponseData
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseAssessmentResponseData
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseLevelResponseData
import th.co.allevo.project_helderly.model.realm.SettingRealmManager
import th.co.allevo.project_helderly.presenter.ExerciseDemoPresenter
import th.co.allevo.project_helderly.util.ToolUtils.checkAndValidateText
import th.co.allevo.project_helderly.util.ToolUtils.showToast
import th.co.allevo.project_helderly.util.s3Url
import th.co.allevo.project_helderly.view.adapter.RvAllGestureAdapter
import th.co.allevo.project_helderly.view.adapter.RvAssessmentAdapter
import th.co.allevo.project_helderly.view.customDialog.CustomStopDemoDialog

class ExerciseDemoActivity : BaseActivity(), ExerciseDemoView {

    //presenter
    private val presenter: ExerciseDemoPresenter by inject { parametersOf(this) }
    private val settingRealmManager: SettingRealmManager by inject()

    //binding
    internal val binding by lazy { ActivityExerciseDemoBinding.inflate(layoutInflater) }

    //dialog
    private val customStopDemoDialog by lazy { CustomStopDemoDialog(this) }

    //adapter
    private val adapterAssessment by lazy { RvAssessmentAdapter(this) }

    //param
    private var setId: String? = null
    private var setName: String? = null
    /**
     * Index of the move on screen; it also feeds the progress bar, and a value equal to
     * moveList.size means every move is done.
     */
    var currentStep = 0
    private var moveList: ArrayList<RvAllGestureAdapter.GestureData>? = null
    private var currentAssessmentId: String? = null
    /**
     * Holds only the most recently started countdown, which is the one onDestroy cancels.
     */
    private var moveTimer: CountDownTimer? = null
    /**
     * Delays the start of a video move's countdown; onDestroy clears it so a pending start cannot
     * fire after the screen is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        const val SET_ID = "setId"
        const val SET_NAME = "setName"
        const val MOVE_LIST = "moveList"

        // moveList goes into the intent through the Serializable overload of putExtra, matching
        // the getSerializable read in onCreate, so GestureData must be Serializable.
        fun getStartIntent(
            context: Context,
            setId: String?,
            setName: String?,
            moveList: ArrayList<RvAllGestureAdapter.GestureData>,
        ): Intent {
            return Intent(context, ExerciseDemoActivity::class.java).apply {
                putExtra(SET_ID, setId)
                putExtra(SET_NAME, setName)
                putExtra(MOVE_LIST, moveList)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()

        // Without extras nothing is loaded and the screen stays empty.
        intent.extras?.also {
            setId = it.getString(SET_ID)
            setName = it.getString(SET_NAME)
            // The MOVE_LIST extra must be present, because a null value fails this cast to a
            // non-null list.
            moveList = it.getSerializable(MOVE_LIST) as ArrayList<RvAllGestureAdapter.GestureData>

            // A null setId is sent as the text "null", since Kotlin's toString on a null reference
            // returns that text.
            presenter.getExerciseAssessment(setId.toString())
            initVideoList()
        }
    }

    private fun initVideoList() {
        // The total must be set on the progress bar before initVideo sets the current step against
        // it.
        initTotalStep()
        initVideo()
    }

    private fun initRecyclerView() {
    }

    fun initVideo() {
        // Example: with three moves, the third countdown's onFinish raises currentStep to 3, which
        // equals the size, so the video layout is hidden and the rating layout is shown.
        if (currentStep == moveList?.size) {
            binding.layoutVideo.visibility = View.GONE
            binding.layoutAssessment.visibility = View.VISIBLE
        } else {
            binding.layoutVideo.visibility = View.VISIBLE
            binding.layoutAssessment.visibility = View.GONE

            initCurrentStep(currentStep)
            val data = moveList?.get(currentStep)

            binding.setName.text = setName
            binding.moveName.text = data?.name
            // Shows the full length in seconds before any countdown starts; for example,
            // "00:01:30" gives 90000 ms, shown as 90.
            binding.moveTime.text = (getTimeInMillis(data?.duration)?.div(1000)).toString()
            binding.moveUnit.text = "วินาที"

            // A null or blank video URL selects the image path, whose countdown starts at once.
            if(data?.videoUrl.isNullOrBlank()){
                Log.d("DEBUG","Image Url = ${data?.imageUrl}")
                binding.videoView.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
                Glide.with(this)
                    .load(s3Url(data?.imageUrl))
                    .into(binding.imageView)

                // Ticks once a second; the move advances only when the timer finishes, never from
                // media events.
                moveTimer = object : CountDownTimer(getTimeInMillis(data?.duration)!!, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.moveTime.text = (millisUntilFinished/1000).toString()
                    }
                    override fun onFinish() {
                        currentStep += 1
                        initVideo()
                    }
                }.start()

            }else{
                Log.d("DEBUG","Video Url = ${data?.videoUrl}")
                binding.videoView.visibility = View.VISIBLE
                binding.imageView.visibility = View.GONE
                playVideo(data?.videoUrl)

                // Start the countdown only after the video has had time to begin
                handler.postDelayed({
                    // During the delay the label still shows the full duration from above; the
                    // timer reads the same duration string as the image path.
                    moveTimer = object : CountDownTimer(getTimeInMillis(data?.duration)!!, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            binding.moveTime.text = (millisUntilFinished/1000).toString()
                        }
                        override fun onFinish() {
                            currentStep += 1
                            initVideo()
                        }
                    }.start()
                }, 6000)
            }
        }
    }

    private fun playVideo(videoUrl: String?){
        // VideoView starts playback once the URI is prepared; a null controller is set, so no
        // on-screen playback controls appear.
        binding.videoView.setVideoURI(Uri.parse(videoUrl))

        val mediaController = MediaController(this)
        mediaController.setAnchorView(binding.videoView)
        mediaController.setMediaPlayer(binding.videoView)
        binding.videoView.setMediaController(null)
        binding.videoView.start()
    }

    // Converts "hh:mm:ss" to milliseconds
    private fun getTimeInMillis(duration : String?) : Long? {
        // Needs at least three colon-separated integer parts; fewer parts or non-numeric text
        // throws.
        val splitDuration = duration?.split(":")
        return if (splitDuration != null) {
            // Example: "01:02:03" gives 3600 + 120 + 3 = 3723 s, returned as 3723000 ms.
            val seconds = (splitDuration[0].toInt() * 60 * 60) + (splitDuration[1].toInt() * 60)+ (splitDuration[2].toInt())
            (seconds*1000).toLong()
        }else{
            null
        }
    }

    /**
     * Keeps the progress step in line with the first visible row of rvMove while that list
     * scrolls.
     */
    private fun initScrollStep() {
        binding.rvMove.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: LinearLayoutManager = binding.rvMove.layoutManager as LinearLayoutManager
                val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()
                initCurrentStep(firstVisibleItem)
            }
        })
    }

    private fun initDefaultStep() {
        val layoutManager: LinearLayoutManager = binding.rvMove.layoutManager as LinearLayoutManager
        val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()
        initCurrentStep(firstVisibleItem)
    }

    private fun initTotalStep() {
        val total = moveList?.size
        // moveList must be non-null here, or the non-null assertion throws.
        binding.progressStep.totalStep = total!!
    }

    private fun initCurrentStep(step: Int) {
        binding.progressStep.currentStep = step
    }

    /**
     * Back is routed through the stop dialog instead of closing the screen straight away.
     */
    override fun onBackPressed() {
        showConfirmStopDialog()
    }

    /**
     * Reports the screen as usable until finish has been called.
     */
    override fun isVisible(): Boolean {
        return !isFinishing
    }

    private fun initToolbar() {
        binding.appBar.backButton.setOnClickListener {
            showConfirmStopDialog()
        }
    }

    private fun showConfirmStopDialog() {
        // The guard keeps a second tap from reopening a dialog that is already showing.
        if (!customStopDemoDialog.isShowing) {
            customStopDemoDialog.show()
        }
        // The listener is set again on each call; confirming closes the screen, and cancelling
        // leaves the current move running.
        customStopDemoDialog.listener = object : CustomStopDemoDialog.IListener{
            override fun onConfirm() {
                finish()
            }
            override fun onCancel() {

            }
        }
    }

    private fun initListener() {
        // currentAssessmentId stays null until a row is tapped, so buttonNext can save with no
        // choice made.
        adapterAssessment.listener = object : RvAssessmentAdapter.IListener{
            override fun onClickAssessment(data: RvAssessmentAdapter.AssessData) {
                currentAssessmentId = data.id
            }
        }
        binding.buttonNext.setOnClickListener {
            presenter.saveExerciseAssessment(setId.toString(),currentAssessmentId)
        }
    }

    private fun removeListener() {}

    override fun onResume() {
        super.onResume()
        // Listeners are attached on every resume, which replaces any earlier ones.
        initListener()
    }

    override fun onPause() {
        super.onPause()
        removeListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        moveTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onSuccessGetExerciseAssessment(data: GetExerciseAssessmentResponseData?) {
        // The level name and detail come from local settings, found by the response's level value
        // as text.
        val level : GetExerciseLevelResponseData? = settingRealmManager.getLevelById(data?.level.toString())

        binding.appBar.title.text = "ระดับออกกำลังกาย"+level?.name
        binding.levelAlphabet.text = data?.alphabet
        binding.levelName.text = level?.name
        // data.color must be a colour string that parseColor accepts, or the call throws.
        binding.levelAlphabet.setBackgroundColor(Color.parseColor(data?.color))
        binding.name.text = "ออกกำลังกาย"+level?.name
        binding.detail.text = "ระดับ ${data?.alphabet} : ${level?.detail}"

        val assessmentList = arrayListOf<RvAssessmentAdapter.AssessData>()
        // Each rpe entry becomes one row, and its id fills both the id and the alphabet label.
        data?.rpe?.forEach {
            assessmentList.add(
                RvAssessmentAdapter.AssessData(
                    id = it?.id.toString(),
                    alphabet = it?.id.toString(),
                    name = it?.name.toString(),
                    detail = checkAndValidateText(it?.detail.orEmpty()),
                )
            )
        }
        binding.rvAssessment.adapter = adapterAssessment
        adapterAssessment.assessList = assessmentList
        // Rows become selectable only after the assessment data has arrived.
        adapterAssessment.isEnableSelect = true

    }

    /**
     * This screen does not use frequency data.
     */
    override fun onSuccessGetExerciseFrequency(data: ArrayList<GetExerciseFrequencyResponseData>?) {}

    override fun onSuccessSaveExerciseAssessment() {
        showToast(this, "บันทึกการออกกำลังกายสำเร็จ")
        // This uses a new Handler, not the field, so onDestroy does not remove the delayed finish;
        // the 1 s gives the toast time to appear.
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 1000)
    }

    override fun onSuccessSaveFrequencyExercise() {}

}
