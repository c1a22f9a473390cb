/*
 * Integer codes for callback outcomes; BaseFragment.toastMsg checks SESSION_EXPIRE (500) to show
 * the session-expired message.
 */
package th.co.allevo.project_helderly.base

@Suppress("PropertyName")
class CallbackCode {

    companion object {
        const val INTERNET_PROBLEM = 0
        const val REALM_ERROR = 1010
        const val SESSION_EXPIRE = 500
        const val CALL_API_FAILURE = 191
    }
}
