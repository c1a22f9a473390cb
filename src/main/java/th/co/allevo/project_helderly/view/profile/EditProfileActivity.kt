/*
 * Lets the user edit their stored profile: first and last name, birth date, height, weight and
 * profile photo. onCreate fills the fields from the current user held by CurrentUserRealmManager.
 * The name watchers and the picker dialogs copy accepted values into presenter fields (fName,
 * lName, bDate, heightNew, weightNew), and the save button hands the edit to
 * presenter.editProfile. A photo goes through a storage permission check, the image picker and
 * CropImageActivity before reaching presenter.selectProfileImage. The presenter reports back
 * through the EditProfileView methods, which toggle the save button, toast upload results and
 * close the screen after a successful edit.
 */
package th.co.allevo.project_helderly.view.profile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.canhub.cropper.CropImage

import java.util.Timer
import java.util.TimerTask

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.base.TextChangedWatcher
import th.co.allevo.project_helderly.databinding.ActivityEditProfileBinding
import th.co.allevo.project_helderly.model.data.api.app.CurrentUserData
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.presenter.EditProfilePresenter
import th.co.allevo.project_helderly.util.s3Url
import th.co.allevo.project_helderly.util.TimeTextUtils
import th.co.allevo.project_helderly.util.ToolUtils
import th.co.allevo.project_helderly.view.cropImage.CropImageActivity
import th.co.allevo.project_helderly.view.customDialog.BirthDateDialog
import th.co.allevo.project_helderly.view.customDialog.CustomHeightDialog
import th.co.allevo.project_helderly.view.customDialog.CustomWeightDialog

/**
 * Serves as the EditProfileView the presenter calls back into, while the presenter keeps the
 * edited values until editProfile is called.
 */
class EditProfileActivity : AppCompatActivity(), EditProfileView {
    companion object {
        const val TAG = "EditProfileActivity"

        const val IMAGE_PICK_CODE = 1000
        /**
         * Request code sent with requestPermissions in chooseImage and matched in
         * onRequestPermissionsResult.
         */
        const val PERMISSION_CODE = 1001

        private const val IMAGE_CAPTURE_REQUEST = 2
        /**
         * Request code used by startCropImage and matched in onActivityResult to receive the
         * cropped image URI.
         */
        private const val CROP_IMAGE_REQUEST = 3
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of binding sees the same views.
     */
    private val binding: ActivityEditProfileBinding by lazy {
        ActivityEditProfileBinding.inflate(layoutInflater)
    }

    /**
     * Koin passes this activity as a constructor parameter, so the presenter gets the view it
     * reports back to.
     */
    private val presenter: EditProfilePresenter by inject { parametersOf(this@EditProfileActivity) }
    private val currentUserRealmManager: CurrentUserRealmManager by inject()
    /**
     * The watcher instances are kept so removeListener can detach exactly the objects that
     * initListener attached.
     */
    private var firstNameWatcher: TextChangedWatcher? = null
    private var lastNameWatcher: TextChangedWatcher? = null

    /**
     * Last birth date digits, seeded from the stored date and passed back into BirthDateDialog so
     * it opens on the previous choice.
     */
    private var bDay: Int? = null
    private var bMonth: Int? = null
    private var bYear: Int? = null
    /**
     * Height digits from the last height dialog choice; they stay null until the first pick and
     * are handed back to the dialog as its starting position.
     */
    private var hHundred: Int? = null
    private var hTens: Int? = null
    private var hOnes: Int? = null
    private var hFloating: Int? = null
    /**
     * Weight digits from the last weight dialog choice, used the same way as the height digits.
     */
    private var lastHundred: Int? = null
    private var lastTens: Int? = null
    private var lastOnes: Int? = null
    private var lastFloating: Int? = null
    private var selectedGender: Int? = null
    /**
     * Formatted values built from dialog choices; only accepted ones are copied into the
     * presenter.
     */
    private var selectedBirthday: String? = null
    private var selectedWeight: String? = null
    private var selectedHeight: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initView()
    }

    private fun initView() {
        // With no stored current user, every field stays empty and the profile image is not
        // loaded.
        currentUserRealmManager.getCurrentUserData()?.let {
            val birthDate = it.birthDate?.split("-")
            // Stored birth dates are split on "-" and read as year, month, day, so "1950-03-07"
            // shows day 7, month 3 and year 1950 without leading zeros. A missing birthDate leaves
            // all three fields empty.
            binding.etBirthDay.setText(birthDate?.get(2)?.toInt()?.toString())
            binding.etBirthMonth.setText(birthDate?.get(1)?.toInt()?.toString())
            binding.etBirthYear.setText(birthDate?.get(0)?.toInt()?.toString())
            bDay = birthDate?.get(2)?.toInt()
            bMonth = birthDate?.get(1)?.toInt()
            bYear = birthDate?.get(0)?.toInt()
            binding.etWeight.setText(it.weight)
            binding.etHeight.setText(it.height)
            binding.inputFirstName.setText(it.firstName)
            binding.inputLastName.setText(it.lastName)
            // The stored path goes to the String overload, which resolves it through s3Url before
            // Glide loads it.
            loadImageProfile(it.profileImagePath.toString())
            binding.bgProfile.visibility = View.GONE
        }
    }

    private fun initToolbar() {
        binding.appBar.apply {
            title.text = "แก้ไขข้อมูล"
            backButton.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Listeners are attached on every resume rather than once in onCreate. The name fields' text
     * watchers, removed by removeListener on pause, are added back.
     */
    override fun onResume() {
        super.onResume()
        initListener()
    }

    override fun onPause() {
        super.onPause()
        removeListener()
    }

    private fun initListener() {
        binding.buttonNext.setOnClickListener {
            presenter.editProfile()
        }

        binding.buttonPickImage.setOnClickListener {
            chooseImage()
        }

        // initView fills the name fields in onCreate, before this watcher is attached, so the
        // prefilled names never pass through it; only later edits set presenter.fName.
        binding.inputFirstName.addTextChangedListener(object : TextChangedWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.fName = s.toString()
            }
        }.also { firstNameWatcher = it })
        binding.inputLastName.addTextChangedListener(object : TextChangedWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.lName = s.toString()
            }
        }.also { lastNameWatcher = it })
        binding.etBirthDay.setOnClickListener {
            showBirthDateDialog()
        }
        binding.etBirthMonth.setOnClickListener {
            showBirthDateDialog()
        }
        binding.etBirthYear.setOnClickListener {
            showBirthDateDialog()
        }
        binding.etHeight.setOnClickListener {
            showHeightDialog()
        }
        binding.etWeight.setOnClickListener {
            showWeightDialog()
        }
    }

    /**
     * Only the text watchers are removed here; the click listeners stay and are replaced by the
     * next initListener call.
     */
    private fun removeListener() {
        binding.inputFirstName.removeTextChangedListener(firstNameWatcher)
        binding.inputLastName.removeTextChangedListener(lastNameWatcher)
    }

    private fun showWeightDialog() {
        // Falls back to "70.0" as the dialog's starting weight when no stored weight exists.
        val weightDefault =  currentUserRealmManager.getCurrentUserData()?.weight ?: "70.0"
        val customWeightDialog = CustomWeightDialog(
            this, lastHundred, lastTens, lastOnes, lastFloating, weightDefault
        )
        customWeightDialog.listener = object : CustomWeightDialog.IListener {
            override fun getValue(hundreds: Int, tens: Int, ones: Int, floating: Int) {
                // A zero hundreds digit builds a two-digit weight, such as tens 6, ones 5,
                // floating 2 giving "65.2", which is accepted in the range 30.0 to 99.9; tens 2,
                // ones 5, floating 0 gives "25.0" and is rejected.
                if (hundreds == 0) {
                    // The digits are stored before validation, so the dialog reopens on the last
                    // choice even when that choice was rejected.
                    lastHundred = 0
                    lastTens = tens
                    lastOnes = ones
                    lastFloating = floating
                    selectedWeight = tens.toString() + ones.toString() + "." + floating.toString()
                    if (selectedWeight!!.toFloat() >= 30.0 && selectedWeight!!.toFloat() <= 99.9f && selectedWeight!!.toFloat() != 0.0f) {
                        binding.etWeight.setText(selectedWeight.toString())
                        presenter.weightNew = selectedWeight
                    } else {
                        ToolUtils.showToast(this@EditProfileActivity, "ข้อมูน้ำหนักไม่ถูกต้อง")
                        // On rejection only selectedWeight is reset; the weight field and
                        // presenter.weightNew keep their earlier values.
                        selectedWeight = "70.0"
                    }
                } else {
                    lastHundred = hundreds
                    lastTens = tens
                    lastOnes = ones
                    lastFloating = floating
                    // Three-digit weights, such as 1, 0, 5, 0 giving "105.0", are accepted only
                    // between 100.0 and 200.0.
                    selectedWeight =
                        hundreds.toString() + tens.toString() + ones.toString() + "." + floating.toString()
                    if (selectedWeight!!.toFloat() >= 100.0 && selectedWeight!!.toFloat() <= 200.0 && selectedWeight!!.toFloat() != 0.0f) {
                        binding.etWeight.setText(selectedWeight.toString())
                        presenter.weightNew = selectedWeight
                    } else {
                        ToolUtils.showToast(this@EditProfileActivity, "ข้อมูน้ำหนักไม่ถูกต้อง")
                        selectedWeight = "70.0"
                    }
                }
            }
        }
        customWeightDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customWeightDialog.show()
    }

    private fun showHeightDialog() {
        val height = currentUserRealmManager.getCurrentUserData()?.height ?: "170.0"
        val customHeightDialog = CustomHeightDialog(
            this,
            hHundred,
            hTens,
            hOnes,
            hFloating, height
        )
        customHeightDialog.listener = object : CustomHeightDialog.IListener {
            override fun getValue(hundreds: Int, tens: Int, ones: Int, floating: Int) {
                hHundred = hundreds
                hTens = tens
                hOnes = ones
                hFloating = floating
                // The four digits are joined, so 1, 7, 5, 5 gives "175.5"; a zero hundreds digit
                // gives "065.0", which parses to 65.0 and fails the 100 to 240 check.
                selectedHeight = "$hundreds$tens$ones.$floating"

                if (selectedHeight!!.toFloat() >= 100.0 && selectedHeight!!.toFloat() <= 240.0) {
                    binding.etHeight.setText(selectedHeight.toString())
                    presenter.heightNew = selectedHeight
                } else {
                    ToolUtils.showToast(
                        this@EditProfileActivity,
                        "กรุณากรอกข้อมูลส่วนสูงให้ถูกต้อง"
                    )
                    // A rejected height leaves the height field and presenter.heightNew unchanged
                    // and resets only selectedHeight.
                    selectedHeight = "170.0"
                }
            }
        }
        customHeightDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customHeightDialog.show()
    }

    private fun showBirthDateDialog() {
        val birthDateDialog = BirthDateDialog(this, bDay, bMonth, bYear, "Birthdate")
        birthDateDialog.listener = object : BirthDateDialog.IListener {
            override fun getValue(day: Int, month: Int, year: Int) {
                // The chosen date is kept even when rejected, so reopening the dialog shows the
                // rejected date.
                bDay = day
                bMonth = month
                bYear = year
                // Only the year is checked: with a current year Y, Y minus 15 passes and Y minus
                // 14 fails, whatever the month and day are.
                if (year < TimeTextUtils.currentYear!! && TimeTextUtils.currentYear!! - year >= 15) {
                    binding.etBirthDay.setText(day.toString())
                    binding.etBirthMonth.setText(month.toString())
                    binding.etBirthYear.setText(year.toString())
                    // Built without zero padding, so 1950, 3, 7 gives "1950-3-7"; initView's toInt
                    // parsing reads both padded and unpadded parts.
                    selectedBirthday = "$year-$month-$day"
                    presenter.bDate = selectedBirthday
                } else {
                    ToolUtils.showToast(this@EditProfileActivity, "วันเกิดไม่ถูกต้อง")
                }
            }
        }
        birthDateDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        birthDateDialog.show()
    }

    override fun onSuccessEditProfile(data: CurrentUserData) {
        ToolUtils.showToast(this@EditProfileActivity, "แก้ไขข้อมูลสำเร็จ")
        // finish runs one second later on a Timer background thread, which gives the success toast
        // time to appear before the screen closes; the timer then ends its thread.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                finish()
                timer.cancel()
            }
        }, 1000)
    }

    /**
     * Called by the presenter to let the save button work again, shown with the yellow background.
     */
    override fun enableRegisterButton() {
        binding.buttonNext.isEnabled = true
        binding.buttonNext.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this@EditProfileActivity,
                R.drawable.round_rect_yellow
            )
        )
    }

    /**
     * Called by the presenter to block saving, shown with the gray background.
     */
    override fun disableRegisterButton() {
        binding.buttonNext.isEnabled = false
        binding.buttonNext.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this@EditProfileActivity,
                R.drawable.round_rect_gray
            )
        )
    }

    override fun onSuccessUploadImage() {
        ToolUtils.showToast(this@EditProfileActivity, getString(R.string.upload_image_success))
    }

    override fun onFailUploadImage() {
        ToolUtils.showToast(this@EditProfileActivity, getString(R.string.upload_image_fail))
    }

    /**
     * Reports false once finish has been called on this activity.
     */
    override fun isVisible(): Boolean {
        return !isFinishing
    }

    /**
     * Only the read permission is checked, but both read and write are requested; the answer
     * arrives in onRequestPermissionsResult.
     */
    private fun chooseImage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            // Below API 23 a denied permission leads to no request and no picker, so the tap does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val permission = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(permission, PERMISSION_CODE)
            }
        } else {
            pickImageFromGallery()
        }
    }

    private fun pickImageFromGallery() {
        CropImage.startPickImageActivity(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CODE -> {
                // Only the first result is checked, which matches the read permission, the first
                // entry of the requested array.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImageFromGallery()
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Takes the returned data URI and sends it on to cropping; a null URI ends in the
            // cannot-load toast inside startCropImage.
            IMAGE_CAPTURE_REQUEST -> {
                if (resultCode == RESULT_OK) {
                    Log.d(TAG, data?.data.toString())
                    val imageUri = data?.data
                    startCropImage(imageUri)
                }
            }

            CROP_IMAGE_REQUEST -> {
                if (resultCode == RESULT_OK) {
                    // The cropped image URI is shown in the avatar at once and handed to the
                    // presenter, which reports through onSuccessUploadImage or onFailUploadImage.
                    loadImageProfile(data?.data)
                    presenter.selectProfileImage(data?.data)
                }
            }
            // Result of the image picker started by CropImage.startPickImageActivity
            CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    Log.d(TAG, data?.data.toString())
                    // The library helper resolves the URI of the image the picker returned.
                    val pickedImageUri = CropImage.getPickImageResultUriContent(this, data)
                    startCropImage(pickedImageUri)
                }
            }
        }
    }

    /**
     * Opens CropImageActivity in its PROFILE mode; its result comes back under CROP_IMAGE_REQUEST.
     */
    private fun startCropImage(imageUri: Uri?) {
        if (imageUri != null) {
            val intent = CropImageActivity.getStartIntent(this, imageUri, CropImageActivity.PROFILE)
            startActivityForResult(intent, CROP_IMAGE_REQUEST)
        } else {
            ToolUtils.showToast(this, getString(R.string.cant_load_image))
        }
    }

    /**
     * Loads a bitmap into the avatar cropped to a circle, with the default profile drawable shown
     * while loading, and clears the avatar's background color.
     */
    private fun loadImageProfile(image: Bitmap?) {
        Glide.with(this)
            .load(image)
            .transform(CircleCrop())
            .placeholder(R.drawable.profile_default)
            .dontAnimate()
            .into(binding.ivProfile)
        binding.ivProfile.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.transparent
            )
        )
    }

    /**
     * Converts the stored path with s3Url before loading, and applies the same circle crop,
     * placeholder and transparent background as the Bitmap overload.
     */
    private fun loadImageProfile(image: String) {
        Glide.with(this)
            .load(image.s3Url())
            .transform(CircleCrop())
            .placeholder(R.drawable.profile_default)
            .dontAnimate()
            .into(binding.ivProfile)
        binding.ivProfile.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.transparent
            )
        )
    }

    /**
     * Cancels any Glide request bound to the pick image button before loading the new URI into the
     * avatar; unlike the other overloads it leaves the background color as it is.
     */
    private fun loadImageProfile(image: Uri?) {
        Glide.with(this).clear(binding.buttonPickImage)
        Glide.with(this)
            .load(image)
            .transform(CircleCrop())
            .placeholder(R.drawable.profile_default)
            .dontAnimate()
            .into(binding.ivProfile)
    }
}
