/*
 * Shows one medal together with the level group it belongs to. It uses the two objects that
 * AllMedalActivity puts into the launching intent under GROUP_MEDAL_DATA and MEDAL_DATA. onCreate
 * reads both extras and then fills the views through initMedalData. If the intent carries no
 * extras at all, nothing is read and the views stay unfilled.
 */
package th.co.allevo.project_helderly.view.medal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import th.co.allevo.project_helderly.databinding.ActivityMedalDetailBinding
import th.co.allevo.project_helderly.util.s3Url
import th.co.allevo.project_helderly.view.adapter.RvAllMedalAdapter
import th.co.allevo.project_helderly.view.adapter.RvSubMedalAdapter

class MedalDetailActivity : AppCompatActivity() {
    private val binding by lazy { ActivityMedalDetailBinding.inflate(layoutInflater) }
    /**
     * Set only from the intent extras in onCreate; null until then.
     */
    var groupMedalData: RvAllMedalAdapter.AllMedalData? = null
    var medalData: RvSubMedalAdapter.MedalData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initToolbar can run before setContentView because the binding is inflated lazily on
        // first access, so the toolbar it sets up belongs to the same views that become the
        // content.
        initToolbar()
        setContentView(binding.root)
        intent.extras?.let { bundle ->
            groupMedalData =
                bundle.getSerializable(GROUP_MEDAL_DATA) as RvAllMedalAdapter.AllMedalData
            medalData = bundle.getSerializable(MEDAL_DATA) as RvSubMedalAdapter.MedalData
            initMedalData()
        }
    }

    private fun initMedalData() {
        groupMedalData?.apply {
            binding.tvNumber.text = this.id
            binding.tvGroupName.text = this.name
            // The level line joins the group letter and its range label, for example letter A with
            // "0 - 100" and the unit suffix.
            binding.tvGroupLevel.text = "ระดับ ${this.alphabet} : ${this.rangePoint}"
        }
        medalData?.apply {
            binding.name.text = this.name
            binding.detail.text = this.detail
            // s3Url turns the stored image path into the address that Glide loads into the medal
            // image.
            Glide.with(this@MedalDetailActivity).load(s3Url(this.image)).into(binding.medalImage)
        }
    }

    private fun initToolbar() {
        binding.appBar.apply {
            title.text = "รายละเอียดเหรียญ"
            backButton.setOnClickListener {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initListener()
    }

    override fun onPause() {
        super.onPause()
        removeListener()
    }

    private fun initListener() {
    }

    private fun removeListener() {

    }

    companion object {
        /**
         * These keys are shared with AllMedalActivity, which writes the extras under the same
         * names.
         */
        const val GROUP_MEDAL_DATA = "groupMedalData"
        const val MEDAL_DATA = "medalData"
    }
}
