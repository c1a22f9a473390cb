package th.co.allevo.project_helderly.view.profile

import android.net.Uri
import th.co.allevo.project_helderly.base.BaseView

/**
 * Callbacks that let a feedback presenter drive its screen: progress, messages, selected images,
 * add button, count label, closing.
 */
interface FeedbackView : BaseView {
    fun showProgress()
    fun hideProgress()
    fun showMsg(msg: String)
    fun updateSelectedImage(imageUriList: java.util.ArrayList<Uri>)
    fun enabledAddImageButton(enabled: Boolean)
    fun showImageCount(text: String)
    fun finishWithSuccess()
}
