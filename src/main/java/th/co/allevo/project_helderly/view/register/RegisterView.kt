/*
 * Callbacks a registration screen implements to receive upload, add-member, session-expiry and
 * failure results, and to toggle its register button.
 */
package th.co.allevo.project_helderly.view.register

import th.co.allevo.project_helderly.base.BaseView

interface RegisterView : BaseView {

    fun onSuccessUploadImage ()
    fun onSuccessAddMember ()
    fun onFailUploadImage ()
    /**
     * The error message is nullable, so implementations must cope with it being absent.
     */
    fun onFailAddMember (errorMessage:String?)
    fun onSessionExpired ()
    fun onRegisterFailed (errorMessage:String?)
    fun enableRegisterButton()
    fun disableRegisterButton()
}
