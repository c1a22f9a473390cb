/*
 * Shows one exercise group screen. onCreate reads a set id, a level key and a serialized group
 * from the intent extras, fills the header and toolbar, and asks the presenter to load that set's
 * moves. The presenter answers through onSuccessGetMoveExercise, which turns the moves into
 * gesture rows, stores them and hands them to the adapter. The start button, wired in onResume,
 * passes whatever list is stored at click time to ExerciseDemoActivity. If the intent has no
 * extras, nothing is loaded or shown.
 */
package th.co.allevo.project_helderly.view.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import th.co.allevo.project_helderly.databinding.ActivityExerciseGroupBinding
import th.co.allevo.project_helderly.model.data.api.exercise.GetMoveExerciseResponseData
import th.co.allevo.project_helderly.model.realm.SettingRealmManager
import th.co.allevo.project_helderly.presenter.ExerciseGroupPresenter
import th.co.allevo.project_helderly.util.s3Url
import th.co.allevo.project_helderly.view.adapter.RvAllGestureAdapter
import th.co.allevo.project_helderly.view.adapter.RvExerciseGroupAdapter

class ExerciseGroupActivity : AppCompatActivity(), ExerciseGroupView {

    companion object {
        const val GROUP_DATA = "groupData"
    }

    /**
     * The presenter receives this activity as its view through parametersOf, so its callbacks come
     * back here.
     */
    private val presenter by inject<ExerciseGroupPresenter> { parametersOf(this) }
    private val binding by lazy { ActivityExerciseGroupBinding.inflate(layoutInflater) }

    private val adapterGesture by lazy { RvAllGestureAdapter(this) }
    private val settingRealmManager by inject<SettingRealmManager>()

    var setId: String? = null
    var levelAlphabet: String? = null
    var groupData: RvExerciseGroupAdapter.ExerciseGroupData? = null
    var currentMoveList: ArrayList<RvAllGestureAdapter.GestureData> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent.extras?.apply {
            setId = getString("setId")
            levelAlphabet = getString("alphabet")
            groupData = getSerializable(GROUP_DATA) as RvExerciseGroupAdapter.ExerciseGroupData

            // The request starts before the views are filled, and its result arrives later through
            // onSuccessGetMoveExercise.
            presenter.getMoveExercise(setId.toString())
            initToolbar()
            initGroupData()
            initView()
        }

    }

    private fun initGroupData(){
        groupData?.let {
            Glide.with(this).load(s3Url(it.image)).into(binding.image)
            binding.name.text = it.name
            binding.description.text = it.description
            binding.period.text = it.period
        }
    }

    private fun initToolbar() {
        // The level key from the extras is used for the lookup, and the title shows "null" when no
        // level matches.
        val level = settingRealmManager.getLevelById(levelAlphabet.toString())
        binding.appBar.title.text = "${level?.alphabet} : ชุดการออกกำลังกาย"
        binding.appBar.backButton.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        binding.rvExerciseGesture.adapter = adapterGesture
    }

    override fun onResume() {
        super.onResume()
        initListener()
    }

    /**
     * A click before the moves load passes an empty list to the demo screen.
     */
    private fun initListener() {
        binding.buttonStart.setOnClickListener {
            startActivity(ExerciseDemoActivity.getStartIntent(this, groupData?.id, groupData?.name, currentMoveList))
        }
    }

    override fun onPause() {
        super.onPause()
        removeListener()
    }

    private fun removeListener() {}

    /**
     * Each entry becomes one row, so three entries give three rows. A null entry gives a row with
     * all-null fields, and null data gives an empty list.
     */
    override fun onSuccessGetMoveExercise(data: List<GetMoveExerciseResponseData?>?) {
        val list = arrayListOf<RvAllGestureAdapter.GestureData>()

        data?.forEach {
            list.add(
                RvAllGestureAdapter.GestureData(
                    name = it?.name,
                    duration = it?.time,
                    imageUrl = it?.imagePath,
                    videoUrl = it?.videoPath
                )
            )
        }
        // The same list backs both the adapter and the demo launch, so both stay in step after
        // each load.
        currentMoveList = list
        adapterGesture.gestureList = list

    }

    /**
     * The presenter can use this to skip updates once the activity is finishing.
     */
    override fun isVisible(): Boolean {
        return !isFinishing
    }
}
