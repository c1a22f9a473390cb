/*
 * Collects the registration form, uploads an optional profile picture, then registers the user and
 * links the sign-in provider account. Each form field's setter checks again whether all six fields
 * are non-empty, and enables or disables the register button to match. Choosing an image uploads
 * it at once and replaces currentFileName with the file name the server returns. registerUser
 * sends the form with the email that LoginHelperManager saved during login. Only after that
 * succeeds does callApiAddMember send the provider id and type, so the two calls run strictly in
 * sequence.
 */
package th.co.allevo.project_helderly.presenter

import android.content.Context
import android.net.Uri

import com.brabevik.persona.model.data.modelApi.imageUpload.ImageResponseModel

import th.co.allevo.project_helderly.manager.LoginHelperManager
import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.app.AddAccountRequest
import th.co.allevo.project_helderly.model.data.api.app.AddAccountResponse
import th.co.allevo.project_helderly.model.data.api.profile.RegisterUserBody
import th.co.allevo.project_helderly.model.data.api.profile.RegisterUserResponse
import th.co.allevo.project_helderly.model.realm.CurrentUserRealmManager
import th.co.allevo.project_helderly.model.repo.ImageRepo
import th.co.allevo.project_helderly.model.repo.ImageType
import th.co.allevo.project_helderly.model.repo.LoginRepo
import th.co.allevo.project_helderly.util.ToolUtils
import th.co.allevo.project_helderly.view.register.RegisterView

class RegisterUserPresenter(
    private val view: RegisterView,
    private val context: Context,
    private val loginRepo: LoginRepo,
    private val loginHelperManager: LoginHelperManager,
    private val currentUserRealmManager: CurrentUserRealmManager,
    private val imageRepo: ImageRepo
) {

    /**
     * Every form field's setter calls checkAndEnableButton, so the button state follows each
     * change without a separate validation call.
     */
    var firstName: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var lastName: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var gender: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var birthDate: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var height: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }
    var weight: String? = null
        set(value) {
            field = value
            checkAndEnableButton()
        }

    /**
     * The field is private, so the only way to set it is selectProfileImage. Every assignment,
     * including null, triggers uploadImage.
     */
    private var imageUri: Uri? = null
        set(value) {
            field = value
            uploadImage()
        }

    /**
     * This name is sent in the registration body. It stays "helderly.png" unless an upload
     * succeeds while the view is visible.
     */
    var currentFileName: String? = "helderly.png"

    fun selectProfileImage(data: Uri?) {
        imageUri = data
    }

    private fun checkAndEnableButton() {
        // Empty strings count as missing, so a height of "" disables the button just as null does.
        if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty() || gender.isNullOrEmpty() || birthDate.isNullOrEmpty() || height.isNullOrEmpty() || weight.isNullOrEmpty()) {
            view.disableRegisterButton()
        } else {
            view.enableRegisterButton()
        }
    }

    fun registerUser() {
        // The argument order follows RegisterUserBody's constructor: email, first and last name,
        // gender, birth date, height, weight, then the picture file name.
        val body = RegisterUserBody(
            loginHelperManager.email,
            firstName,
            lastName,
            gender,
            birthDate,
            height,
            weight,
            currentFileName
        )
        loginRepo.callApiRegisterUserData(
            body,
            object : CallApiCallbackWithResponse<RegisterUserResponse> {
                override fun onStart() {
                }

                override fun onFailed(code: Int, errorMessage: String?) {
                    if (view.isVisible) {
                        view.onRegisterFailed(errorMessage)
                    }
                }

                override fun onSessionExpired() {
                    if (view.isVisible) {
                        view.onSessionExpired()
                    }
                }

                override fun onSuccess(params: RegisterUserResponse) {
                    if (view.isVisible) {
                        // The account link starts only while the view is visible. If the screen is
                        // gone, the registration call has already succeeded but no provider
                        // account is added.
                        callApiAddMember()
                    }
                }
            }
        )
    }

    private fun callApiAddMember() {
        // The user id comes from the locally stored current user. If none is stored, the request
        // goes out with a null userId.
        var id = currentUserRealmManager.getCurrentUserData()?.id

        var body = AddAccountRequest().apply {
            userId = id
            email = loginHelperManager.email
            // LoginPresenter.loginApp saved providerId and loginType before the login call, and
            // they tie this account to the Google or Facebook identity.
            providerId = loginHelperManager.providerId
            type = loginHelperManager.loginType
        }

        loginRepo.callApiAddAccount(
            body,
            object : CallApiCallbackWithResponse<AddAccountResponse> {
                override fun onSuccess(params: AddAccountResponse) {
                    if (view.isVisible) {
                        view.onSuccessAddMember()
                    }
                }

                override fun onFailed(code: Int, errorMessage: String?) {
                    if (view.isVisible) {
                        view.onFailAddMember(errorMessage)
                    }
                }

                override fun onSessionExpired() {
                    if (view.isVisible) {
                        view.onSessionExpired()
                    }
                }

                override fun onStart() {

                }
            }
        )

    }


    private fun uploadImage() {
        // A null Uri skips the upload and shows a toast instead.
        imageUri?.let {
            imageRepo.callApiUploadImage(
                it,
                ImageType.PROFILE,
                object : CallApiCallbackWithResponse<ImageResponseModel> {
                    override fun onSuccess(imageData: ImageResponseModel) {
                        val fileName = imageData.data?.fileName

                        if (view.isVisible) {
                            // The name is kept only while the view is visible, and a response
                            // without data sets currentFileName to null.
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

                    override fun onStart() {

                    }
                })


        } ?: run {
            ToolUtils.showToast(context, "No image selected")
        }
    }

}
