/*
 * Variant whose success delivers a typed result T; failure text may be null.
 */
package th.co.allevo.project_helderly.model.callback

interface CallApiCallbackWithResponse<T> {
    fun onStart()
    fun onSuccess(params: T)
    fun onFailed(code: Int, errorMessage: String?)
    fun onSessionExpired()
}
