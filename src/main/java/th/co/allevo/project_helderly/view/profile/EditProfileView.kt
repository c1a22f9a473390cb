/*
 * Callbacks for a profile-edit screen: saved profile data, image upload success or failure, and
 * toggling the submit button.
 */
package th.co.allevo.project_helderly.view.profile

import th.co.allevo.project_helderly.base.BaseView
import th.co.allevo.project_helderly.model.data.api.app.CurrentUserData

interface EditProfileView: BaseView {

    fun onSuccessEditProfile(data: CurrentUserData)
    fun onSuccessUploadImage()
    fun onFailUploadImage()

    fun disableRegisterButton()
    fun enableRegisterButton()

}
