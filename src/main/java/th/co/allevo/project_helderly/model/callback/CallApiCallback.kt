/*
 * Contract for one API call: start, success, failure with code, or expired session.
 */
package th.co.allevo.project_helderly.model.callback

interface CallApiCallback {
    fun onStart()
    fun onSuccess()
    fun onFailed(code: Int, errorMessage: String?)
    fun onSessionExpired()
}
