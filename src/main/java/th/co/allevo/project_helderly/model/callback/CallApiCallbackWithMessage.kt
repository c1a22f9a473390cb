/*
 * Same lifecycle, but success carries a message and failure text is non-null.
 */
package th.co.allevo.project_helderly.model.callback

interface CallApiCallbackWithMessage {
    fun onStart()
    fun onSuccess(message: String)
    fun onFailed(code: Int, errorMessage: String)
    fun onSessionExpired()
}
