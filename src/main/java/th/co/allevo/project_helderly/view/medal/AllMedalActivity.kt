/*
 * Shows every medal level with its medals in a nested list, and opens a detail screen when a medal
 * is tapped. onCreate asks the Koin-injected presenter to load the medals. The result comes back
 * through onSuccessGetAllMedal, which turns each response group into an AllMedalData that holds
 * its own MedalData list, then hands the whole list to the adapter. The click listener is attached
 * on every resume. A tap packs the group and the medal into the intent extras that
 * MedalDetailActivity reads.
 */
package th.co.allevo.project_helderly.view.medal

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import th.co.allevo.project_helderly.databinding.ActivityAllMedalBinding
import th.co.allevo.project_helderly.model.data.api.exercise.GetMedalResponseData
import th.co.allevo.project_helderly.presenter.AllMedalPresenter
import th.co.allevo.project_helderly.view.adapter.RvAllMedalAdapter
import th.co.allevo.project_helderly.view.adapter.RvSubMedalAdapter

class AllMedalActivity : AppCompatActivity(), AllMedalView {
    private val binding by lazy { ActivityAllMedalBinding.inflate(layoutInflater) }
    /**
     * The presenter is built for this activity, with this instance passed as its parameter so it
     * can call back through AllMedalView.
     */
    private val presenter: AllMedalPresenter by inject { parametersOf(this) }
    private val allMedalAdapter by lazy { RvAllMedalAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The load starts before initView attaches the adapter; the result is only stored on the
        // lazily created allMedalAdapter, which is the same instance initView attaches.
        presenter.getAllMedal()
        initToolbar()
        initView()
    }

    private fun initToolbar() {
        binding.appBar.apply {
            title.text = "เหรียญระดับ"
            backButton.setOnClickListener {
                finish()
            }
        }
    }

    private fun initView() {
        binding.rvAllMedal.adapter = allMedalAdapter
    }

    override fun onResume() {
        super.onResume()
        initListener()
    }

    private fun initListener() {
        // Assigning a new object on each resume replaces the previous listener instead of adding
        // another one.
        allMedalAdapter.listener = object : RvAllMedalAdapter.IListener {
            override fun onClickMedal(
                data: RvSubMedalAdapter.MedalData,
                levelData: RvAllMedalAdapter.AllMedalData
            ) {
                startActivity(Intent(this@AllMedalActivity, MedalDetailActivity::class.java).apply {
                    // Both objects travel as serializable extras under the keys that
                    // MedalDetailActivity reads back.
                    putExtra(MedalDetailActivity.GROUP_MEDAL_DATA, levelData)
                    putExtra(MedalDetailActivity.MEDAL_DATA, data)
                })
            }

        }
    }

    override fun onPause() {
        super.onPause()
        removeListener()
    }

    private fun removeListener() {

    }


    override fun onSuccessGetAllMedal(data: List<GetMedalResponseData>?) {
        val allMedalList = mutableListOf<RvAllMedalAdapter.AllMedalData>()
        // A null response leaves the list empty, and a group with null medals gets an empty sub
        // list.
        data?.forEach { result ->
            val subMedalList = arrayListOf<RvSubMedalAdapter.MedalData>()
            result.medals?.forEach {
                subMedalList.add(
                    RvSubMedalAdapter.MedalData(
                        it.medalId,
                        name = it.name,
                        detail = it.detail,
                        image = it.imagePath
                    )
                )
            }
            allMedalList.add(
                RvAllMedalAdapter.AllMedalData(
                    result.id,
                    result.name,
                    result.imageName,
                    "${result.min} - ${result.max} คะแนน",
                    result.alphabet,
                    subMedalList
                )
            )
        }
        // The adapter's list is replaced as a whole, in the order the response gave.
        allMedalAdapter.medalList = allMedalList
    }

    override fun isVisible(): Boolean {
        // Reports false once the activity is finishing.
        return !isFinishing
    }
}
