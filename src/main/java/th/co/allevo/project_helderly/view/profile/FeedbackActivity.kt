/*
 * Lets the user pick a feedback category, write a description and attach gallery images, then
 * hands them to the presenter for upload. The activity only gathers input and relays events: image
 * picks, removals and the send click go to the presenter, which answers through the FeedbackView
 * methods to refresh the image grid, the add button, the count label and the progress state, and
 * to close the screen. The spinner listener stores the chosen category in two fields that are read
 * when send is pressed. Picking images first passes a runtime storage-permission check, and the
 * chosen images come back through onActivityResult.
 */
package th.co.allevo.project_helderly.view.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Timer
import java.util.TimerTask
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.ActivityFeedbackBinding
import th.co.allevo.project_helderly.presenter.FeedbackPresenter
import th.co.allevo.project_helderly.util.ToolUtils
import th.co.allevo.project_helderly.view.adapter.SelectImageAdapter
import th.co.allevo.project_helderly.view.customView.InfoSpinner

class FeedbackActivity: AppCompatActivity(), FeedbackView {

    companion object {
        /**
         * Request codes that route the picker result and the permission answer back to their own
         * callbacks.
         */
        const val PICK_IMAGE_MULTIPLE = 1
        const val PERMISSION_CODE = 1001
        const val TAG = "FeedbackActivity"
    }

    /**
     * Both stay null until the user picks a spinner item, and the send click passes them on as
     * they are.
     */
    private var selectorId: String? = null
    private var selector: String? = null

    private val binding by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }
    /**
     * Koin resolves the presenter on first use, passing this activity as the parameter of its
     * definition.
     */
    private val presenter: FeedbackPresenter by inject { parametersOf(this) }
    private val selectImageAdapter by lazy { SelectImageAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initScroll()
        initOnClick()
        presenter.onViewCreated()
        showFeedback()
        initView()
    }

    private fun initScroll() {
        val listener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        }
        binding.feedbackNestedscroll.setOnScrollChangeListener(listener)
    }

    private fun initView() {
        // Three image tiles per row.
        binding.rvImage.layoutManager = GridLayoutManager(this, 3)
        binding.rvImage.adapter = selectImageAdapter

        // The add tile starts the permission-then-picker flow; a close button only sends its
        // position to the presenter, and the grid changes only when updateSelectedImage supplies a
        // new list.
        selectImageAdapter.listener = object : SelectImageAdapter.IListener {
            override fun onAddButtonClicked() {
                chooseImages()
            }

            override fun onCloseButtonClicked(position: Int) {
                presenter.removeSelectedImage(position)
            }
        }
    }

    private fun initOnClick(){
        binding.buttonSendFeedback.setOnClickListener {
            // Sends the current selection, which may still be null, together with the description
            // exactly as typed.
            presenter.uploadFeedback(selectorId, selector, binding.etDescription.text.toString())
        }
    }

    private fun showFeedback(){
        // Each entry holds an id, a Thai title and an English title; only the id and the Thai
        // title are kept when one is chosen.
        val itemList = arrayListOf(
            InfoSpinner.InfoData("1", "ข้อเสนอแนะ", "Suggestion"),
            InfoSpinner.InfoData("2", "แจ้งปัญหา", "Bug & Report"),
        )
        binding.feedbackTitle.updateList(itemList)
        binding.feedbackTitle.listener = object : InfoSpinner.IListener {
            override fun onSelected(data: InfoSpinner.InfoData?) {
                // A null item clears both fields.
                selectorId = data?.id
                selector = data?.titleTH
            }
        }
    }

    private fun initToolbar() {
        binding.appBar.apply {
            title.text = "ข้อเสนอแนะ"
            backButton.setOnClickListener {
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The picker opens only when the first result is a grant; an empty result array, which
        // Android delivers when the request is interrupted, is treated as a denial.
        if (requestCode == PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImageFromGallery()
            } else {
                //If permission is denied then showing toast
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun chooseImages(){
        //check Runtime Permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the permission is asked for at run time, and the answer arrives in
            // onRequestPermissionsResult under PERMISSION_CODE, which opens the picker on grant.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED){
                // Permission denied => request it
                val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                // Show popup to request runtime permission
                requestPermissions(permissions, PERMISSION_CODE)
            } else {
                // Permission already granted
                pickImageFromGallery();
            }
        } else {
            // System OS is < MarshMallow
            pickImageFromGallery();
        }
    }

    private fun pickImageFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_MULTIPLE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // A single pick arrives in data.data and a multiple pick in clipData with data.data
            // null, so at most one presenter call runs; a cancelled picker fails the RESULT_OK
            // test and lands in the toast branch.
            if (requestCode == PICK_IMAGE_MULTIPLE && resultCode == RESULT_OK && data != null) {
                Log.d("DEV", "Image is not null ${data.data}")
                if (data.data != null) {
                    val image = data.data
                    if (image != null) {
                        presenter.selectOneImage(image)
                        Log.d("DEV", "Image is not null ${data.data}")
                    }
                }
                // if multiple images are selected
                if (data.data == null) {
                    val clipData = data.clipData
                    if (clipData != null) {
                        presenter.selectMultipleImage(clipData)
                        Log.d("DEV", "Image is not null ${data.clipData}")
                    }
                }
            } else {
                // show this if no image is selected
                ToolUtils.showToast(this, "You haven't picked Image")
            }
        } catch (e: Exception) {
            // Any exception while reading the result shows a generic toast instead of crashing the
            // activity.
            ToolUtils.showToast(this, "Something went wrong")
        }
    }

    override fun showMsg(msg: String) {
        ToolUtils.showToast(this, msg)
    }

    override fun updateSelectedImage(imageUriList: ArrayList<Uri>) {
        // The adapter takes the list handed over by the presenter.
        selectImageAdapter.selectedImageList = imageUriList
    }

    override fun enabledAddImageButton(enabled: Boolean) {
        selectImageAdapter.addButtonEnabled = enabled
    }

    override fun showImageCount(text: String) {
        binding.tvSelectImage.text = text
    }

    override fun isVisible(): Boolean {
        // The view counts as visible for as long as the activity is not destroyed, even while it
        // is stopped in the background.
        return !isDestroyed
    }

    override fun showProgress() {
        // The confirm button is hidden while the spinner shows, and hideProgress reverses both.
        binding.progressbar.isVisible = true
        binding.btnConfirm.isVisible = false
    }

    override fun hideProgress() {
        binding.progressbar.isVisible = false
        binding.btnConfirm.isVisible = true
    }

    override fun finishWithSuccess() {
        // The thank-you message is shown before the delayed close.
        val successMessage = getString(R.string.thank_for_feedback)
        showMsg(successMessage)
        // The 1.5 s delay leaves the thank-you toast on screen before the activity closes; the
        // task runs on the Timer thread, not the main thread, and then ends that thread.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                setResult(Activity.RESULT_OK)
                finish()
                timer.cancel()
            }
        }, 1500)
    }
}
