/*
 * Collects a feedback topic, a description and up to three picked images, then submits them.
 * Picked image Uris are held in imageUriList. Every change to the list calls
 * updateSelectImageView, which refreshes the count text and the thumbnails and enables or disables
 * the add button. On submit, uploadFeedback validates the fields; when images are present it
 * uploads them first and passes the returned file names to callApiAddFeedback, otherwise it calls
 * callApiAddFeedback directly. Results and errors reach the view only while it is still visible.
 */
package th.co.allevo.project_helderly.presenter

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.util.Log
import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.model.callback.CallApiCallback
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.repo.FeedbackRepo
import th.co.allevo.project_helderly.model.repo.ImageRepo
import th.co.allevo.project_helderly.model.repo.ImageType
import th.co.allevo.project_helderly.util.ToolUtils
import th.co.allevo.project_helderly.view.profile.FeedbackView

class FeedbackPresenter(
    private val view: FeedbackView,
    private val context: Context,
    private val imageRepo: ImageRepo,
    private val feedbackRepo: FeedbackRepo
) {

    companion object {
        private const val TAG = "FeedbackPresenter"
        /**
         * The image limit. It sets the add-button state and the count text, and caps how many
         * images a multi-select can add.
         */
        private const val MAX_IMAGE_COUNT = 3
    }

    /**
     * Newest first: picks are inserted at index 0, so a position passed to removeSelectedImage
     * counts from the most recent pick.
     */
    private val imageUriList = ArrayList<Uri>()

    fun onViewCreated() {
        updateSelectImageView()
    }

    fun selectOneImage(data: Uri) {
        // A Uri that is already in the list is skipped, but the view is refreshed either way.
        if (!imageUriList.contains(data)) {
            imageUriList.add(0, data)
        }
        updateSelectImageView()
        Log.d(TAG, "Now Select image count is ${imageUriList.size}")
    }

    fun selectMultipleImage(clipData: ClipData) {
        // Each item's Uri is inserted at the front in clip order, so the last item picked ends up
        // first. Duplicates, and any items beyond the limit, are dropped. Example: with one image
        // already chosen and four new ones picked, only the first two are added, for a total of
        // three.
        val count = clipData.itemCount
        if (count > 0) {
            var index = 0
            // The count > 0 check above guarantees that item 0 exists before the first pass of
            // this do-while loop.
            do {
                val uri = clipData.getItemAt(index).uri
                if (!imageUriList.contains(uri) && imageUriList.size < MAX_IMAGE_COUNT) {
                    imageUriList.add(0, uri)
                }
            } while (++index < count)
        }

        updateSelectImageView()
        Log.d(TAG, "Now Select image count is ${imageUriList.size}")
    }

    fun removeSelectedImage(position: Int) {
        // position must be a valid index into imageUriList, counted newest first. An out-of-range
        // value makes removeAt throw.
        imageUriList.removeAt(position)
        updateSelectImageView()
    }

    private fun updateSelectImageView() {
        if (imageUriList.size > 0) {
            // With two images this reads "You add (2/3) images". With none, the text is built from
            // string resources that state the limit.
            view.showImageCount("You add (${imageUriList.size}/$MAX_IMAGE_COUNT) images")
        } else {
            view.showImageCount(context.getString(R.string.you_can_add) + " $MAX_IMAGE_COUNT " + context.getString(R.string.image))
        }
        view.updateSelectedImage(imageUriList)
        // The button is enabled while there are fewer than three images and disabled at exactly
        // three.
        view.enabledAddImageButton(imageUriList.size < MAX_IMAGE_COUNT)
    }

    fun uploadFeedback(selectorId: String?, selector: String?, description: String?) {
        // The checks run in order: missing topic, then missing description, and each shows a toast
        // and sends nothing. The selector is not checked, so a null selector becomes the string
        // "null" through toString().
        when {
            selectorId.isNullOrEmpty() -> {
                ToolUtils.showToast(context, "กรุณาเลือกหัวข้อ")
            }
            description.isNullOrEmpty() -> {
                ToolUtils.showToast(context, "กรุณากรอกรายละเอียดเพิ่มเติม")
            }
            imageUriList.size != 0 -> {
                // Progress is shown only on this path, from the upload's onStart. The path without
                // images does not call showProgress here.
                imageRepo.callApiUploadImage(imageUriList, ImageType.FEEDBACK, object : CallApiCallbackWithResponse<ArrayList<String>> {
                    override fun onStart() {
                        view.showProgress()
                    }

                    override fun onSuccess(params: ArrayList<String>) {
                        // The uploaded file names go into the feedback request. Progress stays
                        // visible until that request succeeds, fails or expires.
                        callApiAddFeedback(selectorId.toString(), selector.toString(), description.toString(), params)

                    }

                    override fun onFailed(code: Int, errorMessage: String?) {
                        if (view.isVisible()) {
                            // The server message is shown when present; otherwise a string
                            // resource is used.
                            view.showMsg(errorMessage
                                    ?: context.getString(R.string.cant_upload_image))
                            view.hideProgress()
                        }
                    }

                    override fun onSessionExpired() {
                        if (view.isVisible()) {
                            view.showMsg(context.getString(R.string.cant_upload_image))
                            view.hideProgress()
                        }
                    }

                })
            }
            else -> {
                callApiAddFeedback(selectorId.toString(), selector.toString(), description.toString(), null)
            }
        }
    }

    /**
     * Sends the feedback through FeedbackRepo; imageFileList is null when no images were picked.
     * On success the view finishes. On failure or an expired session it shows a message and hides
     * progress.
     */
    private fun callApiAddFeedback(
        selectorId: String,
        selector: String,
        description: String,
        imageFileList: ArrayList<String>?
    ) {
        feedbackRepo.addFeedback(selectorId, selector, description, imageFileList, object : CallApiCallback {
            override fun onStart() {
            }

            override fun onSuccess() {
                if (view.isVisible()) {
                    // Success closes the screen without calling hideProgress first.
                    view.finishWithSuccess()
                }
            }

            override fun onFailed(code: Int, errorMessage: String?) {
                if (view.isVisible()) {
                    view.showMsg(errorMessage
                            ?: context.getString(R.string.cant_send_feedback))
                    view.hideProgress()
                }
            }

            override fun onSessionExpired() {
                if (view.isVisible()) {
                    view.showMsg(context.getString(R.string.cant_send_feedback))
                    view.hideProgress()
                }
            }

        })
    }
}
