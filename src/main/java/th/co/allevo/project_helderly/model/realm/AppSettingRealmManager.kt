/*
 * Keeps a single AppSettingRealm row on the manager's Realm. init creates that row once, with a
 * generated device id and an empty base URL. The other methods read the row or set its session
 * field. Call getInstance or init before the session setters, because those setters do nothing
 * when no row exists yet.
 */
package th.co.allevo.project_helderly.model.realm

import android.content.Context
import android.util.Log
import th.co.allevo.project_helderly.model.data.realm.AppSettingRealm
import th.co.allevo.project_helderly.util.ToolUtils
import java.util.UUID

class AppSettingRealmManager(realmProvider: RealmProvider,
                                private val context: Context
) : BaseRealmManager(realmProvider) {
    companion object {
        private const val TAG = "AppSettingRealmManager"
    }

    fun getInstance(): AppSettingRealm? {
        init()
        return realm.where(AppSettingRealm::class.java).findFirst()
    }
    fun init() {
        if (realm.where(AppSettingRealm::class.java).findFirst() == null) {
            Log.d(TAG, "init App Setting");
        }
        // The transaction checks for a row again itself, so the earlier query only decides whether
        // to log, and a second call never overwrites the stored id.
        realm.executeTransaction { it ->
            if (it.where(AppSettingRealm::class.java).findFirst() == null) {
                val deviceId = ToolUtils.getDeviceId(context)
                it.copyToRealmOrUpdate(AppSettingRealm().apply {
                    // An empty device id becomes a bare random UUID. A non-empty one such as "abc"
                    // gets a 36-character UUID appended, giving a 39-character id.
                    this.deviceId = if (deviceId?.isEmpty() == true){
                        UUID.randomUUID().toString()
                    } else {
                        deviceId + UUID.randomUUID()
                    }
                    userEditBaseUrl = ""
                })
            }
        }
    }

    fun clearSessionLogOut() {
        realm.executeTransaction {
            val app = it.where(AppSettingRealm::class.java).findFirst()
            if (app != null) {
                app.sessionLogOut = null
                it.copyToRealmOrUpdate(app)
            }
        }
    }
    fun saveCurrentUserSession(sessionId: String) {
        realm.executeTransaction {
            val app = it.where(AppSettingRealm::class.java).findFirst()
            if (app != null) {
                app.sessionLogOut = sessionId
                it.copyToRealmOrUpdate(app)
            }
        }
    }
}
