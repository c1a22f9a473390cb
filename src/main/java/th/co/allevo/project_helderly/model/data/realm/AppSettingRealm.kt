/*
 * Realm-stored app settings row keyed by deviceId, with base URL and session string.
 */
package th.co.allevo.project_helderly.model.data.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AppSettingRealm(
    @PrimaryKey
    var deviceId: String? = null,
    var userEditBaseUrl: String? = null,
    var sessionLogOut: String? = null
) : RealmObject()
