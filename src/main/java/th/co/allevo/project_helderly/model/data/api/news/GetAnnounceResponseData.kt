/*
 * Announcement item that Gson fills from JSON and Realm stores with id as its primary key;
 * startDate and endDate stay unparsed strings.
 */
package th.co.allevo.project_helderly.model.data.api.news

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GetAnnounceResponseData(
    @SerializedName("id")
    @PrimaryKey
    var id: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("topic")
    var topic: String? = null,
    @SerializedName("detail")
    var detail: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null
) : RealmObject()
