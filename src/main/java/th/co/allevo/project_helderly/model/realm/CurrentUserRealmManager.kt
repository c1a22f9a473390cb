/*
 * Persists the signed-in user as a single CurrentUserData row and updates it from API responses.
 * addDataOrUpdate replaces the whole table, which is why every reader can take findFirst as the
 * current user. The update methods run asynchronously and report back through the given callback,
 * passing the original response on success.
 */
package th.co.allevo.project_helderly.model.realm

import th.co.allevo.project_helderly.model.callback.CallApiCallbackWithResponse
import th.co.allevo.project_helderly.model.data.api.app.CurrentUserData
import th.co.allevo.project_helderly.model.data.api.profile.GetProfileResponse
import th.co.allevo.project_helderly.model.data.api.profile.RegisterUserResponse

class CurrentUserRealmManager(realmProvider: RealmProvider) : BaseRealmManager(realmProvider) {
    companion object {
        private const val TAG = "CurrentUserRealm"
    }

    fun getCurrentUserData():CurrentUserData?{
        return realm.where(CurrentUserData::class.java).findFirst()
    }

    /**
     * Returns an empty string when no user row exists; a stored row whose token is null throws
     * instead.
     */
    fun getCurrentUserSessionId(): String {
        return if (realm!!.where(CurrentUserData::class.java).findFirst() != null) {
            realm.where(CurrentUserData::class.java).findFirst()!!.token!!
        } else {
            ""
        }
    }

    fun clearCurrentUser() {
        realm.executeTransaction { it.where(CurrentUserData::class.java).findAll().deleteAllFromRealm() }
    }

    /**
     * A null argument leaves the stored user untouched; otherwise all previous rows are deleted
     * first, so only the new user remains.
     */
    fun addDataOrUpdate(currentUserRealm: CurrentUserData?) {
        realm.executeTransaction {
            if (currentUserRealm != null){
                it.where(CurrentUserData::class.java).findAll().deleteAllFromRealm()
                it.copyToRealmOrUpdate(currentUserRealm)
            }

        }
    }

    /**
     * With no stored user, the safe calls skip everything, including the body.data check, and
     * onSuccess still fires. With a user and null data, the transaction throws and the error path
     * reports code 505.
     */
    fun updateUserData(body: RegisterUserResponse, callback: CallApiCallbackWithResponse<RegisterUserResponse>) {
        realm.executeTransactionAsync({ transactionRealm ->
            val currentUser = transactionRealm.where(CurrentUserData::class.java).findFirst()
            currentUser?.updateFromMemberData(body.data!!)
            currentUser?.let {
                transactionRealm.copyToRealmOrUpdate(it)
            }
        }, {
            callback.onSuccess(body)
        }, { error ->
            error.printStackTrace()
            callback.onFailed(505, error.localizedMessage)
        })
    }

    fun updateFromProfile(body: GetProfileResponse, callback: CallApiCallbackWithResponse<GetProfileResponse>) {
        realm.executeTransactionAsync({ transactionRealm ->
            val currentUser = transactionRealm.where(CurrentUserData::class.java).findFirst()
            currentUser?.updateFromMemberData(body.data!!)
            currentUser?.let {
                transactionRealm.copyToRealmOrUpdate(it)
            }
        }, {
            callback.onSuccess(body)
        }, { error ->
            error.printStackTrace()
            callback.onFailed(505, error.localizedMessage)
        })
    }

    /**
     * Fire-and-forget write: there is no callback, and nothing happens when no user row exists.
     */
    fun updateProfileImage(image: String){
        realm.executeTransactionAsync { transactionRealm ->
            val currentUser = transactionRealm.where(CurrentUserData::class.java).findFirst()
            currentUser?.profileImagePath = image
            currentUser?.let {
                transactionRealm.copyToRealmOrUpdate(it)
            }
        }
    }

}
