/*
 * Edits the current user's profile: the view fills the name, birth date, height and weight fields,
 * picking an image uploads it at once, and editProfile sends everything through LoginRepo. The
 * image file name starts as the stored profile image from CurrentUserRealmManager. An upload
 * replaces it only if it succeeds while the view is visible, so editProfile sends the old name
 * until then. Upload and edit are separate requests, so the edit must follow a finished upload to
 * include the new name.
 */
package th.co.allevo.project_helderly.presenter

import android.content.Context
import android.net.Uri
import com.brabevik.persona.model.data.modelApi.imageUpload.ImageResponseModel
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.app.CurrentUserData
import th.co.allevo.project_helderly.model.data.api.profile.EditProfileResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.ImageRepo
import th.co.allevo.project_helderly.model.repo.ImageType
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.util.ToolUtils
import th.co.allevo.project_helderly.view.profile.EditProfileView

class EditProfilePresenter(private val view: EditProfileView,
                           private val context: Context,
                           private val loginRepo: LoginRepo,
                           private val currentUserRealmManager: CurrentUserRealmManager,
                           private val imageRepo: ImageRepo
)
{
    /**
     * Each field setter calls checkAndEnableButton, which only reads the lengths and changes no
     * button state.
     */
    var bDate: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var fName: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var heightNew: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var lName: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var weightNew: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    /**
     * Read once at construction from the current user record; it is null if there is no current
     * user or no image name.
     */
    var currentFileName:String? = currentUserRealmManager.getCurrentUserData()?.profileImageName
    /**
     * Setting this field starts an upload right away, even with the same Uri as before; setting
     * null ends in the "No image selected" toast.
     */
    private var imageUri: Uri? = null
        set(value) {
        field = value
        uploadImage()
    }

    fun selectProfileImage(data: Uri?) {
        imageUri = data
    }

    private fun checkAndEnableButton(){
        fName?.length?:0
        lName?.length?:0
        bDate?.length?:0
        heightNew?.length?:0
        weightNew?.length?:0
    }

    fun editProfile(){
        // Fields are copied as they stand, so any the view has not set go out as null; nothing
        // here validates lengths or formats.
        var data: CurrentUserData = CurrentUserData()
        data.firstName = fName
        data.lastName = lName
        data.birthDate = bDate
        data.height = heightNew
        data.weight = weightNew
        data.profileImageName = currentFileName

        loginRepo.callApiEditProfile(data,object : CallApiCallbackWithResponse<EditProfileResponse> {
            override fun onStart() {

            }

            override fun onSuccess(params: EditProfileResponse) {
                view.onSuccessEditProfile(params.data)
            }

            // On failure, the server's message is shown as a toast, but only while the view is
            // visible.
            override fun onFailed(code: Int, errorMessage: String?) {
                if (view.isVisible) ToolUtils.showToast(context, errorMessage)
            }

            override fun onSessionExpired() {

            }
        })
    }



    private fun uploadImage() {
        if(imageUri!=null) {
            imageRepo.callApiUploadImage(imageUri!!, ImageType.PROFILE, object : CallApiCallbackWithResponse<ImageResponseModel> {
                override fun onStart() {
                }

                override fun onSuccess(imageData: ImageResponseModel) {
                    // The file name from the response may be null. It still replaces
                    // currentFileName, and a later editProfile then sends null as the image name.
                    var fileName: String? = imageData.data?.fileName
                    if (view.isVisible) {
                        currentFileName = fileName
                        view.onSuccessUploadImage()
                    }
                }

                override fun onFailed(code: Int, errorMessage: String?) {
                    if (view.isVisible) {
                        view.onFailUploadImage()
                    }
                }

                override fun onSessionExpired() {

                }

            })
        } else {
            ToolUtils.showToast(context, "No image selected")
        }
    }
}
