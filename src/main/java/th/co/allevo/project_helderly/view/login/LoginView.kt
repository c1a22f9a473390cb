/*
 * Callbacks the login presenter uses to report success or failure and to send the screen to terms,
 * passcode, main, registration or a session-expired notice.
 */
package th.co.allevo.project_helderly.view.login

import th.co.allevo.project_helderly.base.BaseView
import th.co.allevo.project_helderly.model.data.api.app.CurrentUserData

interface LoginView : BaseView {
    fun onLoginSuccess(data: CurrentUserData)
    fun onLoginFail(msg: String)
    fun showTerms()
    fun createPasscode()
    fun gotoMain()
    fun onRegister()
    fun onSessionExpired()
}
