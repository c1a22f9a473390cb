/*
 * Shows one exercise level. onCreate reads the level id and level data from the intent extras,
 * fills the header and toolbar, attaches the two RecyclerView adapters, then asks the presenter
 * for that level's sets and reports that the view is created. The presenter answers through the
 * ExerciseLevelView callbacks, which map response items into adapter rows. Click listeners are
 * attached in onResume, and the group listener is cleared again in onPause. Tapping a group opens
 * ExerciseGroupActivity, and tapping a recommended type asks the presenter for sets of that type.
 */
package th.co.allevo.project_helderly.view.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import th.co.allevo.project_helderly.databinding.ActivityExerciseLevelBinding
import th.co.allevo.project_helderly.model.data.api.exercise.GetExerciseTypeResponseData
import th.co.allevo.project_helderly.model.data.api.exercise.GetSetExerciseResponseData
import th.co.allevo.project_helderly.presenter.ExerciseLevelPresenter
import th.co.allevo.project_helderly.view.adapter.RvExerciseGroupAdapter
import th.co.allevo.project_helderly.view.adapter.RvExerciseLevelAdapter
import th.co.allevo.project_helderly.view.adapter.RvExerciseRecommendAdapter

class ExerciseLevelActivity : AppCompatActivity(), ExerciseLevelView {


    /**
     * Null until onCreate reads the LEVEL_DATA extra. It is read by the header setup and by the
     * group tap, which forwards its level.
     */
    var levelData: RvExerciseLevelAdapter.LevelData? = null
    var levelId: String? = null

    private val binding by lazy {
        ActivityExerciseLevelBinding.inflate(layoutInflater)
    }

    /**
     * Koin builds the presenter with this activity as its parameter, so the presenter can call
     * back into this view.
     */
    private val presenter: ExerciseLevelPresenter by inject { parametersOf(this) }
    private val exerciseRecommendAdapter: RvExerciseRecommendAdapter by lazy {
        RvExerciseRecommendAdapter(
            this
        )
    }
    private val groupExerciseAdapter: RvExerciseGroupAdapter by lazy { RvExerciseGroupAdapter(this) }

    companion object {
        const val LEVEL_ID = "levelId"
        const val LEVEL_DATA = "levelData"
        const val LEVEL_ALPHABET = "alphabet"
        const val SET_ID = "setId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // With no extras at all, nothing is set up and the presenter is never called, so the
        // screen stays empty.
        intent.extras?.let {
            levelId = it.getString(LEVEL_ID)
            levelData = it.getSerializable(LEVEL_DATA) as RvExerciseLevelAdapter.LevelData


            // Adapters are attached before the presenter is called so results land in lists that
            // are already shown. initLevelData runs after initToolbar and replaces the toolbar
            // title it sets.
            initToolbar()
            initAdapter()
            initLevelData()

            presenter.getSetExercise(levelId.toString())
            presenter.onViewCreated()

        }
    }

    private fun initLevelData() {
        levelData?.let {
            binding.layoutIconLevel.levelAlphabet.text = it.level
            binding.layoutIconLevel.levelDes.text = it.name
            binding.appBar.title.text = "ระดับการออกกำลังกาย" + it.name
            binding.name.text = "ออกกำลังกาย" + it.name
            binding.detail.text = "ระดับ ${it.level} : ${it.detail}"
            // Color.parseColor throws IllegalArgumentException if the color text is not a
            // recognised format.
            binding.layoutIconLevel.levelAlphabet.setBackgroundColor(Color.parseColor(it.color))
        }
    }

    private fun initToolbar() {
        binding.appBar.let { app ->
            app.title.text = "ระดับ ${levelData?.level}"
            app.backButton.setOnClickListener {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The group listener is removed in onPause and restored here, while
        // the recommend listener is never cleared.
        initListener()
        presenter.onResume()

    }

    private fun initListener() {
        exerciseRecommendAdapter.listener = object: RvExerciseRecommendAdapter.IListener{
            override fun onClickExerciseType(typeData: RvExerciseRecommendAdapter.ExerciseRecommendData) {
                // Asks the presenter for sets of the tapped type, using its id converted to text.
                presenter.getSetExerciseByType(typeData.id.toString())
            }

        }

        groupExerciseAdapter.listener = object: RvExerciseGroupAdapter.IListener{
            override fun onClickGroup(groupData: RvExerciseGroupAdapter.ExerciseGroupData) {
                startActivity(Intent(this@ExerciseLevelActivity, ExerciseGroupActivity::class.java).apply {
                    putExtra(ExerciseGroupActivity.GROUP_DATA, groupData)
                    // LEVEL_ALPHABET and SET_ID are keys from this class's companion, and
                    // ExerciseGroupActivity must read the same keys.
                    putExtra(LEVEL_ALPHABET, levelData?.level)
                    putExtra(SET_ID, groupData.id)
                })
            }

        }
    }


    override fun onPause() {
        super.onPause()
        removeListener()
    }

    private fun removeListener() {
        groupExerciseAdapter.listener = null
    }

    private fun initAdapter() {
        binding.rvExerciseRecommend.adapter = exerciseRecommendAdapter
        binding.rvExerciseGroup.adapter = groupExerciseAdapter

    }

    override fun onSuccessGetSetExercise(data: List<GetSetExerciseResponseData?>?) {


        // A null or empty result shows the no-set message. The list below is still assigned, so
        // old rows are cleared.
        if (data.isNullOrEmpty()) {
            binding.tvNoSetExercise.visibility = View.VISIBLE

        } else {
            binding.tvNoSetExercise.visibility = View.GONE
        }
        val list = ArrayList<RvExerciseGroupAdapter.ExerciseGroupData>()
        // Null entries still produce a row with null fields. For example, frequency 3 and time
        // "30" become "ออก 3 ครั้ง/สัปดาห์" and "30 / รอบ", while a null frequency would appear as
        // the text "null".
        data?.forEach {
            list.add(
                RvExerciseGroupAdapter.ExerciseGroupData(
                    id = it?.id,
                    name = it?.name,
                    image = it?.imagePath,
                    description = "ออก ${it?.frequency} ครั้ง/สัปดาห์",
                    period = "${it?.time} / รอบ",
                    alphabet = it?.alphabet
                )
            )
        }
        // Replaces the whole group list rather than appending to it.
        groupExerciseAdapter.groupList = list

    }

    /**
     * Returns false once the activity has started finishing.
     */
    override fun isVisible(): Boolean {

        return !isFinishing
    }

    /**
     * A null list yields an empty list, which clears the recommendations.
     */
    override fun onSuccessGetExerciseType(data: List<GetExerciseTypeResponseData>?) {
        val list = ArrayList<RvExerciseRecommendAdapter.ExerciseRecommendData>()
        data?.forEach {
            list.add(
                RvExerciseRecommendAdapter.ExerciseRecommendData(
                    id = it.id,
                    detail = it.name,
                    name = it.name,
                    count = "",
                    image = it.imagePath,

                    )
            )
        }
        exerciseRecommendAdapter.exerciseList = list

    }

    /**
     * Does nothing on failure, so any recommendations already shown stay on screen.
     */
    override fun onFailGetExerciseType() {

    }


}
