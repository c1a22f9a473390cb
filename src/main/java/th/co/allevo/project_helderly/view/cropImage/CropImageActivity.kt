/*
 * Loads an image from the URI given in the start intent, lets the user crop it at a fixed aspect
 * ratio, and returns the saved crop's URI as the activity result. getStartIntent writes the URI as
 * a string plus a ratio key. onCreate reads them back, and initView maps the ratio to a crop shape
 * and output size. onStart begins the async image load. Confirming registers a crop-complete
 * listener and then starts an async save to a timestamped file in the external cache.
 */
package th.co.allevo.project_helderly.view.cropImage

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.canhub.cropper.CropImageView

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.base.BaseActivity
import th.co.allevo.project_helderly.databinding.ActivityCropImageBinding

class CropImageActivity : BaseActivity() {

    private lateinit var binding: ActivityCropImageBinding

    // Crop attributes
    private var imageUri: Uri? = null
    /**
     * Holds the ratio string from the intent; only PROFILE and COVER set a crop shape and output
     * size in initView.
     */
    private var aspectRatio: String? = null
    /**
     * Set while a save is in flight so repeated taps on confirm don't start a second save; it is
     * cleared only on a failed crop, since success finishes the activity.
     */
    private var isSaving = false
    /**
     * Output width and height in pixels passed to saveCroppedImageAsync; both stay null unless
     * initView matched PROFILE or COVER.
     */
    private var currentAspectX: Int? = null
    private var currentAspectY: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCropImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent?.extras?.let {
            imageUri = Uri.parse(it.getString(IMAGE_URI))
            aspectRatio = it.getString(ASPECT_RATIO).toString()
        }

        // Runs after the extras are read, so on recreation the saved values replace the ones from
        // the intent.
        savedInstanceState?.let {
            imageUri = Uri.parse(it.getString(IMAGE_URI))
            aspectRatio = it.getString(ASPECT_RATIO).toString()
        }
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(IMAGE_URI, imageUri.toString())
        outState.putString(ASPECT_RATIO, aspectRatio.toString())
    }

    private fun initView() {
        binding.confirmButton.setOnClickListener { confirmCropImage() }
        if (aspectRatio == PROFILE) {
            binding.cropImageView.setAspectRatio(1, 1)
            // 1024 by 1024 matches the 1:1 crop, and 1280 by 720 below matches 16:9, so the scaled
            // output keeps the crop's shape.
            currentAspectX = 1024
            currentAspectY = 1024
        } else if (aspectRatio == COVER) {
            binding.cropImageView.setAspectRatio(16, 9)
            currentAspectX = 1280
            currentAspectY = 720
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered before setImageUriAsync so a load failure reaches it; on error the activity
        // shows a toast and closes without setting a result.
        binding.cropImageView.setOnSetImageUriCompleteListener { _, _, error ->
            if (error != null) {
                Log.d(CropImageActivity::class.java.simpleName, "Set Image Error")
                error.printStackTrace()
                finishWithError()
            }
        }
        Log.d(CropImageActivity::class.java.simpleName, "Set uri $imageUri")
        binding.cropImageView.setImageUriAsync(imageUri)
    }

    private fun finishWithError() {
        toastMessage(getString(R.string.cant_load_image))
        finish()
    }

    private fun confirmCropImage() {
        if (!isSaving) {
            isSaving = true
            // The listener is set before saveCroppedImageAsync so it is in place when the async
            // save reports back.
            binding.cropImageView.setOnCropImageCompleteListener { _, result ->
                Log.d(
                    CropImageActivity::class.java.simpleName,
                    "Crop uri $result ${result.uriContent} ${result.bitmap} - ${result.error}"
                )
                if (result.isSuccessful) {
                    val returnIntent = Intent()
                    // The caller receives the saved file's URI in the result intent's data field.
                    returnIntent.data = result.uriContent
                    setResult(RESULT_OK, returnIntent)
                    finish()
                } else {
                    toastMessage("${getString(R.string.cant_load_image)}, ${result.error?.localizedMessage}")
                    isSaving = false
                }
            }
            val format = Bitmap.CompressFormat.PNG
            // Save with compress quality 35, scaled to the output size of the chosen ratio
            binding.cropImageView.saveCroppedImageAsync(
                createSaveUri(format),
                format,
                35,
                currentAspectX!!,
                currentAspectY!!
            )
        }
    }

    companion object {
        private const val IMAGE_URI = "imageUri"
        const val PROFILE = "profile"
        const val COVER = "cover"
        const val ASPECT_RATIO = "aspectRatio"

        fun getStartIntent(context: Context, imageUri: Uri, ratio: String): Intent {
            return Intent(context, CropImageActivity::class.java).apply {
                putExtra(IMAGE_URI, imageUri.toString())
                putExtra(ASPECT_RATIO, ratio)
            }
        }
    }

    /**
     * Gives the file extension for a compress format: jpeg for JPEG and png for any other.
     */
    private fun getMimeType(format: Bitmap.CompressFormat): String {
        Log.d(
            CropImageActivity::class.java.simpleName,
            "getMimeType CompressFormat = $format"
        )
        return when (format) {
            Bitmap.CompressFormat.JPEG -> "jpeg"
            else -> "png"
        }
    }

    /**
     * Names the file with a prefix, a second-resolution timestamp in a fixed English locale and
     * the format's extension, then points at it inside externalCacheDir.
     */
    private fun createSaveUri(format: Bitmap.CompressFormat): Uri {
        val time = System.currentTimeMillis()
        val date = Date(time)
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)
        val timeStamp = sdf.format(date)
        val imageFileName = "personas_" + timeStamp + "." + getMimeType(format)
        return Uri.fromFile(File(externalCacheDir, imageFileName))
    }
}
