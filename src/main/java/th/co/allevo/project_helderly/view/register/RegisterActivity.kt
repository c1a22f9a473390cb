/*
 * Collects a new user's registration details (first and last name, gender, birth date, height,
 * weight and a profile picture) and writes each value into the presenter as soon as it is entered
 * or picked. Text watchers and dialog listeners set presenter fields, buttonNext hands off to
 * presenter.registerUser, and the presenter answers through the RegisterView callbacks, which
 * toggle the button, show toasts or open AssessActivity on success. The picture goes from a
 * permission check to the cropper's picker, then to CropImageActivity, then back to
 * loadImageProfile(Uri) and presenter.selectProfileImage. Click handlers and text watchers are
 * attached in onResume, and the watchers are removed again in onPause.
 */
package th.co.allevo.project_helderly.view.register

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.canhub.cropper.CropImage

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.base.TextChangedWatcher
import th.co.allevo.project_helderly.databinding.ActivityRegisterBinding
import th.co.allevo.project_helderly.manager.LoginHelperManager
import th.co.allevo.project_helderly.presenter.RegisterUserPresenter
import th.co.allevo.project_helderly.util.TimeTextUtils
import th.co.allevo.project_helderly.util.ToolUtils
import th.co.allevo.project_helderly.util.s3Url
import th.co.allevo.project_helderly.view.assessment.AssessActivity
import th.co.allevo.project_helderly.view.cropImage.CropImageActivity
import th.co.allevo.project_helderly.view.customDialog.BirthDateDialog
import th.co.allevo.project_helderly.view.customDialog.CustomHeightDialog
import th.co.allevo.project_helderly.view.customDialog.CustomWeightDialog

class RegisterActivity : AppCompatActivity(), RegisterView {

    companion object {
        const val TAG = "RegisterActivity"
        /**
         * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
         */
        const val IMAGE_PICK_CODE = 1000
        const val PERMISSION_CODE = 1001
        /**
         * Matched in onActivityResult; its result's data URI goes straight to the cropper.
         */
        private const val IMAGE_CAPTURE_REQUEST = 2
        /**
         * Request code for CropImageActivity, whose result URI becomes the profile picture.
         */
        private const val CROP_IMAGE_REQUEST = 3

        fun getStartIntent(context: Context): Intent {
            return Intent(context, RegisterActivity::class.java)
        }
    }


    private val binding by lazy { ActivityRegisterBinding.inflate(layoutInflater) }
    /**
     * Koin receives this activity as the definition parameter, so the presenter is built with this
     * screen as its RegisterView.
     */
    private val presenter: RegisterUserPresenter by inject { parametersOf(this) }
    private val loginHelperManager: LoginHelperManager by inject()
    /**
     * Held so that removeListener can detach the exact instance added in initListener.
     */
    private var firstNameWatcher: TextChangedWatcher? = null
    private var lastNameWatcher: TextChangedWatcher? = null
    /**
     * Digits of the last height picked in the dialog, passed back in so the dialog reopens on
     * them. They are stored before range validation, so rejected digits are kept too.
     */
    var hHundred: Int? = null
    var hTens: Int? = null
    var hOnes: Int? = null
    var hFloating: Int? = null
    /**
     * Same role as the h* fields, but for the weight dialog.
     */
    var lastHundred: Int? = null
    var lastTens: Int? = null
    var lastOnes: Int? = null
    var lastFloating: Int? = null
    var selectedHeight: String? = null
    var selectedWeight: String? = null
    /**
     * Birth date parts are kept so BirthDateDialog reopens on the previous choice, including a
     * choice that failed the age check.
     */
    private var bDay: Int? = null
    private var bMonth: Int? = null
    private var bYear: Int? = null
    private var selectedGender: Int? = null
    private var selectedBirthday: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initEmail()


    }

    private fun initEmail() {
        binding.inputEmail.setText(loginHelperManager.getEmail())
    }

    private fun initToolbar() {
        binding.appBar.apply {
            title.text = getString(R.string.register)
            backButton.setOnClickListener { finish() }
        }
    }

    override fun onPause() {
        super.onPause()
        removeListener()
    }

    /**
     * The listeners and gender buttons are attached again on every resume, so the click handlers
     * are replaced rather than stacked. The text watchers, removed in onPause, are added again.
     */
    override fun onResume() {
        super.onResume()
        initListener()
        initGenderButton()
    }

    private fun initGenderButton() {
        // Each button writes its code ("1" or "2") into presenter.gender and restyles both
        // buttons, so only the latest choice shows the primary border and color.
        binding.buttonMale.setOnClickListener {
            presenter.gender = "1"
            binding.buttonMale.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.round_border_primary
                )
            )

            binding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

            binding.buttonFemale.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.round_border_gray
                )
            )
            binding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.gray))
        }

        binding.buttonFemale.setOnClickListener {
            presenter.gender = "2"
            binding.buttonFemale.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.round_border_primary
                )
            )

            binding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

            binding.buttonMale.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.round_border_gray
                )
            )
            binding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.gray))
        }
    }

    override fun onSessionExpired() {
    }

    private fun initListener() {
        // Validation and the add-member request are left to the presenter, which reports back
        // through onSuccessAddMember or onFailAddMember.
        binding.buttonNext.setOnClickListener { presenter.registerUser() }
        binding.buttonPickImage.setOnClickListener {
            chooseImage()
        }
        // Each keystroke replaces the presenter's name with the field's whole current text.
        binding.inputFirstName.addTextChangedListener(object :
            TextChangedWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.firstName = s.toString()
            }
        }.also { firstNameWatcher = it })

        binding.inputLastName.addTextChangedListener(object :
            TextChangedWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.lastName = s.toString()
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
            // "170.0" is handed to the dialog alongside the stored digits; until a first pick the
            // digit fields are null.
            val dialog = CustomHeightDialog(this, hHundred, hTens, hOnes, hFloating, "170.0")
            dialog.listener = object : CustomHeightDialog.IListener {
                override fun getValue(hundreds: Int, tens: Int, ones: Int, floating: Int) {
                    hHundred = hundreds
                    hTens = tens
                    hOnes = ones
                    hFloating = floating
                    // The digits are joined into text, e.g. 1,7,5,3 gives "175.3", which is then
                    // parsed back to a float for the range test.
                    selectedHeight = "$hundreds$tens$ones.$floating"

                    // Only 100.0 to 240.0 reaches the field and the presenter. For example,
                    // 0,9,5,0 gives "095.0" = 95.0 and is rejected. The presenter then keeps its
                    // previous height.
                    if (selectedHeight!!.toFloat() in 100.0..240.0) {
                        binding.etHeight.setText(selectedHeight.toString())
                        presenter.height = selectedHeight
                    } else {
                        ToolUtils.showToast(
                            this@RegisterActivity,
                            "กรุณากรอกข้อมูลส่วนสูงให้ถูกต้อง"
                        )
                        // The rejected text is replaced, but hHundred..hFloating still hold the
                        // rejected digits.
                        selectedHeight = "170.0"
                    }
                }
            }
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            dialog.show()
        }
        binding.etWeight.setOnClickListener {
            val dialog =
                CustomWeightDialog(this, lastHundred, lastTens, lastOnes, lastFloating, "70.0")
            dialog.listener = object : CustomWeightDialog.IListener {
                override fun getValue(hundreds: Int, tens: Int, ones: Int, floating: Int) {

                    // A zero hundreds digit is dropped from the text, so 0,6,5,2 gives "65.2".
                    // This branch accepts 30.0 to 99.9.
                    if (hundreds == 0) {
                        lastHundred = 0
                        lastTens = tens
                        lastOnes = ones
                        lastFloating = floating
                        selectedWeight = "$tens$ones.$floating"

                        if (selectedWeight!!.toFloat() in 30.0f..99.9f && selectedWeight!!.toFloat() != 0.0f) {
                            binding.etWeight.setText(selectedWeight.toString())
                            presenter.weight = selectedWeight
                        } else {
                            ToolUtils.showToast(this@RegisterActivity, "ข้อมูนน้ำหนักไม่ถูกต้อง")
                            selectedWeight = "70.0"
                        }
                    } else {
                        lastHundred = hundreds
                        lastTens = tens
                        lastOnes = ones
                        lastFloating = floating
                        // With a hundreds digit the weight must fall in 100.0 to 200.0: 1,2,0,0
                        // gives "120.0" and is accepted, while 2,5,0,0 gives "250.0" and is
                        // rejected.
                        selectedWeight = "$hundreds$tens$ones.$floating"

                        if (selectedWeight!!.toFloat() in 100.0..200.0 && selectedWeight!!.toFloat() != 0.0f) {
                            binding.etWeight.setText(selectedWeight.toString())
                            presenter.weight = selectedWeight
                        } else {
                            ToolUtils.showToast(this@RegisterActivity, "ข้อมูนน้ำหนักไม่ถูกต้อง")
                            selectedWeight = "70.0"
                        }
                    }


                }
            }
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            dialog.show()

        }
    }


    private fun showBirthDateDialog() {
        val dialog = BirthDateDialog(this, bDay, bMonth, bYear, "Birthdate")
        dialog.listener = object : BirthDateDialog.IListener {
            override fun getValue(day: Int, month: Int, year: Int) {
                bDay = day
                bMonth = month
                bYear = year

                // currentYear is force-unwrapped, so a null value throws here. A year passes only
                // if it is at least 15 below currentYear: 15 below is accepted, 14 below is
                // rejected.
                if (year < TimeTextUtils.currentYear!! && TimeTextUtils.currentYear!! - year >= 15) {
                    binding.etBirthDay.setText(day.toString())
                    binding.etBirthMonth.setText(month.toString())
                    binding.etBirthYear.setText(year.toString())
                    // The parts are not zero-padded, so month 3, day 5 gives "year-3-5".
                    selectedBirthday = "$year-$month-$day"
                    presenter.birthDate = selectedBirthday
                } else {
                    ToolUtils.showToast(this@RegisterActivity, "วันเกิดไม่ถูกต้อง")
                }

            }
        }
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.show()
    }

    /**
     * Undoes the addTextChangedListener calls from initListener so that the next onResume does not
     * stack a second watcher on each field.
     */
    private fun removeListener() {
        binding.inputFirstName.removeTextChangedListener(firstNameWatcher)
        binding.inputLastName.removeTextChangedListener(lastNameWatcher)
    }

    private fun chooseImage() {
        // With storage read permission already granted, the picker opens directly. Otherwise
        // permission is requested, and the picker opens later from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Below API level 23 the denied branch does nothing, so no picker opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), PERMISSION_CODE
                )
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
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CODE -> {
                // Only the first result is checked, which is READ_EXTERNAL_STORAGE as listed in
                // chooseImage. An empty array, as when the request is interrupted, counts as a
                // denial.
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
            // result of the cropper's image picker
            CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    Log.d(TAG, data?.data.toString())
                    // The cropper library turns the picker result into a content URI. A null URI
                    // ends in the "can't load image" toast inside startCropImage.
                    startCropImage(CropImage.getPickImageResultUriContent(this, data))
                }
            }
            IMAGE_CAPTURE_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    Log.d(TAG, data?.data.toString())
                    startCropImage(data?.data)
                }
            }
            // The cropped image's URI both updates the preview and is handed to the presenter,
            // whose upload outcome comes back through onSuccessUploadImage or onFailUploadImage.
            CROP_IMAGE_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    loadImageProfile(data?.data)
                    presenter.selectProfileImage(data?.data)
                }
            }
        }
    }

    /**
     * Sends the image to CropImageActivity in PROFILE mode. Its result comes back under
     * CROP_IMAGE_REQUEST.
     */
    private fun startCropImage(imageUri: Uri?) {
        if (imageUri != null) {
            startActivityForResult(
                CropImageActivity.getStartIntent(
                    this,
                    imageUri,
                    CropImageActivity.PROFILE
                ), CROP_IMAGE_REQUEST
            )
        } else {
            ToolUtils.showToast(this, getString(R.string.cant_load_image))
        }
    }

    /**
     * Shows a bitmap in the pick button, center-cropped with 12-pixel rounded corners, and clears
     * the button's background color so the default backing does not show around the corners.
     */
    private fun loadImageProfile(image: Bitmap?) {
        Glide.with(this@RegisterActivity)
            .load(image)
            .transform(
                CenterCrop(),
                RoundedCorners(12)
            )
            .placeholder(R.drawable.profile_default)
            .dontAnimate()
            .into(binding.buttonPickImage)
        binding.buttonPickImage.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.transparent
            )
        )
    }

    /**
     * Same as the bitmap overload, but the image text is first passed through s3Url to build the
     * address Glide loads.
     */
    private fun loadImageProfile(image: String?) {
        Glide.with(this)
            .load(s3Url(image))
            .transform(
                CenterCrop(),
                RoundedCorners(12)
            )
            .placeholder(R.drawable.profile_default)
            .dontAnimate()
            .into(binding.buttonPickImage)

        binding.buttonPickImage.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.transparent
            )
        )
    }

    /**
     * Unlike the other overloads, this one leaves the button's background untouched.
     */
    private fun loadImageProfile(image: Uri?) {
        // Clearing first cancels any load still bound to the button, so an earlier request cannot
        // finish after this one and overwrite the newly cropped picture.
        Glide.with(this).clear(binding.buttonPickImage)
        Glide.with(this)
            .load(image)
            .transform(
                CenterCrop(),
                RoundedCorners(12)
            )
            .placeholder(R.drawable.profile_default)
            .dontAnimate()
            .into(binding.buttonPickImage)
    }


    override fun onRegisterFailed(errorMessage: String?) {
    }


    /**
     * Enabled state and background are switched together, so the yellow style always means the
     * button accepts clicks.
     */
    override fun enableRegisterButton() {
        binding.buttonNext.isEnabled = true
        binding.buttonNext.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.round_rect_yellow)
        )
    }

    override fun disableRegisterButton() {
        binding.buttonNext.isEnabled = false
        binding.buttonNext.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.round_rect_gray)
        )
    }

    /**
     * finish() removes the registration screen from the back stack, so Back from AssessActivity
     * does not return to it.
     */
    override fun onSuccessAddMember() {
        startActivity(
            Intent(
                this,
                AssessActivity::class.java
            )
        )
        finish()
    }

    override fun onFailAddMember(errorMessage: String?) {
        ToolUtils.showToast(this, errorMessage)
    }

    override fun onSuccessUploadImage() {
        ToolUtils.showToast(this, "อัปโหลดรูปภาพสำเร็จ")
    }

    override fun onFailUploadImage() {
        ToolUtils.showToast(this, "อัปโหลดรูปภาพไม่สำเร็จ")
    }

    /**
     * Reports true until the activity starts finishing, e.g. after finish() in onSuccessAddMember
     * or the toolbar back button.
     */
    override fun isVisible(): Boolean {
        return !isFinishing
    }

}
